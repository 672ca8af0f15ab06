/*
 * Streams a URL into a local file on the HTTP executor and emits that file once, or sends an
 * IOException through onError. open then passes a file to whichever app views its MIME type.
 * download does nothing until it is subscribed, and each subscription fetches the URL again.
 */
package base.app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.netkit.http.request.HttpUtil;
import com.obnolia.wb58cs.base_x.BaseApplication_x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Downloads a file and hands a file to the app that views it.
 */
public class DownloadHelper {

    /**
     * Downloads url into destDir (empty: the cache's "download" folder), named by its last path segment,
     * on the HTTP pool once subscribed; the subscriber hears of it on the main thread.
     */
    public static Observable<File> download(String url, String destDir) {
        return Observable.<File>unsafeCreate(subscriber -> {
            try {
                File dir = destDir == null || destDir.isEmpty()
                        ? new File(BaseApplication_x.getContext().getCacheDir(), "download") : new File(destDir);
                dir.mkdirs();
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                HttpURLConnection connection = HttpUtil.open(url, "GET");
                // Try-with-resources closes both streams before the finally disconnects, so the
                // file is complete on disk by the time it is emitted.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    HttpUtil.copy(in, out);
                } finally {
                    connection.disconnect();
                }
                subscriber.onNext(file);
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.from(HttpUtil.EXECUTOR))
                .observeOn(Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable)));
    }

    public static void open(File file) {
        // The type is guessed from the extension only, so "report.pdf" gives "application/pdf". An
        // unknown extension gives null, which falls back to a generic binary type.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), type != null ? type : "application/octet-stream")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an Activity,
        // starts the viewer.
        BaseApplication_x.getContext().startActivity(intent);
    }
}
