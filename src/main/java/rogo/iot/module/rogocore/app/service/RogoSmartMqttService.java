/*
 * Runs the app-side MQTT link and the handling of binary device messages for an abstract service
 * built on RogoServiceCore. The MQTT client is created lazily by initMqtt, watched by a 30-second
 * check timer, and torn down on sign-out, restart or destroy. A connect event subscribes the app
 * and user topic trees and starts local networking. Binary frames from MQTT and from the local
 * network both reach processByteMessage, which parses them with one shared reader and completes
 * pending callbacks held by AckMsgHandler by tid or by code. The sync methods build smart command
 * and trigger payloads with one shared builder under the same lock, and onCreate must run first
 * because it starts the worker thread and creates the ack handler and the online buffer.
 */
package rogo.iot.module.rogocore.app.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.api.state.ApiUpdateState;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.AckMsgHandler;
import rogo.iot.module.rogocore.app.ack.reply.ReplyDeviceAvailableAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyFirmwareInfoAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLearnIrAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLinkingDeviceSpotifyPairingAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyMeshNwkAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyPairZigbeeDeviceAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplySyncStatusAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyWifiDeviceWaitingCfgAck;
import rogo.iot.module.rogocore.app.callback.OnDeviceStateUpdateListener;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.msg.MsgBlockBuilder;
import rogo.iot.module.rogocore.app.msg.MsgBlockNotifyReader;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.cloudsync.CloudSyncApi;
import rogo.iot.module.rogocore.deprecated.attribute.message.EventCloudNotify;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.implmqtt.IRogoMqtt;
import rogo.iot.module.rogocore.impl.implmqtt.RogoMqttSsl;
import rogo.iot.module.rogocore.impl.implmqtt.RogoMqttStatus;
import rogo.iot.module.rogocore.impl.implschedule.TimerDelayHandler;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

public abstract class RogoSmartMqttService extends RogoServiceCore {
	private final String TAG = "RogoSmartMqttService";

	/**
	 * Stays null until initMqtt builds a client, and is set back to null by signOutInternal,
	 * restartMqttConnection and onDestroy.
	 */
	private IRogoMqtt mRogoMqtt;
	/**
	 * Starts as Reconnecting and is replaced by every state the client reports; signOutInternal
	 * forces ConnectionLost.
	 */
	private RogoMqttStatus mRogoMqttStatus = RogoMqttStatus.Reconnecting;
	/**
	 * State changes go to onMqttStatus, binary frames go straight to processByteMessage on the
	 * client's calling thread, and text frames carry cloud events.
	 */
	private final IRogoMqtt.RogoMqttCallback rogoMqttListener = new IRogoMqtt.RogoMqttCallback() {

		@Override
		public void onMqttStateChange(RogoMqttStatus rogoMqttStatus) {
			// Both branches store the reported status and tell onMqttStatus whether it equals
			// Connected, so any move away from Connected reports false.
			switch (mRogoMqttStatus) {
				case Connected:
					mRogoMqttStatus = rogoMqttStatus;
					onMqttStatus(rogoMqttStatus == RogoMqttStatus.Connected);
					break;
				default:
					mRogoMqttStatus = rogoMqttStatus;
					onMqttStatus(rogoMqttStatus == RogoMqttStatus.Connected);
					break;
			}
		}

		@Override
		public void onConnectError(String string) {
			ILogR.E(TAG, "onConnectError::" + string);

		}

		@Override
		public void onMessageArrive(String topic, byte msgType, byte section, byte sectionExtra,
									byte fromType, String fromId, byte[] msg, int tid, int indexData) {

			ILogR.D(TAG, "onMessageArrive::" + msg.length);
			// Unlike local-network frames these are not posted to the worker thread; the lock
			// inside processByteMessage serializes the two sources.
			processByteMessage(msgType, section, sectionExtra, fromType, fromId, msg, tid, indexData);

		}

		@Override
		public void onMessageArrive(String topic, String message) {
			ILogR.E(TAG, topic + ":onMessageArrive::" + message);
			try {
				// Only topics containing "evt" are parsed, others are just logged; a parse error
				// or a failure while handling falls to the catch below and is only logged.
				if (topic.contains("evt")) {
					EventCloudNotify eventCloudNotify = getJson().fromJson(message, EventCloudNotify.class);
					ILogR.E(TAG, "eventCloudNotify:handleEventMessage", message, getAppIdString(), eventCloudNotify.getEvent());
					// Events whose notify names this app id as the source are dropped; the rest go
					// to cloud sync.
					if (eventCloudNotify.isNotFromThisApp(getAppIdString())) {
						getCloudSyncApi().handleEventMessage(eventCloudNotify);
					}
				}
			} catch (Exception e) {
				ILogR.E(TAG, "onMessageArrive", e);
			}

		}

		@Override
		public void onDebugRequest(String message) {
		}

		@Override
		public void onSubcribeError(String string) {

		}

		@Override
		public void onAppOnlineStatus(String appId, boolean ready) {
		}
	};

	/**
	 * Worker thread for local-network frames, started in onCreate; postHandle needs it running
	 * because HandlerThread.getLooper returns null before start.
	 */
	private HandlerThread handlerThreadTest = new HandlerThread(TAG);

	public RogoSmartMqttService() {
	}

	private void postHandle(Runnable runnable) {
		// Each call wraps the same looper in a new Handler, so posted frames still run one at a
		// time, in post order, on the worker thread.
		new Handler(handlerThreadTest.getLooper()).post(runnable);
	}

	private void postMainHandle(Runnable runnable) {
	}

	@Override
	protected IMqtt getMqtt() {
		return mRogoMqtt;
	}

	@Override
	public boolean isDeviceIot() {
		return false;
	}

	@Override
	public void onLocalNwkMsg(String ipSrc, byte msgType, byte section, byte sectionExtra,
							  byte fromType, String fromId, byte[] data, int tid, int index) {
		// Local-network frames leave the caller's thread and are parsed on the worker thread.
		postHandle(() -> {
			processByteMessage(msgType, section, sectionExtra, fromType, fromId, data, tid, index);
		});
	}


	/**
	 * Announce buffer built in onCreate: three fixed leading bytes, then the first four bytes of
	 * the app id at indexes 3 to 6.
	 */
	byte[] IMONLINE;

	// byte 2 of the announce payload is the online flag
	private byte[] getBytesImOnline(boolean state) {
		// Writes the flag into the shared buffer and returns that same array, so a later call
		// changes bytes an earlier caller still holds.
		if (state) {
			IMONLINE[2] = (byte) 1;
		} else {
			IMONLINE[2] = (byte) 0;
		}
		return IMONLINE;
	}

	@Override
	public void onCreate() {
		// Started before super.onCreate; postHandle depends on this thread being alive.
		handlerThreadTest.start();
		super.onCreate();
		ILogR.D(TAG, "AppID:" + getAppIdString());
		// Needs getAppId() to hold at least four bytes; index 2 is the slot getBytesImOnline
		// overwrites.
		IMONLINE = new byte[]{0, 1, 1, getAppId()[0], getAppId()[1], getAppId()[2], getAppId()[3]};
		// This flag gates connectMqtt: it is true from here until onDestroy clears it.
		AppPref.instance().setBoolean(AppPrefKey.KEY_SERVICE_START, true);
		// The ack handler is created only here, so enqueueAckStatus, removeAckStatus and
		// processByteMessage must not run before onCreate.
		ackMsgHandler = new AckMsgHandler();
		// Every payload the shared builder makes carries the app id as sender.
		msgBlockBuilder.setSender(getAppId());
	}

	@Override
	public void onNetworkAvailable() {
		// The check timer is armed by initMqtt and onMqttStatus, so a returning network nudges
		// only a client whose check cycle is live.
		if (mRogoMqtt != null && timerDelayHandlerCheckMqtt.isRunning()) {
			mRogoMqtt.checkKeepConnection();
		}
	}

	@Override
	public void onNetworkLost() {

	}

	boolean firstTime = true;

	@Override
	protected void signOutInternal() {

		ILogR.D(TAG, "signOutInternal");

		// Base sign-out runs first; then the status is forced to ConnectionLost and the socket,
		// discovery and local network stop.
		super.signOutInternal();
		firstTime = true;
		mRogoMqttStatus = RogoMqttStatus.ConnectionLost;
		getNetwork().stopSocket();
		getNetwork().stopDiscoveryNwk();
		getNetwork().stopLocalNwk();
		// The client is closed and dropped, so the next publish or connect builds a fresh one from
		// current preferences through initMqtt.
		if (mRogoMqtt != null) {
			mRogoMqtt.close();
			mRogoMqtt = null;
		}
	}

	@Override
	protected boolean subcribeMqtt(String streamPath) {
		// Without a client these report false and, unlike the publish methods, do not create one.
		if (mRogoMqtt != null) {
			return mRogoMqtt.subcribeTopic(streamPath);
		}
		return false;
	}

	@Override
	protected boolean unsubcribeMqtt(String streamPath) {
		if (mRogoMqtt != null) {
			return mRogoMqtt.unsubcribeTopic(streamPath);
		}
		return false;
	}

	@Override
	protected boolean publishMqtt(String topic, String message) {
		// Publishing creates the client if needed but never calls connect; false comes back when
		// creation failed and the client is still null.
		if (mRogoMqtt == null) {
			initMqtt();
		}
		return mRogoMqtt != null && mRogoMqtt.publishMsg(topic, message);
	}

	@Override
	protected boolean publishMqtt(String topic, byte[] message) {
		ILogR.D("TOPIC_TEST_NORMAL", topic, ByteUtil.bytesToHex(message));
		if (mRogoMqtt == null) {
			initMqtt();
		}
		// The only difference from publishMqttWithQueue is the false flag passed to publishMsg.
		return mRogoMqtt != null && mRogoMqtt.publishMsg(topic, message, false);
	}

	@Override
	protected boolean publishMqttWithQueue(String topic, byte[] message) {
		ILogR.D("TOPIC_TEST_WITH_QUEUE", topic, ByteUtil.bytesToHex(message));
		if (mRogoMqtt == null) {
			initMqtt();
		}
		return mRogoMqtt != null && mRogoMqtt.publishMsg(topic, message, true);
	}

	@Override
	public void removeAckStatus(int ackId) {
		ackMsgHandler.removeAckReplyStatus(ackId);
	}

	private AckMsgHandler ackMsgHandler;

	@Override
	protected void enqueueAckStatus(int ackId, AckStatusCallback ackStatusCallback) {
		// A null callback is not queued, so a later reply for that tid finds nothing and is
		// ignored by processByteMessage.
		if (ackStatusCallback != null)
			ackMsgHandler.enqueueAckStatus(ackId, ackStatusCallback);
	}

	@Override
	protected void enqueueAckStatus(String ackId, AckStatusCallback ackStatusCallback) {
		// String keys serve replies matched by code; the Wi-Fi waiting-config reply is looked up
		// by its upper-cased code, so such keys must be queued in upper case to match.
		if (ackStatusCallback != null)
			ackMsgHandler.enqueueAckStatus(ackId, ackStatusCallback);
	}

	/**
	 * Created once by initMqtt and reused across later clients; its callback re-arms it every
	 * INTERVAL_CHECK while a client exists.
	 */
	private TimerDelayHandler timerDelayHandlerCheckMqtt;
	/**
	 * Reset to 0 in onMqttStatus when a connection first starts the check timer.
	 */
	private int countCheckMqtt = 0;

	private void initMqtt() {
		try {
			String domainIot = AppPref.getMqttUrl();
			String brokerId = AppPref.getMqttEndpoint();
			int port = AppPref.getMqttPort();
			String certificate = AppPref.getMqttEndpointCert();
			// Without a stored broker endpoint or certificate the V1 constructor takes path and
			// URL from the service; otherwise V2 builds the host from broker b, domain d and port
			// 8883 as b.d:8883 and adds the user id and user extra code.
			if (brokerId == null || certificate == null) {
				ILogR.D(TAG, "initMqtt V1");
				mRogoMqtt = new RogoMqttSsl(getMqttPath(), getMqttUrl(), getAppIdString(), rogoMqttListener);
			} else {
				ILogR.D(TAG, "initMqtt V2", getUserId_2(), getCloudSyncApi().getUserExtra().getCode());
				mRogoMqtt = new RogoMqttSsl(brokerId + "." + domainIot + ":" + port, certificate, getAppIdString(),
						getUserId_2(), getCloudSyncApi().getUserExtra().getCode(), rogoMqttListener);
			}

			if (timerDelayHandlerCheckMqtt == null) {
				timerDelayHandlerCheckMqtt = new TimerDelayHandler(timdDelayCheckMqttListener);
			}
			// Each init re-arms the check for 30 000 ms from now.
			timerDelayHandlerCheckMqtt.activeNewTime(INTERVAL_CHECK);

		} catch (Exception ex) {
			ILogR.E(TAG, "initMqtt", ex);
		}
	}

	/**
	 * Closes any current client before building a new one from current preferences; this does not
	 * call connect.
	 */
	public void restartMqttConnection() {
		if (mRogoMqtt != null) {
			mRogoMqtt.close();
			mRogoMqtt = null;
		}
		initMqtt();
	}

	@Override
	protected void connectMqtt() {
		// Does nothing once onDestroy has cleared the start flag, or while no location id exists.
		if (AppPref.instance().getBoolean(AppPrefKey.KEY_SERVICE_START, false)) {
			ILogR.D(TAG, "getAppLocationId()", getAppLocationIdInternal());
			if (getAppLocationIdInternal() != null) {
				if (mRogoMqtt == null) {
					initMqtt();
				}
				try {
					mRogoMqtt.connect();
				} catch (Exception ex) {
					ILogR.E(TAG, "connectMqtt", ex);
				}
			}
		} else {
			ILogR.D(TAG, "not connectMqtt by service is destroy");
		}
	}

	@Override
	public void checkKeepMqttConnectionInternal() {
		if (mRogoMqtt != null) {
			// initMqtt creates the timer right after the client, so it exists here; a stopped
			// cycle is restarted.
			if (!timerDelayHandlerCheckMqtt.isRunning()) {
				timerDelayHandlerCheckMqtt.active();
			}
			mRogoMqtt.checkKeepConnection();
		} else {
			// With no client this falls back to a full connect, which also creates it.
			connectMqtt();
		}

	}

	@Override
	public String getPartnerId() {
		// Prefers the partner id from AppPref and falls back to the stored app key; both may be
		// missing, giving null.
		String partnerId = AppPref.getPartnerId();
		if (partnerId == null) {
			partnerId = AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, null);
		}

		return partnerId;
	}

	@Override
	public void onMqttStatus(boolean connect) {
		if (connect) {

			// With endpoint e, partner p, user u and app a the two subscriptions are e/p/app/u/a/#
			// and e/p/usr/u/#, covering app-directed and user-wide topics.
			String path = getEndpoint() + "/" + getPartnerId() + "/app/" + getCloudSyncApi().getUserId() + "/" + getAppIdString() + "/#";
			mRogoMqtt.subcribeTopic(path);

			path = getEndpoint() + "/" + getPartnerId() + "/usr/" + getCloudSyncApi().getUserId() + "/#";
			mRogoMqtt.subcribeTopic(path);

			// Only a connect with no running check cycle resets the counter, stores the announce
			// time and starts the timer; reconnects during a cycle leave them alone.
			if (!timerDelayHandlerCheckMqtt.isRunning()) {
				countCheckMqtt = 0;
				AppPref.instance().setLong(AppPrefKey.KEY_LAST_ANNOUNCE_IM_ONLINE, new Date().getTime());
				timerDelayHandlerCheckMqtt.active();
			}
			// The cloud sync check runs 2000 ms later on the main thread with its last flag false;
			// its result is only logged.
			new Handler(Looper.getMainLooper()).postDelayed(() -> {
				ILogR.V("CloudCoreApi", "onMqttStatus:call");
				getCloudSyncApi().checkSync(new CloudSyncApi.CheckSyncListener() {
					@Override
					public void onCheckSyncCompleted() {
						ILogR.D(TAG, "onCheckSyncCompleted");
					}

					@Override
					public void onFailure(int errorMode, String errorMsg) {
						ILogR.E(TAG, "checkSync", errorMode, errorMsg);
					}
				}, false);
			}, 2000);

			// Socket and discovery for the current location start only on connect; signOutInternal
			// stops them.
			getNetwork().startSocket(false);
			getNetwork().startDiscoveryNwk(getAppLocationIdInternal());
		}
		// Connected or not, the local device module and local broadcast listeners get the new
		// ready state.
		RogoModuleDevIoT module = localDevHandler();
		if (module != null) {
			module.onMqttStatusChange(connect);
		}
		LocalBroadcastUtil.builder(this).addValue(LocalBroadcastUtil.KEY.ready, connect).sendBroadcast(LocalBroadcastUtil.Topic.mqtt);
	}

	/**
	 * 30 * 1000 gives 30 000 ms between connection checks.
	 */
	private final long INTERVAL_CHECK = 30 * 1000;
	private final ITimerDelay.TimerDelayCallback timdDelayCheckMqttListener = new ITimerDelay.TimerDelayCallback() {

		@Override
		public void onDelayFinish(int requestId) {
			// While a client exists the check nudges it only when not ready and always re-arms;
			// once the client is null the timer is not re-armed and the cycle ends until something
			// activates it again.
			if (mRogoMqtt != null) {
				if (!mRogoMqtt.isReady()) {
					mRogoMqtt.checkKeepConnection();
				}
				timerDelayHandlerCheckMqtt.activeNewTime(INTERVAL_CHECK);
			}
		}
	};

	@Override
	public void onDestroy() {
		ILogR.D(TAG, "onDestroy", new Date().getTime(), getTimeServiceStart());
		// Disconnects and drops the client, cancels the timer, stops the socket and clears the
		// start flag so later connectMqtt calls do nothing; base teardown runs last.
		if (mRogoMqtt != null) {
			mRogoMqtt.disconnect();
			mRogoMqtt = null;
		}
		if (timerDelayHandlerCheckMqtt != null) {
			timerDelayHandlerCheckMqtt.cancel();
		}
		getNetwork().stopSocket();
		AppPref.instance().setBoolean(AppPrefKey.KEY_SERVICE_START, false);
		super.onDestroy();
	}

	@Override
	public boolean isMqttReady() {
		return mRogoMqtt != null && mRogoMqtt.isReady();
	}


	private static final byte DEVICE_ENABLE_SYSTEM_LOG = (byte) 0x0d;// 13


	/**
	 * One reader shared by every frame; each handler loads the frame into it before reading, and
	 * the object lock keeps two threads from loading it at once.
	 */
	MsgBlockNotifyReader msgBlockNotifyReader = new MsgBlockNotifyReader();
	/**
	 * Guards the reader, the builder and the dispatch; Java monitors are reentrant, so sync
	 * methods called from inside processByteMessage take it again without blocking.
	 */
	private final Object object = new Object();
	/**
	 * Shared payload builder; each sync method calls init with a fresh tid, adds blocks, then
	 * builds.
	 */
	private final MsgBlockBuilder msgBlockBuilder = new MsgBlockBuilder();


	private void processByteMessage(byte msgType, byte section, byte sectionExtra,
									byte revType, String revId, byte[] msg, int tid, int indexData) {
		ILogR.D(TAG, "processByteMessage", indexData, msgType, section, sectionExtra);
		// MQTT callbacks and the worker thread both reach here, so the whole dispatch holds the
		// lock; early returns inside release it.
		synchronized (object) {
		switch (msgType) {
			// Type 11 tells the tid's pending status callback that the message was delivered;
			// unknown tids are ignored.
			case 11: {
				AckStatusCallback ackStatus = ackMsgHandler.getAckStatus(tid, AckStatusCallback.class,
						false);
				if (ackStatus == null) {
					return;
				}
				ackStatus.onStatus(ackStatus.getAckId(), IoTAckStatus.Delivered, 0);
				break;
			}
			// Type 13 notifications load the frame into the reader, then section and sectionExtra
			// choose the handler.
			case 13:
				msgBlockNotifyReader.load(revId, tid, indexData, msg);
				msgBlockNotifyReader.debugPayload();
				if (section == (byte) 0x01) {
					if (sectionExtra == (byte) 0x03) {
						byte print = msgBlockNotifyReader.getMsgCmdData1();
						byte type = msgBlockNotifyReader.getMsgCmdData2();
						ILogR.D(TAG, "STATUS_NOTIFY:STATE_EVT", print, type, ByteUtil.bytesToHex(msg));
						// When the first data byte is 1 a cloud state updater is passed as well;
						// it is null when no location id is set.
						if (print == 1) {
							msgBlockNotifyReader.readNotifyStateEventValue2(this,updateCloudDeviceState());
						} else {
							msgBlockNotifyReader.readNotifyStateEventValue2(this);
						}
					} else if (sectionExtra == (byte) 0x04) {
						ILogR.D(TAG, "STATUS_NOTIFY:STATE_DEVICE_ATTR after ping state\n",
								ByteUtil.bytesToHex(msg));
						msgBlockNotifyReader.syncNotifyStateDeviceEid(this);
					} else if (sectionExtra == (byte) 0x05) {
						ILogR.D(TAG, "STATUS_NOTIFY:STATE_DEVICE_SENSORLOG");
						msgBlockNotifyReader.syncSensorData(this);
					} else if (sectionExtra == (byte) 0x06 || sectionExtra == (byte) 0x08) {
						// Sub-codes 0x06 and 0x08 share one state report reader.
						msgBlockNotifyReader.readStateReport(this);
					}
				} else if (section == (byte) 0x04) {
					if (sectionExtra == (byte) 0x02) {
						ReplyWifiDeviceWaitingCfgAck replyDeviceWifiWaitingCfg = msgBlockNotifyReader.getReplyDeviceWifiWaitingCfg();
						ILogR.D(TAG, "replyWifiDeviceWaitingCfgAck", getJson().toJson(replyDeviceWifiWaitingCfg));
						if (replyDeviceWifiWaitingCfg != null) {
							// This reply is matched by its code in upper case instead of tid, so
							// the waiting callback must have been queued under that code through
							// the String overload of enqueueAckStatus.
							AckMsgCallbackCallback ackStatus = ackMsgHandler.getAckStatus(
									replyDeviceWifiWaitingCfg.getCode().toUpperCase(), AckMsgCallbackCallback.class, true);
							if (ackStatus != null) {
								ackStatus.onAckReplied(replyDeviceWifiWaitingCfg);
							}
						}
					}
				} else if (section == (byte) 0x0f) {
					if (sectionExtra == (byte) 0x40) {

						ILogR.D(TAG, "STATUS_NOTIFY:SETTING_DEVICE_ATTR ");
						// Setting attribute sync needs the current location id.
						msgBlockNotifyReader.syncNotifySettingDeviceEid(this,getAppLocationIdInternal());
					} else if (sectionExtra == (byte) 0xfe) {
						// OTA progress: status byte, sender as device id and a short progress
						// value are relayed as an ota_evt broadcast, not through an ack.
						byte status = msgBlockNotifyReader.getMsgCmdData1();
						String deviceId = msgBlockNotifyReader.getSender();
						int progress = msgBlockNotifyReader.readCheckBlockShort();
						ILogR.D(TAG, "STATUS_NOTIFY:WILE OTA_PROGRESS_INFO ", ByteUtil.bytesToHex(msg));
						ILogR.D(TAG, "STATUS_NOTIFY:WILE status ", status);
						ILogR.D(TAG, "STATUS_NOTIFY:WILE deviceId ", deviceId);
						ILogR.D(TAG, "STATUS_NOTIFY:WILE progress ", progress);
						LocalBroadcastUtil.builder(this)
								.addValue(LocalBroadcastUtil.KEY.id, deviceId)
								.addValue(LocalBroadcastUtil.KEY.evt, status)
								.addValue(LocalBroadcastUtil.KEY.progress, progress).sendBroadcast(LocalBroadcastUtil.Topic.ota_evt);
					} else if (sectionExtra == (byte) 0xfd) {
						String deviceId = msgBlockNotifyReader.getSender();
						ILogR.D(TAG, "STATUS_NOTIFY:WILE deviceId ", deviceId, tid);
						byte versionType = msgBlockNotifyReader.getMsgCmdData1();
						ILogR.D(TAG, "STATUS_NOTIFY:WILE versionType ", versionType);
						// The version bytes become a String in the platform default charset and go
						// to the tid's waiting callback.
						byte[] bversion = msgBlockNotifyReader.readCheckVersion();
						AckMsgCallbackCallback ackStatus = ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class,
								true);
						if (ackStatus != null) {
							ackStatus.onAckReplied(new ReplyFirmwareInfoAck(new String(bversion)));
						}
					}
				} else if (section == (byte) 0xf0) {
					if (sectionExtra == (byte) 0xc3) {
						ILogR.D(TAG, "NOTIFY_MSG:MEDIA___SPOTIFY_REQUEST_LINKING_ACCOUNT");
						AckStatusCallback ackStatusCallback = ackMsgHandler.getAckStatus(tid,
								AckStatusCallback.class, false);
						// All three Spotify values must be present and a callback must wait on the
						// tid; that callback is then used as a message callback.
						final String pairingHexId = msgBlockNotifyReader.readCheckHexId();
						final String spotifyId = msgBlockNotifyReader.readCheckStringId();
						final String spotifyName = msgBlockNotifyReader.readCheckString();
						ILogR.D(TAG, "NOTIFY_MSG:spotifyId", spotifyId, "pairingHexId", pairingHexId, "spotifyName", spotifyName, "ackStatusCallback != null", ackStatusCallback != null);
						if (pairingHexId != null && spotifyId != null && spotifyName != null) {
							if (ackStatusCallback != null) {
								ReplyLinkingDeviceSpotifyPairingAck ack = new ReplyLinkingDeviceSpotifyPairingAck(pairingHexId, spotifyId, spotifyName);
								AckMsgCallbackCallback cb = (AckMsgCallbackCallback) ackStatusCallback;
								cb.onAckReplied(ack);
							}
						}

					}
				} else if (section == (byte) 0xc3) {
					if (sectionExtra == (byte) 0xc3) {
						ILogR.D(TAG, "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED", tid);
						// More than 10 devices ends handling of the frame without any reply; zero
						// sends nothing.
						int numberDevicePaired = (int) msgBlockNotifyReader.getMsgCmdData1Int();
						if (numberDevicePaired > 10) {
							break;
						}
						ILogR.D(TAG, "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED numberDevicePaired",
								numberDevicePaired);
						if (numberDevicePaired > 0) {
							for (int i = 0; i < numberDevicePaired; i++) {
								// Each device entry reads a hex id, falling back to a MAC, then a
								// product id and a short model.
								String id = msgBlockNotifyReader.readCheckHexId();
								if (id == null) {
									id = msgBlockNotifyReader.readCheckMac();
								}
								String productId = msgBlockNotifyReader.readCheckStringId();
								ILogR.D(TAG, "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED productId", productId);
								int model = msgBlockNotifyReader.readCheckBlockShort();
								// && binds before ||, so the loop stops when there is no id, or
								// when the product id is missing and the model is below 1; a
								// product id with model 0 still passes.
								if (id == null || productId == null && model < 1) {
									break;
								}
								AckMsgCallbackCallback ackStatus = ackMsgHandler.getAckStatus(tid,
										AckMsgCallbackCallback.class, true);
								ILogR.D(TAG, "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED", id, productId, model, ackStatus != null);
								// Without a waiting callback the whole frame handling returns;
								// devices already replied stay replied.
								if (ackStatus == null) {
									return;
								}
								ReplyPairZigbeeDeviceAck zigbeeAck
										= new ReplyPairZigbeeDeviceAck(id, productId, model);
								// One reply per paired device goes to the same tid.
								ackStatus.onAckReplied(zigbeeAck);
							}
						}
					} else if (sectionExtra == (byte) 0xc0) {
						ILogR.D(TAG, "STATUS_NOTIFY:ZIGBEE_CHECK_AVAILABLE");
						String zigbeeGateway = null;
						// The gateway is the hex id when present; otherwise an eid is read and
						// resolved to a stored device's uuid, and nothing is replied if no device
						// has that eid.
						String deviceId = msgBlockNotifyReader.readCheckHexId();
						ILogR.D(TAG, "HEX_ID ", deviceId);
						if (deviceId != null) {
							zigbeeGateway = deviceId;
						} else {
							final int eid = msgBlockNotifyReader.readCheckEid();
							RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", eid);
							if (rogoDevice != null) {
								zigbeeGateway = rogoDevice.getUuid();
							}
							ILogR.D(TAG, "HEX_ID == null ");
						}
						if (zigbeeGateway != null) {
							AckMsgCallbackCallback ackStatus = (AckMsgCallbackCallback) ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, false);
							if (ackStatus != null) {
								ILogR.D(TAG, "Call replied");
								ackStatus.onAckReplied(new ReplyDeviceAvailableAck(zigbeeGateway));
							}
						} else {
							ILogR.D(TAG, "this zigbeeGateway is not exist int database");
						}
					}
				} else if (section == (byte) 0xc5) {
					if (sectionExtra == (byte) 0x04) {
						ILogR.D(TAG, "protocol_detected: ", ByteUtil.bytesToHex(msg));
						// Protocol detection reads protocol info, the attribute list, learned data
						// and raw data in this order; raw data is only logged.
						int[] protocolInfo = msgBlockNotifyReader.readCheckProtocolInfo();
						int[] attrs = msgBlockNotifyReader.readCheckAttrs();
						ReplyLearnIrAck ack = msgBlockNotifyReader.readNotifyIrDataLearned();
						int[] rawData = msgBlockNotifyReader.readCheckBlockLargerDataRawToShort();
						ILogR.D(TAG, "protocolInfo or attr", Arrays.toString(protocolInfo), Arrays.toString(attrs), new JsonUtils().toJson(ack));
						ILogR.D(TAG, "rawData", Arrays.toString(rawData));
						// Nothing is replied when protocol info is missing.
						if (protocolInfo != null) {
							List<int[]> list = new ArrayList<>();
							if (attrs != null) {
								// One attribute info block is read per listed attribute, stopping
								// at the first missing one, so the list can be shorter than attrs.
								for (int i = 0; i < attrs.length; i++) {
									int[] attrInfo = msgBlockNotifyReader.readCheckBlockAttrInfo();
									if (attrInfo == null) {
										break;
									} else {
										list.add(attrInfo);
									}
								}
							}

							AckMsgCallbackCallback ackStatusCallback = ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, true);
							if (ackStatusCallback != null) {
								// A reply is made even when no learned data came, using an empty
								// ReplyLearnIrAck.
								if (ack == null) {
									ack = new ReplyLearnIrAck();
								}
								final IoTIrProtocolInfo irProtocolInfo = new IoTIrProtocolInfo();
								// Reads indexes 2 and 4, so protocol info must hold at least five
								// entries; the IR protocol number comes from the command's short
								// data field.
								irProtocolInfo.setDeviceType(protocolInfo[2]);
								irProtocolInfo.setManufacturer(protocolInfo[4]);
								irProtocolInfo.setAttrs(attrs);
								irProtocolInfo.setAttrInfos(list);
								irProtocolInfo.setIrp(msgBlockNotifyReader.getMsgCmdDataShort());
								ack.setIrProtocol(irProtocolInfo);
								ack.setProtocol(irProtocolInfo.getIrp());
								ackStatusCallback.onAckReplied(ack);

								ILogR.D(TAG, "IR_PROTOCOL_DETECTED ", irProtocolInfo.getIrp());
							} else {
								ILogR.D(TAG, "irLearnStatus2 null");
								return;
							}
						}
					} else if (sectionExtra == (byte) 0x02) {
						// Sub-codes 0x02 and 0x05 both deliver learned IR data to the tid's
						// callback with the protocol taken from the short data; a missing payload
						// or callback drops the frame.
						ReplyLearnIrAck replyLearnIrAckRaw = msgBlockNotifyReader.readNotifyIrDataLearned();
						if (replyLearnIrAckRaw == null) {
							return;
						}
						AckMsgCallbackCallback irLearnStatus = ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, true);
						if (irLearnStatus == null) {
							return;
						}
						replyLearnIrAckRaw.setProtocol(msgBlockNotifyReader.getMsgCmdDataShort());
						irLearnStatus.onAckReplied(replyLearnIrAckRaw);
					} else if (sectionExtra == (byte) 0x05) {
						ILogR.D(TAG, "IR_DATA_LEARNED: ", "replyLearnIrAckRaw", ByteUtil.bytesToHex(msg));
						ReplyLearnIrAck replyLearnIrAckRaw = msgBlockNotifyReader.readNotifyIrDataLearned();
						if (replyLearnIrAckRaw == null) {
							return;
						}
						AckMsgCallbackCallback irLearnStatus = ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, true);
						ILogR.D(TAG, "IR_DATA_LEARNED: ", irLearnStatus == null);
						if (irLearnStatus == null) {
							return;
						}
						replyLearnIrAckRaw.setProtocol(msgBlockNotifyReader.getMsgCmdDataShort());
						irLearnStatus.onAckReplied(replyLearnIrAckRaw);
						ILogR.D(TAG, "IR_DATA_LEARNED: ", "replyLearnIrAckRaw");
					} else if (sectionExtra == (byte) 0x01) {
						// IR availability is looked up by eid; both command data bytes are passed
						// on with the device uuid.
						final int eid = msgBlockNotifyReader.readCheckEid();
						RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", eid);
						if (rogoDevice != null) {
							ILogR.D(TAG, "MsgCmdSectionExtra.IR_AVAILABLE_INFO", eid, rogoDevice.getLabel());
							AckMsgCallbackCallback ackStatus = (AckMsgCallbackCallback) ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, false);
							if (ackStatus != null) {
								ackStatus.onAckReplied(new ReplyDeviceAvailableAck(rogoDevice.getUuid(), msgBlockNotifyReader.getMsgCmdData1(), msgBlockNotifyReader.getMsgCmdData2()));
							} else {
								ILogR.D(TAG, "Not found AckReplyStatus");
							}
						} else {
							ILogR.D(TAG, "Not found device with eid", eid);
						}
					}
				} else if (section == (byte) 0xc2) {
					if (sectionExtra == (byte) 0xc0) {
						ILogR.D(TAG, "STATUS_NOTIFY:MESH_GET_NEXT_ADDRESS_AVAILABLE");
						// The next free mesh address is the command's short data; the gateway is
						// found by uuid from the hex id, or by eid when no hex id is present.
						final int nextAddress = msgBlockNotifyReader.getMsgCmdDataShort();
						String deviceId;
						final String deviceHexId = msgBlockNotifyReader.readCheckHexId();
						RogoDevice rogoDevice;
						if (deviceHexId == null) {
							final int eid = msgBlockNotifyReader.readCheckEid();
							ILogR.D(TAG, "eid", eid);
							rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", eid);
						} else {
							deviceId = deviceHexId;
							ILogR.D(TAG, "deviceId", deviceId);
							rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
						}
						if (rogoDevice != null) {
							AckMsgCallbackCallback ackStatus = (AckMsgCallbackCallback) ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, false);
							if (ackStatus != null) {
								ackStatus.onAckReplied(new ReplyMeshNwkAck(rogoDevice.getUuid(), nextAddress));
							}
						} else {
							ILogR.D(TAG, "not found gateway", "deviceId", deviceHexId, "nextAddress", nextAddress);
						}
					}
				} else if (section == (byte) 0x0b) {
					if (sectionExtra == (byte) 0xff) {
						ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC: tid", tid);
						AckMsgCallbackCallback ackStatus = ackMsgHandler.getAckStatus(tid, AckMsgCallbackCallback.class, true);
						ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC ", ackStatus != null);
						// For each entry the reader reports, commands and triggers with status 0
						// are removed from the device and others are pushed again, using cached
						// eid info for the target; entries with no cache are skipped.
						msgBlockNotifyReader.readSmartCheckSyncNotify(new MsgBlockNotifyReader.SmartCheckSyncCallback() {
							@Override
							public void onSmartCmdStatus(RogoSmartCmd cmd, int smartId, int[] eids, int status) {
								ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC onSmartCmdStatus", Arrays.toString(eids), status);
								if (cmd != null) {
									// The cached array needs at least four entries, since
									// syncSmartCmdToDevice reads indexes 0, 1 and 3.
									int[] eidInfo = RogoApp.getCachingInfo(cmd.getTargetId());
									if (eidInfo == null) return;
									if (status == 0) {
										syncSmartCmdRemovedToDevice(eidInfo, smartId, null);
									} else {
										syncSmartCmdToDevice(eidInfo, cmd, smartId, null);
									}
								}
							}

							@Override
							public void onSmartTriggerStatus(RogoSmartTrigger trigger, int smartId, int[] eids, int status) {
								ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC onSmartTriggerStatus", Arrays.toString(eids), status);
								if (trigger != null) {
									int[] eidInfo = RogoApp.getCachingInfo(trigger.getDevId());
									if (eidInfo == null) return;
									if (status == 0) {
										syncTriggerRemovedToDevice(eidInfo, smartId, null);
									} else {
										// A full trigger resend also needs the smart mode and the
										// paired trigger of the other type under the same smart
										// id.
										RogoSmart smartMode = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
										RogoSmartTrigger mixTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
												new Object[]{trigger.getSmartId(), trigger.getOtherType()});
										syncTriggerToDevice(eidInfo, smartMode, trigger, mixTrigger, null);
									}
								}
							}

							@Override
							public void onSmartModeInfo(int smartId, int[] eids) {
								ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC onSmartModeInfo");
								// Mode info is not sent to a device; it is broadcast to local
								// listeners with the smart id and eids.
								LocalBroadcastUtil.builder(RogoSmartMqttService.this)
										.addValue(LocalBroadcastUtil.KEY.smidTmp, smartId)
										.addValue(LocalBroadcastUtil.KEY.dataTmp, eids)
										.sendBroadcast(LocalBroadcastUtil.Topic.state_smart_sync_info);
							}
						});
					}
				}
				break;
			case 14:
			case 15: {
				// Section 15 with sub-code 0x81 is a certificate notice: it only sends a
				// cert_config broadcast and touches no ack.
				if (section == 15 && sectionExtra == (byte) 0x81) {
					LocalBroadcastUtil.builder(this).sendBroadcast(LocalBroadcastUtil.Topic.cert_config);
					ILogR.D(TAG, "CERTIFICATE_NOTIFY");
					return;
				}
				// Types 14 and 15 are replies for the tid's pending callback: 14 means success and
				// 15 failure.
				ILogR.D(TAG, "REP_ACK_NOTIFY:", String.format("%02x", msgType));
				msgBlockNotifyReader.load(revId, tid, indexData, msg);
				String deviceId = msgBlockNotifyReader.readCheckHexId();
				AckStatusCallback ackStatus = ackMsgHandler.getAckStatus(tid, AckStatusCallback.class, false);
				if (ackStatus == null) {
					ILogR.D(TAG, "REP_ACK_NOTIFY:ackStatus not found , ", tid);
					return;
				}
				// Callbacks marked clear are removed from the handler before being called, so they
				// fire once.
				if (ackStatus.isClear()) {
					ackMsgHandler.removeAckReplyStatus(ackStatus.getAckId());
				}
				// A reply naming a device goes only to message callbacks, as a ReplySyncStatusAck
				// with success true for type 14; a plain status callback gets nothing in this
				// case.
				if (deviceId != null) {
					if (ackStatus instanceof AckMsgCallbackCallback) {
						ILogR.D(TAG, "wtf here");
						ReplySyncStatusAck ack = new ReplySyncStatusAck(deviceId, msgType == 14);
						((AckMsgCallbackCallback) ackStatus).onAckReplied(ack);
					}
					break;
				}
				ILogR.D(TAG, "wtf here : success :", msgType == 14, msgBlockNotifyReader.getMsgCmdDataShort());
				// Without a device id the status callback gets success or failure with the short
				// data value as the code.
				ackStatus.onStatus(ackStatus.getAckId(),
						msgType == 14 ? IoTAckStatus.RepliedStatusSuccess : IoTAckStatus.RepliedStatusFailure,
						msgBlockNotifyReader.getMsgCmdDataShort());
				break;
			}
			default:
				// Type 9 section 4 with sub-code DEVICE_ENABLE_SYSTEM_LOG turns system logging on
				// when the short data is 1, with Wi-Fi name and password read next; every other
				// frame goes to processDeviceCmdMsg.
				if (msgType == 9 && section == 4) {
					msgBlockNotifyReader.load(revId, tid, indexData, msg);
					if (sectionExtra == DEVICE_ENABLE_SYSTEM_LOG) {
						final boolean enable = msgBlockNotifyReader.getMsgCmdDataShort() == 1;
						String wifiName = msgBlockNotifyReader.readCheckString();
						String wifiPass = msgBlockNotifyReader.readCheckString();
						ILogR.D("DEVICE_ENABLE_SYSTEM_LOG ", enable, wifiName, wifiPass);
						enableSystemLog(enable, wifiName, wifiPass);
						break;
					}
				}
				processDeviceCmdMsg(msgType, section, sectionExtra, revType, revId, msg, tid, indexData);
				break;
		}
		}
	}

	/**
	 * Payload layout: a header block with the smart id, eids at indexes 0, 1 and 3, the filter and
	 * the command count, then one block per element command; the eid at index 1 is the device the
	 * payload is sent to.
	 */
	protected void syncSmartCmdToDevice(int[] eidSignal, RogoSmartCmd cmd, int smid,AckStatusCallback ackCallback) {
		synchronized (object) {
			final int tid = getTid();
			msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 14, tid)
					.addBlockSmidEidRooteidPrtcFilterCmdsize(smid, eidSignal[0], eidSignal[1], eidSignal[3], cmd.getFilter(), cmd.getCmds().size());
			for (Map.Entry<Integer, IoTTargetCmd> elm : cmd.getCmds().entrySet()) {
				IoTTargetCmd elmCmd = elm.getValue();
				final int cmdSize = elmCmd.getCmd().length;
				// For a command with values 5 and 6, reversing 1, delay 200 and element key 2 the
				// array has 5 slots and ends as 5, 6, 1, 200, 2.
				int[] elm2 = new int[cmdSize + 3];
				elm2[0] = elm.getKey();
				elm2[1] = elmCmd.getDelay();
				elm2[2] = elmCmd.getReversing();
				// final layout: cmd values, reversing, delay, element
				int j = 0;
				for (int cmdItem : elmCmd.getCmd()) {
					elm2[j] = cmdItem;
					j += 1;
				}
				elm2[j] = elmCmd.getReversing();
				elm2[j + 1] = elmCmd.getDelay();
				j += 2;
				elm2[j] = elm.getKey();
				msgBlockBuilder.addBlockAttrValueReverseDelayElm(elm2);
			}
			final byte[] bytes = msgBlockBuilder.build();
			// The callback gets the exact payload and is queued under the tid before sending, so a
			// quick reply already finds it.
			if (ackCallback != null) {
				ackCallback.setPayload(bytes);
				enqueueAckStatus(tid, ackCallback);
			}
			ILogR.D(TAG, "syncSmartCmdToDevice: ", ByteUtil.bytesToHex(bytes));
			executeDeviceEidCmdHightPriority(eidSignal[1], bytes, false);

		}
	}


	/**
	 * Returns null when no location id is set. Otherwise the listener does nothing until init
	 * finds the device by uuid; after that each onReceive adds a block under the device MAC and
	 * startUpdate submits the collected update through cloud sync.
	 */
	protected OnDeviceStateUpdateListener updateCloudDeviceState() {

		String locId1 = getAppLocationIdInternal();
		OnDeviceStateUpdateListener listener = null;
		if (locId1 != null) {
			listener = new OnDeviceStateUpdateListener() {
				ApiUpdateState apiUpdateState;
				IoTDevice ioTDevice;
				final String locId = locId1;

				@Override
				public void onReceive(int elm, IoTElmStateBlock block) {
					if (apiUpdateState != null) {
						apiUpdateState.addBlockState(ioTDevice.getMac(), elm, block);
					}
				}

				@Override
				public void init(String uuid) {
					if ((ioTDevice = RogoApp.dao().getItem(RogoDevice.class, IoTDevice.class, "uuid", uuid)) != null) {
						apiUpdateState = new ApiUpdateState(locId, ioTDevice.getUuid(), ioTDevice.getUserId(), apiExecutorService) {
							@Override
							protected void onResult(String result) {
								super.onResult(result);
								ILogR.D(TAG, "Update state success!");
							}

							@Override
							protected void onError(int errorCode, String errorMesg) {
								super.onError(errorCode, errorMesg);
								ILogR.D(TAG, "Update state failure!");
							}
						};
					}
				}

				@Override
				public void startUpdate() {
					if (apiUpdateState != null) {
						getCloudSyncApi().callApi(apiUpdateState);
					}
				}
			};
		}
		return listener;
	}

	protected void syncSmartCmdRemovedToDevice(int[] eidSignal, int smid,AckStatusCallback ackCallback) {
		synchronized (object) {
			final int tid = getTid();
			// The removal payload carries only the smart id and the eid at index 0; it is sent to
			// the eid at index 1.
			msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 15, tid).addBlockSmidEid(smid, eidSignal[0]);
			final byte[] bytes = msgBlockBuilder.build();
			if (ackCallback != null) {
				ackCallback.setPayload(bytes);
				enqueueAckStatus(tid, ackCallback);
			}


			executeDeviceEidCmdHightPriority(eidSignal[1], bytes, false);
		}
	}

	protected void syncTriggerToDevice(int[] eidSignal, RogoSmart smartMode, RogoSmartTrigger cmd, RogoSmartTrigger otherCmd,AckStatusCallback ackCallback) {
		synchronized (object) {

			final int tid = getTid();
			msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 6, tid);
			// With no paired trigger the other type is 0.
			int otherType = otherCmd != null ? otherCmd.getMix() : 0;

			// Key order follows this trigger's type: type 0 with mix 3 and other mix 5 gives 3, 5;
			// any other type gives 5, 3.
			if (cmd.getType() == 0) {
				msgBlockBuilder.addBlockTriggerKey(cmd.getMix(), otherType);
			} else {
				msgBlockBuilder.addBlockTriggerKey(otherType, cmd.getMix());
			}
			ILogR.D("syncTriggerToDevice: ", new JsonUtils().toJson(smartMode));
			msgBlockBuilder.addBlockTriggerElmInfo(cmd.getType(), smartMode.getSmid(),
					smartMode.getType(), smartMode.getSubType(), eidSignal[0],
					cmd.getElm(), cmd.getCondition(),
					cmd.getCfm());
			msgBlockBuilder.addBlockAttrValue(cmd.getValue());
			// Extended element and condition blocks are added only when an extended value exists.
			if (cmd.getValueExt() != null) {
				msgBlockBuilder.addBlockTriggerElmExtInfo(cmd.getElmExt(), cmd.getConditionExt());
				msgBlockBuilder.addBlockAttrValue(cmd.getValueExt());
			}
			if (otherCmd != null) {
				int[] eidTarget = null;
				// The paired trigger's device and its root are resolved to eids; a missing root
				// falls back to the device itself, and an unknown device adds no mix block.
				RogoDevice rogoTriggerTarget = RogoApp.dao().getItem(RogoDevice.class, "uuid", otherCmd.getDevId());
				if (rogoTriggerTarget != null) {
					RogoDevice rootTarget = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoTriggerTarget.getRootUuid());
					if (rootTarget == null) {
						rootTarget = rogoTriggerTarget;
					}
					eidTarget = new int[]{rogoTriggerTarget.getEid(), rootTarget.getEid()};
				}
				if (eidTarget != null) {
					msgBlockBuilder.addBlockTriggerMix(eidTarget[0], eidTarget[1], otherCmd.getElm());
				}
			}
			// Time config and time job blocks always close the payload.
			msgBlockBuilder.addBlockTimeCfg(cmd.getTimeCfg());
			msgBlockBuilder.addBlockTimeJob(cmd.getTimeJob());
			final byte[] bytes = msgBlockBuilder.build();
			ILogR.D("syncTriggerToDevice: payload", ByteUtil.bytesToHex(bytes));

			if (ackCallback != null) {
				ackCallback.setPayload(bytes);
				enqueueAckStatus(tid, ackCallback);
			}
			executeDeviceEidCmdHightPriority(eidSignal[1], bytes, false);

		}
	}

	protected void syncTriggerRemovedToDevice(int[] eidSignal, int triggerId,AckStatusCallback ackCallback) {
		synchronized (object) {

				final int tid = getTid();
				// Code 7 puts the trigger id in the smart-id slot with the eid at index 0; the
				// payload is sent to the eid at index 1.
				msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 7, tid);
				msgBlockBuilder.addBlockSmidEid(triggerId, eidSignal[0]);
				final byte[] bytes = msgBlockBuilder.build();
				if (ackCallback != null) {
					ackCallback.setPayload(bytes);
					enqueueAckStatus(tid, ackCallback);
				}
			executeDeviceEidCmdHightPriority(eidSignal[1], bytes, false);
		}
	}
}
