/*
 * Stores IR remote definitions returned by the cloud. Each entity's hex key string becomes an
 * array of unsigned 16-bit keys; the entity is then tagged with the requested manufacturer, its
 * hex string is cleared, and it is saved with insert-or-replace. Success is reported once, after
 * every entity is saved, and also when the map is empty.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class IrSyncCallback extends DefaultIrRemoteRequest {
    public final int deviceType;
    public final int index;
    public final int manufacturer;
    public final SuccessStatusCallback statusCallback;

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        this.statusCallback.onFailure(errorCode, errorMessage);
    }

    @Override
    public final void handleResult(Object obj) {
        // Only the map's values are used; its keys are ignored.
        HashMap hashMap = (HashMap) obj;
        for (IrRemoteEntity irRemoteEntity : (Collection<IrRemoteEntity>) hashMap.values()) {
            byte[] ircsBytes = ByteUtil.hexToBytes(irRemoteEntity.getIrcs());
            // Bytes are paired into keys, so an odd trailing byte is dropped: 5 bytes give 2 keys,
            // built from bytes 0-1 and bytes 2-3.
            int length = ircsBytes.length / 2;
            int[] keys = new int[length];
            for (int i = 0; i < length; i++) {
                keys[i] = ByteUtil.getUShort(ircsBytes[i * 2], ircsBytes[(i * 2) + 1]);
            }
            irRemoteEntity.setMfr(this.manufacturer);
            irRemoteEntity.setKeys(keys);
            irRemoteEntity.clearIrcs();
            ILogR.D("syncIrRemoteLib ", "onItemResponse ", Integer.valueOf(this.manufacturer), Integer.valueOf(this.deviceType), Integer.valueOf(this.index), new Gson().toJson(hashMap));
            DaoHelper daoHelper;
            synchronized (DatabaseHolder.class) {
                daoHelper = DatabaseHolder.database;
            }
            daoHelper.insertOrReplace(irRemoteEntity);
        }
        this.statusCallback.onSuccess();
    }

    public IrSyncCallback(int productId, int features, int category, int manufacturer, int deviceType, int index, SuccessStatusCallback successStatusCallback) {
        super(productId, features, category);
        this.manufacturer = manufacturer;
        this.deviceType = deviceType;
        this.index = index;
        this.statusCallback = successStatusCallback;
    }
}
