/*
 * Defines field names used as keys, both as single strings and as ordered arrays that combine
 * several names. Each array keeps its names in a fixed order. Several arrays reuse the single-name
 * constants, so changing a value such as DAO_DEVID also changes every array built from it. Others
 * contain literal names such as "key", "elm" and "sortId", which exist only inside those arrays.
 */
package rogo.iot.module.rogocore.app.define;

public class DaoConst {
    public static final String DAO_EID = "eid";
    public static final String DAO_GROUPID = "groupId";
    public static final String DAO_LOCID = "locId";
    public static final String DAO_LOCATIONID = "locationId";
    public static final String DAO_PRODUCTID = "productId";
    public static final String DAO_DEVID = "devId";
    public static final String DAO_TARGETID = "targetId";
    public static final String DAO_MAC = "mac";
    public static final String DAO_OWNERID = "ownerId";
    public static final String DAO_SMARTID = "smartId";
    public static final String DAO_LABEL = "label";
    public static final String DAO_RID = "rid";
    public static final String DAO_SMID = "smid";
    public static final String DAO_ROOTUUID = "rootUuid";
    public static final String DAO_UUID = "uuid";
    public static final String DAO_MODEL_ID = "modelId";
    public static final String DAO_TIMESYNC = "timeSync";
    public static final String DAO_DEVICEID = "deviceId";
    public static final String DAO_TYPE = "type";

    /**
     * Pairs the uuid name with a literal "key", in that order: {"uuid", "key"}.
     */
    public static final String[] DAO_UUID_KEY = new String[]{
            DAO_UUID,
            "key"
    };

    /**
     * The trailing comma adds no element, so this array holds exactly two names, "mfr" and "type";
     * the same holds for the other arrays written with a trailing comma.
     */
    public static final String[] DAO_MFR_TYPE = new String[]{
            "mfr",
            DAO_TYPE,
    };

    public static final String[] DAO_DEVID_SORTID = new String[]{
            DAO_DEVID,
            "sortId"
    };

    public static final String[] DAO_EID_ELM = new String[]{
            DAO_EID,
            "elm"
    };

    public static final String[] DAO_ENTITYID_ENTITY = {
            "entityId",
            "entity"
    };

    /**
     * Holds four names in order: {"devId", "elm", "attr", "cp"}. DAO_DEVID_ELM_ATTR_DAY differs
     * only in its last entry, "day".
     */
    public static final String[] DAO_DEVID_ELM_ATTR_CP = new String[]{
            DAO_DEVID,
            "elm",
            "attr",
            "cp"
    };

    public static final String[] DAO_DEVID_ELM_ATTR_DAY = new String[]{
            DAO_DEVID,
            "elm",
            "attr",
            "day"
    };

    public static final String[] DAO_GROUPID_DEVICEID = new String []{
            DAO_GROUPID,
            DAO_DEVICEID
    };

    /**
     * Uses DAO_LOCATIONID ("locationId"), not DAO_LOCID ("locId"); the two constants are distinct
     * names.
     */
    public static final String[] DAO_GRPTYPE_LOCID = new String[]{
            DAO_TYPE,
            DAO_LOCATIONID,
    };

    public static final String[] DAO_SMARTID_PRIMARY = new String[]{
            DAO_SMARTID,
            "primary",
    };

    /**
     * Holds three names, {"smartId", "devId", "elm"}; it extends DAO_SMARTID_DEVID by one entry.
     */
    public static final String[] DAO_SMARTID_DEVID_ELM = new String[]{
            DAO_SMARTID,
            DAO_DEVID,
            "elm",
    };

    public static final String[] DAO_SMARTID_DEVID = new String[]{
            DAO_SMARTID,
            DAO_DEVID,
    };

    public static final String[] DAO_SMARTID_TYPE = new String[]{
            DAO_SMARTID,
            DAO_TYPE,
    };

    public static final String[] DAO_SMARTID_TARGETID = new String[]{
            DAO_SMARTID,
            DAO_TARGETID,
    };



}
