// Stand-in for Realm's OrderedRealmCollectionImpl (d.b.k): a list of query results; not the real library.
package d.b;

import java.util.ArrayList;

public class k<E> extends ArrayList<E> {
}
