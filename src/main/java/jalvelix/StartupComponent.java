/*
 * Hands the local device stack the parts it needs at startup. Most are read from the owning
 * service at call time: its local network manager and its MQTT client. The others are the shared
 * schedule task manager, the auth handler and the mesh key given at construction.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.auth.IAuthHandler;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTStartupComponent;
import rogo.iot.module.rogocore.basesdk.localnwk.ILocalNwk;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.schedule.IScheduleTaskMgmt;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;

public final class StartupComponent implements IDevIoTStartupComponent{

    public final RogoServiceBase owner;
    public final MeshKeyInfo meshKeyInfo;
    /**
     * The service is kept through its RogoServiceBase type, so only members of that base are used.
     */
    public StartupComponent(RogoSmartService service, MeshKeyInfo meshKeyInfo) {
        this.owner = service;
        this.meshKeyInfo = meshKeyInfo;
    }

    @Override
    public final ILocalNwk getLocalNwk() {
        return this.owner.localNwkManager;
    }

    @Override
    public final MeshKeyInfo getMeshKeyInfo() {
        return meshKeyInfo;
    }

    @Override
    public final IMqtt getMqtt() {
        return this.owner.getMqttClient();
    }

    @Override
    public final IScheduleTaskMgmt getScheduleTaskMgmt() {
        ScheduleTaskMgr mgmt;
        // Reads the static instance under the class lock. It is null if no manager has been
        // created yet, and startHostDevice creates one before starting authenticated mode.
        synchronized (ScheduleTaskMgr.class) {
            mgmt = ScheduleTaskMgr.instance;
        }
        return mgmt;
    }

    @Override
    public final IAuthHandler getAuthenHandler() {
        return AuthHandler.instance();
    }
}
