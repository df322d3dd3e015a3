/*
 * Base service that turns device, group and location control requests into command frames and
 * routes them to devices over the local network or to cloud topics. onCreate has to run before any
 * command method, because it derives the session seed and creates cmdBuilder and devices. All
 * frames share the single cmdBuilder, so each method encodes, fills and sends it inside
 * synchronized(lock). The enabled flag chooses between a topic-addressed typed form and a hex-uuid
 * form. Unless a send is forced, localNwkManager is tried first, and its callback falls back to a
 * topic formatted from the endpoint, partner id, location id and target.
 */
package rogo.iot.module.rogocore.app.service;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jalvelix.AppPreferences;
import jalvelix.CloudCoreApi;
import jalvelix.DatabaseHolder;
import jalvelix.DefaultAckStatusCallback;
import jalvelix.FileCacheUtil;
import jalvelix.HandlerTimerDelay;
import jalvelix.MsgBlockNotifyReader;
import jalvelix.PacketBuilder;
import jalvelix.RogoDevice;
import jalvelix.RogoServiceBase;
import jalvelix.SharedPreferenceUtil;
import jalvelix.StateBlockUpdater;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;

public abstract class RogoServiceCore extends RogoServiceBase {
  /**
   * Guards cmdBuilder. Every method that encodes a frame holds it from encodeFrame until the bytes
   * are handed off, since a second caller would overwrite the frame partway through.
   */
  public final Object lock = new Object();
  /**
   * Null until onCreate runs, so command methods need onCreate to have run first.
   */
  public PacketBuilder cmdBuilder;
  /**
   * Bytes of the persisted seed; getLocalKey returns this array and onCreate sets it as
   * cmdBuilder.data.
   */
  public byte[] sessionSeed;
  /**
   * Lowercase hex of sessionSeed with two digits per byte; requestAccessToken passes it to the
   * token request.
   */
  public String sessionSeedHex;
  /**
   * Emptied at the end of every pingMultiDeviceState call.
   */
  public ArrayMap<String, IoTDevice> devices;
  /**
   * Runs the cloud API requests and the device state requests off the caller's thread.
   */
  public final ExecutorService apiExecutorService = Executors.newFixedThreadPool(5);

  static {
    // Loads sdkcore so that the static native getters below can be called.
    System.loadLibrary("sdkcore");
  }

  public RogoServiceCore() {
    new HashSet<>();
  }

  public static native String mqttCa();

  public static native String httpsCa();

  public static native String mqttUrlPath();

  public static native String getTopicDeviceUuidCmd();

  public static native String getTopicDeviceEidCmd();

  public static native String getTopicLocationCmd();

  public void onDevicesUpdated(final ArrayList<IoTDevice> arrayList) {
  }

  @Override
  public final byte[] getLocalKey() {
    return sessionSeed;
  }

  @Override
  public void onCreate() {
    final SharedPreferenceUtil prefs = AppPreferences.instance;
    // A stored 0 marks a missing seed, which is why the loop below never stores 0. A stored 0
    // would look absent, and a new seed would be drawn on the next start.
    int seed = prefs.prefs.getInt(AppPrefKey.seedKey, 0);
    if (seed == 0) {
      final SecureRandom random = new SecureRandom();
      do {
        seed = random.nextInt();
      } while (seed == 0);
      AppPreferences.instance.setInt(AppPrefKey.seedKey, seed);
    }

    // The fields below all depend on sessionSeed. super.onCreate runs last, after cmdBuilder, the
    // hex seed and devices are set.
    sessionSeed = ByteUtil.intToBytes(seed);
    PacketBuilder cmdBuilder = new PacketBuilder();
    this.cmdBuilder = cmdBuilder;
    cmdBuilder.data = sessionSeed;
    cmdBuilder.command = ((byte)16);
    this.sessionSeedHex = "";
    final StringBuilder sb = new StringBuilder();
    final byte[] sessionSeed = this.sessionSeed;
    final int length = sessionSeed.length;
    // %02x on a byte prints two lowercase digits of its unsigned value: byte -1 becomes ff and 10
    // becomes 0a. The hex string is therefore twice as long as the byte count.
    for (int i = 0; i < length; ++i) {
      sb.append(String.format("%02x", sessionSeed[i]));
    }

    this.sessionSeedHex = sb.toString();
    this.devices = new ArrayMap<>();
    // pingMultiDeviceState is the timer callback; the HandlerTimerDelay instance itself is not
    // kept.
    new HandlerTimerDelay(this::pingMultiDeviceState);
    FileCacheUtil.clearAppCache(this);
    super.onCreate();
  }

  /**
   * Logs when devices is empty, and clears devices in both cases; the state argument is not read.
   */
  private void pingMultiDeviceState(final int state) {
    final Collection<IoTDevice> values = this.devices.values();

    if (values != null && values.size() != 0) {
      synchronized (lock) {

      }
    } else {
      ILogR.D("RogoServiceCore", "pingMuttiDeviceState failure by no device");
    }
    devices.clear();
  }

  /**
   * When b is true this builds the location form, as controlLocation does. Otherwise it builds the
   * group form of controlGroup, and s is looked up as a uuid only in that form. n goes into the
   * frame address and array into the -128 field.
   */
  public final void controlGroupByLocation(final String s, final boolean b, final int n,
      final DefaultAckStatusCallback defaultAckStatusCallback, final int... array) {
    ILogR.D("RogoServiceCore", "controlGroup with is location", b, s, n, 0);
    // The frame type is 10 when an ack callback is given and 9 otherwise; every control method
    // makes the same choice.
    synchronized (lock) {
      cmdBuilder.encodeFrame(defaultAckStatusCallback != null ? ((byte) 10) : ((byte) 9),
          ((byte) 1), ((byte) 0), nextSeq()).setAddressBytes(n, 0).writeShorts(((byte) -128), array);
      if (this.enabled) {
        if (b) {
          if (hasLocalDevice()) {
            localDevice.controlLocation(array, n);
          }
          // In the location form the target is fixed at 49152, both in the typed shorts and in the
          // topic.
          cmdBuilder.writeTypedShorts(49152, 2, new int[] { 49152 });
          sendLocationCmd(49152, cmdBuilder.toBytes());
        } else {
          // getIdsByUuid returns null for an unknown uuid, and the method returns at that point. The
          // header encoded above stays in cmdBuilder and nextSeq() has already advanced. On the
          // paths below, entries 0, 1, 3, 4 and 5 are read, so the array needs at least six.
          final int[] ids = DatabaseHolder.getIdsByUuid(s);
          if (ids == null) {
            return;
          }
          if (hasLocalDevice()) {
            localDevice.controlGroup(ids[0], array, n);
          }
          cmdBuilder.writeTypedShorts(ids[0], ids[3], new int[] { ids[4] });
          sendLocationCmd(ids[1], cmdBuilder.toBytes());
        }
      } else if (b) {
        if (hasLocalDevice()) {
          localDevice.controlLocation(array, n);
        }
        cmdBuilder.writeHex(s).writeShorts(((byte) -118), new int[] { 2, 49152 })
            .writeShorts(((byte) -126), 49152);
      } else {
        final int[] ids = DatabaseHolder.getIdsByUuid(s);
        if (ids == null) {
          return;
        }
        if (hasLocalDevice()) {
          localDevice.controlGroup(ids[0], array, n);
        }
        cmdBuilder.writeHex(s).writeBytes(((byte) -118), true, ByteUtil.intToBytes(ids[5]))
            .writeShorts(((byte) -126), ids[4]);
      }
    }
  }

  public final void controlGroup(final IoTGroup element, final int n,
      final DefaultAckStatusCallback defaultAckStatusCallback, final int... array) {
    ILogR.D("RogoServiceCore", "controlGroup", "ioTGroup == null", element == null);
    if (element == null) {
      return;
    }
    synchronized (lock) {

      cmdBuilder.encodeFrame((defaultAckStatusCallback != null) ? (byte) 10 : (byte) 9, (byte) 1,
          (byte) 0, nextSeq()).setAddressBytes(n, 0).writeShorts((byte) -128, array);
      // ids[0], ids[3] and ids[4] feed the typed form and ids[1] selects the topic; the hex form
      // writes the uuid, intToBytes(ids[5]) and ids[4].
      final int[] ids = DatabaseHolder.getIdsByUuid(element.getUuid());
      if (ids == null) {
        return;
      }
      if (this.enabled) {
        if (hasLocalDevice()) {
          localDevice.controlGroup(ids[0], array, n);
        }
        cmdBuilder.writeTypedShorts(ids[0], ids[3], new int[] { ids[4] });
        sendLocationCmd(ids[1], cmdBuilder.toBytes());
      } else {
        cmdBuilder.writeHex(element.getUuid()).writeBytes((byte) -118, true, ByteUtil.intToBytes(ids[5]))
            .writeShorts((byte) -126, ids[4]);
      }
    }
  }

  /**
   * Builds the same frame as the location form of controlGroupByLocation; the location uuid is
   * read only by the hex form.
   */
  public final void controlLocation(final IoTLocation ioTLocation, final int n,
      final DefaultAckStatusCallback defaultAckStatusCallback, final int... array) {
    ILogR.D("RogoServiceCore", "controlLocation", n, 0);
    if (ioTLocation == null) {
      return;
    }
    Object lock = this.lock;
    synchronized (lock) {
      this.cmdBuilder.encodeFrame(defaultAckStatusCallback != null ? (byte) 10 : (byte) 9,
          (byte) 1, (byte) 0, nextSeq()).setAddressBytes(n, 0).writeShorts((byte) -128, array);
      if (this.enabled) {
        if (hasLocalDevice()) {
          localDevice.controlLocation(array, n);
        }
        cmdBuilder.writeTypedShorts(49152, 2, new int[] { 49152 });
        sendLocationCmd(49152, this.cmdBuilder.toBytes());
      } else {
        cmdBuilder.writeHex(ioTLocation.getUuid()).writeShorts((byte) -118, new int[] { 2, 49152 })
            .writeShorts((byte) -126, 49152);
      }
    }
  }

  /**
   * n is the element index. It is the value in the typed and hex forms, and it selects which
   * cached element state is updated afterwards. For example, with an ack callback and n = 2, the
   * frame is type 10 and element 2's state block receives array.
   */
  public final void controlDevice(final String s, final int n,
      final AckStatusCallback ackStatusCallback, final int... array) {
    Object lock = this.lock;
    synchronized (lock) {
      ILogR.D("RogoServiceCore", "controlDevice2", s, n, 0, Arrays.toString(array));
      final int[] ids = DatabaseHolder.getIdsByUuid(s);
      if (ids == null) {
        return;
      }
      // One sequence number serves both the frame and the ack registration, so an ack for this
      // frame can be matched to ackStatusCallback.
      final int nextSeq = this.nextSeq();
      byte frameType;
      if (ackStatusCallback != null) {
        frameType = 10;
      } else {
        frameType = 9;
      }
      this.cmdBuilder.encodeFrame(frameType, (byte) 1, (byte) 0, nextSeq).setAddressBytes(ids[2], 0).writeShorts((byte) -128, array);
      this.onAckStatus(ackStatusCallback, nextSeq);
      if (this.enabled) {
        // When hasEidDevice(ids[1]) holds, the command goes straight to localDevice and the
        // encoded frame bytes are not sent, whichever form enabled selects.
        if (this.hasEidDevice(ids[1])) {
          localDevice.controlDevice(ids[1], ids[0], new int[] { n }, array);
        } else {
          cmdBuilder.writeTypedShorts(ids[0], ids[3], new int[] { n });
          executeDeviceEidCmdWithCheck(ids[1], cmdBuilder.toBytes(), false);
        }
      } else if (this.hasEidDevice(ids[1])) {
        localDevice.controlDevice(ids[1], ids[0], new int[] { n }, array);
      } else {
        this.cmdBuilder.writeHex(s).writeBytes((byte) -118, true, ByteUtil.intToBytes(ids[5]))
            .writeShorts((byte) -126, n);
        // The hex form routes by DatabaseHolder.getEid(s), where the typed form uses ids[1].
        this.executeDeviceEidCmdWithCheck(DatabaseHolder.getEid(s), cmdBuilder.toBytes(), false);
      }
      // The cached state is updated without waiting for an ack or reply, so the cache shows the
      // requested values at once.
      final IoTObjState state = DatabaseHolder.getObjStateByUuid(s);
      if (state != null) {
        final IoTElmStateBlock ioTElmStateBlock = state.getElementStates().get(n);
        if (ioTElmStateBlock != null) {
          StateBlockUpdater.updateBlock(ioTElmStateBlock, array, true);
        }
      }
    }
  }

  /**
   * Same as the element overload, except the element comes from ids[4] rather than a parameter,
   * and the ack is registered before encodeFrame instead of after. Both steps still happen before
   * any send.
   */
  public final void controlDevice(final String s,
      final DefaultAckStatusCallback defaultAckStatusCallback, final int... array) {
    Object lock = this.lock;
    synchronized (lock) {
      final int[] ids = DatabaseHolder.getIdsByUuid(s);
      ILogR.D("RogoServiceCore", "controlDevice1", s, 0, Arrays.toString(ids));
      if (ids == null) {
        return;
      }
      final int nextSeq = nextSeq();
      onAckStatus(defaultAckStatusCallback, nextSeq);
      this.cmdBuilder.encodeFrame(defaultAckStatusCallback != null ? ((byte) 10) : ((byte) 9),
          ((byte) 1), ((byte) 0), nextSeq).setAddressBytes(ids[2], 0).writeShorts((byte) -128, array);
      if (this.enabled) {
        if (hasEidDevice(ids[1])) {
          localDevice.controlDevice(ids[1], ids[0], new int[] { ids[4] }, array);
        } else {
          cmdBuilder.writeTypedShorts(ids[0], ids[3], new int[] { ids[4] });
          executeDeviceEidCmdWithCheck(ids[1], cmdBuilder.toBytes(), false);
        }
      } else if (hasEidDevice(ids[1])) {
        localDevice.controlDevice(ids[1], ids[0], new int[] { ids[4] }, array);
      } else {
        cmdBuilder.writeHex(s).writeBytes(((byte) -118), true, ByteUtil.intToBytes(ids[5])).writeShorts(((byte) -126),
            ids[4]);
        executeDeviceEidCmdWithCheck(DatabaseHolder.getEid(s), cmdBuilder.toBytes(), false);
      }
      final int n = ids[4];
      final IoTObjState state = DatabaseHolder.getObjStateByUuid(s);
      if (state != null) {
        final IoTElmStateBlock ioTElmStateBlock = state.getElementStates().get(n);
        if (ioTElmStateBlock != null) {
          StateBlockUpdater.updateBlock(ioTElmStateBlock, array, true);
        }
      }
    }
  }

  public final void pingLogSensorDevice(final String s, final int elementId, final int attribute,
      final int year, final int dayOfYear) {
    ILogR.D("RogoServiceCore", "pingLogSensorDevice, elm , attr,year, dayOfYear", elementId,
        attribute, year, dayOfYear);
    if (s == null) {
      return;
    }
    synchronized (lock) {
      final int[] ids = DatabaseHolder.getIdsByUuid(s);
      if (ids == null) {
        return;
      }
      final RogoModuleDevIoT localDevice = this.localDevice;
      if (localDevice != null && localDevice.getLocalDevEid() == ids[1]) {
        // The sensor belongs to the local hub: read its log directly instead of sending a request.
        final MsgBlockNotifyReader reader = new MsgBlockNotifyReader();
        final byte[] sensorDeviceLog = this.localDevice.getSensorDeviceLog(ids[0], elementId,
            attribute, year, dayOfYear);
        if (sensorDeviceLog != null) {
          reader.parse(sensorDeviceLog);
          reader.readSensorLog(this);
        }
        return;
      }
      // Frame 12/1/5 carries ids[0], elementId, attribute, year and dayOfYear as shorts, sent to
      // gateway ids[1].
      cmdBuilder.encodeFrame((byte) 12, (byte) 1, (byte) 5, nextSeq());
      cmdBuilder.writeShorts((byte) -115, ids[0], elementId, attribute, year, dayOfYear);
      executeDeviceEidCmdWithCheck(ids[1], cmdBuilder.toBytes(), false);
    }
  }

  /**
   * Devices are grouped by their gateway eid (ids[1]) so that each gateway gets one ping message
   * listing its device eids. Devices without ids are skipped; an empty collection sends nothing.
   */
  public final void pingDeviceState(final Collection<String> deviceIds, final int version) {
    // The ids are looked up before the lock is taken, so the lock is held only while frames are
    // built and sent.
    final HashMap<Integer, HashSet<Integer>> gatewayDevices = new HashMap<>();
    for (final String deviceId : deviceIds) {
      final int[] ids = DatabaseHolder.getIdsByUuid(deviceId);
      if (ids != null) {
        gatewayDevices.computeIfAbsent(ids[1], gatewayEid -> new HashSet<>()).add(ids[0]);
      }
    }
    synchronized (lock) {
      for (final Map.Entry<Integer, HashSet<Integer>> entry : gatewayDevices.entrySet()) {
        // Each gateway gets a fresh frame and sequence number. For example, uuids A and B under
        // ids[1] = 5 and C under 6 give two messages: the ids[0] values of A and B go to 5, and
        // C's goes to 6. The HashSet collapses duplicate ids[0] values.
        cmdBuilder.encodeFrame((byte) 12, (byte) 1, (byte) 4, nextSeq()).setAddressBytes(1, 0);
        for (final int eid : entry.getValue()) {
          cmdBuilder.writeShort(eid);
        }
        executeDeviceEidCmd(entry.getKey(), cmdBuilder.toBytes(), false);
      }
    }
  }

  /**
   * Asks the device for its settings; they come back as a setting notify (15, 64), the pair
   * setDeviceSetting writes with.
   */
  public final void pingDeviceSetting(final RogoDevice rogoDevice) {
    final int[] ids = DatabaseHolder.getIdsForDevice(rogoDevice);
    if (ids == null) {
      return;
    }
    synchronized (lock) {
      cmdBuilder.encodeFrame((byte) 12, (byte) 15, (byte) 64, nextSeq());
      cmdBuilder.writeShort(rogoDevice.getEid());
      executeDeviceEidCmd(ids[1], cmdBuilder.toBytes(), false);
    }
  }

  public final void onDeviceUnbound(final RogoDevice rogoDevice) {
    // Only when the unbound device is this hub's own MAC does the app sign out.
    // localDevice.signOut follows signOut2, and the process exits 2 seconds later on the main
    // thread.
    if (localDevice != null && localDevice.getLocalDevMac().equals(rogoDevice.getMac())) {
      signOut2();
      localDevice.signOut();
      new Handler(Looper.getMainLooper()).postDelayed(this::shutdown, 2000L);
    }
  }

  /**
   * Clears the app cache and then ends the process with status 0, so nothing runs after this.
   */
  private void shutdown() {
    FileCacheUtil.clearAppCache(this);
    Runtime.getRuntime().exit(0);
  }

  /**
   * When b is true the topic path is forced. Otherwise the local network is tried, and
   * executeDeviceUuidCmd publishes to the uuid topic only if the local send reports failure. A
   * null uuid sends nothing.
   */
  public final void executeCmd(final String s, final byte[] array, final boolean b) {
    ILogR.D("RogoServiceCore", "executeCmd with cmds bytes");
    if (s == null) {
      return;
    }
    if (b) {
      handleLocalPacket(String.format(getTopicDeviceUuidCmd(), cloudSyncManager.endpoint, getPartnerId(), s)
          , array);
    } else {
      this.localNwkManager.sendMsgViaId(s, array, (sent) ->
          this.executeDeviceUuidCmd(s, array, sent));
    }
  }

  /**
   * Unlike executeDeviceEidCmdWithCheck, both the forced path and the local-failure fallback here
   * go through handleAuthPacket rather than handleLocalPacket.
   */
  public final void executeDeviceEidCmd(final int n, final byte[] array, final boolean b) {
    ILogR.D("RogoServiceCore", "executeDeviceEidCmd with cmds bytes");
    if (b) {
      handleAuthPacket(String.format(getTopicDeviceEidCmd(), this.cloudSyncManager.endpoint, this.getPartnerId(),
          this.cloudSyncManager.getAppLocationId(), n), array);
    } else {
      this.localNwkManager.sendMsgViaEid(n, array, sent ->
          this.sendEidCmdFallbackQuiet(n, array, sent));
    }
  }

  public final void executeDeviceEidCmdWithCheck(final int n, final byte[] array,
      final boolean b) {
    ILogR.D("RogoNetworkCallback", "===================================");
    ILogR.D("RogoNetworkCallback", "executeDeviceEidCmd with cmds bytes", b,
        ByteUtil.bytesToHex(array));
    if (b) {
      handleLocalPacket(String.format(getTopicDeviceEidCmd(), cloudSyncManager.endpoint, this.getPartnerId(),
          this.cloudSyncManager.getAppLocationId(), n), array);
      ILogR.D("RogoNetworkCallback", "executeDeviceEidCmd send force mqtt ");
    } else {
      this.localNwkManager.sendMsgViaEid(n, array,
          (final boolean b2) -> this.sendEidCmdFallback(n, array, b2));
    }
  }

  private void executeDeviceUuidCmd(final String s, final byte[] array, final boolean b) {
    if (b) {
      ILogR.D("RogoServiceCore", "send via local success");
    } else {
      handleLocalPacket(String.format(getTopicDeviceUuidCmd(), this.cloudSyncManager.endpoint, this.getPartnerId
          (), s), array);
    }
  }

  private void sendEidCmdFallbackQuiet(final int n, final byte[] array, final boolean b) {
    if (b) {
      ILogR.D("RogoServiceCore", "RogoNetworkCallback: send via local success");
    } else {
      handleAuthPacket(String.format(getTopicDeviceEidCmd(), this.cloudSyncManager.endpoint, this.getPartnerId(),
          this.cloudSyncManager.getAppLocationId(), n), array);
    }
  }

  private void sendEidCmdFallback(final int n, final byte[] array, final boolean b) {
    if (b) {
      ILogR.D("RogoNetworkCallback", "send via local success");
    } else {
      handleLocalPacket(String.format(getTopicDeviceEidCmd(), this.cloudSyncManager.endpoint, this.getPartnerId(),
          this.cloudSyncManager.getAppLocationId(), n), array);
      ILogR.D("RogoNetworkCallback", "executeDeviceEidCmd send local failure and via mqtt ");
    }
  }

  /**
   * The topic is formatted from the endpoint, partner id, app location id and n, then handed to
   * handleLocalPacket. sendDefaultLocationCmd fixes n at 49152 and uses handleAuthPacket instead.
   */
  public final void sendLocationCmd(final int n, final byte[] array) {
    handleLocalPacket(String.format(getTopicLocationCmd(), cloudSyncManager.endpoint, this.getPartnerId(),
        this.cloudSyncManager.getAppLocationId(), n), array);
  }

  public final void sendDefaultLocationCmd(final byte[] array) {
    handleAuthPacket(String.format(getTopicLocationCmd(), this.cloudSyncManager.endpoint, this.getPartnerId()
        , this.cloudSyncManager.getAppLocationId(), 49152), array);
  }

  /**
   * Implemented by the subclass to tie a callback to a frame sequence number. The controlDevice
   * overloads pass the possibly null callback together with the sequence number they encoded.
   */
  public abstract void onAckStatus(final AckStatusCallback p0, final int p1);

  public final String getUserId_2() {
    return this.cloudSyncManager.user.getUserId();
  }

  /**
   * Clears the time-active preferences, the app location id, DatabaseHolder and the app
   * preferences. The subclass override repeats these steps and then writes its own flags back.
   */
  public void signOut2() {
    ILogR.D("RogoServiceCore", "signOut");
    CloudCoreApi cloudSyncManager = this.cloudSyncManager;
    cloudSyncManager.timeActivePrefs.clearPref();
    cloudSyncManager.appLocationId = null;
    DatabaseHolder.clearAll();
    AppPreferences.instance.clearPref();
    AppPreferences.instance.clearPref();
  }

  @Override
  public void onDestroy() {
    ILogR.D("RogoServiceCore", "onDestroy");
    super.onDestroy();
  }
}
