package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;

/**
 * Room update helper for RogoDevice rows, keyed by mac like DeviceDeleteAdapter. The SET part has
 * DeviceInsertAdapter's 30 columns in its order, so its bind fills places 1 to 30 and the mac of
 * the row to update fills place 31.
 */
public final class DeviceUpdateAdapter extends EntityDeletionOrUpdateAdapter<RogoDevice> {
    public final DeviceInsertAdapter columns;

    public DeviceUpdateAdapter(RogoDatabase owner, DeviceDao deviceDao) {
        super(deviceDao);
        this.columns = new DeviceInsertAdapter(owner, deviceDao);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `RogoDevice` SET `link` = ?,`linkId` = ?,`nwkAddr` = ?,`srcAddr` = ?,`eid` = ?,`protocolCtl` = ?,`endpoint` = ?,`partnerId` = ?,`extraInfo` = ?,`mac` = ?,`uuid` = ?,`rootUuid` = ?,`fav` = ?,`cdev` = ?,`label` = ?,`desc` = ?,`productId` = ?,`groupId` = ?,`groupVid` = ?,`firmCode` = ?,`firmVer` = ?,`cfm` = ?,`userId` = ?,`locationId` = ?,`elementIds` = ?,`elementInfos` = ?,`features` = ?,`productInfos` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `mac` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RogoDevice device) {
        columns.bind(statement, device);
        if (device.getMac() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, device.getMac());
        }
    }
}
