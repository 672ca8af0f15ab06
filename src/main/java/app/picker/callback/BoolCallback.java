/*
 * Callback that reports a single change as one flag, shouldClose.
 */
package app.picker.callback;

public interface BoolCallback {
  void onChanged(boolean shouldClose);
}
