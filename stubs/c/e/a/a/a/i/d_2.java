// Stand-in for BRVAH 3.x's load-more module marker (c.e.a.a.a.i.d_2); not the real library.
package c.e.a.a.a.i;

public interface d_2 {
}
