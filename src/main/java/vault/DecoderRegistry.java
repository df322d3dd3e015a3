package vault;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the hardware decoders that are started. XMediaDec adds itself when its codec starts and
 * removes itself when it closes, holding the lock of the XMediaDec class.
 */
public final class DecoderRegistry {
    /**
     * The size of XMediaDec's decoder slot table.
     */
    private static final int MAX_DECODERS = 16;

    public static Integer decoderCount = 0;

    public static final List<Object> decoders = new ArrayList<>();

    /**
     * A new decoder may be made while hardware decoding is enabled and fewer than MAX_DECODERS are
     * started.
     */
    public static boolean canAddDecoder() {
        return DecoderManager.isEnableHDec() && decoderCount < MAX_DECODERS;
    }
}
