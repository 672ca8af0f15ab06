// Stand-in for Glide's RequestBuilder<Drawable> under an obfuscated name (c.d.a.i_2): hands on to the real one.
package c.d.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import c.d.a.r.f_2;

public final class i_2 {
    private RequestBuilder<Drawable> mBuilder;

    i_2(RequestBuilder<Drawable> builder) {
        mBuilder = builder;
    }

    /** load(String) */
    public i_2 a(String url) {
        mBuilder = mBuilder.load(url);
        return this;
    }

    /** skipMemoryCache(boolean) */
    public i_2 a(boolean skip) {
        mBuilder = mBuilder.skipMemoryCache(skip);
        return this;
    }

    /** apply(RequestOptions) */
    public i_2 a(f_2 options) {
        mBuilder = mBuilder.apply(options);
        return this;
    }

    /** centerCrop() (meaning read from the callers: picture tiles) */
    public i_2 b() {
        mBuilder = mBuilder.centerCrop();
        return this;
    }

    /** circleCrop() (meaning read from the callers: round avatars) */
    public i_2 c() {
        mBuilder = mBuilder.circleCrop();
        return this;
    }

    /** into(ImageView) */
    public void a(ImageView view) {
        mBuilder.into(view);
    }
}
