// Stand-in for the image picker's MIME type enum (c.u.a.b_2); not the real library.
package c.u.a;

import java.util.EnumSet;
import java.util.Set;

public enum b_2 {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    final String mimeType;

    b_2(String mimeType) {
        this.mimeType = mimeType;
    }

    /** ofImage: every image type. */
    public static Set<b_2> b() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
