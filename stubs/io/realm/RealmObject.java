// Stand-in for Realm (io.realm.RealmObject): base class of the stored models; not the real library.
package io.realm;

/**
 * Empty here, while Realm's RealmObject offers isValid, isManaged and deleteFromRealm.
 */
public abstract class RealmObject {
}
