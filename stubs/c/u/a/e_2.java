// Stand-in for the image picker's ImageEngine type (c.u.a.e_2); not the real library.
package c.u.a;

public interface e_2 {
}
