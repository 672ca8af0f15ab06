/*
 * Callback that hands over picked files as two non-null lists, one of Uris and one of paths.
 */
package app.picker.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface UriListCallback {
  void onFilesPicked(@NonNull List<Uri> filesUri, @NonNull List<String> filesPath);
}
