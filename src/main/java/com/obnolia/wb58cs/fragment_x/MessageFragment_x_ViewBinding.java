/*
 * Binds and releases the one view MessageFragment_x needs. The constructor looks up R.id.mRlv_x as
 * a RecyclerView and stores it in mRlvX, and unbind sets it back to null.
 */
package com.obnolia.wb58cs.fragment_x;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class MessageFragment_x_ViewBinding implements Unbinder {
  public MessageFragment_x target;

  @UiThread
  public MessageFragment_x_ViewBinding(MessageFragment_x target, View source) {
    this.target = target;

    target.mRlvX = Utils.findRequiredViewAsType(source, R.id.mRlv_x, "field 'mRlvX'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment_x target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvX = null;
  }
}
