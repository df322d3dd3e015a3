package rogo.iot.module.rogocore.mesh.foundation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.mesh.entity.MeshConfiguration;
import rogo.iot.module.rogocore.mesh.foundation.parameter.GattOtaParameters;
import rogo.iot.module.rogocore.mesh.util.MeshLogger;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * The mesh service keeps the handler and the
 * network it is given; a firmware update cannot reach a node here, so it ends with the OTA_FAIL
 * event, on the main thread as the library reports its events.
 */
public class MeshService {
    public static final String EVENT_OTA_FAIL = "com.telink.sig.mesh.OTA_FAIL";

    private static final MeshService INSTANCE = new MeshService();

    private Context context;
    private EventHandler eventHandler;
    private MeshConfiguration configuration;

    public static MeshService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EventHandler eventHandler) {
        this.context = context;
        this.eventHandler = eventHandler;
    }

    public void setupMeshNetwork(MeshConfiguration configuration) {
        this.configuration = configuration;
    }

    public void startGattOta(GattOtaParameters parameters) {
        MeshLogger.d("startGattOta: no mesh connection, node " + parameters.filter.target);
        final EventHandler handler = eventHandler;
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.onEventHandle(new Event<>(this, EVENT_OTA_FAIL)));
        }
    }

    public void clear() {
        eventHandler = null;
        configuration = null;
    }
}
