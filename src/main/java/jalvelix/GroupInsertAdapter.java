/*
 * Writes a GroupEntity as one row of RogoGroup for Room, replacing any row that conflicts on a
 * key. createQuery lists twelve columns, and bind fills the matching placeholders by position.
 * bind stores extraInfo as JSON text and binds SQL NULL for each null string.
 */
package jalvelix;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.GroupDao;

public final class GroupInsertAdapter extends EntityInsertionAdapter<GroupEntity> {
    public final GroupDaoImpl typeConverters;

    public GroupInsertAdapter(GroupDaoImpl typeConverter, GroupDao groupDao) {
        super(groupDao);
        this.typeConverters = typeConverter;
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Column order here fixes the bind indices: link is 1, extraInfo 4 and updatedAt 12.
        return "INSERT OR REPLACE INTO `RogoGroup` (`link`,`linkId`,`elementId`,`extraInfo`,`uuid`,`label`,`desc`,`type`,`userId`,`locationId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        // link, elementId and type are numeric and are always bound, never NULL.
        stmt.bindLong(1, (long)value.getLink());
        if (value.getLinkId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getLinkId());
        }
        stmt.bindLong(3, value.getElementId());
        // extraInfo is serialized with JsonConverter.toJson; when that yields null the column is
        // NULL.
        final String _tmp = JsonConverter.toJson(value.getExtraInfo());
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
        if (value.getUuid() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getUuid());
        }
        if (value.getLabel() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getLabel());
        }
        if (value.getDesc() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDesc());
        }
        stmt.bindLong(8, value.getType());
        if (value.getUserId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getUserId());
        }
        if (value.getLocationId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getLocationId());
        }
        // Timestamps are stored as the strings the entity holds, with no parsing or formatting.
        if (value.getCreatedAt() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getUpdatedAt());
        }
    }
}
