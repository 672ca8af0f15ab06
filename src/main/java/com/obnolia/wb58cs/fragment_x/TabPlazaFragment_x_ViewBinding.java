/*
 * Sets the fragment's tpRlv field to the RecyclerView with id tpRlv in the given view, and clears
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

public class TabPlazaFragment_x_ViewBinding implements Unbinder {
  public TabPlazaFragment_x target;

  @UiThread
  public TabPlazaFragment_x_ViewBinding(TabPlazaFragment_x target, View source) {
    this.target = target;

    target.tpRlv = Utils.findRequiredViewAsType(source, R.id.tpRlv, "field 'tpRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPlazaFragment_x target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpRlv = null;
  }
}
