package rogo.iot.module.rogocore.basesdk.localnwk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;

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
            // Reads block for at most 200 ms. A timeout before the first byte throws, and the
            // message is dropped.
            clientSocket.setSoTimeout(200);
            InputStream input = clientSocket.getInputStream();
            SocketAddress socket = clientSocket.getRemoteSocketAddress();
            ipSrc = socket.toString().split("/")[1];
            ipSrc = ipSrc.split(":")[0];
            // The frame carries no total length: the sender writes one message, then waits for
            // the acknowledgement. So the message is every byte, in however many segments, until
            // the stream ends or no more comes within the read timeout.
            byte startChar = (byte) input.read();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            message.write(startChar);
            byte[] buffer = new byte[1024];
            try {
                for (int read; (read = input.read(buffer)) != -1; ) {
                    message.write(buffer, 0, read);
                }
            } catch (SocketTimeoutException ignored) {
                // the sender has sent all it will before the acknowledgement
            }
            receiverData = message.toByteArray();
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
