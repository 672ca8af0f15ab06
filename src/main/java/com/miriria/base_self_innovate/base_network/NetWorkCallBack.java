/*
 * Runs one request on HttpUtil.EXECUTOR, parses the body into a NetWordResult envelope and reports
 * back through a Handler on the main looper. onBegin runs at once on the calling thread. onSuccess
 * or onFail, followed by onEnd, run later together in one posted task.
 */
package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.netkit.http.request.HttpUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Runs one request off the main thread and reports on the main thread: onBegin, then onSuccess
 * (envelope with code 1000) or onFail, then onEnd.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String errorMsg);

        void onSuccess(NetWordResult result);
    }

    /** Opens the connection and sends the request body, on the background thread. */
    public interface Request {
        HttpURLConnection send() throws IOException;
    }

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /** Called on the main thread. */
    public void run(Request request) {
        callBack.onBegin();
        HttpUtil.EXECUTOR.execute(() -> {
            NetWordResult result = null;
            String error = null;
            try {
                HttpURLConnection connection = request.send();
                int status = connection.getResponseCode();
                result = new Gson().fromJson(HttpUtil.read(connection), NetWordResult.class);
                // If Gson turns the body into null, there is no envelope, and the failure is
                // reported with the HTTP status.
                if (result == null) {
                    error = "服务器无应答 (HTTP " + status + ")";
                } else if (status >= 300 || result.getCode() != 1000) {
                    error = result.getMessage() != null ? result.getMessage() : "HTTP " + status;
                }
            } catch (IOException | RuntimeException e) {
                error = "网络请求失败: " + e.getMessage();
            }
            // These final copies are needed because the lambda below cannot capture result and
            // error, which are reassigned.
            NetWordResult answer = result;
            String message = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (message == null) {
                    callBack.onSuccess(answer);
                } else {
                    callBack.onFail(answer, message);
                }
                callBack.onEnd();
            });
        });
    }
}
