/*
 * Connects the onlooker fragment's fields and clicks to its inflated layout, in the Butter Knife
 * style. The constructor finds each required view in source and writes it into the matching field
 * of target; for the seven clickable layouts it also keeps the view and adds a click listener that
 * passes the clicked view to target.onViewClicked. unbind clears every field and listener and can
 * run only once per binding, since target set to null marks it as used.
 */
package com.obnolia.wb58cs.fragment_x;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlookerFragment_x_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null and treats null as already cleared.
   */
  public OnlookerFragment_x target;

  /**
   * The seven clickable views are kept here so unbind can remove their listeners after the
   * fragment fields are set to null.
   */
  public View chooseLlView;
  public View interestLlView;
  public View flowerLlView;
  public View likeLlView;
  public View chatLlView;
  public View bananaLlView;
  public View jubaoLlView;

  @UiThread
  public OnlookerFragment_x_ViewBinding(OnlookerFragment_x target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this field and method description when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.chooseLl_x, "field 'chooseLlX' and method 'onViewClicked'");
    target.chooseLlX = Utils.castView(view, R.id.chooseLl_x, "field 'chooseLlX'", LinearLayout.class);
    chooseLlView = view;
    // The debouncing listener filters rapid repeat clicks before passing the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the fragment's switch on its id can pick the
        // action.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.interestLl_x, "field 'interestLlX' and method 'onViewClicked'");
    target.interestLlX = Utils.castView(view, R.id.interestLl_x, "field 'interestLlX'", LinearLayout.class);
    interestLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowerLl_x, "field 'flowerLlX' and method 'onViewClicked'");
    target.flowerLlX = Utils.castView(view, R.id.flowerLl_x, "field 'flowerLlX'", LinearLayout.class);
    flowerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeLL_x, "field 'likeLLX' and method 'onViewClicked'");
    target.likeLLX = Utils.castView(view, R.id.likeLL_x, "field 'likeLLX'", LinearLayout.class);
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatLl_x, "field 'chatLlX' and method 'onViewClicked'");
    target.chatLlX = Utils.castView(view, R.id.chatLl_x, "field 'chatLlX'", LinearLayout.class);
    chatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bananaLl_x, "field 'bananaLlX' and method 'onViewClicked'");
    target.bananaLlX = Utils.castView(view, R.id.bananaLl_x, "field 'bananaLlX'", LinearLayout.class);
    bananaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step and need no kept reference.
    target.cIvX = Utils.findRequiredViewAsType(source, R.id.cIv_x, "field 'cIvX'", ImageView.class);
    target.contentTextX = Utils.findRequiredViewAsType(source, R.id.contentText_x, "field 'contentTextX'", TextView.class);
    target.headCivX = Utils.findRequiredViewAsType(source, R.id.headCiv_x, "field 'headCivX'", CircleImageView.class);
    target.headCv = Utils.findRequiredViewAsType(source, R.id.headCv, "field 'headCv'", CardView.class);
    target.nameTextX = Utils.findRequiredViewAsType(source, R.id.nameText_x, "field 'nameTextX'", TextView.class);
    target.sexX = Utils.findRequiredViewAsType(source, R.id.sex_x, "field 'sexX'", TextView.class);
    target.ageX = Utils.findRequiredViewAsType(source, R.id.age_x, "field 'ageX'", TextView.class);
    target.locationX = Utils.findRequiredViewAsType(source, R.id.location_x, "field 'locationX'", TextView.class);
    target.showTextX = Utils.findRequiredViewAsType(source, R.id.showText_x, "field 'showTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jubaoLl, "field 'jubaoLl' and method 'onViewClicked'");
    target.jubaoLl = Utils.castView(view, R.id.jubaoLl, "field 'jubaoLl'", LinearLayout.class);
    jubaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlookerFragment_x target = this.target;
    // A second call to unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be released while the fragment instance lives on
    // after its view is destroyed.
    target.chooseLlX = null;
    target.interestLlX = null;
    target.flowerLlX = null;
    target.likeLLX = null;
    target.chatLlX = null;
    target.bananaLlX = null;
    target.cIvX = null;
    target.contentTextX = null;
    target.headCivX = null;
    target.headCv = null;
    target.nameTextX = null;
    target.sexX = null;
    target.ageX = null;
    target.locationX = null;
    target.showTextX = null;
    target.jubaoLl = null;

    // Removing each listener drops its reference to the fragment before the kept view is dropped.
    chooseLlView.setOnClickListener(null);
    chooseLlView = null;
    interestLlView.setOnClickListener(null);
    interestLlView = null;
    flowerLlView.setOnClickListener(null);
    flowerLlView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
    chatLlView.setOnClickListener(null);
    chatLlView = null;
    bananaLlView.setOnClickListener(null);
    bananaLlView = null;
    jubaoLlView.setOnClickListener(null);
    jubaoLlView = null;
  }
}
