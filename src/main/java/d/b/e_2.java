/*
 * Schema subclass that forwards a realm and a column source to x.
 */
package d.b;

public class e_2 extends x {

    public e_2(a_2 realm, d.b.n0.b_2 columns) {
        super(realm, columns);
    }
}
