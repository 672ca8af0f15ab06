// Stand-in for the image picker's Filter base type (c.u.a.d_2); not the real library.
package c.u.a;

public abstract class d_2 {
}
