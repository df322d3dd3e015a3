/*
 * Sends app-wide local broadcasts that carry a topic name. init must run first: it builds the
 * single Intent with the application action and keeps the Context. broadcastTopic then reuses that
 * same Intent for every send, writing the enum constant's name into its topic extra and
 * dispatching it through LocalBroadcastManager, so receivers see one action and tell topics apart
 * by the extra.
 */
package jalvelix;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AppBroadcaster {
    public static final AppBroadcaster INSTANCE = new AppBroadcaster();
    /**
     * Null until init runs; broadcastTopic dereferences it, so calling that earlier throws.
     */
    public Intent intent;
    public Context context;
    public enum BroadcastTopic {
        mqtt,
        re_syned,
        sync_user_extra,
        sync_item,
        sync_data,
        state_device_update,
        state_dev_elm_update,
        state_event_notify,
        state_event,
        log_sensor,
        new_external_zb,
        new_external_matter,
        new_external_generic,
        matter_ready,
        zigbee_ready,
        genericnwk_ready,
        mesh_ready,
        mesh_gatt_scanning,
        mesh_next_address,
        zb_available,
        zb_paired,
        gateway_config,
        ir_data,
        ir_dev_inf,
        ota_evt;

        BroadcastTopic() {
        }
    }

    public static void init(Context context) {
        Intent intent = new Intent();
        intent.setAction("rogo.iot.application");
        INSTANCE.intent = intent;
        INSTANCE.context = context;
    }

    public final void broadcastTopic(BroadcastTopic topicIndex) {
        // The extra is overwritten on the shared Intent each time; sending mqtt, for example, puts
        // the text "mqtt".
        intent.putExtra("rogo.iot.broadcast.topic", topicIndex.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
