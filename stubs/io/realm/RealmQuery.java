// Stand-in for Realm's RealmQuery: finds the stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * This gives a snapshot copy, unlike Realm's live results, which follow later writes.
     */
    public List<E> findAll() {
        return Realm.stored(clazz);
    }
}
