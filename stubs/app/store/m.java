// Stand-in for Realm under a short name (app.store.m = io.realm.Realm): same store as io.realm.Realm; not the real library.
package app.store;

import io.realm.Realm;
import io.realm.RealmQuery;

public class m extends Realm {

    // getDefaultInstance
    public static m v() {
        open();
        return new m();
    }

    // where
    public <E> RealmQuery<E> b(Class<E> clazz) {
        return where(clazz);
    }

    // createObject
    public <E> E a(Class<E> clazz) {
        return createObject(clazz);
    }

    // beginTransaction
    public void k() {
        beginTransaction();
    }

    // commitTransaction
    public void m() {
        commitTransaction();
    }
}
