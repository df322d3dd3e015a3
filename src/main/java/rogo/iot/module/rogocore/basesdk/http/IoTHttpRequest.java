/*
 * Builds OkHttp requests for GET, POST, DELETE and form POST, then passes each one to call. A
 * Bearer Authorization header is added when a token is given, and the key variants also add
 * x-appkey and x-appsecret headers. call runs the blocking request away from the caller's thread:
 * on the injected ExecutorService if there is one, otherwise on a new Thread. The outcome is
 * reported only through the abstract onSuccess and onResultError. Every public method therefore
 * returns before the response arrives, and subclasses receive both callbacks on a worker thread.
 */
package rogo.iot.module.rogocore.basesdk.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class IoTHttpRequest implements IHttpRequest {
    private final String TAG = "IoTHttpRequest";


    //region ::Init object
    protected static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Holds the thread started by the most recent call, and only when no executor is set. Each new
     * call overwrites it, and it stays unset while an executor is in use.
     */
    protected Thread currentThread;
    /**
     * When set, requests run on this pool instead of a new thread each.
     */
    private ExecutorService executorService;
    //endregion

    public IoTHttpRequest() {
    }

    /**
     * With an executor, requests queue on its threads. A null executor behaves like the
     * no-argument constructor and falls back to one new thread per request.
     */
    public IoTHttpRequest(ExecutorService executorService) {
        this.executorService = executorService;
    }



    /**
     * Connector to get with token
     */
    @Override
    public void get(String url, String token) {
        // A null url makes the call a no-op: nothing is sent and neither callback fires.
        if (url == null)
            return;
        Request request;
        Request.Builder builder = new Request.Builder().url(url);
        // Without a token no Authorization header is sent. For example, token "abc" becomes the
        // header value "Bearer abc".
        if (token != null)
            builder.addHeader("Authorization", "Bearer " + token);
        request = builder.build();
        call(request);
    }

    /**
     * Connector to get with AppKey
     */
    @Override
    public void get(String url, String token, String AppKey, String AppSecret) {
        if (url == null)
            return;
        Request request;
        Request.Builder builder = new Request.Builder().url(url);
        // Both key headers are added unconditionally; only the Authorization header is optional.
        builder.addHeader("x-appkey", AppKey);
        builder.addHeader("x-appsecret", AppSecret);
        if (token != null)
            builder.addHeader("Authorization", "Bearer " + token);
        request = builder.build();
        call(request);
    }

    /**
     * Connector to get with APP Key
     */
    @Override
    public void get(String url, String AppKey, String AppSecret) {
        if (url == null)
            return;
        Request request;
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader("x-appkey", AppKey);
        builder.addHeader("x-appsecret", AppSecret);
        request = builder.build();
        call(request);
    }

    /**
     * Connector to post method with token
     */
    @Override
    public void post(String url, String data, String token) {
        // The log line comes before the null check, so calls that are then ignored are still
        // logged.
        ILogR.D(TAG, "start call request ", url, data);
        if (url == null || data == null)
            return;
        Request request;
        // The body is sent as UTF-8 JSON through the shared JSON media type, and data is not
        // checked to be valid JSON.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(data, JSON));
        if (token != null)
            builder.addHeader("Authorization", "Bearer " + token);
        request = builder.build();
        call(request);
    }



    /**
     * Connector to post method with APPKEY
     */
    @Override
    public void post(String url, String data, String token, String AppKey, String AppSecret) {
        if (url == null || data == null)
            return;
        Request request;
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(data, JSON));
        builder.addHeader("x-appkey", AppKey);
        builder.addHeader("x-appsecret", AppSecret);
        if (token != null)
            builder.addHeader("Authorization", "Bearer " + token);
        request = builder.build();
        call(request);
    }

    /**
     * Connector to post method with APPKEY and extra headers
     */
    public void post(String url, String data, String token, String AppKey, String AppSecret, HashMap<String, String> headers) {
        if (url == null || data == null)
            return;
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(data, JSON));
        builder.addHeader("x-appkey", AppKey);
        builder.addHeader("x-appsecret", AppSecret);
        if (token != null)
            builder.addHeader("Authorization", "Bearer " + token);
        // Extra headers are added after the standard ones with addHeader, which appends rather
        // than replaces. A key that repeats one of the standard headers is therefore sent twice.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        call(builder.build());
    }

    @Override
    public void delete(String url, String token) {
        ILogR.D(TAG, "delete", url);
        if (url == null)
            return;
        // The two branches differ only in whether the Authorization header is added.
        if (token == null) {
            Request request = new Request.Builder().url(url).delete().build();
            call(request);
        } else {
            Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + token).delete().build();
            call(request);
        }
    }

    @Override
    public void postForm(String url, HashMap<String, String> param, String token) {
        ILogR.D(TAG, "postForm", url);
        // Each map entry becomes a form field, which FormBody URL-encodes. param is iterated right
        // away, so it must not be null.
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> item : param.entrySet()) {
            formBuilder.add(item.getKey(), item.getValue());
        }

        RequestBody formBody = formBuilder.build();
        if (token == null) {
            Request request = new Request.Builder().url(url).post(formBody).build();
            call(request);
        } else {
            Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + token).post(formBody).build();
            call(request);
        }
    }

    /**
     * Returns an unbuilt builder carrying both key headers, so a subclass can add the method, body
     * or more headers before handing it to call.
     */
    protected Request.Builder createBuilder(String url, String AppKey, String AppSecret) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader("x-appkey", AppKey);
        builder.addHeader("x-appsecret", AppSecret);
        return builder;
    }
    /**
     * Maps the outcome to callbacks as follows. A 2xx response whose body is non-blank after
     * trimming goes to onSuccess. A blank 2xx body goes to onResultError(-1). A non-2xx response
     * goes to onResultError with the HTTP status and the raw body text. Any exception, network
     * failures included, goes to onResultError(31) with the exception message.
     */
    protected void call(Request request) {
        Runnable task = () -> {
            // A fresh client is created for every request, so no connection pool or settings are
            // shared between calls.
            OkHttpClient client = new OkHttpClient();
            try {
                Response response = client.newCall(request).execute();
                int code = response.code();
                boolean isSuccess = response.isSuccessful();
                // string() reads and closes the body. It is read for error statuses too, so its
                // text can be passed on as the error message.
                String receivedData = response.body().string();

                if (isSuccess) {
                    // Example: a 200 response with a body of spaces and a newline trims to length
                    // 0, so it is reported as error -1 rather than as success.
                    int length = receivedData.trim().length();
                    if (length > 0){
                        onSuccess(receivedData);
                    }else{
                        onResultError(-1, "Empty body response");
                    }
                } else {
                    onResultError(code, receivedData);
                }
            } catch (Exception e) {
                // This also catches exceptions thrown by onSuccess itself, so onResultError(31)
                // can follow an onSuccess call.
                onResultError(31, e.getMessage());
            }
        };
        if (executorService != null) {
            executorService.execute(task);
        } else {
            currentThread = new Thread(task);
            currentThread.start();
        }
    }


    /**
     * Both callbacks run on the worker thread that executed the request, not on the caller's
     * thread.
     */
    protected abstract void onSuccess(String data);
    protected abstract void onResultError(int errorCode, String message);

}
