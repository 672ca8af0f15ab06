/*
 * Declares the data-binding type for the DownloadActivity layout. It exposes the image, the
 * progress bar and the progress text as final fields, plus a setter for the activity's
 * ClickHandler, and leaves the binding logic to a subclass.
 */
package com.obnolia.wb58cs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnolia.wb58cs.activity_x.DownloadActivity;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgContent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvProgress;

    /**
     * The views arrive already looked up; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgContent, ProgressBar progress, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
        this.progress = progress;
        this.tvProgress = tvProgress;
    }

    public abstract void setHandler(@Nullable DownloadActivity.ClickHandler handler);
}
