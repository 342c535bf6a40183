/*
 * Runs HTTP calls for the app. Each request method builds a URL and an optional form body and
 * hands them to execute. execute runs fetch and then parse on a new background thread, then posts
 * the filled ApiResponse to the main thread. onSuccess fires whenever the body parsed, even if the
 * server reported a failure; onFailure fires for I/O, HTTP-status or parse errors.
 */
package com.garrodex.melon.qifour.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrodex.melon.qifour.base.AppConfig;
import com.garrodex.melon.qifour.bean.InformationLiveBean;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.bean.ScBean;
import com.garrodex.melon.qifour.callback.ApiCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求：每个请求一个后台线程，主线程回调。
 * Every answer is {"code":200,"msg":"...","data":...}.
 */
public class RequestManager {

    /**
     * Created lazily under the synchronized getInstance. It holds no other state, so every caller
     * shares the same stateless object.
     */
    private static RequestManager instance;

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * 请求url，method 1 GET，2 POST（空表单）
     */
    public void request(Context context, ApiCallback callback, String url, int requestCode, int method, int loadType) {
        // Method 2 passes an empty body, which is not null, so fetch POSTs with zero bytes. Method
        // 1 or any other value passes null and gets a GET.
        execute(url, method == 2 ? "" : null, callback, requestCode, loadType);
    }

    /**
     * 以表单POST参数到用户服务AppConfig.API_URL
     */
    public void request(Context context, Map<String, String> params, ApiCallback callback, int requestCode, int method, int loadType) {
        // The form is joined as key=value pairs with '&'. For example {service=login, account=a b}
        // becomes service=login&account=a+b.
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            // The only checked exception here is UnsupportedEncodingException, an IOException,
            // which UTF-8 never raises.
            throw new IllegalStateException(e);
        }
        execute(AppConfig.API_URL, body.toString(), callback, requestCode, loadType);
    }

    /**
     * body null means GET, otherwise the body is POSTed as a form.
     */
    private void execute(final String url, final String body, final ApiCallback callback, final int requestCode, final int loadType) {
        // There is one new thread per call and no pool or queue, so concurrent requests run in
        // parallel and may answer in any order. requestCode is how callers tell them apart.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ApiResponse response = new ApiResponse();
                response.requestCode = requestCode;
                response.loadType = loadType;
                boolean parsed;
                try {
                    // parsed is set only when both the fetch and the JSON parse finish. A reply
                    // with code other than 200 still counts as parsed and goes to onSuccess with
                    // success false.
                    parse(response, fetch(url, body));
                    parsed = true;
                } catch (IOException | RuntimeException e) {
                    // An I/O error, an HTTP error status or a body that is not the expected JSON.
                    response.success = false;
                    // message and data stay null on this path, while requestCode and loadType were
                    // set earlier, so onFailure can still tell which request failed.
                    parsed = false;
                }
                final boolean ok = parsed;
                // Posting through a Handler on the main looper makes both callbacks run on the UI
                // thread, whichever thread called request.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
            }
        }).start();
    }

    private String fetch(String url, String body) throws IOException {
        // Non-ASCII query text (a channel name) is percent-encoded as Android's client does.
        HttpURLConnection connection = (HttpURLConnection) new URL(URI.create(url).toASCIIString()).openConnection();
        try {
            // Connecting and reading each get 15 seconds; a timeout surfaces as an IOException and
            // reaches onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // The body has to be written before getResponseCode, because reading the response
                // sends the request.
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            // Status 400 or above becomes an IOException, so client and server errors reach
            // onFailure without the body being read.
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The whole body is decoded as UTF-8, whatever charset the response declares.
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs in finally, so the connection is released on both success and
            // exception paths.
            connection.disconnect();
        }
    }

    /**
     * data by request code: 10017 the home bundle, 10018 the solution groups, other arrays news
     * lists, other objects stay JSONObject.
     */
    private void parse(ApiResponse response, String text) {
        // Text that is not a JSON object throws a fastjson exception, which execute treats as a
        // failure.
        JSONObject envelope = JSON.parseObject(text);
        // getIntValue yields 0 for a missing code, so a reply without code counts as unsuccessful.
        response.success = envelope.getIntValue("code") == 200;
        response.message = envelope.getString("msg");
        Object data = envelope.get("data");
        // Example: code 10017 with an object maps to ScBean. Code 10017 with an array is not
        // 10018, so it falls to the NewsBean-list branch.
        if (response.requestCode == 10017 && data instanceof JSONObject) {
            response.data = JSON.toJavaObject((JSONObject) data, ScBean.class);
        } else if (data instanceof JSONArray) {
            if (response.requestCode == 10018) {
                response.data = ((JSONArray) data).toJavaList(InformationLiveBean.class);
            } else {
                response.data = ((JSONArray) data).toJavaList(NewsBean.class);
            }
        } else {
            // A null data stays null, and scalars or non-10017 objects are passed through as
            // parsed, objects as JSONObject.
            response.data = data;
        }
    }
}
