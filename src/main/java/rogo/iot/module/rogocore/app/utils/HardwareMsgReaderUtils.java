/*
 * Reassembles framed messages from a byte stream. Each chunk is appended to cacheMsg, and the span
 * from a header byte to a later tail byte is handed to the listener. read keeps rescanning the
 * leftover until a pass consumes nothing, and cacheMsg carries partial frames over to the next
 * read call.
 */
package rogo.iot.module.rogocore.app.utils;

import java.util.Arrays;

public class HardwareMsgReaderUtils {
    private final byte header;
    private final byte tail;
    private MsgListener listener;
    /**
     * Holds bytes received but not yet consumed, including a partial frame waiting for its tail.
     */
    byte[] cacheMsg = new byte[0];

    public HardwareMsgReaderUtils(byte header, byte tail, MsgListener listener) {
        this.header = header;
        this.tail = tail;
        this.listener = listener;
    }

    public void read(byte[] data) {
        boolean skiptable = true;
        while (skiptable) {
            // This repeats while each pass consumed bytes up to a tail, so every frame in one
            // chunk gets delivered.
            skiptable = findAndRead(data);
            if (skiptable) {
                // rescan the remaining buffer without appending it to itself
                data = cacheMsg;
                cacheMsg = new byte[0];
            }
        }
    }

    public boolean findAndRead(byte[] data) {
        // Empty input is what ends read's loop once the leftover has been drained.
        if (data.length == 0)
            return false;
        int start = -1;
        int end = -1;
        int oriSize = cacheMsg.length;
        cacheMsg = CollectionUtils.extendData(cacheMsg, data.length);
        System.arraycopy(data, 0, cacheMsg, oriSize, data.length);
        for (int i = 0; i < cacheMsg.length; i++) {
            // start keeps the latest header seen. With header 0x02, tail 0x03 and buffer [02, 02,
            // 41, 03], the frame sent out is [02, 41, 03].
            if (cacheMsg[i] == header) {
                start = i;
            }
            if (cacheMsg[i] == tail) {
                end = i;
            }
            // A tail only completes a frame if it comes after the current header. In [03, 02, 41,
            // 03], the first tail sets end 0 with no header, and the frame is emitted at index 3.
            if (start != -1 && end > start) {
                byte[] targetData = Arrays.copyOfRange(cacheMsg, start, end + 1);
                listener.onData(targetData);
                cacheMsg = Arrays.copyOfRange(cacheMsg, end + 1, cacheMsg.length);
                return true;
            }
        }
        // If no frame was found but a tail was seen, everything through the last tail is dropped.
        // For [41, 03, 02], the leftover is [02], which waits for more data.
        if (end != -1) {
            cacheMsg = Arrays.copyOfRange(cacheMsg, end + 1, cacheMsg.length);
            return true;
        }
        return false;
    }

    public interface MsgListener {
        void onData(byte[] data);
    }

    public byte getHeader() {
        return header;
    }

    public byte getTail() {
        return tail;
    }

    public void setListener(MsgListener listener) {
        this.listener = listener;
    }
}
