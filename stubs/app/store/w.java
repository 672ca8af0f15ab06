// Stand-in for Realm's RealmResults (app.store.w): a list of query results; not the real library.
package app.store;

public class w<E> extends d.b.k<E> {
}
