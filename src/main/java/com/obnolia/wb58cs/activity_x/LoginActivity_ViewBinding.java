/*
 * Wires LoginActivity's fields to views found under a root view and routes clicks on the three
 * text views to onViewClicked. unbind reverses all of it and can run only once.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb58cs.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131296510;

  private View view2131296751;

  private View view2131296607;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so it is valid only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted description becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    view2131296510 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is bound as a field only, with no click handler.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.userAgreement, "field 'userAgreement'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.checkbox = null;
    target.userAgreement = null;
    target.privacyPolicy = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
