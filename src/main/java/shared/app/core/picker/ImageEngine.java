package shared.app.core.picker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import c.u.a.e_2;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's images with Glide.
 */
public class ImageEngine implements e_2 {

    @Override
    public void a(Context context, ImageView view, Uri uri) {
        Glide.with(context).load(uri).into(view);
    }
}
