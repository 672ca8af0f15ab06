/*
 * Assigns the EditDialog title, edit field and finish button from source by id for ButterKnife,
 * failing on a missing or mistyped view. unbind nulls them again and can run only once.
 */
package com.obnolia.wb58cs.view_x;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class EditDialog_ViewBinding implements Unbinder {
  public EditDialog target;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name goes into that message.
    target.titleTextX = Utils.findRequiredViewAsType(source, R.id.titleText_x, "field 'titleTextX'", TextView.class);
    target.contentEditX = Utils.findRequiredViewAsType(source, R.id.contentEdit_x, "field 'contentEditX'", EditText.class);
    target.finishBtnX = Utils.findRequiredViewAsType(source, R.id.finishBtn_x, "field 'finishBtnX'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDialog target = this.target;
    // Clearing target first makes any later unbind call fail here rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextX = null;
    target.contentEditX = null;
    target.finishBtnX = null;
  }
}
