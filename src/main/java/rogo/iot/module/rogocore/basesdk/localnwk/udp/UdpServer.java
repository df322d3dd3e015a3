/*
 * Binds UDP port 4445 on its own thread and prints every received datagram in hex to standard
 * output.
 */
package rogo.iot.module.rogocore.basesdk.localnwk.udp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class UdpServer extends Thread {

    private boolean running;
    /**
     * A single 1200-byte buffer is reused for every packet.
     */
    private byte[] buf = new byte[1200];
    private DatagramSocket socket;

    @Override
    public void run() {
        try {
            // A failure to bind, or any exception while receiving, ends the thread without
            // reporting anything.
            socket = new DatagramSocket(4445);
            DatagramPacket packet
                    = new DatagramPacket(buf, buf.length);
            running = true;
            while (running) {
                socket.receive(packet);
                // getData returns the whole reused buffer, so each printed line covers all 1200
                // bytes whatever the datagram's length.
                System.out.println("ReceiverPackage:" + ByteUtil.bytesToHex(packet.getData()));
            }

            socket.close();
        } catch (Exception e) {

        }
    }
}
