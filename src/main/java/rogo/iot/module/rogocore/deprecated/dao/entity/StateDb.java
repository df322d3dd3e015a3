/*
 * Data-access contract with a single operation, clear, that removes all stored state rows.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

public interface StateDb {

    void clear();
}
