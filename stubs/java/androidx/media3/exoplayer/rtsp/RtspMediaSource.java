// Stand-in for media3-exoplayer-rtsp (androidx.media3.exoplayer.rtsp, not served by the Maven
// repositories here): a plain stand-in, with only the members this project calls. It speaks no
// RTSP: once the player prepares it, it reports a source error, so the player ends in its error
// state as with an unreachable stream.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;

import javax.net.SocketFactory;

public final class RtspMediaSource extends BaseMediaSource {
    private final MediaItem mediaItem;

    private RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        throw new IOException("RTSP playback is not available in this build");
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new IllegalStateException("RTSP playback is not available in this build");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void releaseSourceInternal() {
    }

    public static final class Factory {
        private boolean forceUseRtpTcp;
        private long timeoutMs;
        private SocketFactory socketFactory;

        public Factory setForceUseRtpTcp(boolean forceUseRtpTcp) {
            this.forceUseRtpTcp = forceUseRtpTcp;
            return this;
        }

        public Factory setTimeoutMs(long timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Factory setSocketFactory(SocketFactory socketFactory) {
            this.socketFactory = socketFactory;
            return this;
        }

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
