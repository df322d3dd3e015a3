/*
 * Concrete DAO for the database named "RogoDao" at schema version 1. It lists the entity types
 * this database declares and maps converter classes to converter instances for text columns. It
 * adds two writes that return at once: device element state and per-element device settings. Both
 * writes run on the inherited executor and store each row with insertWithOnConflict, so each row
 * replaces any existing row with the same key.
 */
package rogo.iot.module.rogocore.impl.impldao;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoElementState;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoLogSensor;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.entity.RogoSyncInfo;
import rogo.iot.module.rogocore.entity.devices.RogoElmDeviceSetting;
import rogo.iot.module.rogocore.impl.impldao.converters.DeviceExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.GroupExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.LinkingExtraInfoConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.LinkingInfoConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.LocationExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.MapIoTElementInfoConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.ProductExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.ProductModelExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.ScheduleCmdConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.ScheduleExtraConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.SmartElmCmdConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTDeviceSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTElmDeviceSetting;

public class RogoDao extends IAsyncDaoHandler {

    /**
     * A single scratch row reused by every updateState task. Each block is loaded into it and
     * inserted straight away instead of allocating one object per block.
     */
    RogoElementState rogoElementState;

    public RogoDao(Context context){
        // Both constructors fix the same database name and version, so changing the schema version
        // means editing both.
        super("RogoDao", context, 1);
        rogoElementState = new RogoElementState();
    }

    public RogoDao(Context context, ExecutorService executorService){
        super("RogoDao", context, 1, executorService);
        rogoElementState = new RogoElementState();
    }

    @Override
    protected Class<?>[] classEntities() {
        // Entity types this database declares, one per table.
        return new Class[]{
                RogoSyncInfo.class,
                RogoLocation.class,
                RogoGroup.class,
                RogoGroupMember.class,
                RogoDevice.class,
                RogoIrRemote.class,
                RogoIrData.class,
                RogoSmart.class,
                RogoSmartCmd.class,
                RogoSmartTrigger.class,
                RogoSmartSchedule.class,
                RogoElementState.class,
                RogoLogSensor.class,
                RogoLinking.class,
                RogoProductModel.class,
                RogoElmDeviceSetting.class
        };
    }

    /**
     * The synchronized modifier only guards queuing the task; the loop itself runs later on an
     * executor thread. Each element block becomes one upserted row. For example, a state with
     * three element blocks produces three insert calls for the same did, and their return codes
     * are ignored.
     */
    synchronized public void updateState(int did, IoTObjState objState){
        daoExecutorService.execute(()->{
            for (IoTElmStateBlock stateBlock: objState.getElementStates().values()){
                rogoElementState.load(did,stateBlock);
                ILogR.D("syncNotifyStateDeviceEid: update state ", did);
                insertWithOnConflict(rogoElementState);
            }
        });
    }


    synchronized public void updateDeviceSetting(int did, String pid, IoTDeviceSetting objSetting){
        daoExecutorService.execute(()->{
            for (IoTElmDeviceSetting item: objSetting.getElmSettings().values()){
                // A fresh row is built for each element setting from its element id, its setting,
                // and the device's did and pid.
                insertWithOnConflict(new RogoElmDeviceSetting(item.getElm(),item.getSt(),did,pid));
            }
        });
    }

    @Override
    public DaoColumnConverter getConverter(Class<?> clazz) {
        if (clazz.isAssignableFrom(DeviceExtraConverter.class)) {
            return new DeviceExtraConverter();
        }else if (clazz.isAssignableFrom(GroupExtraConverter.class)){
            return new GroupExtraConverter();
        }else if (clazz.isAssignableFrom(LocationExtraConverter.class)){
            return new LocationExtraConverter();
        }else if (clazz.isAssignableFrom(MapIoTElementInfoConverter.class)){
            return new MapIoTElementInfoConverter();
        }else if (clazz.isAssignableFrom(ScheduleCmdConverter.class)){
            return new ScheduleCmdConverter();
        }else if (clazz.isAssignableFrom(ScheduleExtraConverter.class)){
            return new ScheduleExtraConverter();
        }else if (clazz.isAssignableFrom(SmartElmCmdConverter.class)){
            return new SmartElmCmdConverter();
        }else if (clazz.isAssignableFrom(ProductExtraConverter.class)){
            return new ProductExtraConverter();
        }else if (clazz.isAssignableFrom(LinkingInfoConverter.class)){
            return new LinkingInfoConverter();
        }else if (clazz.isAssignableFrom(ProductModelExtraConverter.class)){
            return new ProductModelExtraConverter();
        }else if (clazz.isAssignableFrom(LinkingExtraInfoConverter.class)){
            return new LinkingExtraInfoConverter();
        }

        return null;
    }

}
