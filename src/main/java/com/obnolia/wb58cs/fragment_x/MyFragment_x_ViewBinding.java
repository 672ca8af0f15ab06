/*
 * Connects the fields and click handler of MyFragment_x to its layout, and undoes that on unbind.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it
 * to the target. Four clickable views are also kept in this object's own fields and given a
 * listener that forwards to target.onViewClicked. unbind clears the target's view fields, detaches
 * those four listeners and drops the stored views.
 */
package com.obnolia.wb58cs.fragment_x;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_x_ViewBinding implements Unbinder {
  public MyFragment_x target;

  /**
   * Kept only so that unbind can remove the click listener from the same view. The three fields
   * below serve the same purpose.
   */
  public View editInfoView;

  public View interestedView;

  public View settingView;

  public View vipView;

  @UiThread
  public MyFragment_x_ViewBinding(final MyFragment_x target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener; each view is looked up
    // first, then cast to its field's type.
    View view;
    target.nameTextX = Utils.findRequiredViewAsType(source, R.id.nameText_x, "field 'nameTextX'", TextView.class);
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // naming both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.editInfoLl_x, "field 'editInfoLlX' and method 'onViewClicked'");
    target.editInfoLlX = Utils.castView(view, R.id.editInfoLl_x, "field 'editInfoLlX'", LinearLayout.class);
    editInfoView = view;
    // The listener hands the clicked view to onViewClicked, whose switch tells the four views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headCivX = Utils.findRequiredViewAsType(source, R.id.headCiv_x, "field 'headCivX'", CircleImageView.class);
    target.sexX = Utils.findRequiredViewAsType(source, R.id.sex_x, "field 'sexX'", TextView.class);
    target.ageTextX = Utils.findRequiredViewAsType(source, R.id.ageText_x, "field 'ageTextX'", TextView.class);
    target.constellationTextX = Utils.findRequiredViewAsType(source, R.id.constellationText_x, "field 'constellationTextX'", TextView.class);
    target.signTextX = Utils.findRequiredViewAsType(source, R.id.signText_x, "field 'signTextX'", TextView.class);
    target.labelTextX = Utils.findRequiredViewAsType(source, R.id.labelText_x, "field 'labelTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interestedRl_x, "field 'interestedRlX' and method 'onViewClicked'");
    target.interestedRlX = Utils.castView(view, R.id.interestedRl_x, "field 'interestedRlX'", RelativeLayout.class);
    interestedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRl_x, "field 'settingRlX' and method 'onViewClicked'");
    target.settingRlX = Utils.castView(view, R.id.settingRl_x, "field 'settingRlX'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The VIP row is bound like the others, so vipRl is set before onResume changes its
    // visibility.
    view = Utils.findRequiredView(source, R.id.vipCenter, "field 'vipRl' and method 'onViewClicked'");
    target.vipRl = Utils.castView(view, R.id.vipCenter, "field 'vipRl'", RelativeLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vipTime, "field 'vipTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment_x target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextX = null;
    target.editInfoLlX = null;
    target.headCivX = null;
    target.sexX = null;
    target.ageTextX = null;
    target.constellationTextX = null;
    target.signTextX = null;
    target.labelTextX = null;
    target.interestedRlX = null;
    target.settingRlX = null;
    target.vipRl = null;
    target.vipTime = null;

    // Listeners are removed through the stored views, not the target's fields, because those
    // fields were set to null just above.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    interestedView.setOnClickListener(null);
    interestedView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
