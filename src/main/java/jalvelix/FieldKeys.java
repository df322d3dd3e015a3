package jalvelix;

/**
 * Column pairs for the multi-column lookups of DaoHelper.getItem and getItems. Each name is a
 * stored column: the field's DaoField name, or else the field name itself.
 */
public final class FieldKeys {
    /** ElementStateBlock: element state of one element of one device. */
    public static final String[] eidElmKeys = {"eid", "elm"};
    /** SmartTriggerEntity by its smart and trigger type. */
    public static final String[] smartTypeKeys = {"smartId", "type"};
    /** SmartCmdEntity by its smart and target. */
    public static final String[] smartTargetKeys = {"smartId", "targetId"};
    /** SmartTriggerEntity by its smart and device. */
    public static final String[] smartDevKeys = {"smartId", "devId"};
    /** GroupMemberEntity by its group and device. */
    public static final String[] groupDeviceKeys = {"groupId", "deviceId"};
    /** GroupEntity by its type and location. */
    public static final String[] typeLocationKeys = {"type", "locationId"};
    /** RogoLogSensorEntity by its device and sort id (the sensor time). */
    public static final String[] devSortKeys = {"devId", "sortId"};
    /** RogoLogSensorEntity by its device, element, attribute and cp time. */
    public static final String[] devElmAttrCpKeys = {"devId", "elm", "attr", "cp"};
    /** SyncInfo by its entity id and entity type. */
    public static final String[] entityKeys = {"entityId", "entity"};
    /** IrDataEntity by its remote uuid and key code. */
    public static final String[] uuidKeys = {"uuid", "key"};
    /** IrRemoteEntity by its manufacturer and type. */
    public static final String[] mfrTypeKeys = {"mfr", "type"};
}
