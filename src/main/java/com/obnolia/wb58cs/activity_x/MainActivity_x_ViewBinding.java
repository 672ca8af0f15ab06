package com.obnolia.wb58cs.activity_x;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.solrorex.liveyet.R;

public class MainActivity_x_ViewBinding implements Unbinder {
  public MainActivity_x target;

  @UiThread
  public MainActivity_x_ViewBinding(MainActivity_x target, View source) {
    this.target = target;

    target.easyBar = Utils.findRequiredViewAsType(source, R.id.easyBar, "field 'easyBar'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity_x target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyBar = null;
  }
}
