/*
 * Schema subclass that passes a realm to x with null columns.
 */
package d.b;

public class g_2 extends x {

    public g_2(a_2 realm) {
        super(realm, null);
    }
}
