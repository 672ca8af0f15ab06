/*
 * Sets the fragment's ttRlv field to the RecyclerView with id ttRlv in the given view, and clears
 * it on unbind; the lookup fails if that view is missing or has another type.
 */
package com.obnolia.wb58cs.fragment_x;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class TabTopicFragment_x_ViewBinding implements Unbinder {
  public TabTopicFragment_x target;

  @UiThread
  public TabTopicFragment_x_ViewBinding(TabTopicFragment_x target, View source) {
    this.target = target;

    target.ttRlv = Utils.findRequiredViewAsType(source, R.id.ttRlv, "field 'ttRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTopicFragment_x target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttRlv = null;
  }
}
