/*
 * Stores and loads RogoDevice rows in the RogoDevice table of a Room database, implementing
 * DeviceDb. The constructor prepares four reusable statements: an insert-or-replace, a delete
 * keyed by mac, a delete keyed by uuid and a delete-all. Each write method runs its statement
 * inside a transaction that commits only when the statement finishes without throwing. Reads run a
 * SELECT, walk the cursor row by row and fill a fresh object per row. The extra-info, element-info
 * and int-array columns are turned back from text with the same converters the insert uses to
 * write them. getAll returns full RogoDevice objects, and getAll_S maps a chosen subset of columns
 * onto IoTDevice objects.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterDeviceExtra;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIntArrays;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIoTElements;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Every method blocks the calling thread on database work and reuses statements built once in the
 * constructor, so an instance is tied to the single RoomDatabase it was given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDb_Impl implements DeviceDb {
    // Database that every statement, transaction and query here runs against; it is also passed to
    // each adapter and shared statement so they compile against it.
    private final RoomDatabase __db;

    // Builds the INSERT OR REPLACE statement and binds one RogoDevice's thirty columns into it;
    // insert and insertAll both use it.
    private final EntityInsertionAdapter<RogoDevice> __insertionAdapterOfRogoDevice;

    // Deletes rows whose mac column equals the given device's mac; only delete uses it.
    private final EntityDeletionOrUpdateAdapter<RogoDevice> __deletionAdapterOfRogoDevice;

    // Compiled statement that deletes by uuid, acquired and released around each deleteId call so
    // it can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // Compiled statement with no condition that empties the table, acquired and released around
    // each clear call.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Turns the extra-info value into text for placeholder 8 on write and back into an object on
    // read; one instance is used in both directions.
    private final ConverterDeviceExtra __converterDeviceExtra = new ConverterDeviceExtra();

    // Does the same for element infos: placeholder 26 on write, and the elementInfos column in
    // both getAll and getAll_S on read.
    private final ConverterIoTElements __converterIoTElements = new ConverterIoTElements();

    public DeviceDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // On a key conflict, SQLite's REPLACE removes the clashing row and inserts this one, so
        // storing a device that is already present overwrites it instead of failing.
        this.__insertionAdapterOfRogoDevice = new EntityInsertionAdapter<RogoDevice>(__db) {
            @Override
            protected String createQuery() {
                // Column order here fixes the placeholder numbers that bind uses: link is ?1, mac
                // is ?9, uuid is ?10 and updatedAt is ?30. Adding or moving a column means
                // renumbering every later bind call.
                return "INSERT OR REPLACE INTO `RogoDevice` (`link`,`linkId`,`nwkAddr`,`srcAddr`,`eid`,`endpoint`,`partnerId`,`extraInfo`,`mac`,`uuid`,`rootUuid`,`fav`,`cdev`,`label`,`desc`,`productId`,`groupId`,`groupVid`,`firmCode`,`firmVer`,`cfm`,`userId`,`locationId`,`protocolCtl`,`elementIds`,`elementInfos`,`features`,`productInfos`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all thirty placeholders from one device. Primitive getters go straight in with
            // bindLong. Each String or converter result is bound as SQL NULL when it is null,
            // because bindString is never handed a null.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoDevice value) {
                stmt.bindLong(1, value.getLink());
                if (value.getLinkId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLinkId());
                }
                if (value.getNwkAddr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNwkAddr());
                }
                stmt.bindLong(4, value.getSrcAddr());
                stmt.bindLong(5, value.getEid());
                if (value.getEndpoint() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndpoint());
                }
                if (value.getPartnerId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPartnerId());
                }
                // A null from the converter is stored as NULL, and getAll passes that NULL back
                // through stringToObject, so the converter decides what a missing value becomes on
                // read.
                final String _tmp = __converterDeviceExtra.objectToString(value.getExtraInfo());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                if (value.getMac() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMac());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUuid());
                }
                if (value.getRootUuid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRootUuid());
                }
                final int _tmp_1;
                // Booleans are stored as integers, with true as 1 and false as 0; the read paths
                // treat any non-zero value as true.
                _tmp_1 = value.isFav() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                stmt.bindLong(13, value.getCdev());
                if (value.getLabel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLabel());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDesc());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProductId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGroupId());
                }
                if (value.getGroupVid() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGroupVid());
                }
                stmt.bindLong(19, value.getFirmCode());
                if (value.getFirmVer() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getFirmVer());
                }
                stmt.bindLong(21, value.getCfm());
                if (value.getUserId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUserId());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getLocationId());
                }
                stmt.bindLong(24, value.getProtocolCtl());
                // The three int-array fields (elementIds, features, productInfos) go through the
                // static ConverterIntArrays helper, while element infos use the instance
                // converter; each result is null-checked the same way.
                final String _tmp_2 = ConverterIntArrays.intArraysToString(value.getElementIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_2);
                }
                final String _tmp_3 = __converterIoTElements.objectToString(value.getElementInfos());
                if (_tmp_3 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_3);
                }
                final String _tmp_4 = ConverterIntArrays.intArraysToString(value.getFeatures());
                if (_tmp_4 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_4);
                }
                final String _tmp_5 = ConverterIntArrays.intArraysToString(value.getProductInfos());
                if (_tmp_5 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_5);
                }
                // Timestamps are stored as the strings the getters return, with no parsing or
                // conversion.
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getUpdatedAt());
                }
            }
        };
        // The delete matches on mac alone, so it removes every row whose mac equals the device's,
        // whatever the device's other fields hold.
        this.__deletionAdapterOfRogoDevice = new EntityDeletionOrUpdateAdapter<RogoDevice>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `RogoDevice` WHERE `mac` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoDevice value) {
                // A device with a null mac binds NULL, and because mac = NULL is never true in
                // SQL, that delete removes nothing.
                if (value.getMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMac());
                }
            }
        };
        // deleteId keys on the uuid column, whereas delete keys on mac.
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoDevice WHERE uuid = ?";
                return _query;
            }
        };
        // Has no WHERE clause, so each clear removes every row in the table.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoDevice";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RogoDevice rogoDevice) {
        // Throws if called from inside a suspending Room transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoDevice.insert(rogoDevice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final Collection<RogoDevice> rogoDeviceList) {
        __db.assertNotSuspendingTransaction();
        // All devices go into one transaction, so either every row is written or, if any insert
        // throws, none is; an empty collection commits with no change.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoDevice.insert(rogoDeviceList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RogoDevice rogoDevice) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the mac-keyed delete and returns the number of rows removed, which this
            // method ignores.
            __deletionAdapterOfRogoDevice.handle(rogoDevice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteId(final String deviceUuid) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally returns it to the pool even if beginTransaction or the delete throws, so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        // A null uuid is bound as NULL, and because uuid = NULL is never true in SQL, that call
        // deletes nothing.
        if (deviceUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceUuid);
        }
        try {
            __db.beginTransaction();
            try {
                // The count of removed rows is dropped, so deleting a uuid that is not stored is
                // not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteId.release(_stmt);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Follows the same order as deleteId (acquire, transaction, release in finally) but has no
        // arguments to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<RogoDevice> getAll() {
        // Reads every column of every row, so the result holds one fully populated RogoDevice per
        // stored row; an empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM RogoDevice";
        // The query object comes from a pool, sized here for zero bind arguments, and is released
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the read runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so SELECT * works
            // whatever the table's physical column order is; a missing column throws here before
            // any row is read.
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfNwkAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "nwkAddr");
            final int _cursorIndexOfSrcAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "srcAddr");
            final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRootUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rootUuid");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfCdev = CursorUtil.getColumnIndexOrThrow(_cursor, "cdev");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupVid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVid");
            final int _cursorIndexOfFirmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "firmCode");
            final int _cursorIndexOfFirmVer = CursorUtil.getColumnIndexOrThrow(_cursor, "firmVer");
            final int _cursorIndexOfCfm = CursorUtil.getColumnIndexOrThrow(_cursor, "cfm");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfProtocolCtl = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolCtl");
            final int _cursorIndexOfElementIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementIds");
            final int _cursorIndexOfElementInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "elementInfos");
            final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
            final int _cursorIndexOfProductInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "productInfos");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presizing to the row count avoids regrowing the list while rows are added.
            final List<RogoDevice> _result = new ArrayList<RogoDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoDevice _item;
                _item = new RogoDevice();
                final int _tmpLink;
                // Primitive columns (link, srcAddr, eid, cdev, firmCode, cfm, protocolCtl) are
                // read with getInt and no null check. Every String column is checked with isNull
                // first and set to null when it holds NULL.
                _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _item.setLinkId(_tmpLinkId);
                final String _tmpNwkAddr;
                if (_cursor.isNull(_cursorIndexOfNwkAddr)) {
                    _tmpNwkAddr = null;
                } else {
                    _tmpNwkAddr = _cursor.getString(_cursorIndexOfNwkAddr);
                }
                _item.setNwkAddr(_tmpNwkAddr);
                final int _tmpSrcAddr;
                _tmpSrcAddr = _cursor.getInt(_cursorIndexOfSrcAddr);
                _item.setSrcAddr(_tmpSrcAddr);
                final int _tmpEid;
                _tmpEid = _cursor.getInt(_cursorIndexOfEid);
                _item.setEid(_tmpEid);
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                    _tmpEndpoint = null;
                } else {
                    _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                _item.setEndpoint(_tmpEndpoint);
                final String _tmpPartnerId;
                if (_cursor.isNull(_cursorIndexOfPartnerId)) {
                    _tmpPartnerId = null;
                } else {
                    _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
                }
                _item.setPartnerId(_tmpPartnerId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The stored text, or null for a NULL column, goes back through the same converter
                // instance that wrote it in bind.
                _item.setExtraInfo(__converterDeviceExtra.stringToObject(_tmp));
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item.setMac(_tmpMac);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpRootUuid;
                if (_cursor.isNull(_cursorIndexOfRootUuid)) {
                    _tmpRootUuid = null;
                } else {
                    _tmpRootUuid = _cursor.getString(_cursorIndexOfRootUuid);
                }
                _item.setRootUuid(_tmpRootUuid);
                final boolean _tmpFav;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
                // Reverses the 1/0 encoding from bind: a stored 0 gives false and any other value,
                // for example 1, gives true.
                _tmpFav = _tmp_1 != 0;
                _item.setFav(_tmpFav);
                final int _tmpCdev;
                _tmpCdev = _cursor.getInt(_cursorIndexOfCdev);
                _item.setCdev(_tmpCdev);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupVid;
                if (_cursor.isNull(_cursorIndexOfGroupVid)) {
                    _tmpGroupVid = null;
                } else {
                    _tmpGroupVid = _cursor.getString(_cursorIndexOfGroupVid);
                }
                _item.setGroupVid(_tmpGroupVid);
                final int _tmpFirmCode;
                _tmpFirmCode = _cursor.getInt(_cursorIndexOfFirmCode);
                _item.setFirmCode(_tmpFirmCode);
                final String _tmpFirmVer;
                if (_cursor.isNull(_cursorIndexOfFirmVer)) {
                    _tmpFirmVer = null;
                } else {
                    _tmpFirmVer = _cursor.getString(_cursorIndexOfFirmVer);
                }
                _item.setFirmVer(_tmpFirmVer);
                final int _tmpCfm;
                _tmpCfm = _cursor.getInt(_cursorIndexOfCfm);
                _item.setCfm(_tmpCfm);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
                final int _tmpProtocolCtl;
                _tmpProtocolCtl = _cursor.getInt(_cursorIndexOfProtocolCtl);
                _item.setProtocolCtl(_tmpProtocolCtl);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfElementIds)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfElementIds);
                }
                // elementIds, features and productInfos are each rebuilt with
                // ConverterIntArrays.stringToIntArrays, mirroring intArraysToString in bind.
                _item.setElementIds(ConverterIntArrays.stringToIntArrays(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfElementInfos)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfElementInfos);
                }
                _item.setElementInfos(__converterIoTElements.stringToObject(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfFeatures)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
                }
                _item.setFeatures(ConverterIntArrays.stringToIntArrays(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfProductInfos)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfProductInfos);
                }
                _item.setProductInfos(ConverterIntArrays.stringToIntArrays(_tmp_5));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup or
            // converter throws, so neither is leaked.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<IoTDevice> getAll_S() {
        // Selects nineteen named columns, and the loop below reads them by position: index 0 is
        // uuid, 7 is elementInfos and 18 is userId. Reordering this list without changing the
        // indexes would put values into the wrong setters.
        final String _sql = "SELECT uuid,rootUuid, mac,label,fav,cdev,cfm, elementInfos, srcAddr, groupId, productId,features,elementIds,productInfos,firmCode, firmVer, locationId, protocolCtl, userId FROM RogoDevice";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<IoTDevice> _result = new ArrayList<IoTDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTDevice _item;
                // Each row becomes a new IoTDevice. Columns outside the SELECT, such as link,
                // linkId or partnerId, are never read.
                _item = new IoTDevice();
                final String _tmpUuid;
                if (_cursor.isNull(0)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(0);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpRootUuid;
                if (_cursor.isNull(1)) {
                    _tmpRootUuid = null;
                } else {
                    _tmpRootUuid = _cursor.getString(1);
                }
                _item.setRootUuid(_tmpRootUuid);
                final String _tmpMac;
                if (_cursor.isNull(2)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(2);
                }
                _item.setMac(_tmpMac);
                final String _tmpLabel;
                if (_cursor.isNull(3)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(3);
                }
                _item.setLabel(_tmpLabel);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(4);
                // Same reading as getAll: any non-zero fav value means true.
                _tmpFav = _tmp != 0;
                _item.setFav(_tmpFav);
                final int _tmpCdev;
                _tmpCdev = _cursor.getInt(5);
                _item.setCdev(_tmpCdev);
                final int _tmpCfm;
                _tmpCfm = _cursor.getInt(6);
                _item.setCfm(_tmpCfm);
                final String _tmp_1;
                if (_cursor.isNull(7)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(7);
                }
                // Element infos are decoded by the same converter instance that getAll uses.
                _item.setElementInfos(__converterIoTElements.stringToObject(_tmp_1));
                final String _tmpGroupId;
                // groupId is the tenth name in the SELECT, hence index 9.
                if (_cursor.isNull(9)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(9);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpProductId;
                if (_cursor.isNull(10)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(10);
                }
                _item.setProductId(_tmpProductId);
                final String _tmp_2;
                if (_cursor.isNull(11)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(11);
                }
                _item.setFeatures(ConverterIntArrays.stringToIntArrays(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(12)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(12);
                }
                _item.setElementIds(ConverterIntArrays.stringToIntArrays(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(13)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(13);
                }
                _item.setProductInfos(ConverterIntArrays.stringToIntArrays(_tmp_4));
                final int _tmpFirmCode;
                _tmpFirmCode = _cursor.getInt(14);
                _item.setFirmCode(_tmpFirmCode);
                final String _tmpFirmVer;
                if (_cursor.isNull(15)) {
                    _tmpFirmVer = null;
                } else {
                    _tmpFirmVer = _cursor.getString(15);
                }
                _item.setFirmVer(_tmpFirmVer);
                final String _tmpLocationId;
                if (_cursor.isNull(16)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(16);
                }
                _item.setLocationId(_tmpLocationId);
                final int _tmpProtocolCtl;
                _tmpProtocolCtl = _cursor.getInt(17);
                _item.setProtocolCtl(_tmpProtocolCtl);
                final String _tmpUserId;
                if (_cursor.isNull(18)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(18);
                }
                _item.setUserId(_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in getAll, the cursor and pooled query are freed even if a read or converter
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports no extra converter classes. The converters this class uses are created as its own
    // fields or called statically, so none has to be supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
