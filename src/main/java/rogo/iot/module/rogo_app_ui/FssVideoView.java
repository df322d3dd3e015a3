package rogo.iot.module.rogo_app_ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lib.FssPlayCameraListener;
import com.lib.FssSDK;
import com.video.opengl.GLSurfaceView20;

/**
 * Hosts a GL surface that FssSDK renders a camera stream into. The surface is created on the first
 * layout pass or the first startStream call, whichever comes first, not in a constructor.
 */
public class FssVideoView extends LinearLayout{
	private String TAG = this.getClass().getSimpleName();
	private GLSurfaceView mSufaceView = null;

	private String mDeviceSn = "";
	private int mPlayerHandler = 0;
	private boolean mInited = false;
	private MediaPlayer.OnInfoListener mInfoListener = null;
	private Context mContext;

	public FssVideoView(Context context) {
		super(context);
	}
	private boolean isStreaming=false;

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

	private void init() {

	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		mInfoListener = l;
	}

	/**
	 * Runs at most once; the surface fills this view in both directions and is long-clickable.
	 */
	private void initSurfaceView() {
		if (mSufaceView == null){
			mSufaceView = new GLSurfaceView20(getContext());
			mSufaceView.setLongClickable(true);
			LinearLayout.LayoutParams video_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			addView(mSufaceView, video_param);
			mSufaceView.requestLayout();
		}
	}    @Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// mInited limits the surface creation check to the first layout pass; later passes only lay out.
		if (!mInited){
			initSurfaceView();
			mInited = true;
		}
	}    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

    /**
     * 开始码流播放
     * @param deviceSn 摄像机的序列号
     * @param listener 播放状态回调
     */
	public void startStream(String deviceSn, FssPlayCameraListener listener){
		 this.mDeviceSn = deviceSn;
		  // The surface is created here if the first layout pass has not run yet, so the SDK
		  // always gets a surface. The returned handle is kept so that stopPlayback can stop it.
		  initSurfaceView();
		  mPlayerHandler = FssSDK.startStream(deviceSn,mSufaceView, listener);
		isStreaming=true;
	}
    public boolean isStreaming(){
    	return isStreaming;
	}
	/**
	 * Stops playback only; the surface stays attached to this view.
	 */
	public void release() {
		stopPlayback();
	}

	public void stopPlayback() {
		// A zero handle means nothing is playing, so repeated calls skip MediaStop and only reset
		// the fields.
		if (mPlayerHandler != 0){
			FssSDK.MediaStop(mPlayerHandler);
			mPlayerHandler = 0;
		}
		mDeviceSn = null;
		isStreaming=false;
	}
}
