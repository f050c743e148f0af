// Stand-in for Realm, the on-phone database: objects copied in are kept by class in memory for the life of the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    // Objects copied in, and classes emptied, in the running transaction; null outside a transaction.
    private List<RealmObject> pending;
    private List<Class<?>> emptied;

    // The store lives in memory, so there is no database file to set up.
    public static void init(Context context) {
    }

    /**
     * This gives a new instance even if init was never called; Realm throws in that case.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    // Objects copied in are stored only when execute returns normally.
    public void executeTransaction(Transaction transaction) {
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        pending = new ArrayList<>();
        emptied = new ArrayList<>();
        try {
            transaction.execute(this);
            synchronized (store) {
                for (Class<?> clazz : emptied) {
                    store.remove(clazz);
                }
                for (RealmObject object : pending) {
                    List<RealmObject> rows = store.get(object.getClass());
                    if (rows == null) {
                        rows = new ArrayList<>();
                        store.put(object.getClass(), rows);
                    }
                    rows.add(object);
                }
            }
        } finally {
            pending = null;
        }
    }

    /**
     * This hands back the same object rather than the managed copy Realm returns, so later field
     * changes show in the store.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        pending.add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        emptied.add(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> stored(Class<E> clazz) {
        synchronized (store) {
            List<RealmObject> rows = store.get(clazz);
            return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) rows);
        }
    }

    // Nothing is held open per instance.
    public void close() {
    }
}
