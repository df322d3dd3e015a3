/*
 * Declares one operation, clear, which takes no arguments and returns nothing.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

public interface ProductDb {

    void clear();
}
