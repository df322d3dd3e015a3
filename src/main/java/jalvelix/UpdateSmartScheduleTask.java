package jalvelix;

/**
 * Saves the updated SmartScheduleEntity locally, then reports it to the SmartDailyUpdate given at
 * construction.
 */
public final class UpdateSmartScheduleTask extends SmartScheduleUpdateRequest {
    public final SuccessCallback callback;

    public UpdateSmartScheduleTask(final String url, SmartDailyUpdate smartDailyUpdate) {
        super(url);
        this.callback = smartDailyUpdate;
    }


    /**
     * Processes the successful result of an API request. Converts the response data
     * into a SmartScheduleEntity object, saves it to the local database,
     * and invokes the success callback.
     *
     * @param obj The raw response data from the API.
     */
    @Override
    public final void handleResponse(Object obj) {
        SmartScheduleEntity smartScheduleEntity = (SmartScheduleEntity) obj;
        DaoHelper daoHelper;
        // The shared DaoHelper is read under the DatabaseHolder class lock, as elsewhere. The
        // insert itself runs outside that lock.
        synchronized (DatabaseHolder.class){
                daoHelper = DatabaseHolder.database;
        }
        daoHelper.insertOrReplace(smartScheduleEntity);
        // The entity is saved before the callback runs, so the callback can read it back from the
        // database.
        this.callback.onSuccess(smartScheduleEntity);
    }

    /**
     * Handles errors encountered during the API request.
     *
     * @param i    The error code.
     * @param str2 A descriptive error message.
     */
    @Override
    public final void onErrorResult(final int i, final String str2) {
        this.callback.onFailure(i, str2);
    }
}
