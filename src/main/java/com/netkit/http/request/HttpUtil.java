package com.netkit.http.request;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP over HttpURLConnection, with the one small pool every request runs on.
 */
public class HttpUtil {

    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "http");
        thread.setDaemon(true);
        return thread;
    });

    /** GET off the main thread; posts Message(what) whose Bundle holds the body ("" on failure) as "result". */
    public static void get(Handler handler, String url, int what) {
        EXECUTOR.execute(() -> {
            String body = "";
            try {
                HttpURLConnection connection = open(url, "GET");
                if (connection.getResponseCode() < 300) {
                    body = read(connection);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            Message message = handler.obtainMessage(what);
            message.getData().putString("result", body);
            handler.sendMessage(message);
        });
    }

    public static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        return connection;
    }

    /** The answer's body, also of an error answer ("" when it has none). */
    public static String read(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() < 300 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return "";
        }
        try (InputStream body = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(body, bytes);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** Writes all that is left of in to out. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
