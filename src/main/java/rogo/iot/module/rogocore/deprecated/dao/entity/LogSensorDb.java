/*
 * Declares storage operations for RogoDataLog records: single and bulk inserts, deletion by
 * record, by pk or by pk with ta, a full clear, a lookup by pk, ta and cp, and listings narrowed
 * by pk and ta.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;

/**
 * Sensor log blocks, keyed by device (pk), attribute (ta) and block (cp).
 */
public interface LogSensorDb {

    void insert(RogoDataLog data);

    void insertAll(Collection<RogoDataLog> list);

    void delete(RogoDataLog data);

    void delete(String pk);

    void deleteAll(String pk, int ta);

    void clear();

    RogoDataLog get(String pk, int ta, int cp);

    List<RogoDataLog> getAll();

    List<RogoDataLog> getAll(String pk);

    List<RogoDataLog> getAll(String pk, int ta);
}
