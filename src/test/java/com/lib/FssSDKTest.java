/*
 * Robolectric tests of the camera side of the app. They check how connect depends on the session
 * token, the bit rate a new hardware H.264 encoder is set to, and that a live camera row stops its
 * stream when its holder is recycled. Each test drives FssSDK, AVCEncoder or the adapter directly
 * and reads the resulting state back.
 */
package com.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.widget.FrameLayout;

import com.fss.utils.FssDevType;
import com.lib.encoder.AVCEncoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import kotlin.Unit;
import rogo.iot.module.rogo_app.devices.home.adapter.LiveCameraAdapter;
import rogo.iot.module.rogo_app_ui.FssVideoView;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import vault.ErrorMessages;
import vault.SessionHolder;

/**
 * §14.2: connecting a camera needs the session token. Without one, connect fails with 1401 before
 * any request; with setToken, it goes on to ask the camera cloud (not served here, so it ends in
 * the request failure -1111).
 */
@RunWith(RobolectricTestRunner.class)
// This part alone, on a plain Application: the app's start binds the SDK service.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class FssSDKTest {
    @Test
    public void connectNeedsSessionToken() throws Exception {
        // The SDK is initialised before connect, and each test that needs it does this itself.
        FssSDK.InitExV2(RuntimeEnvironment.getApplication(), "prod");
        List<String> results = new CopyOnWriteArrayList<>();
        // One count per connect call, and both callbacks count down, so the wait ends after two
        // answers whether they succeed or fail; the thread-safe list accepts answers from any
        // thread.
        CountDownLatch answered = new CountDownLatch(2);
        FssDeviceListener listener = new FssDeviceListener() {
            @Override
            public void onConnectDeviceSuccess(FssDevType type, String serial) {
                results.add("success " + serial);
                answered.countDown();
            }

            @Override
            public void onConnectDeviceFailed(String serial, int code, String desc) {
                results.add(serial + " " + code + " " + desc);
                answered.countDown();
            }
        };

        // Each connect follows its own setToken, so the first attempt runs without a usable token
        // and the second runs with one.
        FssSDK.setToken("");
        FssSDK.connect("SN1", listener);
        FssSDK.setToken("token-1");
        FssSDK.connect("SN1", listener);

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // setToken is expected to leave the last token in the SessionHolder singleton.
        assertEquals("token-1", SessionHolder.getInstance().token);
        // Index 0 assumes the 1401 failure arrives first, since it is reported before any request
        // while the second attempt waits on its failed request.
        assertEquals("SN1 1401 " + ErrorMessages.getMessage(1401), results.get(0));
        assertTrue(results.get(1), results.get(1).startsWith("SN1 -1111 "));
        // isStreaming returns a boxed Boolean, so it is compared with Boolean.FALSE; neither
        // attempt may leave a stream running.
        assertEquals(Boolean.FALSE, FssSDK.isStreaming("SN1"));
    }

    /** An H.264 encoder made for a stream at 500 kbit/s is configured at that rate. */
    @Test
    public void encoderTakesRequestedBitrate() {
        // Registers a fake encoder in Robolectric's codec list that supports AVC at 640 by 480
        // with semi-planar YUV input, so NewEncoder has a codec to pick.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("avc.encoder")
                .setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480))
                        .setIsEncoder(true)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar})
                        .build())
                .build());
        int id = AVCEncoder.NewEncoder(640, 480, 15, 500_000, 0, new int[1]);
        try {
            assertTrue(id >= 0);
            assertEquals(500_000, AVCEncoder.s_Encoder[id]._mediaCodec.getInputFormat().getInteger(MediaFormat.KEY_BIT_RATE));
        } finally {
            // Freeing the encoder in finally releases its slot even when an assertion fails.
            AVCEncoder.DestoryEncoder(id);
        }
    }

    /**
     * A live camera row that plays and then scrolls away (its holder recycled) stops its stream;
     * bound again, its play button starts a new one.
     */
    @Test
    public void recycledLiveCameraStopsItsStream() {
        FssSDK.InitExV2(RuntimeEnvironment.getApplication(), "prod");
        // Row callbacks are Kotlin function types, so the Java lambdas return Unit.INSTANCE.
        LiveCameraAdapter adapter = new LiveCameraAdapter(device -> Unit.INSTANCE);
        LiveCameraAdapter.LiveCameraVH holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        IoTDevice camera = new IoTDevice("camera-1", "Gate");
        holder.bindData(camera, device -> Unit.INSTANCE);
        holder.getBinding().btnPlayCam.performClick();
        // The view found before recycling is kept so the test can check that this same view stops.
        FssVideoView played = videoOf(holder);
        assertTrue(played.isStreaming());

        adapter.onViewRecycled(holder);
        assertFalse(played.isStreaming());

        holder.bindData(camera, device -> Unit.INSTANCE);
        holder.getBinding().btnPlayCam.performClick();
        // The video view is looked up again because binding anew may put a different one in the
        // parent.
        assertTrue(videoOf(holder).isStreaming());
    }

    private static FssVideoView videoOf(LiveCameraAdapter.LiveCameraVH holder) {
        FrameLayout parent = holder.getBinding().streamViewParent;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof FssVideoView) return (FssVideoView) parent.getChildAt(i);
        }
        throw new AssertionError("no video view");
    }
}
