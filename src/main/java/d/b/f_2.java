/*
 * Abstract generic base whose subclasses supply element lookup by index through a(int).
 */
package d.b;

public abstract class f_2<T> {

    public abstract T a(int index);

    public final void a(int index, Object value) {
        throw null;
    }

    public final void a(Object value) {
        throw null;
    }

    public final boolean a() {
        throw null;
    }

    public final T b(int index, Object value) {
        throw null;
    }

    public final void b() {
        throw null;
    }

    public final void b(int index) {
        throw null;
    }

    public final int c() {
        throw null;
    }
}
