/*
 * Opens the given database file at the given version through SQLiteOpenHelper. Reads run on the
 * readable database and come back wrapped in a RogoDaoItem; deletes run on the writable database.
 */
package rogo.iot.module.rogocore.impl.impldao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import rogo.iot.module.rogocore.basesdk.dao.IDaoConnection;
import rogo.iot.module.rogocore.basesdk.dao.IDaoItem;

public class RogoDaoConnectionImpl extends SQLiteOpenHelper implements IDaoConnection {

    public RogoDaoConnectionImpl(String file, Context context, int version){
        super(context, file, null, version);
    }

    @Override
    public IDaoItem rawQuery(String sqlText) {
        Cursor cursor =  this.getReadableDatabase().rawQuery(sqlText, null);
        return new RogoDaoItem(cursor);
    }

    @Override
    public IDaoItem query(String tableName, String condition) {
        // The condition is inserted verbatim after WHERE. For example, table "device" with
        // condition "did=3" runs "select * from device where did=3".
        Cursor cursor = this.getReadableDatabase().rawQuery(String.format("select * from %s where %s",tableName, condition), null);
        return new RogoDaoItem(cursor);
    }

    @Override
    public void execSQL(String sqlText) {

    }

    @Override
    public boolean removeItem(String tableName, String condition) {
        // The condition becomes the WHERE clause; Android deletes every row of the table when it
        // is null.
        this.getWritableDatabase().delete(tableName, condition ,null);
        return true;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
