/*
 * Holds the one-byte sub-command codes that select an operation inside a message section, grouped
 * by name prefix (DEVICE, SETTING, STATE, MEDIA, IR, SMART, MESH, ZIGBEE, VENDOR, ANDROID, SYNC).
 * Codes repeat across prefixes, so a value such as 0x01 or 0xc0 identifies an operation only once
 * the section it belongs to is known.
 */
package rogo.iot.module.rogocore.app.msg;

/**
 * Holds only public static byte constants, with no state or methods.
 */
public class MsgCmdSectionExtra {
    /**
     * Java bytes are signed, so (byte) 0xff holds -1; comparing it with an int that reads 0xff,
     * such as a masked buffer read, gives false unless the byte is also masked with 0xff.
     */
    public final static byte DEVICE_VENDOR_INFO         = (byte) 0xff;
    public final static byte DEVICE_MODE                = (byte) 0x01;
    public final static byte DEVICE_WAITING_CFG         = (byte) 0x02;
    public final static byte DEVICE_IDENTIFY            = (byte) 0x03;
    public final static byte DEVICE_SYNC_DEV_JOINED     = (byte) 0x05;
    public final static byte DEVICE_SYNC_DEV_REMOVED    = (byte) 0x06;
    public final static byte DEVICE_SET_ELM_DEV_TYPE       = (byte) 0x07;
    public final static byte DEVICE_BIND_GRP            = (byte) 0x0a;
    public final static byte DEVICE_BIND_GRP_ELMS       = (byte) 0x0c;
    public final static byte DEVICE_ENABLE_SYSTEM_LOG   = (byte) 0x0d;
    public final static byte DEVICE_UNBOUND_GRP         = (byte) 0x0b;

    /**
     * SETTING codes reuse 0x01 and 0x02 from the DEVICE group, so only the surrounding section
     * tells DEVICE_MODE and SETTING_NETWORK_MODE apart.
     */
    public final static byte SETTING_NETWORK_MODE      = (byte) 0x01;
    public final static byte SETTING_NETWORK_STATUS    = (byte) 0x02;
    public final static byte SETTING_WIFI_SCAN         = (byte) 0x20;
    public final static byte SETTING_WIFI_SCAN_RESULT  = (byte) 0x21;
    public final static byte SETTING_WIFI_SSID_PWD    = (byte) 0x22;
    public final static byte SETTING_DEVICE_ATTR    = (byte) 0x40;
    public final static byte SETTING_CLOUD_INFO      = (byte) 0x80;
    public final static byte SETTING_HTTPS_CERT      = (byte) 0x81;
    public final static byte SETTING_MQTT_URL        = (byte) 0x84;
    public final static byte SETTING_MQTT_CERT       = (byte) 0x85;
    public final static byte SETTING_MQTT_USR_PWD    = (byte) 0x86;
    public final static byte SETTING_MQTT_STATUS       = (byte) 0x8a;
    public final static byte SETTING_TIME_DATE         = (byte) 0xe1;
    public final static byte SETTING_VER_INFO          = (byte) 0xfd;
    public final static byte SETTING_OTA_PROGRESS_INFO = (byte) 0xfe;
    /**
     * SETTING_OTA_INFO (0xfc) is listed last but is numerically below 0xfd and 0xfe; like 0xff,
     * every code from 0x80 up is negative once stored in a byte, for example 0x84 becomes -124.
     */
    public final static byte SETTING_OTA_INFO          = (byte) 0xfc;

    /**
     * Names ending in DEPRECATED still hold distinct values within the STATE group, so none of
     * them collides with another STATE code.
     */
    public final static byte STATE_EVENT_DEPRECATED   = (byte) 0x01;
    public final static byte STATE_DEVICE_EVENT    = (byte) 0x03;
    public final static byte STATE_DEVICE_ATTR     = (byte) 0x04;
    public final static byte STATE_SENSORLOG       = (byte) 0x05;
    public final static byte STATE_DEVICE_RPT_DEPRECATED      = (byte) 0x06;
    public final static byte STATE_DEVICE_NFY      = (byte) 0x07;
    public final static byte STATE_DEVICE_RPT      = (byte) 0x08;
    public final static byte STATE_DEVICE_DEPRECATED  = (byte) 0x0a;
    public final static byte STATE_DEVICE_ATTRIBUTES  = (byte) 0x0b;
    public final static byte STATE_COUNTDOWN       = (byte) 0x64;

    public final static byte MEDIA_PLAYBACK			 	= (byte) 0x01;
    public final static byte MEDIA_SPOTIFY_PLAYBACK	 	= (byte) 0x02;
    public final static byte MEDIA_SPOTIFY_SETTING	 	= (byte) 0xc2;
    /**
     * Shares 0xc2 with MEDIA_SPOTIFY_SETTING, so the two names compare equal, and a switch cannot
     * use both as case labels because duplicate labels do not compile.
     */
    public final static byte MEDIA___SPOTIFY_SETTING	 	= (byte) 0xc2;
    public final static byte MEDIA___SPOTIFY_UNLINK_ACCOUNT  = (byte) 0xc5;
    public final static byte MEDIA___SPOTIFY_CANCEL_LINKING_ACCOUNT  = (byte) 0xc4;
    public final static byte MEDIA___SPOTIFY_REQUEST_LINKING_ACCOUNT = (byte) 0xc3;
    public final static byte MEDIA_EQUALIZER_SETTING	 	= (byte) 0xe0;
    public final static byte MEDIA_AIRPLAY_SETTING	 	    = (byte) 0xc1;
    public final static byte MEDIA_BLUETOOTH_SETTING	 	= (byte) 0xc0;

    /**
     * IR codes overlap SMART codes, for example IR_EXEC_PRTC_AC and SMART_SCHEDULE_UPDATE_ANNOUNCE
     * are both 0x0c.
     */
    public final static byte IR_AVAILABLE_INFO     	= (byte) 0x01;
    public final static byte IR_LEARN_RAW_DATA     	= (byte) 0x02;
    public final static byte IR_PROTOCOL_DETECTED  	= (byte) 0x04;
    public final static byte IR_DATA_LEARNED       	= (byte) 0x05;
    public final static byte IR_EXEC_RAW_ZIP   		= (byte) 0x06;
    public final static byte IR_EXEC_RAW_DATA  		= (byte) 0x0a;
    public final static byte IR_EXEC_PRTC   		= (byte) 0x0b;
    public final static byte IR_EXEC_PRTC_AC     	= (byte) 0x0c;

    public final static byte SMART_SCHEDULE_UPDATE_ANNOUNCE = (byte) 0x0c;
    public final static byte SMART_SCHEDULE_REMOVE_ANNOUNCE = (byte) 0x0d;
    public final static byte SMART_UNBOUND_CMD      	    = (byte) 0x0f;
    public final static byte SMART_BIND_CMD               = (byte) 0x0e;
    public final static byte SMART_BIND_MULTI_CMD         = (byte) 0x10;
    public final static byte SMART_REMOVE_ANNOUNCE 	= (byte) 0x04;
    public final static byte SMART_TRIGGER_UPDATE_ANNOUNCE 	= (byte) 0x0b;
    /**
     * WILE_INFO and SMART_CHECK_SYNC both equal 0xff, the same value as DEVICE_VENDOR_INFO, so
     * within this group the byte alone cannot tell the two apart.
     */
    public final static byte WILE_INFO             = (byte) 0xff;
    public final static byte SMART_CHECK_TRIGGER_MIX   = (byte) 0x0a;
    public final static byte SMART_TRIGGER_MODE    	= (byte) 0x08;
    public final static byte SMART_CHECK_SYNC      	= (byte) 0xff;
    public final static byte SMART_ACTIVE_BY_USER  	= (byte) 0x01;
    public final static byte SMART_ACTIVE_BY_TRIGGER = (byte) 0x02;
    public final static byte SMART_ACTIVE_BY_SCHEDULE  = (byte) 0x03;
    public final static byte SMART_BIND_TRIGGER 	= (byte) 0x06;
    public final static byte SMART_UNBOUND_TRIGGER 	= (byte) 0x07;

    /**
     * The MESH, ZIGBEE and VENDOR groups all start at 0xc0, so for example 0xc2 means
     * MESH_UPDATE_DEVICE_KEY or ZIGBEE_PAIRING_CANCEL depending on the section.
     */
    public final static byte MESH_AVAILABLE_INFO  	  = (byte) 0xc0;
    public final static byte MESH_KEY_NWK  	  = (byte) 0xca;
    public final static byte MESH_KEY_APP  	  = (byte) 0xcb;
    public final static byte MESH_KEY_INFO  	  = (byte) 0xc9;
    public final static byte MESH_SEND_VENDOR_MSG  	  = (byte) 0xc5;
    public final static byte MESH_UPDATE_VENDOR_INFO  	  = (byte) 0xc4;
    public final static byte MESH_FORCE_RESET_NODE  	  = (byte) 0xc3;
    public final static byte MESH_UPDATE_DEVICE_KEY  	   = (byte) 0xc2;

    public final static byte ZIGBEE_AVAILABLE_INFO  	  = (byte) 0xc0;
    public final static byte ZIGBEE_PAIRING_START  	  = (byte) 0xc1;
    public final static byte ZIGBEE_PAIRING_CANCEL  	  = (byte) 0xc2;
    public final static byte ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED  	  = (byte) 0xc3;
    public final static byte ZIGBEE_NEW_DEVICE_UNDERFINDE_PAIRED  	  = (byte) 0xc4;

    public final static byte VENDOR_MOTOR_CALIB  	  = (byte) 0xc0;
    public final static byte VENDOR_MOTOR_SET_TYPE  	  = (byte) 0xc1;
    
    public final static byte ANDROID_SIMULATE_ANDROID_KEY  	  = (byte) 0x01;

    /**
     * SYNC codes jump from 0x02 to 0x10, and every name in this group ends in DEPRECATED.
     */
    public final static byte SYNC_ENTITIES_DATA_DEPRECATED = (byte) 0x01;
    public final static byte SYNC_ENTITY_ITEM_DATA_DEPRECATED = (byte) 0x02;
    public final static byte SYNC_NEW_DEVICE_JOINED_DEPRECATED    = (byte) 0x10;
    public final static byte SYNC_DEVICE_UPDATING_DEPRECATED 	= (byte) 0x11;
    public final static byte SYNC_DEVICE_REMOVE_DEPRECATED    = (byte) 0x12;
    public final static byte SYNC_AUTOMATION_DEPRECATED    = (byte) 0x13;
    public final static byte SYNC_AUTOMATION_REMOVE_DEPRECATED    = (byte) 0x14;
}
