package jalvelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * A device command frame as SmartMqttService.sendDeviceCmd builds it (session seed as the frame id,
 * tag 82 with the command and the element), read back by the reader type the service parses
 * frames with (MsgBlockNotifyReader).
 */
public class MqttFrameCodecTest {
    @Test
    public void commandFrameRoundTrip() {
        PacketBuilder builder = new PacketBuilder();
        builder.data = ByteUtil.hexToBytes("a1b2c3d4");
        builder.encodeFrame((byte) 10, (byte) 11, (byte) 15, 0x1234)
                .writeShorts((byte) 82, 0x0102, 0x0304);
        builder.writeShorts((byte) 65, 7, 2);
        builder.writeString("hub");
        byte[] frame = builder.toBytes();

        // Header: flags, two zero address bytes, two zero bytes, sequence, command 13, id length.
        assertEquals("0a0b0f" + "0000" + "0000" + "1234" + "0d" + "04" + "a1b2c3d4"
                        + "52" + "04" + "01020304" + "41" + "04" + "00070002" + "04" + "03" + "687562",
                ByteUtil.bytesToHex(frame).toLowerCase());

        MsgBlockNotifyReader reader = new MsgBlockNotifyReader();
        reader.parse(frame);
        assertEquals("a1b2c3d4", reader.getHexValue());
        assertEquals(82, reader.peekByte());
        reader.skipTag();
        assertArrayEquals(new int[]{0x0102, 0x0304}, reader.readIntArray());
        assertArrayEquals(new int[]{7, 2}, reader.readTagged65IntArray());
        assertEquals("hub", reader.readTagged4String());
        assertEquals(0, reader.remaining);
    }
}
