/*
 * Binds ChatActivity_x's view fields and its two click handlers to views found in a source view,
 * and undoes that in unbind. The constructor looks up each required id, failing if a view is
 * missing or has the wrong type. It routes sendTv and backTextZz clicks to target.onViewClicked
 * through debouncing listeners. The two clicked views are kept so unbind can detach their
 * listeners.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class ChatActivity_x_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ChatActivity_x target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View sendClickView;

  private View backClickView;

  @UiThread
  public ChatActivity_x_ViewBinding(final ChatActivity_x target, View source) {
    this.target = target;

    View view;
    target.sendCv = Utils.findRequiredViewAsType(source, R.id.sendCv, "field 'sendCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a fast double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendRv = Utils.findRequiredViewAsType(source, R.id.sendRv, "field 'sendRv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTextZz, "field 'backTv'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTextZz, "field 'titleTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.messageEt, "field 'messageEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity_x target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCv = null;
    target.sendTv = null;
    target.sendRv = null;
    target.backTv = null;
    target.titleTv = null;
    target.cRlv = null;
    target.messageEt = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
