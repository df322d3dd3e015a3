/*
 * Factory that hands the SDK its Android-backed helpers: a DAO, an element-state utility, shared
 * preferences, a product-id utility and a handler-based timer. Every method builds a new object on
 * each call. The DAO and preference helpers are bound to the service passed to the constructor,
 * which serves as their Context.
 */
package jalvelix;

import android.content.Context;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.app.IPreferenceUtil;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.dao.IDao;
import rogo.iot.module.rogocore.basesdk.deviot.factory.IDevIoTUtilFactory;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.IElmStateUtil;
import rogo.iot.module.rogocore.basesdk.utils.IProductIdUtil;

public final class DevIoTUtilFactoryImpl implements IDevIoTUtilFactory {
    public final Context context;

    public DevIoTUtilFactoryImpl(RogoSmartService service) {
        // The service is kept as a plain Context, and only facDao and facPreferentUtil use it.
        context = service;
    }

    @Override
    public IDao facDao(String databaseName, int databaseVersion, Class[] daoEntity, DaoEntityHandler.DaoEntityHandlerCallback callback) {
        return new DaoImpl(databaseName, context, databaseVersion, daoEntity, callback);
    }

    @Override
    public IElmStateUtil facElmStateUtil() {
        return new ElmStateUtilImpl();
    }

    @Override
    public IPreferenceUtil facPreferentUtil(String preferencename) {
        return new SharedPreferenceUtil(context, preferencename);
    }

    @Override
    public IProductIdUtil facProfuctIdUtil() {
        return new ProductIdUtilImpl();
    }

    @Override
    public ITimerDelay facTimerDelay() {
        return new HandlerTimerDelay();
    }

}
