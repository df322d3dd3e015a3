/*
 * Supplies the components needed at startup: mesh key info, the MQTT client, the local network,
 * the authentication handler and schedule task management. Each one is returned through its
 * interface type.
 */
package rogo.iot.module.rogocore.basesdk.deviot;

import rogo.iot.module.rogocore.basesdk.auth.IAuthHandler;
import rogo.iot.module.rogocore.basesdk.localnwk.ILocalNwk;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.schedule.IScheduleTaskMgmt;

public interface IDevIoTStartupComponent {
    MeshKeyInfo getMeshKeyInfo();
    IMqtt getMqtt();
    ILocalNwk getLocalNwk();
    IAuthHandler getAuthenHandler();
    IScheduleTaskMgmt getScheduleTaskMgmt();
}
