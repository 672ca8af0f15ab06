/*
 * ButterKnife binder that looks up the interest list recycler and its swipe-refresh container by
 * id and assigns them to the fragment, then nulls both fields on unbind.
 */
package com.obnolia.wb58cs.fragment_x;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class InterestedFragment_x_ViewBinding implements Unbinder {
  public InterestedFragment_x target;

  @UiThread
  public InterestedFragment_x_ViewBinding(InterestedFragment_x target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.iRlvX = Utils.findRequiredViewAsType(source, R.id.iRlv_x, "field 'iRlvX'", RecyclerView.class);
    target.iSRLX = Utils.findRequiredViewAsType(source, R.id.iSRL_x, "field 'iSRLX'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedFragment_x target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRlvX = null;
    target.iSRLX = null;
  }
}
