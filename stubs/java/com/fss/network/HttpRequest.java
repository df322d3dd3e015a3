package com.fss.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import vault.PriorityThreads;
import vault.ResponseCallback;

/**
 * Stand-in for the vendor camera SDK, which is not served: the camera cloud request. The cloud is
 * not served, so a request task sends nothing and answers its callback with a failure.
 */
public class HttpRequest {
    public static long lastRequestTime;

    private static PriorityThreads sharedThreads;

    private static synchronized PriorityThreads sharedThreads() {
        if (sharedThreads == null)
            sharedThreads = new PriorityThreads();
        return sharedThreads;
    }

    public static class RequestBuilder {
        public final String method;

        public String baseUrl = "";

        public String url = "";

        public final Map<String, String> headers = new HashMap<>();

        public byte[] body;

        public boolean shouldRetry = true;

        public ResponseCallback callback;

        public final PriorityThreads threads = sharedThreads();

        public RequestBuilder(String method) {
            this.method = method;
        }

        public RequestBuilder setBaseUrl(String environment) {
            this.baseUrl = "http://127.0.0.1";
            return this;
        }
    }

    public static class RequestTask implements Runnable {
        private final RequestBuilder builder;

        public RequestTask(RequestBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void run() {
            if (builder.callback != null)
                builder.callback.onFailure(new IOException("The camera cloud is not served: " + builder.method + " " + builder.url));
        }
    }
}
