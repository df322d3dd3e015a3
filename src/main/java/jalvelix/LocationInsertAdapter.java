/*
 * Maps a LocationEntity onto the eleven placeholders of its insert statement for Room. bind walks
 * the columns in createQuery order. It converts extraInfo to JSON, coordinates to a flattened
 * number string, and null strings to SQL NULL. The numeric link and type columns are always bound.
 */
package jalvelix;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;

import rogo.iot.module.rogocore.deprecated.dao.LocationDao;

/**
 * Room insert adapter writing LocationEntity values to RogoLocation; INSERT OR REPLACE overwrites
 * conflicting rows.
 */
public final class LocationInsertAdapter extends EntityInsertionAdapter<LocationEntity> {

    public final LocationDaoImpl typeConverters;

    public LocationInsertAdapter(LocationDaoImpl converter, LocationDao locationDao) {
        super(locationDao);
        this.typeConverters = converter;
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Placeholder order here must match the bind indices: link is 1, coordinates 9 and
        // updatedAt 11.
        return "INSERT OR REPLACE INTO `RogoLocation` (`link`,`linkId`,`extraInfo`,`uuid`,`label`,`desc`,`type`,`userId`,`coordinates`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        stmt.bindLong(1, (long)value.getLink());
        if (value.getLinkId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getLinkId());
        }
        // A null JSON result from the converter is stored as NULL, not as an empty string.
        final String converterVal = JsonConverter.toJson(value.getExtraInfo());
        if (converterVal == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, converterVal);
        }
        if (value.getUuid() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getUuid());
        }
        if (value.getLabel() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getLabel());
        }
        if (value.getDesc() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDesc());
        }
        // type has no null case and is widened to long for binding.
        stmt.bindLong(7, (long)value.getType());
        if (value.getUserId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getUserId());
        }

        // coordinates stored as comma separated values without brackets
        final float[] coordinates = value.getCoordinates();
        // Example: {10.5f, 106.7f} gives Arrays.toString output [10.5, 106.7], and stripping the
        // brackets leaves 10.5, 106.7 with a space after each comma. An empty array becomes an
        // empty string rather than NULL; only a null array binds NULL.
        final String converterCords;
        if (coordinates != null) {
            converterCords = Arrays.toString(coordinates).replaceAll("[\\[\\]]", "");
        } else {
            converterCords = null;
        }
        if (converterCords == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, converterCords);
        }
        // Both timestamps are stored verbatim as strings.
        if (value.getCreatedAt() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getUpdatedAt());
        }
    }
}
