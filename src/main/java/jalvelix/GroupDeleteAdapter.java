/*
 * Room delete adapter that removes the RogoGroup row whose uuid matches the entity; bind fills the
 * single placeholder.
 */
package jalvelix;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.GroupDao;

public final class GroupDeleteAdapter extends EntityDeletionOrUpdateAdapter<GroupEntity> {

    public GroupDeleteAdapter(GroupDao groupDao) {
        super(groupDao);
    }


    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM `RogoGroup` WHERE `uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        // A null uuid binds NULL, and uuid = NULL matches no row in SQL, so nothing is deleted.
        if (value.getUuid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUuid());
        }
    }
}
