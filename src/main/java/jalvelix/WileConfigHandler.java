/*
 * Drives the Bluetooth setup exchange with a Wile device by reacting to the status notifications
 * it sends back. handleStatus picks an action from the section and sectionExtra bytes. Section 15
 * acknowledges configuration writes and keeps sending multi-part certificates from payload.
 * Section 4 covers the device-info sync and identify steps, and section -62 works through
 * pendingRequests, one frame per ack, to set mesh keys. Join and key frames are built in
 * packetBuilder, while the session-key and OTA frames use the inherited commandBuilder under
 * sendLock. Subclasses learn of progress through notifyState, notifyError and onDeviceJoined.
 */
package jalvelix;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public abstract class WileConfigHandler extends WileConnectionBase {
   /**
    * Chooses the reply to join state 3: parameter 9 when rejoining, otherwise 8.
    */
   public boolean isRejoin;
   /**
    * Certificate bytes that getPayloadPart slices into frames. It must be set before a multi-part
    * certificate ack arrives.
    */
   public byte[] payload;
   /**
    * First parameter of the device-info sync frames.
    */
   public int sequence = 0;
   /**
    * Queue of mesh-key frames, consumed from the front, one per ack. Index 0 is written as a MAC,
    * index 1 picks the command when it equals "01", and index 2 is parsed as an int parameter.
    */
   public final LinkedList<String[]> pendingRequests = new LinkedList<>();
   /**
    * Stays -1 until onWileStatus stores the device's value.
    */
   public int provisionState = -1;
   /**
    * Reused for the join and key frames; its payload is written right after each build.
    */
   public final FrameCommand packetBuilder = new FrameCommand();
   /**
    * Read when join state 2 arrives, to list the element keys, so it must be set before then.
    */
   public IoTDevice device;
   public String macAddress;
   /**
    * While this is null and the link is connected, onWileStatus requests a session key.
    */
   public byte[] sessionKey;

   /**
    * Every status is logged first. Section -62 drives the mesh-key queue, section 4 the device
    * sync and identify steps, and section 15 the configuration acks; any other section does
    * nothing.
    */
   @Override
   public final void handleStatus(byte section, byte sectionExtra, boolean success, byte msgData1, byte msgData2) {
      ILogR.D("ConfigWileHandlerImpl", "onStatusNotify", "section", String.format("%02x", section), "sectionExtra", String.format("%02x", sectionExtra), "sucesss", success, "msgData1", String.format("%02x", msgData1), "msgData2", String.format("%02x", msgData2));
      if (section != -62) {
         if (section != 4) {
            if (section == 15) {
               SetupStep step;
               // sectionExtra values 34, -128, -124 and -4 each map to one step that is reported
               // once. -127 and -123 are multi-part certificates. Any other value returns without
               // a report.
               if (sectionExtra == 34) {
                  step = SetupStep.SETTING_SSID_PWD;
               } else if (sectionExtra != -128) {
                  if (sectionExtra == -127) {
                     // Certificates are sent in parts; keep sending until the last part is acknowledged
                     if (success) {
                        int totalPart = ByteUtil.getUByte2Int(msgData1);
                        int currentPart = ByteUtil.getUByte2Int(msgData2);
                        ILogR.D("WileConfigHandler", "Set https cert ", "totalPart", totalPart, "currentPart", currentPart);
                        // msgData1 is the part count and msgData2 the part just stored. With three
                        // parts, an ack for part 1 sends part 2 and an ack for part 3 reports
                        // success. A failed ack reports failure at once.
                        if (totalPart != currentPart) {
                           this.setHttpCerts(this.getPayloadPart(this.getPayloadSize(), currentPart + 1), totalPart, currentPart + 1);
                           return;
                        }
                     }

                     this.notifyState(SetupStep.SETTING_HTTPS_CERT, success);
                     return;
                  }

                  if (sectionExtra == -124) {
                     step = SetupStep.SETTING_MQTT_URL;
                  } else {
                     // The MQTT certificate follows the same part-by-part rule, sent with
                     // setMqttCert.
                     if (sectionExtra == -123) {
                        if (success) {
                           int totalPart = ByteUtil.getUByte2Int(msgData1);
                           int currentPart = ByteUtil.getUByte2Int(msgData2);
                           ILogR.D("WileConfigHandler", "Set https cert ", "totalPart", totalPart, "currentPart", currentPart);
                           if (totalPart != currentPart) {
                              this.setMqttCert(this.getPayloadPart(this.getPayloadSize(), currentPart + 1), totalPart, currentPart + 1);
                              return;
                           }
                        }

                        this.notifyState(SetupStep.SETTING_MQTT_CERT, success);
                        return;
                     }

                     if (sectionExtra != -4) {
                        return;
                     }

                     step = SetupStep.SETTING_OTA_INFO;
                  }
               } else {
                  step = SetupStep.SETTING_API_URL;
               }

               this.notifyState(step, success);
            }
         } else {
            if (sectionExtra == 5) {
               if (success) {
                  // The join state in msgData2 chooses the reply: 2 sends the element keys, 3
                  // sends the time, 8 or 9 ends with onDeviceJoined, and any other value sends
                  // nothing.
                  int joinState = ByteUtil.getUByte2Int(msgData2);
                  ILogR.D("ConfigWileHandlerImpl device dev join ", joinState);
                  if (joinState != 2) {
                     if (joinState != 3) {
                        if (joinState == 8 || joinState == 9) {
                           this.onDeviceJoined();
                        }
                     } else {
                        this.packetBuilder.setCommand((byte) 10, (byte) 4, (byte) 5);
                        if (this.isRejoin) {
                           this.packetBuilder.setParams(this.sequence, 9);
                        } else {
                           this.packetBuilder.setParams(this.sequence, 8);
                        }

                        // The current time in epoch milliseconds is written as bytes after marker
                        // 124, before the frame is sent.
                        long time = new Date().getTime();
                        if (time > 0L) {
                           this.packetBuilder.writeBytes((byte) 124, true, ByteUtil.longToBytes(time));
                        }
                        this.writeBytes(this.packetBuilder.payload);
                     }
                  } else {
                     this.packetBuilder.setCommand((byte) 10, (byte) 4, (byte) 5);
                     this.packetBuilder.setParams(this.sequence, 3);
                     // Every element id must have an entry in getElementInfos, because info is
                     // used without a null check.
                     for (int elementId : this.device.getElementIds()) {
                        IoTElementInfo info = this.device.getElementInfos().get(elementId);
                        ILogR.D("ConfigWileHandlerImpl getElementIds ", elementId, info.getDevType(), Arrays.toString(info.getAttrs()));
                        this.packetBuilder.writeKeys(elementId, info.getDevType(), info.getAttrs());
                     }
                     ILogR.D("ConfigWileHandlerImpl build part 2 ", joinState);
                     this.writeBytes(this.packetBuilder.payload);
                  }
               } else {
                  this.notifyState(SetupStep.SYNCING_DEVICE_INFO, false);
               }
            }

            // After the identify step is reported, a connected handler sends a (10, 15, -4) frame
            // carrying the string from getWifiPassword when that string is not null. A later
            // status with section 15 and sectionExtra -4 is reported as SETTING_OTA_INFO.
            if (sectionExtra == 3) {
               this.notifyState(SetupStep.DEVICE_IDENTIFY, success);
               if (this.connected) {
                  String otaInfo = this.getWifiPassword();
                  ILogR.D("WileConfigHandler", "setOTAInfo", Boolean.TRUE, otaInfo);
                  // commandBuilder is filled and written under sendLock, here and in onWileStatus.
                  synchronized (this.sendLock) {
                     this.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) -4);
                     this.commandBuilder.setParams(0, 1);
                     if (otaInfo != null) {
                        this.commandBuilder.writeString(otaInfo);
                     }
                     this.writeBytes(this.commandBuilder.payload);
                  }
               }
            }
         }
      } else if (success) {
         // Failed acks under section -62 are ignored: no frame is sent and no state is reported.
         if (sectionExtra == -55) {
            // The queue must be non-empty here, because removeFirst throws on an empty list. Only
            // the -54 and -53 branches check the size.
            String[] request = this.pendingRequests.removeFirst();
            this.packetBuilder.setCommand((byte) 10, (byte) -62, (byte) -54);
            // request[2] must be a decimal number, or parseInt throws.
            this.packetBuilder.setParams(Integer.parseInt(request[2]), 0);
            this.packetBuilder.writeMac(request[0]);
            this.writeBytes(this.packetBuilder.payload);
         } else if (sectionExtra == -54) {
            // Network keys only: the last one's ack ends the key setting.
            if (this.pendingRequests.isEmpty()) {
               this.notifyState(SetupStep.SETTING_BLE_MESH_KEY, true);
               return;
            }
            String[] request = this.pendingRequests.removeFirst();
            // With queue A ("01") then B ("02"): the -55 ack sends A as -54, the -54 ack sends B
            // as -53, and the -53 ack finds the queue empty and reports SETTING_BLE_MESH_KEY
            // success.
            if (request[1].equals("01")) {
               this.packetBuilder.setCommand((byte) 10, (byte) -62, (byte) -54);
            } else {
               this.packetBuilder.setCommand((byte) 10, (byte) -62, (byte) -53);
            }
            this.packetBuilder.setParams(Integer.parseInt(request[2]), 0);
            this.packetBuilder.writeMac(request[0]);
            this.writeBytes(this.packetBuilder.payload);
         } else if (sectionExtra == -53) {
            // Once the -53 run starts, every later frame is sent as -53, whatever its index 1
            // value.
            if (this.pendingRequests.size() > 0) {
               String[] request = this.pendingRequests.removeFirst();
               this.packetBuilder.setCommand((byte) 10, (byte) -62, (byte) -53);
               this.packetBuilder.setParams(Integer.parseInt(request[2]), 0);
               this.packetBuilder.writeMac(request[0]);
               this.writeBytes(this.packetBuilder.payload);
            } else {
               this.notifyState(SetupStep.SETTING_BLE_MESH_KEY, true);
            }
         }
      }

   }

   @Override
   public final void onWileStatus(String mac, int provisionState, int wileMode) {
      this.provisionState = provisionState;
      this.macAddress = mac;
      // This class never assigns sessionKey, so the request is sent on each status while the key
      // stays null and the link is connected.
      if (this.sessionKey == null && this.connected) {
         synchronized (this.sendLock) {
            this.commandBuilder.setCommand((byte) 12, (byte) 15, (byte) -3);
            this.commandBuilder.setParams(3, 0);
            this.writeBytes(this.commandBuilder.payload);
         }
      }

      ILogR.D("WileConfigHandler", "onWileStatus:provisionState", provisionState, "wileMode", wileMode, "mac", mac);
   }

   // Usable bytes per frame for the current MTU.
   public final int getPayloadSize() {
      ILogR.D("WileConfigHandler", "get_payload_size, mtu: ", this.mtuSize);
      // An MTU of 23 gives 12 bytes per part.
      return this.mtuSize - 11;
   }

   public WileConfigHandler(RogoBleConnectionHandler connectionHandler) {
      super(connectionHandler);
   }

   /**
    * Receives each finished setup step together with its success flag.
    */
   public abstract void notifyState(SetupStep step, boolean success);

   // Returns the partNumber-th (1-based) chunk of the payload, each chunk at most partSize bytes.
   public final byte[] getPayloadPart(int partSize, int partNumber) {
      // For a 30-byte payload and part size 12, part 1 is bytes 0 to 11, part 2 bytes 12 to 23 and
      // part 3 bytes 24 to 29. A partNumber past the last part makes end smaller than start and
      // the array size negative, so callers must stay within range.
      int end = partNumber * partSize;
      int start = end - partSize;
      byte[] payload = this.payload;
      if (end > payload.length) {
         end = payload.length;
      }

      byte[] part = new byte[end - start];
      int index = 0;
      for (; start < end; start++) {
         part[index] = this.payload[start];
         index++;
      }

      return part;
   }

   /**
    * A connection failure reports code 20 here.
    */
   public abstract void notifyError(int error, String message);

   public abstract void sendOtaInfo(byte[] otaInfo);

   @Override
   public final void onConnectionFailed() {
      this.notifyError(20, "Connection failure!");
   }

   /**
    * Called when the device reports join state 8 or 9.
    */
   public abstract void onDeviceJoined();
}
