// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain beacon of an
// unprovisioned device. Only the members this project calls.
package no.nordicsemi.android.mesh;

import java.util.UUID;

public class UnprovisionedBeacon extends MeshBeacon {
    private final UUID uuid;

    UnprovisionedBeacon(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
