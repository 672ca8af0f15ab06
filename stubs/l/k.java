// Stand-in for RxJava 1 under a short name (l.k = rx.Subscriber): the served rx.Subscriber itself; not a copy of the library.
package l;

public abstract class k<T> extends rx.Subscriber<T> {
}
