/*
 * Android service that starts the SDK's cloud sync and host device according to the sign-in state,
 * and hands itself to in-process clients through LocalBinder. When the base class reports the
 * service ready, an authenticated user triggers a sync check. Its completion reloads the cache,
 * subscribes to notifications, connects the third-party handlers and starts the host with cloud.
 * Without authentication, the host starts without cloud. serviceState is 0 before that decision, 1
 * when authenticated, and 2 when not authenticated or after sign-out.
 */
package rogo.iot.module.rogocore.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import jalvelix.AppBroadcaster;
import jalvelix.AppFlags;
import jalvelix.AppPreferences;
import jalvelix.CloudCoreApi;
import jalvelix.DatabaseHolder;
import jalvelix.MacAddressUtil;
import jalvelix.ResultListener;
import jalvelix.ServiceStartCallback;
import jalvelix.SmartServiceBase;
import jalvelix.SmartServiceComponent;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

public class RogoSmartService extends SmartServiceBase {
  public static final int defaultFlags = 0;
  public final LocalBinder binder;
  /**
   * Set true only at the end of the sync completion callback; nothing in this class resets it.
   */
  public boolean syncCompleted;
  public LocalDevHandler localDevHandler;
  public SmartServiceComponent serviceHelper;
  public int serviceState;

  public RogoSmartService() {
    binder = new LocalBinder();
    syncCompleted = false;
    serviceState = 0;
  }

  @Override
  public final void onCreate() {
    Log.d("THREAD", "RogoSmartService onCreate with threadId " + Thread.currentThread().getId());
    this.serviceHelper = new SmartServiceComponent(this, this);
    super.onCreate();

    ILogR.D("RogoSmartService", "Mac:", MacAddressUtil.getEthernetMac());
    ILogR.D("RogoSmartService", "Mac:", MacAddressUtil.getWifiMac());
  }

  @Override
  public final int onStartCommand(final Intent intent, final int n, final int n2) {
    ILogR.D("RogoSmartService", "onStartCommand:" + "isForegroundService", AppFlags.testFlag);
    if (AppFlags.testFlag) {
      // NotificationChannel exists only from API 26, so older versions go straight to
      // startForeground. Importance 4 is IMPORTANCE_HIGH.
      if (Build.VERSION.SDK_INT >= 26) {
        final NotificationChannel notificationChannel = new NotificationChannel("playrogo",
            "playrogo", 4);
        this.getSystemService(NotificationManager.class).createNotificationChannel(
            notificationChannel);
      }
      this.startForeground(1001, new NotificationCompat.Builder(this, "playrogo").setContentText(
          "playrogo").build());
    }
    // 2 is START_NOT_STICKY, so in test mode the system does not recreate the service after
    // killing it.
    if (AppFlags.testFlag) {
      return 2;
    }
    return super.onStartCommand(intent, n, n2);
  }

  @Override
  public final IBinder onBind(final Intent intent) {
    return this.binder;
  }

  @Override
  public final void onServiceReady() {
    ILogR.D("RogoSmartService", "onStartServiceWithCloudVersion", AppFlags.testFlag);
    final AuthHandler instance = AuthHandler.instance();
    if (instance.isAuthenticated()) {
      serviceState = 1;
      // onFailure calls onSyncComplete, so the cache reload, topic subscription and host start run
      // even when the sync check fails.
      this.cloudSyncManager.checkSync(new CloudCoreApi.SyncCallback() {
        @Override
        public void onSyncComplete() {
          ILogR.D("RogoSmartService", "onCheckSyncCompleted");
          DatabaseHolder.reloadCache();
          if (SmartSdk.notificationHandler() != null) {
            SmartSdk.notificationHandler().subcribeTopic(
                RogoSmartService.this.cloudSyncManager.user.getUserId());
          }
          RogoSmartService.this.onCloudSynced();
          AppBroadcaster.init(RogoSmartService.this);
          AppBroadcaster.INSTANCE.broadcastTopic(AppBroadcaster.BroadcastTopic.re_syned);
          RogoSmartService.this.syncCompleted = true;
          RogoSmartService.this.startHostDevice(true);
        }

        @Override
        public void onFailure(final int n, final String s) {
          ILogR.D("RogoSmartService", "onFailure");
          this.onSyncComplete();
        }
      }, true);
      // Network discovery starts right after the checkSync call rather than from its callbacks,
      // using the location id known at this point.
      localNwkManager.startDiscoveryNwk(this.cloudSyncManager.getAppLocationId());
    } else {
      serviceState = 2;
      startHostDevice(false);
    }
  }

  public final void requestAccessToken(final ResultListener resultListener) {
    // The seed hex goes into the token request and comes back out with the tokens, endpoint and
    // partner id, so the listener gets all of them in one call.
    AuthHandler.instance().getAccessToken(this.sessionSeedHex, new GetTokenCallback() {
      @Override
      public void onAccessToken(final String s, final String s2) {
        ILogR.D("RogoSmartService", "onAccessToken", s, s2);
        resultListener.onTokenReady(s, s2, RogoSmartService.this.cloudSyncManager.endpoint,
            RogoSmartService.this.getPartnerId(), RogoSmartService.this.sessionSeedHex);
      }

      @Override
      public void onGetTokenFailure(final int n, final String s) {
        resultListener.onTokenFailure(n, s);
      }
    });
  }

  public final void initAfterSignIn(final String s, final String sessionSeedHex,
      final RequestCallback requestCallback) {
    ILogR.D("RogoSmartService", "initAfterSignIn", s, sessionSeedHex);
    // The sync type ids are passed as they stand; ServiceStartCallback receives the seed hex and s
    // along with the caller's callback.
    this.cloudSyncManager.syncTypes(new int[] { 10, 255, 3, 2, 9, 1, 4, 5, 6, 11, 13, 12, 20 },
        0, new ServiceStartCallback(this, sessionSeedHex, s,
            requestCallback));
  }

  /**
   * Order matters. AuthHandler is signed out with its result ignored, the base cleanup runs, and
   * the preferences are cleared again. authStateKey=2 and the service-running flag (the service
   * keeps running, and connectMqtt connects the next sign-in only while it is set) are written
   * last so that clearPref does not wipe them.
   */
  @Override
  public final void signOut2() {
    ILogR.D("RogoSmartService", "signOutInternal");
    AuthHandler.instance().signOut(new NoOpAuthRequestCallback());
    serviceState = 2;
    super.signOut2();
    CloudCoreApi cloudSyncManager = this.cloudSyncManager;
    cloudSyncManager.timeActivePrefs.clearPref();
    cloudSyncManager.appLocationId = null;
    DatabaseHolder.clearAll();
    AppPreferences.instance.clearPref();
    AppPreferences.instance.setInt(AppPrefKey.authStateKey, 2);
    AppPreferences.instance.setBoolean(AppPrefKey.KEY_SERVICE_START, true);
  }

  public final boolean isSyncCompleted() {
    return syncCompleted;
  }

  /**
   * Called once the cloud data is synced: connects every registered third-party service handler
   * with the shared linking callback.
   */
  public final void onCloudSynced() {
    for (IoTService3rdHandler handler : handlers.values()) {
      handler.connect(linkingCallback);
    }
  }

  public final class LocalBinder extends Binder {
    /**
     * Returns the running service instance itself, so a client bound in the same process calls its
     * methods directly.
     */
    public RogoSmartService getService() {
      return RogoSmartService.this;
    }
  }
}
