/*
 * Reads and clears the RogoDevice table of a DeviceDao Room database. getAll runs SELECT * and
 * maps each row to a RogoDevice, turning text columns back into objects: extraInfo through
 * DeviceExtraInfoJsonConverter, element infos through the shared JSON helper, and id lists through
 * IntArrayParser. clear deletes every row in one transaction with a prepared statement kept across
 * calls.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;

public final class RogoDatabase implements RecordStore {
    /**
     * Turns the stored extraInfo text into the device's extra info object.
     */
    public final DeviceExtraInfoJsonConverter extraRequest = new DeviceExtraInfoJsonConverter();
    /**
     * Supplies the type that element info JSON is parsed into.
     */
    public final TypeHolder typeHolder = new TypeHolder();
    public final RoomDatabase database;
    public final DeleteAllDevicesStatement deleteAllStatement;

    /**
     * Stores the DeviceDao as its RoomDatabase and builds the table's insert, delete and update
     * helpers against it; only the delete-all statement is kept in a field.
     */
    public RogoDatabase(DeviceDao database) {
        this.database = database;
        new DeviceInsertAdapter(this, database);
        new DeviceDeleteAdapter(database);
        new DeviceUpdateAdapter(this, database);
        deleteAllStatement = new DeleteAllDevicesStatement(database);
    }

    @Override
    public final ArrayList getAll() {
        // Takes a pooled query with no bound arguments. It must be released, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RogoDevice", 0);
        database.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor into memory, so rows are read from the
        // live cursor, which the finally block closes.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
            int nwkAddrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nwkAddr");
            int srcAddrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "srcAddr");
            int eidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
            int protocolCtlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "protocolCtl");
            int endpointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endpoint");
            int partnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
            int extraInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraInfo");
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int rootUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootUuid");
            int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
            int cdevIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdev");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int groupVidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupVid");
            int firmCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firmCode");
            int firmVerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firmVer");
            int cfmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cfm");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int elementIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elementIds");
            int elementInfosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elementInfos");
            int featuresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "features");
            int productInfosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productInfos");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Sized to the row count, so the list does not grow while it is filled.
            ArrayList<RogoDevice> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RogoDevice rogoDevice = new RogoDevice();
                // Text columns are checked with isNull so that a NULL stays null, while integer
                // columns are read directly with getInt.
                rogoDevice.setLink(cursor.getInt(linkIndex));
                rogoDevice.setLinkId(cursor.isNull(linkIdIndex) ? null : cursor.getString(linkIdIndex));
                rogoDevice.setNwkAddr(cursor.isNull(nwkAddrIndex) ? null : cursor.getString(nwkAddrIndex));
                rogoDevice.setSrcAddr(cursor.getInt(srcAddrIndex));
                rogoDevice.setEid(cursor.getInt(eidIndex));
                rogoDevice.setProtocolCtl(cursor.getInt(protocolCtlIndex));
                rogoDevice.setEndpoint(cursor.isNull(endpointIndex) ? null : cursor.getString(endpointIndex));
                rogoDevice.setPartnerId(cursor.isNull(partnerIdIndex) ? null : cursor.getString(partnerIdIndex));
                // The raw text is passed on even when it is null; extraRequest.fromJson decides
                // what a null column becomes.
                String extraInfo = cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex);
                rogoDevice.setExtraInfo(extraRequest.fromJson(extraInfo));
                rogoDevice.setMac(cursor.isNull(macIndex) ? null : cursor.getString(macIndex));
                rogoDevice.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                rogoDevice.setRootUuid(cursor.isNull(rootUuidIndex) ? null : cursor.getString(rootUuidIndex));
                // fav is stored as an integer: any non-zero value, such as 1, reads as true and 0
                // reads as false.
                rogoDevice.setFav(cursor.getInt(favIndex) != 0);
                rogoDevice.setCdev(cursor.getInt(cdevIndex));
                rogoDevice.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                rogoDevice.setDesc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                rogoDevice.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                rogoDevice.setGroupId(cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex));
                rogoDevice.setGroupVid(cursor.isNull(groupVidIndex) ? null : cursor.getString(groupVidIndex));
                rogoDevice.setFirmCode(cursor.getInt(firmCodeIndex));
                rogoDevice.setFirmVer(cursor.isNull(firmVerIndex) ? null : cursor.getString(firmVerIndex));
                rogoDevice.setCfm(cursor.getInt(cfmIndex));
                rogoDevice.setUserId(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
                rogoDevice.setLocationId(cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex));
                // The three id list columns hold text that IntArrayParser turns into int arrays; a
                // NULL column is passed to it as null.
                rogoDevice.setElementIds(IntArrayParser.parseIntArray(cursor.isNull(elementIdsIndex) ? null
                        : cursor.getString(elementIdsIndex)));
                String elementInfos = cursor.isNull(elementInfosIndex) ? null : cursor.getString(elementInfosIndex);
                HashMap map = null;
                if (elementInfos != null) {
                    try {
                        // JsonConverter.jsonUtils is shared, so parsing holds JsonConverter.lock;
                        // typeHolder.type gives the map type the text is read into.
                        synchronized (JsonConverter.lock) {
                            map = (HashMap) JsonConverter.jsonUtils.fromJson(elementInfos, typeHolder.type);
                        }
                    } catch (Exception e) {
                        // element infos that cannot be parsed are read as null
                        map = null;
                    }
                }
                // A NULL column and text that fails to parse both leave elementInfos null.
                rogoDevice.setElementInfos(map);
                rogoDevice.setFeatures(IntArrayParser.parseIntArray(cursor.isNull(featuresIndex) ? null
                        : cursor.getString(featuresIndex)));
                rogoDevice.setProductInfos(IntArrayParser.parseIntArray(cursor.isNull(productInfosIndex) ? null
                        : cursor.getString(productInfosIndex)));
                rogoDevice.setCreatedAt(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                rogoDevice.setUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                list.add(rogoDevice);
            }
            return list;
        } finally {
            // Runs whether or not mapping a row throws: the cursor is closed and the query is
            // returned to Room's pool.
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes every device row in one transaction. The statement is taken from deleteAllStatement
     * and handed back afterwards, and endTransaction rolls the delete back if it throws before
     * setTransactionSuccessful.
     */
    @Override
    public final void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

}
