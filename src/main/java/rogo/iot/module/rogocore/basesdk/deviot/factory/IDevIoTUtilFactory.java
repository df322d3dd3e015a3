/*
 * Factory for utility services: preference stores chosen by name, timer delays, product id and
 * element state helpers, and a DAO. The DAO is opened on a database path with an initial version,
 * the entity classes to map and a DaoEntityHandler callback.
 */
package rogo.iot.module.rogocore.basesdk.deviot.factory;

import rogo.iot.module.rogocore.basesdk.app.IPreferenceUtil;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.dao.IDao;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.IElmStateUtil;
import rogo.iot.module.rogocore.basesdk.utils.IProductIdUtil;

public interface IDevIoTUtilFactory {
    public IPreferenceUtil facPreferentUtil(String prefName);
    public ITimerDelay facTimerDelay();
    public IProductIdUtil facProfuctIdUtil();
    public IDao facDao(String dbPath
                       , int iniVersion
                       , Class[] daoObjArray
                       , DaoEntityHandler.DaoEntityHandlerCallback daoEntityHandlerCallback
    );
    public IElmStateUtil facElmStateUtil();
}
