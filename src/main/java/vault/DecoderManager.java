package vault;

import android.os.Build;

/**
 * Whether the hardware codecs can be used: XMediaDec and AVCEncoder need MediaCodec's
 * getOutputBuffer(int), added in API 21.
 */
public final class DecoderManager {
    public static boolean isEnableHDec() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
