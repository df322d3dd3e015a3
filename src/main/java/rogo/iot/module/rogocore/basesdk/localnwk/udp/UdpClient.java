/*
 * Sends UDP datagrams to a single host on port 4445, the same port UdpServer binds. Errors in
 * setup and in sending are caught and discarded.
 */
package rogo.iot.module.rogocore.basesdk.localnwk.udp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UdpClient extends Thread {

    private DatagramSocket socket;
    private InetAddress address;

    public UdpClient(String ipKey) {
        try {
            socket = new DatagramSocket();
            // If socket creation or the host lookup fails, the fields stay null and each later
            // sendData fails inside its own catch.
            address = InetAddress.getByName(ipKey);
        } catch (Exception e) {

        }
    }

    public void sendData(byte[] message) {
        try {
            // The whole array goes out as one datagram. Nothing is returned, so the caller cannot
            // tell whether a send failed.
            DatagramPacket packet = new DatagramPacket(message, message.length, address, 4445);
            socket.send(packet);
        } catch (Exception e) {

        }
    }

    public void close() {
        socket.close();
    }
}
