/*
 * Low-level database access: runs SQL, removes by id and clause, and returns query results as
 * IDaoItem.
 */
package rogo.iot.module.rogocore.basesdk.dao;

public interface IDaoConnection {

    void execSQL(String sql);

    boolean removeItem(String id, String whereClause);

    IDaoItem rawQuery(String sql);

    IDaoItem query(String table, String selection);
}
