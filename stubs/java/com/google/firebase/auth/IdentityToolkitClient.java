// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): the HTTP part of the stand-in. It posts the documented Identity Toolkit / Secure Token
// REST calls to the local stand-in server, http://ROGO_CLOUD_HOST:ROGO_CLOUD_PORT (environment,
// default 127.0.0.1:18080), under the same paths as the public API (/v1/accounts:..., /v1/token).
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

final class IdentityToolkitClient {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-auth");
        thread.setDaemon(true);
        return thread;
    });

    private IdentityToolkitClient() {
    }

    /**
     * POSTs a JSON body to /v1/{method}; returns the JSON answer, or throws with the server's error
     * message on any status other than 200.
     */
    static JSONObject post(String method, JSONObject body) throws IOException, JSONException {
        return send(baseUrl() + "/v1/" + method + keyQuery(), "application/json", body.toString());
    }

    /**
     * Exchanges a refresh token for a new ID token (/v1/token, grant_type=refresh_token).
     */
    static JSONObject refresh(String refreshToken) throws IOException, JSONException {
        String form = "grant_type=refresh_token&refresh_token=" + URLEncoder.encode(refreshToken, "UTF-8");
        return send(baseUrl() + "/v1/token" + keyQuery(), "application/x-www-form-urlencoded", form);
    }

    private static JSONObject send(String url, String contentType, String body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            if (status != 200) {
                throw new IOException("HTTP " + status + " from " + url + ": " + errorMessage(text));
            }
            return new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }

    private static String errorMessage(String text) {
        try {
            return new JSONObject(text).getJSONObject("error").getString("message");
        } catch (JSONException e) {
            return text;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return buffer.toString("UTF-8");
        }
    }

    private static String baseUrl() {
        return "http://" + env("ROGO_CLOUD_HOST", "127.0.0.1") + ":" + env("ROGO_CLOUD_PORT", "18080");
    }

    /**
     * "?key=API_KEY" from the default FirebaseApp's options, or "" when there is no app or key.
     */
    private static String keyQuery() {
        try {
            String apiKey = FirebaseApp.getInstance().getOptions().getApiKey();
            return apiKey == null || apiKey.isEmpty() ? "" : "?key=" + URLEncoder.encode(apiKey, "UTF-8");
        } catch (IllegalStateException | IOException e) {
            return "";
        }
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
