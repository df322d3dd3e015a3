/*
 * Turns a RogoDevice into one row of the RogoDevice table for Room. createQuery supplies a
 * thirty-column INSERT OR REPLACE statement, and bind fills its placeholders from the device's
 * getters in column order. Missing strings bind as NULL, the extra info and element-info map are
 * stored as JSON text, and the array fields are stored as comma-separated text.
 */
package jalvelix;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

// Room-generated insert helper for RogoDevice entity
public final class DeviceInsertAdapter extends EntityInsertionAdapter<RogoDevice> {

    /**
     * bind dereferences this database's extraRequest and typeHolder fields before each JSON
     * conversion, so both must be non-null whenever rows are inserted.
     */
    public final RogoDatabase database;

    public DeviceInsertAdapter(RogoDatabase database, DeviceDao deviceDao) {
        super(deviceDao);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary-key column and then insert this one, so saving a device again overwrites it
        // instead of failing. The thirty placeholders are numbered 1 to 30 in the order of the
        // column list, and bind must follow that order exactly.
        return "INSERT OR REPLACE INTO `RogoDevice` (`link`,`linkId`,`nwkAddr`,`srcAddr`,`eid`,`protocolCtl`,`endpoint`,`partnerId`,`extraInfo`,`mac`,`uuid`,`rootUuid`,`fav`,`cdev`,`label`,`desc`,`productId`,`groupId`,`groupVid`,`firmCode`,`firmVer`,`cfm`,`userId`,`locationId`,`elementIds`,`elementInfos`,`features`,`productInfos`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RogoDevice device) {
        // Placeholder indexes are one-based and must match the column list in createQuery, so
        // adding a column means shifting every later index here. Numeric getters bind directly,
        // and each nullable string binds NULL when absent.
        statement.bindLong(1, device.getLink());

        if (device.getLinkId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, device.getLinkId());
        }

        if (device.getNwkAddr() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, device.getNwkAddr());
        }

        statement.bindLong(4, device.getSrcAddr());
        statement.bindLong(5, device.getEid());
        statement.bindLong(6, device.getProtocolCtl());

        if (device.getEndpoint() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, device.getEndpoint());
        }

        if (device.getPartnerId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, device.getPartnerId());
        }

        DeviceExtraInfo extraInfo = device.getExtraInfo();
        database.extraRequest.getClass();
        // Extra info is serialized through JsonConverter.toJson; a null result stores NULL in
        // extraInfo.
        String extraJson = JsonConverter.toJson(extraInfo);

        if (extraJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, extraJson);
        }

        if (device.getMac() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, device.getMac());
        }

        if (device.getUuid() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, device.getUuid());
        }

        if (device.getRootUuid() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, device.getRootUuid());
        }

        // SQLite has no boolean type, so fav is stored as 1 for true and 0 for false.
        statement.bindLong(13, device.isFav() ? 1L : 0L);
        statement.bindLong(14, device.getCdev());

        if (device.getLabel() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, device.getLabel());
        }

        if (device.getDesc() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, device.getDesc());
        }

        if (device.getProductId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, device.getProductId());
        }

        if (device.getGroupId() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, device.getGroupId());
        }

        if (device.getGroupVid() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, device.getGroupVid());
        }

        statement.bindLong(20, device.getFirmCode());

        if (device.getFirmVer() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, device.getFirmVer());
        }

        statement.bindLong(22, device.getCfm());

        if (device.getUserId() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, device.getUserId());
        }

        if (device.getLocationId() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, device.getLocationId());
        }

        // Arrays.toString followed by stripping the brackets yields plain comma-separated text.
        // For example, elementIds {3, 7} becomes "[3, 7]" and then "3, 7".
        String elementIds = Arrays.toString(device.getElementIds()).replaceAll("[\\[\\]]", "");
        if (elementIds == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, elementIds);
        }

        HashMap<Integer, IoTElementInfo> elementInfos = device.getElementInfos();
        database.typeHolder.getClass();
        String elementInfosJson;
        // Calls on the shared JsonConverter.jsonUtils are serialized on JsonConverter.lock, so
        // concurrent inserts never use it at the same time. A null map stores NULL.
        synchronized (JsonConverter.lock) {
            elementInfosJson = elementInfos != null ? JsonConverter.jsonUtils.toJson(elementInfos) : null;
        }

        if (elementInfosJson == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, elementInfosJson);
        }

        // Features and product infos use the same bracket-stripping join as elementIds.
        String features = Arrays.toString(device.getFeatures()).replaceAll("[\\[\\]]", "");
        if (features == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, features);
        }

        String productInfos = Arrays.toString(device.getProductInfos()).replaceAll("[\\[\\]]", "");
        if (productInfos == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, productInfos);
        }

        if (device.getCreatedAt() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, device.getCreatedAt());
        }

        if (device.getUpdatedAt() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, device.getUpdatedAt());
        }
    }
}
