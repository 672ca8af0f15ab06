/*
 * Shows each VideoListResponse as a title plus a centre-cropped cover image, both read from its
 * getVideoVo().
 */
package com.obnolia.wb58cs.adapter_x;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolia.wb58cs.base_x.BaseApplication_x;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

public class DBVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public DBVideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        // The title id resolves through the imported butterknife.R, while the image id below names
        // the app's R class in full.
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // Glide is bound to the application context, so the load follows the application's
        // lifecycle, not a screen's.
        Glide.with(BaseApplication_x.getContext()).load(item.getVideoVo().getImageUrl()).centerCrop().into((ImageView) helper.getView(com.solrorex.liveyet.R.id.videoImg));
    }

}
