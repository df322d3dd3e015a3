/*
 * Interface the device layer talks through in two directions. It reports events: element state
 * changes with two permission flags, network status, new external USB files and stopped local
 * devices. It also asks for device ids, labels, eids and Zigbee pairing records. init hands over
 * an IDevIoTAppCallback, which links this interface to the app data callback.
 */
package rogo.iot.module.rogocore.basesdk.deviot;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.zigbee.ZbPaired;

public interface IDevIoTCallback {
    void onStateChange( int EID,int[] result,boolean aPermitted,boolean rPermitted);
    void onNwkStatus( boolean completed,int isNew,int successCnt);

    void onNewExtUsbNwkDevice(String fn,int fSize);

    String getDevId(String broadcastAdr);
    String getDevLabel(String devId);
    int    getEidDevice(String devId);

    Collection<ZbPaired> getZbPaired(int eid);

    void updateZbPairedToCloud(int eid,ZbPaired zbPaired,SuccessStatus ss) ;

    void onLocalDeviceStopped(String eid,int devDatId);

    void   init(String cufDId,int devDatId,IDevIoTAppCallback appCallback);

    void requestLoadLocalDevData(String eid, int devDatId);
}
