package rogo.iot.module.rogocore.telink.model.db;

import java.util.ArrayList;
import java.util.List;

import rogo.iot.module.rogocore.telink.model.MeshInfo;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * Keeps the mesh networks that were set up.
 */
public class MeshInfoService {
    private static final MeshInfoService INSTANCE = new MeshInfoService();

    private final List<MeshInfo> meshInfos = new ArrayList<>();

    public static MeshInfoService getInstance() {
        return INSTANCE;
    }

    public synchronized void addMeshInfo(MeshInfo meshInfo) {
        meshInfos.add(meshInfo);
    }
}
