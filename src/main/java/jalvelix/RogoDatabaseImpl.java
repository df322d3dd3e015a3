/*
 * Defines the local database: the entity classes it stores, the column converter for each
 * converted field type, and a batch write of element states that reuses one row object.
 */
package jalvelix;

import android.content.Context;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;

public final class RogoDatabaseImpl extends DaoHelper {
    public final ElementStateBlock elementStateTable = new ElementStateBlock();

	public RogoDatabaseImpl(Context appContext) {
        super("RogoDao", appContext,1);
    }

    /**
     * Each element state of the object is copied into the one shared row together with the
     * address, then written with insertOrReplace before the next copy. The method is synchronized
     * so that two calls cannot overwrite the shared row between a copy and its write.
     */
    public synchronized void updateElementStates(int address, IoTObjState ios) {
        for(IoTElmStateBlock elemSate : ios.getElementStates().values()) {
            elementStateTable.copyFrom(elemSate, address);
            ILogR.D("syncNotifyStateDeviceEid: update state ", address, Arrays.toString(elemSate.getB2()));
            insertOrReplace(elementStateTable);
        }
    }

    @Override
    public Class[] getEntityClasses() {
        return new Class[]{SyncInfo.class,LocationEntity.class,GroupEntity.class,GroupMemberEntity.class,RogoDevice.class,IrRemoteEntity.class,IrDataEntity.class,SmartEntity.class,SmartCmdEntity.class,SmartTriggerEntity.class,SmartScheduleEntity.class,ElementStateBlock.class,RogoLogSensorEntity.class,LinkingEntity.class, ProductModelEntity.class};
    }

    @Override
    public DaoColumnConverter getConverter(Class<?> typeClass) {
        // isAssignableFrom is true when typeClass is the converter class itself or one of its
        // supertypes, so the checks run in this order and the first match wins. A type that
        // matches none of them gets null.
        if(typeClass.isAssignableFrom(DeviceExtraInfoConverter.class))
            return new DeviceExtraInfoConverter();
        if(typeClass.isAssignableFrom(GroupExtraInfoConverter.class))
            return new GroupExtraInfoConverter();
        if(typeClass.isAssignableFrom(LocationExtraInfoConverter.class))
            return new LocationExtraInfoConverter();
        if(typeClass.isAssignableFrom(ElementInfoMapConverter.class))
            return new ElementInfoMapConverter();
        if(typeClass.isAssignableFrom(SmartIdColumnConverter.class))
            return new SmartIdColumnConverter();
        if(typeClass.isAssignableFrom(ExtraInfoColumnConverter.class))
            return new ExtraInfoColumnConverter();
        if(typeClass.isAssignableFrom(IoTTargetCmdMapConverter.class))
            return new IoTTargetCmdMapConverter();
        if(typeClass.isAssignableFrom(ProductExtraInfoConverter.class))
            return new ProductExtraInfoConverter();

        if(typeClass.isAssignableFrom(LinkingInfoColumnConverter.class))
            return new LinkingInfoColumnConverter();

        if(typeClass.isAssignableFrom(JsonColumnConverter.class))
            return new JsonColumnConverter();

        return null;
    }
}
