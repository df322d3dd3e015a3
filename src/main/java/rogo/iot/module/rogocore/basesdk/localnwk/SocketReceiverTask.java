package rogo.iot.module.rogocore.basesdk.localnwk;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Reads one message from an accepted socket, replies with the single byte 1 as acknowledgement,
 * then closes the socket.
 */
public class SocketReceiverTask implements Runnable {
    byte[] receiverData;
    private String ipSrc;
    private final Socket clientSocket;
    private final SocketReceiverCallback socketReceiverCallback;
    public SocketReceiverTask(Socket clientSocket, SocketReceiverCallback socketReceiverCallback) {
        this.clientSocket = clientSocket;
        this.socketReceiverCallback = socketReceiverCallback;
    }

    @Override
    public void run() {
        try {
            // Reads block for at most 200 ms. A timeout throws, and the message is dropped.
            clientSocket.setSoTimeout(200);
            InputStream input = clientSocket.getInputStream();
            SocketAddress socket = clientSocket.getRemoteSocketAddress();
            ipSrc = socket.toString().split("/")[1];
            ipSrc = ipSrc.split(":")[0];
            // After the first byte arrives, only bytes already buffered are taken. For example,
            // available() of 9 gives a 10-byte message.
            byte startChar = (byte) input.read();
            int available = input.available();
            receiverData = new byte[available + 1];
            receiverData[0] = startChar;
            input.read(receiverData, 1, available);
            OutputStream outputStream = clientSocket.getOutputStream();
            outputStream.write(1);
            outputStream.flush();
            outputStream.close();
            input.close();
            clientSocket.close();
        } catch (Exception e) {
            // Any failure drops the message, so the callback runs only when every step succeeded.
            receiverData = null;
            try {
                clientSocket.close();
            } catch (Exception ignored) {
            }
        }
        if(receiverData != null)
            socketReceiverCallback.onSocketDataReceived(ipSrc, receiverData);
    }
}
