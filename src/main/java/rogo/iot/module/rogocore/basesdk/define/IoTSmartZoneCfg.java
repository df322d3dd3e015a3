/*
 * Integer codes for smart zone settings: the deployment context, plus per-zone lighting mode, door
 * check, motion check, lux check and temperature mode. In each group 0 means unset or no check
 * (generic for the context group), so a zero-initialised int field reads as unset.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTSmartZoneCfg {
    public static final int	CONTEXT_GENERIC	=0;
    public static final int	CONTEXT_HOME	=1;
    public static final int	CONTEXT_OFFICE	=2;
    public static final int	CONTEXT_SCHOOL	=3;
    public static final int	CONTEXT_AGRI	=4;

    /**
     * The groups reuse the same small numbers, so a value only has meaning together with the field
     * it was read from.
     */
    public static final int	ZONE_LIGHTING_MODE_UNSET			=0;
    public static final int	ZONE_LIGHTING_MODE_AUTO				=1;
    public static final int	ZONE_LIGHTING_MODE_TARGET_DIM		=2;
    public static final int	ZONE_LIGHTING_MODE_TARGET_KELVIN	=3;
    public static final int	ZONE_LIGHTING_MODE_TARGET_DIM_KELVIN=4;

    public static final int	ZONE_DOOR_CHECK_TYPE_NONE	=0;
    public static final int	ZONE_DOOR_CHECK_TYPE_CLOSE	=1;
    public static final int	ZONE_DOOR_CHECK_TYPE_OPEN	=2;

    public static final int	ZONE_MOTION_CHECK_TYPE_NONE	=0;
    public static final int	ZONE_MOTION_CHECK_TYPE_MOTION	=1;
    public static final int	ZONE_MOTION_CHECK_TYPE_NON_MOTION	=2;

    public static final int	ZONE_LUX_CHECK_TYPE_NONE	=0;
    public static final int	ZONE_LUX_CHECK_TYPE_LARGER_THAN	=1;
    public static final int	ZONE_LUX_CHECK_TYPE_LESS_THAN	=2;
    public static final int	ZONE_LUX_CHECK_TYPE_BETWEEN	=3;

    public static final int	ZONE_TEMP_MODE_UNSET	=0;
    public static final int	ZONE_TEMP_MODE_AUTO		=1;
    public static final int	ZONE_TEMP_MODE_TARGET_TEMP		=2;
    public static final int	ZONE_TEMP_MODE_TARGET_HUMID		=3;
    public static final int	ZONE_TEMP_MODE_TARGET_TEMP_HUMID	=4;
}
