package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solrorex.liveyet.R;

public class InterestedActivity_x_ViewBinding implements Unbinder {
  public InterestedActivity_x target;

  public View backTextZzView;

  @UiThread
  public InterestedActivity_x_ViewBinding(final InterestedActivity_x target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    backTextZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayoutX = Utils.findRequiredViewAsType(source, R.id.tabLayout_x, "field 'tabLayoutX'", TabLayout.class);
    target.viewPagerX = Utils.findRequiredViewAsType(source, R.id.viewPager_x, "field 'viewPagerX'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedActivity_x target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTextZz = null;
    target.tabLayoutX = null;
    target.viewPagerX = null;

    backTextZzView.setOnClickListener(null);
    backTextZzView = null;
  }
}
