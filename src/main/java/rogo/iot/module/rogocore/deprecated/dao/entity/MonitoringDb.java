/*
 * Declares insert, delete, clear and lookup operations for MonitorData records, with lookups by
 * int or long appId, a getCurrent value and a full listing.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.MonitorData;

public interface MonitoringDb {

    void insert(MonitorData data);

    void insertAll(Collection<MonitorData> monitorDataList);

    void delete(int appId);

    void clear();

    MonitorData get(long appId);

    MonitorData get(int appId);

    long getCurrent();

    List<MonitorData> getAll();
}
