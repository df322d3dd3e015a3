/*
 * Gives the app one shared entry point to FssSDK: init starts the SDK with the application and an
 * agent string, while connect and setToken pass their arguments straight to the SDK's static
 * calls.
 */
package rogo.iot.module.rogo_app.utils;

import android.content.Context;

import com.lib.FssDeviceListener;
import com.lib.FssSDK;

import rogo.iot.module.rogo_app.RogoApplication;

/**
 * fss sdk init 관리 및 기능별 method
 */
public class FssSupport {
    private final String TAG = getClass().getSimpleName();
    private Context mContext = null;
    private static FssSupport mInstance;

    /**
     * Creates the single instance lazily; synchronized stops two concurrent first callers from
     * each creating one.
     */
    public static synchronized FssSupport getInstance(){
        if(mInstance == null){
            mInstance = new FssSupport();
        }
        return mInstance;
    }

    public void init(Context context , String agent) {
        mContext = context;
        // The application context is cast to RogoApplication, so init throws ClassCastException if
        // the app's Application class is any other type.
        FssSDK.InitExV2((RogoApplication)context.getApplicationContext() , agent);
    }

    public void connect(String macAddress, final FssDeviceListener listener){
        FssSDK.connect(macAddress,listener);
    }

    public void setToken(String token){
        FssSDK.setToken(token);
    }
}
