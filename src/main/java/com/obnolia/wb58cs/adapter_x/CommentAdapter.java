/*
 * Shows comment rows in a BaseQuickAdapter list with load-more support; each row has the
 * commenter's avatar cropped to a circle, their nickname and the comment text.
 */
package com.obnolia.wb58cs.adapter_x;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.CircleCommentsVo;
import com.solrorex.liveyet.R;

public class CommentAdapter extends BaseQuickAdapter<CircleCommentsVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout id passes straight to the base adapter, which inflates it for every row.
     */
    public CommentAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder helper, CircleCommentsVo item) {

        // item.getUserVo() must not be null, because it is read for both the avatar and the
        // nickname.
        RequestBuilder<Drawable> request = Glide.with(helper.getView(R.id.faceCiv)).asDrawable();
        request = request.load(item.getUserVo().getFace());
        request.circleCrop().into((ImageView) helper.getView(R.id.faceCiv));

        helper.setText(R.id.nickTv, item.getUserVo().getNick())
                .setText(R.id.contentTv, item.getContent());

    }
}
