package rogo.iot.module.rogocore.app.define;

import rogo.iot.module.rogocore.sdk.define.ir.IoTIrPrtc;

/**
 * IR protocols whose learned codes the hub decodes itself, with the protocol id (decode type) the
 * hub reports for them, as IoTIrPrtc numbers them; MIDEA24 is the 24-bit Midea protocol
 * (IoTIrPrtc.MIDEA_2).
 */
public enum IrProtocolDecode {
    NEC(IoTIrPrtc.NEC),
    MIDEA24(IoTIrPrtc.MIDEA_2),
    SYMPHONY(IoTIrPrtc.SYMPHONY);

    public final int decodeType;

    IrProtocolDecode(int decodeType) {
        this.decodeType = decodeType;
    }
}
