package rogo.iot.module.rogo_app.data.source.local;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room binding for UDeviceCtlDao. The DAO declares no queries, so it only holds the database.
 */
public final class UDeviceCtlDao_Impl implements UDeviceCtlDao {
  private final RoomDatabase __db;

  public UDeviceCtlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
