/*
 * Declares HTTP GET, POST, DELETE and form-POST calls. Every method returns void, so any result
 * must be delivered some other way, as IoTHttpRequest does through its abstract callbacks.
 */
package rogo.iot.module.rogocore.basesdk.http;

import java.util.HashMap;

public interface IHttpRequest {
    void get(String url, String token, String AppKey, String AppSecret);
    void get(String url, String token);
    void get(String url, String AppKey, String AppSecret);
    void post(String uri, String data, String token);
    void post(String uri, String data, String token, String AppKey, String AppSecret);
    void delete(String url, String token);
    void postForm(String url, HashMap<String, String> param, String token);
}
