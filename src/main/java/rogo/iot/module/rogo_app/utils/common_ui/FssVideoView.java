/*
 * Embeds a GLSurfaceView20 that fills the layout and passes it to FssSDK.startStream to show a
 * device's video. stopPlayback then stops that player through the handle the SDK returned. Calls
 * share three pieces of state: the single surface built by initSurfaceView, the player handle, and
 * the isStreaming flag. release does nothing beyond calling stopPlayback.
 */
package rogo.iot.module.rogo_app.utils.common_ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lib.FssPlayCameraListener;
import com.lib.FssSDK;
import com.video.opengl.GLSurfaceView20;

/**
 * Hosts the GL surface that FssSDK draws a device stream into. The surface is added on the first
 * layout pass or the first startStream call, whichever comes first.
 */
public class FssVideoView extends LinearLayout{
    private String TAG = this.getClass().getSimpleName();
    private GLSurfaceView mSufaceView = null;
    private String mDeviceSn = "";
    /**
     * Holds the handle returned by FssSDK.startStream. A value of 0 means there is no player to
     * stop, so stopPlayback skips MediaStop.
     */
    private int mPlayerHandler = 0;
    /**
     * Set after the first onLayout so that later layout passes skip initSurfaceView. The null
     * check inside initSurfaceView also prevents a second surface when startStream has already
     * created one.
     */
    private boolean mInited = false;
    private Context mContext;

    /**
     * Unlike the other constructors, this one leaves mContext unset and does not call init.
     */
    public FssVideoView(Context context){
        super(context);
    }


    public FssVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FssVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public FssVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        mContext = context;
        init();
    }

    private void initSurfaceView(){
        // This null check makes the method idempotent, so calls from both onLayout and startStream
        // add only one child surface.
        if(mSufaceView == null)
        {
            mSufaceView = new GLSurfaceView20(getContext());
            mSufaceView.setLongClickable(true);
            LinearLayout.LayoutParams glParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            addView(mSufaceView, glParams);
            mSufaceView.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if(!mInited) {
            initSurfaceView();
            mInited = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void startStream(String devSn, FssPlayCameraListener playCameraListener) {
        mDeviceSn = devSn;
        // Before the first layout pass the surface is created here, so the SDK always gets one.
        initSurfaceView();
        // The returned handle is kept so that stopPlayback can stop this stream later.
        mPlayerHandler = FssSDK.startStream(devSn, mSufaceView, playCameraListener);
        isStreaming = true;
    }

    public void release() {
        stopPlayback();
    }

    public void stopPlayback() {
        // The guard means a stop with no prior start, or a second stop, never calls MediaStop with
        // a zero handle.
        if(mPlayerHandler != 0) {
            FssSDK.MediaStop(mPlayerHandler);
            mPlayerHandler = 0;
        }
        mDeviceSn = null;
        isStreaming = false;
    }

    private void init() {

    }


    /**
     * Returns true from startStream until the next stopPlayback or release. It reflects only those
     * calls, not whether the SDK is delivering frames.
     */
    public boolean isStreaming() {
        return isStreaming;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mInfoListener = listener;
    }

    private MediaPlayer.OnInfoListener mInfoListener = null;

    private boolean isStreaming = false;
}
