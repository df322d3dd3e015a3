/*
 * Logs the held byte payload as lowercase hex and does nothing when no payload is set.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class PayloadHolder {

    public byte[] payload;

    public final void logPayload() {
        byte[] data = this.payload;
        if (data == null) {
            return;
        }

        String hex = "";
        for (byte b : data) {
            // Each byte becomes two hex digits, and negative bytes are shown unsigned: {10, -1}
            // gives "0aff".
            hex = hex + String.format("%02x", Byte.valueOf(b));
        }

        ILogR.E("debugPayload", hex);
    }
}
