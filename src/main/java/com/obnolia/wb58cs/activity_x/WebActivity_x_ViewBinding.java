/*
 * Binds WebActivity_x's back text, title and web view by id and forwards back clicks to
 * onViewClicked. unbind nulls the three fields, detaches the listener through the saved view, and
 * throws if it is called a second time.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class WebActivity_x_ViewBinding implements Unbinder {
  public WebActivity_x target;

  /**
   * Kept so unbind can detach the listener after backTv is nulled.
   */
  public View viewBackText;

  @UiThread
  public WebActivity_x_ViewBinding(final WebActivity_x target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTextZz, "field 'backTv'", TextView.class);
    viewBackText = view;
    // Forwards to onViewClicked, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTextZz, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewzz, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity_x target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.webView = null;

    viewBackText.setOnClickListener(null);
    viewBackText = null;
  }
}
