package com.fss.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the vendor camera SDK, which is not served: the body of a stream-info request.
 */
public class DeviceInfoJson {
    public static String buildDeviceInfo(String serial) {
        try {
            return new JSONObject().put("serial", serial).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
