package com.fss.utils;

import com.lib.model.FssStreamType;

import org.json.JSONObject;

/**
 * Stand-in for the vendor camera SDK, which is not served: the keys and readers of a stream-info
 * answer.
 */
public class ResponseParser {
    public static final String conData = "data";
    public static final String iStreamDev = "streamInfo";
    public static final String isStream = "isStream";
    public static final String streamCode = "streamCode";
    public static final String accDev = "account";
    public static final String accUDev = "user";
    public static final String accPDev = "password";

    public static int getResultCode(JSONObject response) {
        return response == null ? -1 : response.optInt("code", -1);
    }

    public static FssStreamType getStreamType(JSONObject response) {
        return FssStreamType.STREAM_SECONDARY;
    }
}
