/*
 * Declares storage operations for RogoLocation records: single and bulk insert, delete by object
 * or by id, clear, and lookup of all locations or one by id. The _S variants return IoTLocation
 * instead.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

public interface LocationDb {

    void insert(RogoLocation mLocation);

    void insertAll(Collection<RogoLocation> mLocations);

    void delete(RogoLocation mLocation);

    void clear();

    void deleteId(String id);

    List<RogoLocation> getAll();

    RogoLocation get(String id);

    List<IoTLocation> getAll_S();

    IoTLocation get_S(String id);
}
