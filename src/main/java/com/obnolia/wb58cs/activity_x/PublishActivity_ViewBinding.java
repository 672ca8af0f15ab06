/*
 * ButterKnife binding for PublishActivity. The constructor fills the activity's three view fields
 * from the source view and sends clicks on the image, back and release views to its onClick.
 * unbind undoes both. The clicked views are kept so their listeners can be removed later. Because
 * target is cleared by the first unbind, a second call throws.
 */
package com.obnolia.wb58cs.activity_x;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorex.liveyet.R;

public class PublishActivity_ViewBinding implements Unbinder {
    public PublishActivity target;

    /**
     * Kept only so that unbind can detach this view's click listener.
     */
    public View viewImgContent;

    public View viewBackTv;

    public View viewTvRelease;

    @UiThread
    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is missing from the layout, and the quoted text
        // names the field or method in the error message.
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
        target.imgContent = Utils.castView(view, R.id.img_content, "field 'imgContent'", ImageView.class);
        viewImgContent = view;
        // A debouncing listener, so quick repeat taps are dropped before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
        viewBackTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
        viewTvRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target also serves as the bound flag: null means unbind has already run.
        PublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtContent = null;
        target.imgContent = null;
        target.progress = null;

        viewImgContent.setOnClickListener(null);
        viewImgContent = null;
        viewBackTv.setOnClickListener(null);
        viewBackTv = null;
        viewTvRelease.setOnClickListener(null);
        viewTvRelease = null;
    }
}
