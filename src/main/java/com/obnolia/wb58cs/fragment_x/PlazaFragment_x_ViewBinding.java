/*
 * Connects the plaza fragment's tab layout, pager and issue button to its inflated layout, in the
 * Butter Knife style. Only the issue button gets a click listener, which calls onViewClicked with
 * no arguments; unbind clears all three fields and that listener and can run only once.
 */
package com.obnolia.wb58cs.fragment_x;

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

public class PlazaFragment_x_ViewBinding implements Unbinder {
  public PlazaFragment_x target;

  public View issueTextView;

  @UiThread
  public PlazaFragment_x_ViewBinding(PlazaFragment_x target, View source) {
    this.target = target;

    target.pTabLayoutX = Utils.findRequiredViewAsType(source, R.id.pTabLayout_x, "field 'pTabLayoutX'", TabLayout.class);
    target.pViewPagerX = Utils.findRequiredViewAsType(source, R.id.pViewPager_x, "field 'pViewPagerX'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.issueText_x, "field 'issueTextX' and method 'onViewClicked'");
    target.issueTextX = Utils.castView(view, R.id.issueText_x, "field 'issueTextX'", TextView.class);
    issueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlazaFragment_x target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTabLayoutX = null;
    target.pViewPagerX = null;
    target.issueTextX = null;

    // Removes the listener that holds the fragment before the kept view is dropped.
    issueTextView.setOnClickListener(null);
    issueTextView = null;
  }
}
