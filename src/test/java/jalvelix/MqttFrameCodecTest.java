package jalvelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import rogo.iot.module.rogocore.basesdk.localnwk.SocketReceiverTask;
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

    /** A frame sent over the local network in two segments reaches the receiver whole. */
    @Test
    public void localFrameInTwoSegments() throws Exception {
        PacketBuilder builder = new PacketBuilder();
        builder.data = ByteUtil.hexToBytes("a1b2c3d4");
        builder.encodeFrame((byte) 13, (byte) 11, (byte) 15, 0x1234).writeShorts((byte) 82, 0x0102, 0x0304);
        builder.writeString("hub");
        byte[] frame = builder.toBytes();
        byte[][] received = new byte[1][];
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket sender = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            OutputStream out = sender.getOutputStream();
            out.write(frame, 0, 12);
            out.flush();
            Thread receiver = new Thread(new SocketReceiverTask(accepted, (host, data) -> received[0] = data));
            receiver.start();
            Thread.sleep(50);
            out.write(frame, 12, frame.length - 12);
            out.flush();
            assertEquals(1, sender.getInputStream().read());
            receiver.join();
        }
        assertArrayEquals(frame, received[0]);
    }
}
