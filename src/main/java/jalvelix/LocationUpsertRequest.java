package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

public final class LocationUpsertRequest extends LocationGetRequest {
    public final SuccessCallback callback;

    @Override
    public final void handleResult(Object groupRecord) {
        // The object must be a GroupRecord, or the cast throws.
        IoTLocation finalGroupRecord = (GroupRecord) groupRecord;
        DaoHelper entityDao;
        synchronized (DatabaseHolder.class) {
            entityDao = DatabaseHolder.database;
        }
        SyncInfo entityInfo = entityDao.getItem(
                SyncInfo.class,
                FieldKeys.entityKeys,
                finalGroupRecord.getUuid(), 3);
        // The record is stored before success is reported.
        DatabaseHolder.getDatabase().insertOrReplace(finalGroupRecord);
        // The callback may be null, so both the success and the error paths check it.
        if(this.callback != null){
            this.callback.onSuccess((finalGroupRecord));
        }
    }
    public LocationUpsertRequest(String someUrl, SuccessCallback callback) {
        super(someUrl);
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        if(this.callback != null){
            this.callback.onFailure(errorCode, message);
        }
    }
}
