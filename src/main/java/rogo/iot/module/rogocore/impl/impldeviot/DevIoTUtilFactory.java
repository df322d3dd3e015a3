/*
 * Supplies the core module's Android utilities from one Context: timer delays, an async database
 * handler, named preference stores, element state helpers and product id lookup from BLE scan
 * data. Every factory method builds a new object per call. The element state and product id
 * helpers are thin anonymous wrappers over static methods in ElmStateUtil and
 * BrandProductBleFilter. The DAO wrapper defers converter lookup to the caller's callback.
 */
package rogo.iot.module.rogocore.impl.impldeviot;

import android.content.Context;

import java.util.Arrays;

import rogo.iot.module.rogocore.app.utils.ElmStateUtil;
import rogo.iot.module.rogocore.app.utils.PreferenceUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.app.IPreferenceUtil;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.dao.IDao;
import rogo.iot.module.rogocore.basesdk.deviot.factory.IDevIoTUtilFactory;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.IElmStateUtil;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.IProductIdUtil;
import rogo.iot.module.rogocore.impl.impldao.IAsyncDaoHandler;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;
import rogo.iot.module.rogocore.impl.implschedule.TimerDelayHandler;

public class DevIoTUtilFactory implements IDevIoTUtilFactory {

    private final Context context;

    public DevIoTUtilFactory(Context context){
        this.context = context;
    }

    @Override
    public ITimerDelay facTimerDelay() {
        // A new TimerDelayHandler per call; no instance is shared between callers.
        return new TimerDelayHandler();
    }

    @Override
    public IDao facDao(String dbName, int dbVersion, Class[] classEntities, DaoEntityHandler.DaoEntityHandlerCallback clazzConverter) {
        // The anonymous subclass captures classEntities and clazzConverter, so the handler reports
        // exactly the entity classes passed in and asks the caller's callback for each column
        // converter.
        return new IAsyncDaoHandler(dbName, context, dbVersion) {

            @Override
            protected Class<?>[] classEntities() {
                return classEntities;
            }

            // The converter chosen per class comes wholly from the callback, for example one of
            // the JSON column converters that map null to null.
            @Override
            public DaoColumnConverter<Object> getConverter(Class<?> clz) {
                return clazzConverter.getConverter(clz);
            }
        };
    }

    @Override
    public IPreferenceUtil facPreferentUtil(String prefName) {
        // Each call opens a PreferenceUtil bound to this factory's Context and the given
        // preference name.
        return new PreferenceUtil(context, prefName);
    }

    @Override
    public IElmStateUtil facElmStateUtil() {
        // Each method logs its inputs and the calling thread's name, then hands the work unchanged
        // to the matching static ElmStateUtil method.
        return  new IElmStateUtil() {
            @Override
            public int[] getIrAcState(int irCode) {
                return ElmStateUtil.getIrAcState(irCode);
            }

            @Override
            public int[] updateBlock(IoTElmStateBlock elementStateBlock, int[] attr) {
                // The attribute array is logged through Arrays.toString, so the values show up in
                // the log rather than an array reference.
                ILogR.D("facElmStateUtil, update block1", Arrays.toString(attr), Thread.currentThread().getName());
                return ElmStateUtil.updateBlock(elementStateBlock, attr);
            }

            @Override
            public int[] updateBlock(IoTElmStateBlock elementStateBlock, int[] attr, boolean forceOn) {
                ILogR.D("facElmStateUtil, update block2", Arrays.toString(attr), Thread.currentThread().getName());
                return ElmStateUtil.updateBlock(elementStateBlock, attr, forceOn);
            }

            @Override
            public int[] getBlock(IoTElmStateBlock elementStateBlock, int attributeType) {
                ILogR.D("facElmStateUtil, update block3", attributeType, Thread.currentThread().getName());
                return ElmStateUtil.getBlock(elementStateBlock, attributeType);
            }
        };

    }

    @Override
    public IProductIdUtil facProfuctIdUtil() {
        // Name and advertise-data lookups both go through toProductId, so an unknown model comes
        // back as null rather than throwing.
        return new IProductIdUtil() {
            @Override
            public IoTProductId getProductByAdvertiseData(byte[] advertisedData) {
                return toProductId(BrandProductBleFilter.getProductModelByAdvertiseData(advertisedData));
            }

            @Override
            public IoTProductId getProductIdByBleName(String deviceName) {
                return toProductId(BrandProductBleFilter.getProductModelByName(deviceName));
            }

            @Override
            public BleType getBleType(byte[] scanRecord) {
                // getBleType reads the scan record directly and does not use toProductId.
                return BrandProductBleFilter.getNodeType(scanRecord);
            }

            /**
             * The parsers hand back unknown names as they are; those are no product id.
             */
            private IoTProductId toProductId(String model) {
                // Checked first because Enum.valueOf throws NullPointerException on a null name,
                // which the catch below would not handle.
                if (model == null) {
                    return null;
                }
                // A model string that names no IoTProductId constant throws
                // IllegalArgumentException and is turned into null.
                try {
                    return IoTProductId.valueOf(model);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        };
    }
}
