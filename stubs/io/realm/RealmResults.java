// Stand-in for Realm (io.realm.RealmResults): a snapshot list of the stored objects a query matched; not the real library.
package io.realm;

import java.util.ArrayList;

/**
 * A plain mutable list here, while Realm's RealmResults rejects add with
 * UnsupportedOperationException.
 */
public class RealmResults<E> extends ArrayList<E> {
}
