/*
 * Receives decoded mesh status reports plus IV index and sequence number updates. The reports
 * cover composition data, on/off, subscription lists and changes, node reset, app-key binding,
 * network transmit and default TTL.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

import java.util.List;

public interface MeshNwkApiCallback {
    void onCompositionStatus(int page, int vendorId, int pId, int version, boolean relay, boolean proxy, boolean friend, boolean LowPower);

    void onOnOffStatus(int address, boolean isOn);
    void onSubcribeListStatus(int status, int address, int modelId, List<Integer> listAddr);
    void onSubcribeCfgStatus(int status, int eleAddress, int address, int modelId, boolean isAlreadyExisted, int groupAddrReject);

    void onReseted(int address);
    void onAppKeyToNodeCfgStatus(int status,int nodeAddress,int indexKey,boolean isRevoke);
    void onAppKeyToModelCfgStatus(int status,int elementAddrr,int keyIndex,int modelId,boolean isRevoke);
    void onNwkTransmitCfgStatus(int status,int count, int period);

    void onDefaultTtlCfgStatus(int status,int defaultTtl);

    /**
     * Reports the same IV index and sequence number pair that MeshNwkApiHandler.updateSequence
     * takes.
     */
    void onIvSeqUpdate(int ivIndex, int seqNumber);
}
