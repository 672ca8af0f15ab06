/*
 * Video tab fragment that inflates its layout through data binding, asks a presenter for pages of
 * videos and shows them in a two-column grid with load-more. The presenter answers through
 * getVideoSuccess or getVideoFailed. The shared isLoadMore flag tells those callbacks whether a
 * result is the first page, which builds the adapter, or a later page, which is appended.
 * pageIndex is shared by requestVideos and the failure path, which undoes its increment.
 */
package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import common.app.base.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.activity_x.VideoActivity;
import com.obnolia.wb58cs.adapter_x.DBVideoAdapter;
import com.obnolia.wb58cs.databinding.BbFragmentVideoBinding;
import com.obnolia.wb58cs.mvp.video.GetVideoPresenter;
import com.obnolia.wb58cs.mvp.video.GetVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 视频板块
 */
public class DBVideoFragment extends Fragment implements GetVideoView {
    public BbFragmentVideoBinding binding;
    public List<VideoListResponse> videoList;
    public DBVideoAdapter adapter;
    public GetVideoPresenter presenter;
    /**
     * Overwritten in onCreateView with a random start page before the first request.
     */
    public int pageIndex = 1;
    /**
     * Set to true at the first load-more and never set back, so every later response counts as an
     * appended page.
     */
    public boolean isLoadMore = false;

    public DBVideoFragment() {
        super();
        videoList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bb_fragment_video, container, false);

        presenter = new GetVideoPresenter(this);
        // nextInt(9) yields 0 to 8, so the first page is 1 to 9; for example, 4 asks first for
        // page 4, and the first load-more asks for page 5.
        pageIndex = new Random().nextInt(9) + 1;
        startLoading();
        return binding.getRoot();
    }

    /**
     * Runs once the first page has been added to videoList; the adapter is built over that list,
     * so the grid shows exactly what getVideoSuccess collected.
     */
    public final void setupAdapter() {
        if (videoList == null) {
            return;
        }
        adapter = new DBVideoAdapter(R.layout.bb_recyclerview_video_item, videoList);
        // Reaching the end of the grid switches the fragment into load-more mode before the next
        // request, so requestVideos advances the page.
        adapter.setOnLoadMoreListener(() -> {
            isLoadMore = true;
            requestVideos();
        }, binding.videoRecycler);
        binding.videoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.videoRecycler.setAdapter(adapter);
        binding.videoRecycler.addItemDecoration(new SpacesItemDecoration(10, 10));
        // A click opens the video player with the URL of the tapped item, read from the adapter's
        // data at that position.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> VideoActivity.start(getContext(), adapter.getData().get(position).getVideoVo().getVideoUrl()));
    }



    @Override
    public void getVideoSuccess(List<VideoListResponse> videoResponse) {
        if (videoResponse == null) {
            ToastUtil.show(getContext(), "数据解析错误");
            // the adapter only exists after the first successful load
            if (adapter != null) {
                adapter.loadMoreEnd();
            }
            return;
        }
        // First response: the items go into videoList and the adapter is created, even when the
        // page is empty.
        if (!isLoadMore) {
            videoList.addAll(videoResponse);
            setupAdapter();
        } else {
            // An empty later page ends load-more, so the adapter stops asking for further pages.
            if (videoResponse.size() == 0) {
                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(videoResponse);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getVideoFailed(String message) {
        // On the first request isLoadMore is still false, so only the toast shows and the adapter,
        // not built yet, is never touched.
        ToastUtil.show(getContext(), message);
        // A failed next page is asked for again at the next end of the list.
        if (isLoadMore) {
            // Rolls back the increment made in requestVideos; for example, a failed request for
            // page 6 leaves pageIndex at 5, so the retry asks for 6 again.
            pageIndex--;
            adapter.loadMoreComplete();
        }
    }

    public final void startLoading() {
        requestVideos();
    }

    public final void requestVideos() {
        // Load-more increments the page before asking: from the random first page, later calls
        // request the next pages, 10 items each.
        presenter.getVideo(isLoadMore ? ++pageIndex : pageIndex, 10);
    }
}
