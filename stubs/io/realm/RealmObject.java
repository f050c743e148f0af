// Stand-in for Realm's RealmObject: base class of the objects the on-phone database stores.
package io.realm;

public abstract class RealmObject {
}
