/*
 * Builds in-process broadcasts for the app and reads their extras back. builder creates a fresh
 * Intent with an action (the app action by default) and stores it, with the Context, in one static
 * shared instance. The chained addValue calls put extras keyed by enum constant names or raw
 * strings, and sendBroadcast stamps the topic and hands the Intent to LocalBroadcastManager. Every
 * builder call overwrites that same instance, so a builder, addValue, sendBroadcast chain must
 * finish before another starts. Receivers use the static getters, which look extras up by the same
 * KEY names.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public class LocalBroadcastUtil {

    /**
     * Default Intent action used by builder(Context); receivers register for this action to get
     * these broadcasts.
     */
    public static final String ROGO_APPLICATION_ACTION_NAME = "rogo.iot.application";
    /**
     * Extra key under which sendBroadcast stores the topic's enum name, so one action can carry
     * many topics.
     */
    public static final String KEY_TOPIC = "rogo.iot.broadcast.topic";
    /**
     * Single shared builder; its intent and context fields are replaced on each builder call.
     */
    private static final LocalBroadcastUtil instance = new LocalBroadcastUtil();
    private Intent intent;
    private Context context;
    private final String TAG = "StateNotifyReceiver";

    /**
     * Topic names travel as the KEY_TOPIC string extra, so renaming a constant changes what
     * receivers match on.
     */
    public enum Topic {
        mqtt, re_syned,
        sync_user_extra, sync_item, sync_data,

        state_device_update, state_dev_elm_update,
        state_event_notify, state_smart_sync_info,
        state_event,

        log_sensor,
        new_external_zb, new_external_matter,new_external_generic,
        matter_ready, zigbee_ready, genericnwk_ready, mesh_ready,
        mesh_gatt_scanning, mesh_next_address, zb_available, zb_paired,
        gateway_config, ir_data, ir_dev_inf, ota_evt,
        system_log,
        nearby_connection, cert_config,
    }

    /**
     * Each constant's name() is the literal extra key, so writers and readers must use the same
     * constant.
     */
    public enum KEY {
        id, mac, product_id, nwk_addr, element,
        evt, smidTmp, dataTmp, attr_type,
        ready, status, is_mesh, is_zigbee,
        entity, is_scanning, is_connected, next_address,
        rssi, cloud_code_cfg, tid,
        ir_protocol, ir_data, ir_rx_sta, ir_tx_sta,
        progress, error,
        time,

        system_log_server_info,
        system_log_client_box_info
    }

    /**
     * Maps the evt string extra to an IoTEventNotify constant by name; Enum.valueOf throws
     * NullPointerException when the extra is missing and IllegalArgumentException for an unknown
     * name.
     */
    public static IoTEventNotify getEventCloudChange(Intent intent) {
        return IoTEventNotify.valueOf(intent.getStringExtra(KEY.evt.name()));
    }

    /**
     * Returns isDefault when the ready extra is absent.
     */
    public static boolean isReady(Intent intent, boolean isDefault) {
        return intent.getBooleanExtra(KEY.ready.name(), isDefault);
    }

    public static String getId(Intent intent) {
        return intent.getStringExtra(KEY.id.name());
    }

    public static String getString(Intent intent, KEY key) {
        return intent.getStringExtra(key.name());
    }

    public static byte[] getBytes(Intent intent, KEY key) {
        return intent.getByteArrayExtra(key.name());
    }

    public static boolean getBoolean(Intent intent, KEY key, boolean dft) {
        return intent.getBooleanExtra(key.name(), dft);
    }

    public static int getInt(Intent intent, KEY key, int dft) {
        return intent.getIntExtra(key.name(), dft);
    }

    public static int[] getInts(Intent intent, KEY key) {
        return intent.getIntArrayExtra(key.name());
    }

    public static long getLong(Intent intent, KEY key, long dft) {
        return intent.getLongExtra(key.name(), dft);
    }

    /**
     * Shorthand for builder with ROGO_APPLICATION_ACTION_NAME as the action.
     */
    public static LocalBroadcastUtil builder(Context context) {
        return builder(context, ROGO_APPLICATION_ACTION_NAME);
    }

    /**
     * Starts a new message: the previous Intent on the shared instance is dropped, so extras never
     * carry over between broadcasts.
     */
    public static LocalBroadcastUtil builder(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);

        instance.intent = intent;
        instance.context = context;
        return instance;
    }

    /**
     * Enum-keyed overloads store under key.name(), so KEY and Topic constants both work; each
     * returns this for chaining and needs builder to have run first, since intent is null until
     * then.
     */
    public LocalBroadcastUtil addValue(Enum key, boolean value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, int value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, int[] value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, byte[] value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, float value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, float[] value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, long value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, long[] value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, String value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    public LocalBroadcastUtil addValue(Enum key, String[] value) {
        intent.putExtra(key.name(), value);
        return this;
    }

    /**
     * String-keyed overloads use the key verbatim, for extras outside the KEY enum.
     */
    public LocalBroadcastUtil addValue(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, int[] value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, float[] value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, long[] value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public LocalBroadcastUtil addValue(String key, String[] value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Adds the topic last, so an earlier addValue under the KEY_TOPIC string is overwritten; the
     * Intent stays on the instance after sending until the next builder call.
     */
    public void sendBroadcast(Enum topic) {
        intent.putExtra(KEY_TOPIC, topic.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
