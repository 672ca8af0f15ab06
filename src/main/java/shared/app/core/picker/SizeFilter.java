package shared.app.core.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import c.u.a.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Rejects images narrower or shorter than the minimum, or larger than maxBytes.
 */
public class SizeFilter extends d_2 {
    public int minWidth;
    public int minHeight;
    public int maxBytes;

    public SizeFilter(int minWidth, int minHeight, int maxBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxBytes = maxBytes;
    }

    @Override
    public String a(Context context, Uri uri) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return "无法读取图片";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
                // Stops reading as soon as the limit is passed.
                if (bytes.size() > maxBytes) {
                    return "图片不能超过" + (maxBytes >= 1 << 20 ? maxBytes / (1 << 20) + "M" : maxBytes / 1024 + "K");
                }
            }
        } catch (IOException | SecurityException e) {
            return "无法读取图片";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size(), options);
        if (options.outWidth < minWidth || options.outHeight < minHeight) {
            return "图片尺寸不能小于" + minWidth + "x" + minHeight;
        }
        return null;
    }
}
