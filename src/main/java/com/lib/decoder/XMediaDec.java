/*
 * Wraps Android MediaCodec to decode AVC or HEVC frames handed in as byte arrays, either copying
 * each decoded picture into a reusable byte array or rendering it to a SurfaceTexture. A fixed
 * table of 16 instances is addressed by index: NewDecoder reserves a slot, the static Decode
 * forwards to it, and DestoryDecoder closes and frees it. Every call first copies a parameter
 * array into _frameInfo and refuses input until a qualifying frame sets _bFoundIFrame. The codec
 * is then created lazily by InitMediaDec, which probes several output color formats using that
 * first frame. Live codecs are also counted in DecoderRegistry, so creation and teardown must go
 * through StartDec and CloseDec.
 */
package com.lib.decoder;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import vault.DecoderRegistry;
import vault.StringHelper;
import vault.WordState;

public class XMediaDec {
    public static final int E_DEC_ERROR_GET_INPUT = -2;
    public static final int E_DEC_ERROR_INPUT = -3;
    public static final int E_DEC_ERROR_INIT = -1000;
    public static final int E_DEC_ERROR_OUTPUT = -4;
    public static final int E_DEC_ERROR_START = -1;
    public static final int E_DEC_OK = 0;
    public static final int N_MAX_DECODER_SIZE = 16;
    public static final String TAG = "DEC_LOG";
    /**
     * Slot table behind the integer handles; a null entry is free, and NewDecoder and
     * DestoryDecoder synchronize on the array itself.
     */
    public static XMediaDec[] s_dec = new XMediaDec[N_MAX_DECODER_SIZE];
    private MediaCodec _dec = null;
    /**
     * Input gate: RefreshParams sets it, while CloseDec and a failed input dequeue clear it, so
     * decoding resumes only at the next frame that passes RefreshParams' test.
     */
    private boolean _bFoundIFrame = false;
    private ByteBuffer[] _inputBuffers = null;
    private ByteBuffer[] _outBuffers = null;
    /**
     * CloseDec nulls this and StartDec recreates it, so it is only usable while _dec is non-null.
     */
    private MediaCodec.BufferInfo _outBufInfo = new MediaCodec.BufferInfo();
    private int _nWidth = 0;
    private int _nHeight = 0;
    public int _nDecType = -1;
    public int _nFrameRate = 25;
    public int _nColorFormat = 0; //-1:不支持;0:21或2135033992;1:I420
    /**
     * Dimensions from the codec's output format, read once per codec by setDecResult; zero means
     * not read yet and forces the color-format check.
     */
    public int _nKeyWidth = 0;
    public int _nKeyHeight = 0;
    public int _nDecFrameCount = 0;
    /**
     * Shared result array returned by Decode; it is overwritten by the next decoded frame.
     */
    public byte[] _pOutBuf = null;
    private SurfaceTexture _videoTexture = null;
    /**
     * Holds a copy of the latest parameter array; RefreshParams reads indices 1, 2, 9, 10 and 11,
     * and InitMediaDec reads index 15.
     */
    private WordState _frameInfo = new WordState();

    public void CloseDec() {
        if (this._dec != null) {
            try {
                this._inputBuffers = null;
                this._outBuffers = null;
                this._outBufInfo = null;
                // Teardown runs inside try blocks, so release and the state reset below still
                // happen if flush or stop throws.
                this._dec.flush();
                this._dec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this._dec.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resetting the key size makes setDecResult re-read the output format of whatever
            // codec is started next.
            this._dec = null;
            this._bFoundIFrame = false;
            this._nKeyWidth = 0;
            this._nKeyHeight = 0;
            // The count drops only if StartDec registered this instance, so the registry stays in
            // step with live codecs.
            synchronized (XMediaDec.class) {
                if (DecoderRegistry.decoderCount > 0 && DecoderRegistry.decoders.contains(this)) {
                    DecoderRegistry.decoderCount = DecoderRegistry.decoderCount - 1;
                    System.out.println("dec ReleaseHDec:" + DecoderRegistry.decoderCount);
                    DecoderRegistry.decoders.remove(this);
                }
            }
        }
    }

    public XMediaDec() {
        System.out.println("decoder new XMediaDec");
    }

    /**
     * No bounds or null check: the index must come from NewDecoder and its slot must not have been
     * destroyed.
     */
    public static byte[] Decode(int nDecoderIndex, int[] params, int[] pParams, byte[] pBuf) {
        return s_dec[nDecoderIndex].Decode(params, pParams, pBuf);
    }

    /**
     * Copies the whole frame into one input buffer and returns 0, or returns E_DEC_ERROR_INPUT
     * when none frees up in time.
     */
    private int DequeueInputData(byte[] pBuf) {
        // The timeout is in microseconds, so this waits up to 400 ms.
        int nInputBufferIndex = this._dec.dequeueInputBuffer(400000);
        if (nInputBufferIndex >= 0) {
            int nLen = pBuf.length;
            ByteBuffer inputBuffer = this._inputBuffers[nInputBufferIndex];
            ((Buffer) inputBuffer).clear();
            inputBuffer.put(pBuf, 0, nLen);
            this._nDecFrameCount++;
            this._dec.queueInputBuffer(nInputBufferIndex, 0, nLen, 0, 0);
            return 0;
        }
        // With no input buffer free, every pending output is discarded unrendered and the gate is
        // cleared, so the next frame must pass RefreshParams' test again. Any negative index,
        // including the codec's format- or buffers-changed codes, ends the drain.
        while (true) {
            int outputBufferIndex = this._dec.dequeueOutputBuffer(this._outBufInfo, 0);
            if (outputBufferIndex < 0) {
                this._bFoundIFrame = false;
                return E_DEC_ERROR_INPUT;
            }
            this._dec.releaseOutputBuffer(outputBufferIndex, false);
        }
    }

    /**
     * Out-of-range indices and empty slots are ignored, so repeated calls do nothing.
     */
    public static void DestoryDecoder(int nDecoderIndex) {
        synchronized (s_dec) {
            if (nDecoderIndex > -1 && nDecoderIndex < N_MAX_DECODER_SIZE) {
                XMediaDec xDec = s_dec[nDecoderIndex];
                if (xDec != null) {
                    xDec.CloseDec();
                    s_dec[nDecoderIndex] = null;
                }
            }
        }
    }

    // Tries each candidate output color format until one produces a frame within a second
    private int InitMediaDec(int[] params, byte[] pBuf) {
        // Candidates are tried in order; -1 means the color-format key is left unset so the codec
        // chooses.
        int[] defaultColorFormat = {21, -1, 2135033992, 19};
        int nTimeOut;
        long nTime;
        int nOutputBufferIndex;
        int nRet = -1;
        Surface surface = null;
        for (int i = 0; i < defaultColorFormat.length; i++) {
            // A surface released by a failed attempt reports invalid, so a fresh one is built for
            // the next candidate.
            if (this._videoTexture != null && (surface == null || !surface.isValid())) {
                surface = new Surface(this._videoTexture);
            }
            try {
                nRet = -1;
                nTimeOut = 0;
                // Index 15 of the parameters selects the codec type; StartDec treats 3 as HEVC and
                // anything else as AVC.
                if (StartDec(surface, this._frameInfo.words[15], defaultColorFormat[i]) < 0) {
                    this._bFoundIFrame = false;
                    System.out.println("decoder StartDec Error");
                    // The continue skips the surface release and the 1000 adjustment below, so a
                    // start failure on the last candidate returns -1001.
                    nRet = -1001;
                    CloseDec();
                    nRet = -1001;
                    continue;
                }
                nTime = System.currentTimeMillis();
                while (System.currentTimeMillis() - nTime < 1000) {
                    // The same first frame is resubmitted at most 25 times while waiting up to one
                    // second for any output.
                    if (nTimeOut < 25) {
                        int nInputBufferIndex = this._dec.dequeueInputBuffer(0);
                        int nLen = pBuf.length;
                        if (nInputBufferIndex >= 0) {
                            ByteBuffer inputBuffer = this._inputBuffers[nInputBufferIndex];
                            ((Buffer) inputBuffer).clear();
                            inputBuffer.put(pBuf, 0, nLen);
                            this._nDecFrameCount++;
                            this._dec.queueInputBuffer(nInputBufferIndex, 0, nLen, 200000, 0);
                            nTimeOut++;
                        }
                    }
                    // Stays E_DEC_ERROR_OUTPUT unless a frame is accepted, so timeouts and
                    // rejected output both count as output errors.
                    nRet = E_DEC_ERROR_OUTPUT;
                    nOutputBufferIndex = this._dec.dequeueOutputBuffer(this._outBufInfo, 10000);
                    if (nOutputBufferIndex < 0) {
                        Thread.sleep(10);
                        continue;
                    }
                    // With params null the output goes to the surface and is not copied; otherwise
                    // a frame rejected by setDecResult ends this attempt.
                    if (params != null && setDecResult(params, this._dec.getOutputBuffer(nOutputBufferIndex)) <= 0) {
                        this._dec.releaseOutputBuffer(nOutputBufferIndex, false);
                        break;
                    }
                    // Renders to the surface only in the surface mode used by InputData.
                    this._dec.releaseOutputBuffer(nOutputBufferIndex, params == null);
                    nRet = 0;
                    break;
                }
                if (nRet == 0) {
                    return nRet;
                }
                CloseDec();
            } catch (Exception ex) {
                System.out.println("decoder-->hard:" + nRet + "Error:" + ex.toString());
                this._bFoundIFrame = false;
                CloseDec();
            }
            if (surface != null) {
                surface.release();
            }
            System.out.println("decoder Rsult:" + nRet);
            if (nRet != 0) {
                // Failures are shifted by 1000, e.g. an attempt with no output ends at -4 and
                // returns -1004 if no later candidate succeeds.
                nRet -= 1000;
            }
        }
        return nRet;
    }

    /**
     * Returns a slot index, or -1 when DecoderRegistry refuses a new decoder or all 16 slots are
     * taken.
     */
    public static int NewDecoder() {
        synchronized (s_dec) {
            if (!DecoderRegistry.canAddDecoder()) {
                return -1;
            }
            for (int i = 0; i < N_MAX_DECODER_SIZE; i++) {
                if (s_dec[i] == null) {
                    s_dec[i] = new XMediaDec();
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Returns 0 once a qualifying frame has been seen, else -1. Source arrays must hold at least
     * as many values as _frameInfo.words.
     */
    private int RefreshParams(int[] params) {
        System.arraycopy(params, 0, this._frameInfo.words, 0, this._frameInfo.words.length);
        int nRet = 0;
        // A frame qualifies only with positive sizes at indices 9 and 10, index 1 equal to 1 and
        // index 2 equal to 0; other frames just keep the current gate state.
        if (this._frameInfo.words[9] > 0 && this._frameInfo.words[10] > 0) {
            if (this._frameInfo.words[1] == 1 && this._frameInfo.words[2] == 0) {
                // A new resolution closes the codec, so the next call builds one with the new
                // size, e.g. going from 1280x720 to 1920x1080 forces InitMediaDec.
                if (!(this._nWidth == this._frameInfo.words[9] && this._nHeight == this._frameInfo.words[10])) {
                    CloseDec();
                    this._nWidth = this._frameInfo.words[9];
                    this._nHeight = this._frameInfo.words[10];
                }
                if (this._frameInfo.words[11] > 0) {
                    this._nFrameRate = this._frameInfo.words[11];
                }
                this._bFoundIFrame = true;
            }
        }
        if (!this._bFoundIFrame) {
            return -1;
        }
        return nRet;
    }

    private boolean isColorFormatSupported(int colorFormat, MediaCodecInfo.CodecCapabilities caps) {
        for (int c : caps.colorFormats) {
            if (c == colorFormat) {
                return true;
            }
        }
        return false;
    }

    private void showSupportedColorFormat(MediaCodecInfo.CodecCapabilities caps) {
        for (int c : caps.colorFormats) {
            System.out.println("decoder-->supported color format:" + c + "\t");
        }
    }

    /**
     * Writes a status to params[0] and frame details to params[1..6]; returns the shared output
     * array on success and null otherwise.
     */
    public byte[] Decode(int[] params, int[] pParams, byte[] pBuf) {
        params[0] = RefreshParams(pParams);
        if (params[0] != 0) {
            return null;
        }
        if (this._dec == null) {
            // The first qualifying frame both creates the codec and, when a picture comes out,
            // yields the first result.
            params[0] = InitMediaDec(params, pBuf);
            if (params[0] == 0) {
                return this._pOutBuf;
            }
            return null;
        }
        try {
            params[0] = DequeueInputData(pBuf);
            if (params[0] != 0) {
                return null;
            }
            params[0] = 0;
            // Waits up to 3 seconds, since one output is expected for each input.
            int nOutputBufferIndex = this._dec.dequeueOutputBuffer(this._outBufInfo, 3000000);
            if (nOutputBufferIndex < 0) {
                return null;
            }
            byte[] rtnBuf = null;
            if (setDecResult(params, this._dec.getOutputBuffer(nOutputBufferIndex)) > 0) {
                rtnBuf = this._pOutBuf;
            }
            this._dec.releaseOutputBuffer(nOutputBufferIndex, false);
            return rtnBuf;
        } catch (Exception e) {
            params[0] = E_DEC_ERROR_INPUT;
            return null;
        }
    }

    public int GetHeight() {
        return this._nHeight;
    }

    public int GetWidth() {
        return this._nWidth;
    }

    /**
     * Surface-mode feed: output is rendered, not copied, and the return value is the status code.
     */
    public int InputData(int[] params, byte[] pBuf) {
        int nRet = RefreshParams(params);
        if (nRet != 0) {
            return nRet;
        }
        if (this._dec == null) {
            nRet = InitMediaDec(null, pBuf);
            if (nRet != 0) {
                return nRet;
            }
        }
        try {
            nRet = DequeueInputData(pBuf);
            if (nRet != 0) {
                return nRet;
            }
            // Waits 20 ms for the first output, then renders all outputs already ready without
            // waiting.
            int outputBufferIndex = this._dec.dequeueOutputBuffer(this._outBufInfo, 20000);
            while (outputBufferIndex >= 0) {
                this._dec.releaseOutputBuffer(outputBufferIndex, true);
                outputBufferIndex = this._dec.dequeueOutputBuffer(this._outBufInfo, 0);
            }
            return 0;
        } catch (Exception e) {
            return E_DEC_ERROR_INPUT;
        }
    }

    /**
     * Scans for the first encoder, not decoder, listing video/avc and prints the color formats it
     * reports.
     */
    public void PrintfDecInfo() {
        int numCodecs = MediaCodecList.getCodecCount();
        MediaCodecInfo mediaCodecInfo = null;
        int i = 0;
        while (true) {
            // The loop stops at the first match because mediaCodecInfo becomes non-null.
            if (i >= numCodecs || mediaCodecInfo != null) {
                break;
            }
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                boolean found = false;
                int j = 0;
                while (j < types.length && !found) {
                    if (types[j].equals("video/avc")) {
                        System.out.println("found");
                        found = true;
                    }
                    j++;
                }
                if (found) {
                    mediaCodecInfo = codecInfo;
                }
            }
            i++;
        }
        mediaCodecInfo.getName();
        MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType("video/avc");
        System.out.println(StringHelper.builderWith("decoder length-").append(capabilities.colorFormats.length).append("==").append(Arrays.toString(capabilities.colorFormats)).toString());
        for (int i2 = 0; i2 < capabilities.colorFormats.length; i2++) {
            // Only these five values get a name; others appear only in the array dump above.
            switch (capabilities.colorFormats[i2]) {
                case 19:
                    System.out.println("colorformat_sup:COLOR_FormatYUV420Planar");
                    break;
                case 20:
                    System.out.println("colorformat_sup:COLOR_FormatYUV420PackedPlanar");
                    break;
                case 21:
                    System.out.println("colorformat_sup:COLOR_FormatYUV420SemiPlanar");
                    break;
                case 39:
                    System.out.println("colorformat_sup:COLOR_FormatYUV420PackedSemiPlanar");
                    break;
                case 2130706688:
                    System.out.println("colorformat_sup:COLOR_TI_FormatYUV420PackedSemiPlanar");
                    break;
            }
        }
    }

    public void SetSurfacTexture(SurfaceTexture videoSurface) {
        this._videoTexture = videoSurface;
    }

    /**
     * Returns the copied byte count, 0 for a null buffer, -1 for an unsupported color format and
     * -2 for an empty buffer.
     */
    public int setDecResult(int[] params, ByteBuffer outputBuf) {
        if (outputBuf == null) {
            return 0;
        }
        if (this._nKeyWidth == 0) {
            MediaFormat mediaFormat = this._dec.getOutputFormat();
            int format = mediaFormat.getInteger("color-format");
            this._nColorFormat = -1;
            // Maps the codec's format: 19 gives 1, 21 or 2135033992 give 0, and any other value,
            // such as 20, leaves -1 and rejects the frame.
            if (format != 19) {
                switch (format) {
                    case 21:
                    case 2135033992:
                        this._nColorFormat = 0;
                        break;
                }
            } else {
                this._nColorFormat = 1;
            }
            this._nKeyWidth = mediaFormat.getInteger("width");
            this._nKeyHeight = mediaFormat.getInteger("height");
            String strInfo = String.format("ColorFormate:%d; KeyWidth/Height(%d,%d)", format, this._nKeyWidth, this._nKeyHeight);
            System.out.println("decoder-->" + strInfo);
            if (this._nColorFormat == -1) {
                System.out.println("decoder-->No Sup Colorformate:" + format);
                return -1;
            }
        }
        int nSize = outputBuf.remaining();
        if (nSize <= 0) {
            return -2;
        }
        // The array only grows, so bytes past nSize can be stale; params[4] carries the valid
        // length.
        if (this._pOutBuf == null || nSize > this._pOutBuf.length) {
            this._pOutBuf = new byte[nSize];
        }
        outputBuf.get(this._pOutBuf, 0, nSize);
        // Indices 1 and 2 carry the requested size and 5 and 6 the codec-reported size, which
        // callers can compare when laying out the planes.
        params[1] = this._nWidth;
        params[2] = this._nHeight;
        params[3] = this._nColorFormat;
        params[4] = nSize;
        params[5] = this._nKeyWidth;
        params[6] = this._nKeyHeight;
        return nSize;
    }

    /**
     * Builds, configures and starts a codec for the current size, returning -1 only if no codec
     * object is produced; configure and start errors propagate.
     */
    private int StartDec(Surface surface, int nType, int colorFormat) throws IOException {
        String mime;
        if (nType == 3) {
            mime = "video/hevc";
        } else {
            mime = "video/avc";
        }
        // Uses the size stored by RefreshParams, so RefreshParams must have accepted a frame
        // first.
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(mime, this._nWidth, this._nHeight);
        if ((this._dec = MediaCodec.createDecoderByType(mime)) == null) {
            return -1;
        }
        if (colorFormat != -1) {
            mediaFormat.setInteger("color-format", colorFormat);
        }
        this._dec.configure(mediaFormat, surface, null, 0);
        this._dec.start();
        // These buffer arrays are indexed directly by the indices the codec returns.
        this._inputBuffers = this._dec.getInputBuffers();
        this._outBuffers = this._dec.getOutputBuffers();
        this._outBufInfo = new MediaCodec.BufferInfo();
        this._nDecType = nType;
        // Registration is guarded by membership, so restarting the same instance counts it only
        // once.
        synchronized (XMediaDec.class) {
            if (!DecoderRegistry.decoders.contains(this)) {
                DecoderRegistry.decoders.add(this);
                DecoderRegistry.decoderCount = DecoderRegistry.decoderCount + 1;
                System.out.println("dec AddHDec  :" + DecoderRegistry.decoderCount);
            }
        }
        return 0;
    }
}
