/*
 * Fills VideoActivity's jzVideo field from the layout by id and sets it back to null in unbind; no
 * click listeners are attached, and a second unbind throws.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solrorex.liveyet.R;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
  }
}
