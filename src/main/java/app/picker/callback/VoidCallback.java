/*
 * Callback with no arguments, used to signal that some operation is done.
 */
package app.picker.callback;

public interface VoidCallback {
  void onDone();
}
