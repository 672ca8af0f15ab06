/*
 * Plays the video at the "url" extra in a JzvdStd player. start fills the extra, onCreate binds
 * the view and hands the URL to the player, back presses go to the player first, and onPause
 * releases all players.
 */
package com.obnolia.wb58cs.activity_x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.solrorex.liveyet.R;

/**
 * 视频播放页
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;

    /*进入该activity*/
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // The second argument is the player's title, left empty here.
        jzVideo.setUp(url, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity leaves the foreground, not only when
        // it closes.
        Jzvd.releaseAllVideos();
    }

}
