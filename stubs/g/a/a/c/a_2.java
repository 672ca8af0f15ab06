// Stand-in for zip4j under a short name (g.a.a.c.a_2 = net.lingala.zip4j.exception.ZipException): the served ZipException; not a copy of the library.
package g.a.a.c;

import net.lingala.zip4j.exception.ZipException;

public class a_2 extends ZipException {

    public a_2(String message) {
        super(message);
    }

    public a_2(Exception cause) {
        super(cause);
    }
}
