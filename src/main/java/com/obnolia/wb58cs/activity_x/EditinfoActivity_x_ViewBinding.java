/*
 * Connects an EditinfoActivity_x to its layout through ButterKnife. The constructor finds each
 * required view under source by resource id and stores it in the activity's matching field. The
 * back text and the six row layouts are also kept in this object's View fields. Each of them gets
 * a debounced listener that calls the activity's onViewClicked, which routes the click by view id.
 * unbind clears all thirteen activity fields and detaches the seven listeners, and it can run only
 * once.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditinfoActivity_x_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind is detected and rejected.
   */
  public EditinfoActivity_x target;

  /**
   * Each of the seven View fields holds one clickable view, so its listener can still be removed
   * in unbind after the activity's fields have been cleared.
   */
  public View view2131296384;

  public View view2131296618;

  public View view2131296790;

  public View view2131296347;

  public View view2131296500;

  public View view2131296941;

  public View view2131296682;

  @UiThread
  public EditinfoActivity_x_ViewBinding(final EditinfoActivity_x target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error reported when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.backText_x, "field 'backTextX' and method 'onViewClicked'");
    target.backTextX = Utils.castView(view, R.id.backText_x, "field 'backTextX'", TextView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are bound with findRequiredViewAsType, which finds and casts in
    // one call.
    target.headCivX = Utils.findRequiredViewAsType(source, R.id.headCiv_x, "field 'headCivX'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.headRl_x, "field 'headRlX' and method 'onViewClicked'");
    target.headRlX = Utils.castView(view, R.id.headRl_x, "field 'headRlX'", RelativeLayout.class);
    view2131296618 = view;
    // All seven listeners forward to the same onViewClicked. The activity tells the rows apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTextX = Utils.findRequiredViewAsType(source, R.id.nameText_x, "field 'nameTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameRl_x, "field 'nameRlX' and method 'onViewClicked'");
    target.nameRlX = Utils.castView(view, R.id.nameRl_x, "field 'nameRlX'", RelativeLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageTextX = Utils.findRequiredViewAsType(source, R.id.ageText_x, "field 'ageTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ageRl_x, "field 'ageRlX' and method 'onViewClicked'");
    target.ageRlX = Utils.castView(view, R.id.ageRl_x, "field 'ageRlX'", RelativeLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constellationTextX = Utils.findRequiredViewAsType(source, R.id.constellationText_x, "field 'constellationTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constellationRl_x, "field 'constellationRlX' and method 'onViewClicked'");
    target.constellationRlX = Utils.castView(view, R.id.constellationRl_x, "field 'constellationRlX'", RelativeLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTextX = Utils.findRequiredViewAsType(source, R.id.signText_x, "field 'signTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signRl_x, "field 'signRlX' and method 'onViewClicked'");
    target.signRlX = Utils.castView(view, R.id.signRl_x, "field 'signRlX'", RelativeLayout.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelTextX = Utils.findRequiredViewAsType(source, R.id.labelText_x, "field 'labelTextX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labelRl_x, "field 'labelRlX' and method 'onViewClicked'");
    target.labelRlX = Utils.castView(view, R.id.labelRl_x, "field 'labelRlX'", RelativeLayout.class);
    view2131296682 = view;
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
    EditinfoActivity_x target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.backTextX = null;
    target.headCivX = null;
    target.headRlX = null;
    target.nameTextX = null;
    target.nameRlX = null;
    target.ageTextX = null;
    target.ageRlX = null;
    target.constellationTextX = null;
    target.constellationRlX = null;
    target.signTextX = null;
    target.signRlX = null;
    target.labelTextX = null;
    target.labelRlX = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // activity after unbind.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
  }
}
