/*
 * Inserts or replaces the smart entity returned by the request in the local database, then hands
 * the same object to the callback; request errors go straight to onFailure.
 */
package jalvelix;

public final class AddSmartCallback extends AddSmartRequest {
    public final SuccessCallback callback;

    public AddSmartCallback(String value, SuccessCallback callback) {
        super(value);
        this.callback=callback;
    }

    @Override
    public final void onErrorResult(int code, String message) { callback.onFailure(code,message); }

    @Override
    public final void handleResponse(Object respObj) {
        SmartEntity item= (SmartEntity) respObj;
        DaoHelper dao;
        synchronized(DatabaseHolder.class) { dao = DatabaseHolder.getDatabase(); }
        dao.insertOrReplace(item);
        callback.onSuccess(item);
    }
}
