package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class IssueActivity_x_ViewBinding implements Unbinder {
  public IssueActivity_x target;

  public View cancelTextXView;

  public View issueTextXView;

  @UiThread
  public IssueActivity_x_ViewBinding(final IssueActivity_x target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelText_x, "field 'cancelTextX' and method 'onViewClicked'");
    target.cancelTextX = Utils.castView(view, R.id.cancelText_x, "field 'cancelTextX'", TextView.class);
    cancelTextXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueText_x, "field 'issueTextX' and method 'onViewClicked'");
    target.issueTextX = Utils.castView(view, R.id.issueText_x, "field 'issueTextX'", TextView.class);
    issueTextXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.issueEditX = Utils.findRequiredViewAsType(source, R.id.issueEdit_x, "field 'issueEditX'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueActivity_x target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTextX = null;
    target.issueTextX = null;
    target.issueEditX = null;

    cancelTextXView.setOnClickListener(null);
    cancelTextXView = null;
    issueTextXView.setOnClickListener(null);
    issueTextXView = null;
  }
}
