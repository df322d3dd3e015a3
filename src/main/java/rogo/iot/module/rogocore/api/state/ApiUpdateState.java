/*
 * Gathers element state blocks per device MAC into one JSON object and posts it to the cloud
 * state-update endpoint for a location and source device. Callers fill the pending object with
 * addBlockState, optionally starting with preloadBlockDevice. Building the URL copies the object
 * into the request body and clears it, so each request sends only what was added since the last
 * one. Success and failure are only logged.
 */
package rogo.iot.module.rogocore.api.state;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public abstract class ApiUpdateState extends RogoHttpPost {
    /**
     * This is the pending update, keyed by MAC; each MAC maps element id strings to objects of b0
     * to b7 entries, for example {"AA":{"3":{"b0":"[1, 2]"}}}.
     */
    JSONObject jsUpdate;
    String locId, fromDevId, userId;
    private final String TAG = "ApiUpdateState";

    public ApiUpdateState(String locationId, String deviceId, String userNotify) {
        this.locId = locationId;
        this.fromDevId = deviceId;
        this.userId = userNotify;
        jsUpdate = new JSONObject();
    }

    public ApiUpdateState(String locationId, String deviceId, String userNotify, ExecutorService executorService) {
        super("{}", executorService);
        this.locId = locationId;
        this.fromDevId = deviceId;
        this.userId = userNotify;
        jsUpdate = new JSONObject();
    }

    public void reset() {
        jsUpdate = new JSONObject();
    }

    /**
     * Everything pending is discarded before the empty entry for this MAC is added, so calling
     * this after addBlockState for another device loses that device's blocks.
     */
    public void preloadBlockDevice(String mac) {
        ILogR.D(TAG, "preloadBlockDevice", mac);
        try {
            reset();
            JSONObject jsonObject = new JSONObject();
            jsUpdate.put(mac, jsonObject);
        } catch (Exception e) {
            ILogR.D(TAG, "preloadBlockDevice", mac);
        }
    }

    public void addBlockState(String mac, int elementId, IoTElmStateBlock elementStateBlock) {
        try {
            // The MAC entry is created on first use and reused by later calls for the same MAC, so
            // blocks for several elements gather under one device.
            if (!jsUpdate.has(mac)) {
                jsUpdate.put(mac, new JSONObject());
            }
            JSONObject jsonObject = jsUpdate.getJSONObject(mac);
            addBlockState(jsonObject, elementId, elementStateBlock);
        } catch (Exception e) {
            ILogR.E(TAG, "addBlockState", e, mac);
        }
    }

    /**
     * Only the non-null b0 to b7 arrays are written, each as its Arrays.toString text such as "[1,
     * 2]" rather than a JSON array. An element id seen before is replaced, not merged.
     */
    public void addBlockState(JSONObject jsonObjectDev, int elementId, IoTElmStateBlock elementStateBlock) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (elementStateBlock.getB0() != null) {
                jsonObject.put("b0", Arrays.toString(elementStateBlock.getB0()));
            }
            if (elementStateBlock.getB1() != null) {
                jsonObject.put("b1", Arrays.toString(elementStateBlock.getB1()));
            }
            if (elementStateBlock.getB2() != null) {
                jsonObject.put("b2", Arrays.toString(elementStateBlock.getB2()));
            }
            if (elementStateBlock.getB3() != null) {
                jsonObject.put("b3", Arrays.toString(elementStateBlock.getB3()));
            }
            if (elementStateBlock.getB4() != null) {
                jsonObject.put("b4", Arrays.toString(elementStateBlock.getB4()));
            }
            if (elementStateBlock.getB5() != null) {
                jsonObject.put("b5", Arrays.toString(elementStateBlock.getB5()));
            }
            if (elementStateBlock.getB6() != null) {
                jsonObject.put("b6", Arrays.toString(elementStateBlock.getB6()));
            }
            if (elementStateBlock.getB7() != null) {
                jsonObject.put("b7", Arrays.toString(elementStateBlock.getB7()));
            }
            jsonObjectDev.put(String.valueOf(elementId), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            ILogR.E(TAG, "addBlockState", e);
        }
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The body must be taken before reset: swapping the two would send an empty object, and
        // skipping reset would resend these blocks on the next request.
        setBody(jsUpdate.toString());
        reset();
        // Location, source device and API key fill the first three placeholders, and two literal
        // zeros fill the last two.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_STATE, locId, fromDevId, rogoApiKey, 0, 0);
    }

    @Override
    protected void onResult(String string) {
        ILogR.D(TAG, "update state to cloud successful");
    }

    @Override
    protected void onError(int statusCode, String message) {
        ILogR.D(TAG, "update state to cloud failure", statusCode, message);
    }
}
