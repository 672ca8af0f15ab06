/*
 * Binds TextActivity's title and web view fields and the click on its back image. unbind undoes
 * all of this and may run only once.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R2;

/**
 * Binds the title and web view of TextActivity; return_img calls onViewClicked.
 */
public class TextActivity_ViewBinding implements Unbinder {
  public TextActivity target;

  public View viewReturnImg;

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes fail here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R2.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R2.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R2.id.return_img, "method 'onViewClicked'");
    viewReturnImg = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    viewReturnImg.setOnClickListener(null);
    viewReturnImg = null;
  }
}
