package com.obnolia.wb58cs.network;

import android.net.Uri;

import com.base.app.util.AppData;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.netkit.http.request.HttpUtil;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The app's server requests: each is a form-encoded POST to the API base URL, carrying the
 * logged-in user's id, and answers with the envelope through the callback.
 */
public class NetWorkRequest {

    public static void getInitData(NetWorkCallBack callBack) {
        post("/api/init", callBack);
    }

    public static void localLogin(NetWorkCallBack callBack) {
        post("/api/user/localLogin", callBack);
    }

    public static void loginByWechat(String unionId, NetWorkCallBack callBack) {
        post("/api/user/wechatLogin", callBack, "unionId", unionId);
    }

    public static void getUserList(int sex, int pageSize, int pageNum, NetWorkCallBack callBack) {
        post("/api/user/list", callBack, "sex", sex, "pageSize", pageSize, "pageNum", pageNum);
    }

    public static void getUserInfo(long myId, long userId, NetWorkCallBack callBack) {
        post("/api/user/info", callBack, "myId", myId, "userId", userId);
    }

    public static void sayHello(NetWorkCallBack callBack) {
        post("/api/user/sayHello", callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        post("/api/user/cancellation", callBack);
    }

    public static void feedback(String feedback, String contact, NetWorkCallBack callBack) {
        post("/api/feedback", callBack, "feedback", feedback, "contact", contact);
    }

    public static void getVideo(int pageNum, int pageSize, NetWorkCallBack callBack) {
        post("/api/video/list", callBack, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static void getCircleList(int pageNum, int pageSize, int topicId, int type, NetWorkCallBack callBack) {
        post("/api/circle/list", callBack, "pageNum", pageNum, "pageSize", pageSize, "topicId", topicId, "type", type);
    }

    public static void publish(String content, byte type, String resources, NetWorkCallBack callBack) {
        post("/api/circle/publish", callBack, "content", content, "type", type, "resources", resources);
    }

    public static void getArticle(NetWorkCallBack callBack) {
        post("/api/article", callBack);
    }

    /** params: name, value, name, value, ... */
    private static void post(String path, NetWorkCallBack callBack, Object... params) {
        StringBuilder form = new StringBuilder();
        UserDetailResponse login = AppData.getLoginData();
        if (login != null) {
            form.append("me=").append(login.getUserVo().getUserId());
        }
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                form.append(form.length() > 0 ? "&" : "").append(params[i]).append('=')
                        .append(Uri.encode(String.valueOf(params[i + 1])));
            }
        }
        String url = UrlValueUtils.getApiUrl() + path;
        callBack.run(() -> {
            HttpURLConnection connection = HttpUtil.open(url, "POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection;
        });
    }
}
