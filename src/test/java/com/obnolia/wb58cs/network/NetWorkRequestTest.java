/*
 * Checks the network layer under the presenters against the StubServer that AppHarness runs.
 * NetWorkRequest calls report through NetWorkCallBack into a Recorder, which notes begin, then
 * success or fail, then end, and whether each ran on the main thread. Other tests cover the
 * startup load that fills AppData, paging through UserPresenter, an upload followed by a download
 * of the same file, and HttpUtil.get handing the body to a Handler. Several tests point
 * UrlValueUtils at other URLs, so each call uses whatever base URL was set last.
 */
package com.obnolia.wb58cs.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.app.util.JsonUtil;

import com.base.app.util.AppData;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.InitData;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.netkit.http.request.HttpUtil;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.base_x.BaseApplication_x;
import com.obnolia.wb58cs.mvp.ww_user.UserPresenter;
import com.obnolia.wb58cs.mvp.ww_user.UserView;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;
import com.yy.chat.network.OkhttpUploadMultipleFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import base.app.download.DownloadHelper;
import rx.Subscriber;
/** The transport the presenters rest on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkRequestTest {

    /** Records each callback, marking one that ran off the main thread. */
    static class Recorder implements NetWorkCallBack.BaseCallBack {
        final List<String> events = new ArrayList<>();
        NetWordResult result;

        void add(String event) {
            // Events on the main looper carry no suffix, so the exact-string assertions also prove
            // that each callback ran on the main thread.
            events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " (off main)"));
        }

        public void onBegin() { add("begin"); }

        public void onEnd() { add("end"); }

        /**
         * A failure with no result envelope records "-" in place of a code.
         */
        public void onFail(NetWordResult r, String msg) { add("fail " + (r == null ? "-" : r.getCode()) + " " + msg); }

        public void onSuccess(NetWordResult r) { result = r; add("success " + r.getCode()); }
    }

    @Test
    public void answersReachTheMainThreadInOrder() {
        Recorder known = new Recorder(), unknown = new Recorder();
        NetWorkRequest.getUserInfo(20001, 20002, new NetWorkCallBack(known));
        NetWorkRequest.getUserInfo(20001, 99999, new NetWorkCallBack(unknown));
        // onBegin runs during the call itself, before either answer arrives. The other callbacks
        // wait for the main looper.
        assertEquals(List.of("begin"), known.events);
        AppHarness.waitFor(() -> known.events.size() == 3 && unknown.events.size() == 3);
        assertEquals(List.of("begin", "success 1000", "end"), known.events);
        // getData holds the user as JSON text, which JsonUtil decodes here.
        assertEquals("im20002", JsonUtil.fromJson(known.result.getData(), UserDetailResponse.class).getUserVo().getImId());
        assertEquals(List.of("begin", "fail 1004 用户不存在", "end"), unknown.events);
    }

    @Test
    public void everyFailureReachesOnFailWithItsMessage() throws IOException {
        int closedPort;
        // Opening a socket on port 0 and closing it gives a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String base = AppHarness.server().baseUrl();
        // Each URL becomes the API base for getInitData, which appends /api/init. Only the start
        // of the message is compared, because the transport's own text after the colon varies.
        // 99999 is outside the valid port range.
        String[][] cases = {
                {base + "/api/old", "fail 404 no such call: /api/old/api/init"}, // HTTP error with an envelope
                {base + "/old", "fail - 服务器无应答 (HTTP 404)"},                // HTTP error, no body
                {base + "/upload/face/20002.png?", "fail - 网络请求失败: "},         // a picture, not JSON
                {"http://127.0.0.1:" + closedPort, "fail - 网络请求失败: "}, // server down
                {"http://127.0.0.1:99999", "fail - 网络请求失败: "},                // a mistyped setting
        };
        for (String[] each : cases) {
            UrlValueUtils.setApiUrl(each[0]);
            Recorder recorder = new Recorder();
            NetWorkRequest.getInitData(new NetWorkCallBack(recorder));
            // Every case, whatever its failure, must still end with exactly begin, fail and end.
            AppHarness.waitFor(() -> recorder.events.size() == 3);
            assertTrue(each[0] + " -> " + recorder.events, recorder.events.get(1).startsWith(each[1]));
            assertEquals("end", recorder.events.get(2));
        }
    }

    @Test
    public void startLoadFillsAppData() {
        // No request is made here: the application's startup load fills AppData, and the test only
        // waits for it.
        AppHarness.waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
        InitData init = AppData.getInitData();
        String base = AppHarness.server().baseUrl();
        // URLs in the init data are built on the server's base URL, so they point back at it.
        assertEquals(base + "/", init.getInitDataVo().getStaticUrl());
        assertEquals("quit-ad-key-2020", init.getInitDataVo().getFileKey());
        assertEquals("wx5e1d0c3b2a4f6e78", init.getConfigVo().getWechatAppId());
        assertEquals(base + "/upload/ad/quit_ad.zip", init.getQuitAdVo().getFace());
        UserDetailResponse login = AppData.getLoginData();
        assertEquals(20001, login.getUserVo().getUserId());
        assertEquals("im20001", login.getUserVo().getImId());
        assertTrue(login.getSwitchVo().isHasVideoEntrance());
    }

    @Test
    public void userListKeepsToTheSexAndEndsPastTheLastPage() {
        AppHarness.waitFor(() -> AppData.getLoginData() != null);
        List<String> seen = new ArrayList<>();
        UserPresenter presenter = new UserPresenter(new UserView() {
            public void getListSuccess(List<UserVo> users) {
                users.forEach(user -> seen.add(user.getUserId() + "/" + user.getSex()));
            }

            public void getListFailed(String message) {
                seen.add(message);
            }
        });
        // Each page is requested only after the previous answer has added to seen, so the entries
        // land in page order.
        for (int page = 1; page <= 3; page++) {
            int before = seen.size();
            presenter.getUserList(1, 2, page);
            AppHarness.waitFor(() -> seen.size() > before);
        }
        // the men but me (20001), two a page, then no more
        assertEquals(List.of("20003/1", "20005/1", "20007/1", "没有更多用户了"), seen);
    }

    @Test
    public void uploadedPictureIsServedBack() throws IOException {
        // A 20000-byte pattern that is not constant, so a truncated or reordered copy fails the
        // comparison at the end.
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7);
        }
        File picture = new File(BaseApplication_x.getContext().getCacheDir(), "picked.png");
        Files.write(picture.toPath(), bytes);
        List<String> got = new ArrayList<>();
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            public void onBeforeUpload() { }

            public void onProgress(long total, long remaining, boolean done) {
                // Only the final progress call is recorded, with the total byte count.
                if (done) {
                    got.add("done " + total);
                }
            }

            public void onUploadFail(String errorMsg) { got.add(errorMsg); }

            public void onUploadSuccess(NetWordResult result) { got.add((String) result.getData()); }

            public void onAfterUpload() { }
        }).upload(UrlValueUtils.getApiUrl() + "/api/file/upload", picture, 1);
        AppHarness.waitFor(() -> got.size() == 2);
        assertEquals("done 20000", got.get(0));
        String url = got.get(1);
        assertTrue(url, url.startsWith(AppHarness.server().baseUrl() + "/upload/1/") && url.endsWith(".png"));

        File[] downloaded = new File[1];
        // The URL returned by the upload is downloaded again and compared byte for byte with the
        // file sent.
        DownloadHelper.download(url, "").subscribe(new Subscriber<File>() {
            public void onCompleted() { }

            public void onError(Throwable e) { throw new AssertionError(e); }

            public void onNext(File file) { downloaded[0] = file; }
        });
        AppHarness.waitFor(() -> downloaded[0] != null);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded[0].toPath()));
    }

    @Test
    public void getHandsTheBodyOrNothingToTheHandler() {
        List<String> bodies = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what carries the id passed to HttpUtil.get, and the "result" extra carries the
                // body.
                bodies.add(msg.what + " " + msg.getData().getString("result"));
            }
        };
        HttpUtil.get(handler, AppHarness.server().baseUrl() + "/api/article", 1);
        AppHarness.waitFor(() -> bodies.size() == 1);
        assertTrue(bodies.get(0), bodies.get(0).startsWith("1 {\"code\":1000,") && bodies.get(0).contains("用户协议"));
        HttpUtil.get(handler, AppHarness.server().baseUrl() + "/no/such/file", 2);
        AppHarness.waitFor(() -> bodies.size() == 2);
        // A missing file yields an empty result string, not null, so the entry is "2 " with
        // nothing after the space.
        assertEquals("2 ", bodies.get(1));
    }
}
