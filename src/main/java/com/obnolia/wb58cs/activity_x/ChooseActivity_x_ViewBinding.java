/*
 * Connects a ChooseActivity_x to its layout through ButterKnife. The constructor looks up each
 * required view under source by resource id and stores it in the activity's fields. The back,
 * confirm, boy, girl and all text views are also kept in this object's View fields, and each gets
 * a debounced click listener that forwards to the activity's onViewClicked. unbind reverses this
 * and can run only once: a second call throws IllegalStateException because target is already
 * null. The constructor must run on the UI thread before the activity reads any bound field.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class ChooseActivity_x_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public ChooseActivity_x target;

  /**
   * Keeps the clickable back view so unbind can remove its listener after the activity's own field
   * has been cleared.
   */
  public View view2131296383;

  public View viewConfirmText;

  public View viewBoyText;

  public View viewGirlText;

  public View viewAllText;

  @UiThread
  public ChooseActivity_x_ViewBinding(final ChooseActivity_x target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    view2131296383 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmText_x, "field 'confirmTextX' and method 'onViewClicked'");
    target.confirmTextX = Utils.castView(view, R.id.confirmText_x, "field 'confirmTextX'", TextView.class);
    viewConfirmText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // age and ageSeekBarX get no listener, so they need no View field and have no entry in
    // unbind's listener-clearing steps.
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.ageSeekBarX = Utils.findRequiredViewAsType(source, R.id.ageSeekBar_x, "field 'ageSeekBarX'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.boyText_x, "field 'boyTextX' and method 'onViewClicked'");
    target.boyTextX = Utils.castView(view, R.id.boyText_x, "field 'boyTextX'", TextView.class);
    viewBoyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlText_x, "field 'girlTextX' and method 'onViewClicked'");
    target.girlTextX = Utils.castView(view, R.id.girlText_x, "field 'girlTextX'", TextView.class);
    viewGirlText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allText_x, "field 'allTextX' and method 'onViewClicked'");
    target.allTextX = Utils.castView(view, R.id.allText_x, "field 'allTextX'", TextView.class);
    viewAllText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be nulled first. A second unbind then
    // sees null and throws.
    ChooseActivity_x target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTextZz = null;
    target.confirmTextX = null;
    target.age = null;
    target.ageSeekBarX = null;
    target.boyTextX = null;
    target.girlTextX = null;
    target.allTextX = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbind.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    viewConfirmText.setOnClickListener(null);
    viewConfirmText = null;
    viewBoyText.setOnClickListener(null);
    viewBoyText = null;
    viewGirlText.setOnClickListener(null);
    viewGirlText = null;
    viewAllText.setOnClickListener(null);
    viewAllText = null;
  }
}
