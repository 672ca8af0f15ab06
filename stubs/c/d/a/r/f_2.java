// Stand-in for Glide's RequestOptions under an obfuscated name (c.d.a.r.f_2): the real one, extended.
package c.d.a.r;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    /** bitmapTransform(Transformation) */
    public static f_2 b(Transformation<Bitmap> transformation) {
        return (f_2) new f_2().transform(transformation);
    }
}
