/*
 * Connects UserinfoActivity_x's eleven view fields to its layout and sends clicks on the interest
 * row and the chat card to onViewClicked, which tells them apart by view id. Every lookup is a
 * required one against source, so the layout must hold each id. unbind nulls every field, detaches
 * both listeners, and may run only once.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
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

public class UserinfoActivity_x_ViewBinding implements Unbinder {
  public UserinfoActivity_x target;

  /**
   * Kept with viewChatCv so unbind can detach the listeners after the activity's fields are
   * nulled.
   */
  public View viewInterestLl;

  public View viewChatCv;

  @UiThread
  public UserinfoActivity_x_ViewBinding(final UserinfoActivity_x target, View source) {
    this.target = target;

    View view;
    target.nameTextX = Utils.findRequiredViewAsType(source, R.id.nameText_x, "field 'nameTextX'", TextView.class);
    target.interestedIconX = Utils.findRequiredViewAsType(source, R.id.interestedIcon_x, "field 'interestedIconX'", TextView.class);
    target.interestTextX = Utils.findRequiredViewAsType(source, R.id.interestText_x, "field 'interestTextX'", TextView.class);
    // One lookup serves both the field and the click binding, which is why its description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.interestLl_x, "field 'interestLlX' and method 'onViewClicked'");
    target.interestLlX = Utils.castView(view, R.id.interestLl_x, "field 'interestLlX'", LinearLayout.class);
    viewInterestLl = view;
    // Both this listener and the chat card's call the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headCivX = Utils.findRequiredViewAsType(source, R.id.headCiv_x, "field 'headCivX'", CircleImageView.class);
    target.sexX = Utils.findRequiredViewAsType(source, R.id.sex_x, "field 'sexX'", TextView.class);
    target.ageTextX = Utils.findRequiredViewAsType(source, R.id.ageText_x, "field 'ageTextX'", TextView.class);
    target.constellationTextX = Utils.findRequiredViewAsType(source, R.id.constellationText_x, "field 'constellationTextX'", TextView.class);
    target.signTextX = Utils.findRequiredViewAsType(source, R.id.signText_x, "field 'signTextX'", TextView.class);
    target.labelTextX = Utils.findRequiredViewAsType(source, R.id.labelText_x, "field 'labelTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatCv_x, "field 'chatCvX' and method 'onViewClicked'");
    target.chatCvX = Utils.castView(view, R.id.chatCv_x, "field 'chatCvX'", CardView.class);
    viewChatCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserinfoActivity_x target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextX = null;
    target.interestedIconX = null;
    target.interestTextX = null;
    target.interestLlX = null;
    target.headCivX = null;
    target.sexX = null;
    target.ageTextX = null;
    target.constellationTextX = null;
    target.signTextX = null;
    target.labelTextX = null;
    target.chatCvX = null;

    // Uses the saved view references, because the activity's fields were already set to null
    // above.
    viewInterestLl.setOnClickListener(null);
    viewInterestLl = null;
    viewChatCv.setOnClickListener(null);
    viewChatCv = null;
  }
}
