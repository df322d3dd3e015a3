/*
 * Declares device storage: insert one or many RogoDevice objects, delete one by object, by uuid or
 * all at once, and read every row as RogoDevice or IoTDevice.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface DeviceDb {
    void insert(RogoDevice rogoDevice);

    void insertAll(Collection<RogoDevice> rogoDeviceList);

    void delete(RogoDevice rogoDevice);

    void deleteId(String deviceUuid);

    void clear();

    List<RogoDevice> getAll();

    List<IoTDevice> getAll_S();
}
