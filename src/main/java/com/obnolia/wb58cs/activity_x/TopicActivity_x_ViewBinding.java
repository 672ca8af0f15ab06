/*
 * Connects TopicActivity_x's view fields to the views in its layout and sends clicks on the back
 * text to onViewClicked; unbind undoes both. Each view is looked up by id under source with a
 * required lookup, so the activity's layout must already be set.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class TopicActivity_x_ViewBinding implements Unbinder {
  public TopicActivity_x target;

  /**
   * Kept so unbind can remove the listener after the activity's field is cleared.
   */
  public View viewBackText;

  @UiThread
  public TopicActivity_x_ViewBinding(final TopicActivity_x target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backText_x, "field 'backTextX' and method 'onViewClicked'");
    target.backTextX = Utils.castView(view, R.id.backText_x, "field 'backTextX'", TextView.class);
    viewBackText = view;
    // Clicks pass through doClick to the activity's onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTextX = Utils.findRequiredViewAsType(source, R.id.titleText_x, "field 'titleTextX'", TextView.class);
    target.tRlvX = Utils.findRequiredViewAsType(source, R.id.tRlv_x, "field 'tRlvX'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity_x target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTextX = null;
    target.titleTextX = null;
    target.tRlvX = null;

    viewBackText.setOnClickListener(null);
    viewBackText = null;
  }
}
