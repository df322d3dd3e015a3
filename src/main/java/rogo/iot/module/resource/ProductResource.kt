/*
 * Maps each product model, keyed by the exact constant name, to three Android resource IDs: a
 * string label, an icon drawable and a larger model image. ProductResourceHelper finds entries
 * with valueOf on a model ID string, so a constant's name is the lookup key and must match the ID
 * character for character. An ID with no constant here falls through to
 * ProductModelResource.models and then to a default. Many entries point at the same resources.
 * Changing an R reference here affects only that entry, while changing the resource file itself
 * affects every entry that uses it.
 */
package rogo.iot.module.resource

/**
 * label is an R.string ID, and iconRes and imgRes are R.drawable IDs. All three are Int constants
 * checked at compile time, so a reference to a resource that does not exist fails the build rather
 * than a lookup. getResLabel returns label and getResImage returns imgRes; no method in
 * ProductResourceHelper reads iconRes.
 */
enum class ProductResource(
    val label: Int,
    val iconRes: Int,
    val imgRes: Int
) {

    /**
     * Worked lookup: getResLabel("RGWL0302010001") finds this constant and returns
     * R.string.switch_device_2, and getResImage returns R.drawable.model_switch_2_rd_v1. The
     * triple is identical to RGRDSWBM020001WH below, so both model IDs show the same label and
     * pictures.
     */
    RGWL0302010001(
        R.string.switch_device_2, R.drawable.ic_device_switch_h_2, R.drawable.model_switch_2_rd_v1
    ),
    /**
     * Same label, icon and image as RDLTBM0205010001, and the next entry matches RDLTBM0202010001
     * the same way.
     */
    RGWL0205010001(
        R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010001
    ),
    RGWL0202010001(
        R.string.light_bulb, R.drawable.ic_device_light_bulb, R.drawable.model_rdltbm0202010001
    ),
    /**
     * The icon and the model image are the same drawable, so both sizes show one picture;
     * FPTCM3RD0D0101 carries this exact triple.
     */
    RGCMIP000D0001(
        R.string.camera_device, R.drawable.model_camera, R.drawable.model_camera
    ),
    /**
     * Shares both drawables with RGIR00100001, which uses the ac_device label instead;
     * ic_ac_general is also what getDeviceImgByType returns for types 12 and 16.
     */
    RGWLAC60010001(
        R.string.air_conditioner, R.drawable.ic_ac_general, R.drawable.model_ac_general
    ),
    RGRDWL0401010001(
        R.string.plug_device, R.drawable.ic_device_plug, R.drawable.model_wile_single_plug
    ),
    /**
     * This entry and the next share ic_device_playbox_tv but differ in label and model image.
     */
    PLHUANTV01201901(
        R.string.playbox_fpt, R.drawable.ic_device_playbox_tv, R.drawable.model_playbox_2019
    ),
    PLHUANTV01202001(
        R.string.playbox_fpt_plus, R.drawable.ic_device_playbox_tv, R.drawable.model_playbox_2020
    ),
    PLHUANTVS01202101(
        R.string.playbox_fpt_s, R.drawable.ic_device_playbox_tv_s, R.drawable.model_playbox_s_2021
    ),
    /**
     * Identical to PLHUANTVS01202101, and RGGW0C02010001 below repeats the same triple, so three
     * names resolve to one label and image.
     */
    PLHUANTVS01202201(
        R.string.playbox_fpt_s, R.drawable.ic_device_playbox_tv_s, R.drawable.model_playbox_s_2021
    ),
    PLRGUBZB010101(
        R.string.usb_dongle_zigbee_device, R.drawable.ic_device_usb_dongle, R.drawable.model_usb_general
    ),
    RGGW0C02010001(
        R.string.playbox_fpt_s, R.drawable.ic_device_playbox_tv_s, R.drawable.model_playbox_s_2021
    ),
    /**
     * AQSSZB010102 and AQSSZB010202 below repeat the triples of AQSSZB010101 and AQSSZB010201
     * exactly, so those name pairs look the same.
     */
    AQSSZB010101(
        R.string.switch_scene_device_1, R.drawable.ic_switchwall_1_1, R.drawable.model_switchscene_1_aqara
    ),
    AQSSZB010201(
        R.string.switch_scene_device_2, R.drawable.ic_switchwall_2_2, R.drawable.model_switchscene_2_aqara
    ),
    AQSSZB010301(
        R.string.switch_scene_device_2, R.drawable.ic_switchwall_3_3, R.drawable.model_switchscene_3_aqara
    ),
    AQSSZB010102(
        R.string.switch_scene_device_1, R.drawable.ic_switchwall_1_1, R.drawable.model_switchscene_1_aqara
    ),
    AQSSZB010202(
        R.string.switch_scene_device_2, R.drawable.ic_switchwall_2_2, R.drawable.model_switchscene_2_aqara
    ),
    /**
     * The AQSWZB entries reuse the scene-switch icons and images of the AQSSZB group and differ
     * only in their switch_device labels; the 0201xx rows repeat the 0101xx rows.
     */
    AQSWZB010101(
        R.string.switch_device_1, R.drawable.ic_switchwall_1_1, R.drawable.model_switchscene_1_aqara
    ),
    AQSWZB010201(
        R.string.switch_device_2, R.drawable.ic_switchwall_2_2, R.drawable.model_switchscene_2_aqara
    ),
    AQSWZB010301(
        R.string.switch_device_3, R.drawable.ic_switchwall_3_3, R.drawable.model_switchscene_3_aqara
    ),
    AQSWZB020101(
        R.string.switch_device_1, R.drawable.ic_switchwall_1_1, R.drawable.model_switchscene_1_aqara
    ),
    AQSWZB020201(
        R.string.switch_device_2, R.drawable.ic_switchwall_2_2, R.drawable.model_switchscene_2_aqara
    ),
    AQSWZB020301(
        R.string.switch_device_3, R.drawable.ic_switchwall_3_3, R.drawable.model_switchscene_3_aqara
    ),
    AQDSZB010101(
        R.string.doorsensor_device, R.drawable.ic_device_door_sensor, R.drawable.model_door_general
    ),
    AQMLZB010201(
        R.string.motion_device, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_aquara
    ),
    /**
     * These four RGRDSWBM entries use the horizontal ic_device_switch_h_* icons with the matching
     * model_switch_*_rd_v1 images, one per gang count from 4 down to 1.
     */
    RGRDSWBM040001WH(
        R.string.switch_device_4, R.drawable.ic_device_switch_h_4, R.drawable.model_switch_4_rd_v1
    ),
    RGRDSWBM030001WH(
        R.string.switch_device_3, R.drawable.ic_device_switch_h_3, R.drawable.model_switch_3_rd_v1
    ),
    RGRDSWBM020001WH(
        R.string.switch_device_2, R.drawable.ic_device_switch_h_2, R.drawable.model_switch_2_rd_v1
    ),
    RGRDSWBM010001WH(
        R.string.switch_device_1, R.drawable.ic_device_switch_h_1, R.drawable.model_switch_1_rd_v1
    ),
    RAPLWL0401010001(
        R.string.wile_socket, R.drawable.ic_device_plug, R.drawable.model_wile_single_plug
    ),
    /**
     * Each RDSWBM entry passes one drawable as both iconRes and imgRes, so icon and model image
     * are the same picture. The RGWLSW030x entries with x from 1 to 3 follow the same pattern,
     * while RGWLSW0304010001 does not.
     */
    RDSWBM0304010001(
        R.string.switch_device_4,
        R.drawable.model_switch_rd_4_v2,
        R.drawable.model_switch_rd_4_v2
    ),
    RDSWBM0303010001(
        R.string.switch_device_3,
        R.drawable.model_switch_rd_3_v2,
        R.drawable.model_switch_rd_3_v2
    ),
    RDSWBM0302010001(
        R.string.switch_device_2,
        R.drawable.model_switch_rd_2_v2,
        R.drawable.model_switch_rd_2_v2
    ),
    RDSWBM0301010001(
        R.string.switch_device_1,
        R.drawable.model_switch_rd_1_v2,
        R.drawable.model_switch_rd_1_v2
    ),
    /**
     * Same triple as RDSWBM0301010001; only the constant name differs, so both IDs display
     * identically.
     */
    RDSWBM0301010002(
        R.string.switch_device_1, R.drawable.model_switch_rd_1_v2, R.drawable.model_switch_rd_1_v2
    ),
    /**
     * This entry and the next share label and icon and differ only in the model image.
     */
    RDSSBM1506010001(
        R.string.switch_scene_device_6,
        R.drawable.ic_switchwall_2_2,
        R.drawable.model_switch_scene_6_rd
    ),
    RDSSBM1506010002(
        R.string.switch_scene_device_6,
        R.drawable.ic_switchwall_2_2,
        R.drawable.model_switch_scene_6_ac_rd
    ),
    /**
     * All five RDMLBM21 entries here share the icon and model_motion_general. The two 2102020 rows
     * differ from the others only by the motion_device_ceiling label.
     */
    RDMLBM2101010001(
        R.string.motion_device, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general
    ),
    RDMLBM2102010001(
        R.string.motion_device, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general
    ),
    RDMLBM2102010002(
        R.string.motion_device, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general
    ),
    RDMLBM2102020001(
        R.string.motion_device_ceiling, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general
    ),
    RDMLBM2102020002(
        R.string.motion_device_ceiling, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general
    ),
    RDDSBM1F01010001(
        R.string.doorsensor_device, R.drawable.ic_device_door_sensor, R.drawable.model_door_general
    ),
    RDSMBM2001010001(
        R.string.smokesensor_device,
        R.drawable.ic_device_smoke_sensor,
        R.drawable.model_dqsmzb01000101
    ),
    RDRPBM0C01010001(
        R.string.repeater_device, R.drawable.ic_device_usb_dongle, R.drawable.model_usb_general
    ),
    RDPLBM0401010001(
        R.string.plug_device, R.drawable.ic_device_plug, R.drawable.model_dqskzb01000101
    ),
    RDPLBM0401010002(
        R.string.plug_device, R.drawable.ic_device_plug, R.drawable.model_dqskzb01000101
    ),
    RDMTBM1301010001(
        R.string.motor_control_device, R.drawable.ic_switch_3_h, R.drawable.model_switch_3_rd_v1
    ),
    /**
     * Downlights 0001 to 0007 each point at their own image. 0008 and 0009 reuse the 0001 image,
     * so getResImage("RDLTBM0205010009") returns model_rdltbm0205010001.
     */
    RDLTBM0205010001(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010001),
    RDLTBM0205010002(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010002),
    RDLTBM0205010003(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010003),
    RDLTBM0205010004(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010004),
    RDLTBM0205010005(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010005),
    RDLTBM0205010006(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010006),
    RDLTBM0205010007(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010007),
    RDLTBM0205010008(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010001),
    RDLTBM0205010009(R.string.light_downlight, R.drawable.ic_device_light_downlight, R.drawable.model_rdltbm0205010001),
    /**
     * Panel and ceiling rows each use one icon per family and a separate image per model.
     */
    RDLTBM0206010001(R.string.light_panel, R.drawable.ic_device_light_panel, R.drawable.model_rdltbm0206010001),
    RDLTBM0206010002(R.string.light_panel, R.drawable.ic_device_light_panel, R.drawable.model_rdltbm0206010002),
    RDLTBM0207010001(R.string.light_ceilling, R.drawable.ic_device_light_ceilling, R.drawable.model_rdltbm0207010001),
    RDLTBM0207010002(R.string.light_ceilling, R.drawable.ic_device_light_ceilling, R.drawable.model_rdltbm0207010002),
    RDLTBM0203010001(R.string.light_tracklight, R.drawable.ic_device_light_tracklight, R.drawable.model_rdltbm0203010001),
    RDLTBM0208010001(R.string.light_chanderlie, R.drawable.ic_device_light_chandelier, R.drawable.model_rdltbm0208010001),
    RDLTBM0204010001(R.string.light_tripled, R.drawable.ic_device_light_tripled, R.drawable.model_rdltbm0204010001),
    /**
     * This entry and the next reuse the 0204010001 image, as does DQLTBMTL01040101 further down.
     */
    RDLTBM0204010002(R.string.light_tripled, R.drawable.ic_device_light_tripled, R.drawable.model_rdltbm0204010001),
    RDLTBM0204010003(R.string.light_tripled, R.drawable.ic_device_light_tripled, R.drawable.model_rdltbm0204010001),
    RDLTBM0202010001(
        R.string.light_bulb, R.drawable.ic_device_light_bulb, R.drawable.model_rdltbm0202010001
    ),
    /**
     * Shares the downlight label and icon but has its own model image.
     */
    DQLTBMDL01070101(
        R.string.light_downlight,
        R.drawable.ic_device_light_downlight,
        R.drawable.model_dqltbmdl01070101
    ),
    /**
     * Label is light_a60_apollo rather than light_bulb, while the icon matches the other bulbs.
     */
    DQLTBMBU01050101(
        R.string.light_a60_apollo,
        R.drawable.ic_device_light_bulb,
        R.drawable.model_light_bulb
    ),
    DQLTBMTL01040101(
        R.string.light_tripled, R.drawable.ic_device_light_tripled, R.drawable.model_rdltbm0204010001
    ),
    /**
     * The DQSWZB switches use the vertical ic_device_switch_v_* icons, unlike the horizontal icons
     * of the RGRDSWBM group.
     */
    DQSWZB06000101(
        R.string.switch_device_6, R.drawable.ic_device_switch_v_6, R.drawable.model_switch_6_dq_2020
    ),
    DQSWZB04000101(
        R.string.switch_device_4, R.drawable.ic_device_switch_v_4, R.drawable.model_switch_4_dq_2020
    ),
    DQSWZB03000101(
        R.string.switch_device_3, R.drawable.ic_device_switch_v_3, R.drawable.model_switch_3_dq_2020
    ),
    DQSWZB02000101(
        R.string.switch_device_2, R.drawable.ic_device_switch_v_2, R.drawable.model_switch_2_dq_2020
    ),
    DQASUB01000101(
        R.string.usb_dongle_zigbee_device,
        R.drawable.ic_device_usb_dongle,
        R.drawable.model_usb_general
    ),
    /**
     * TSPLZB01000101, both RDPLBM0401 entries and DQSKZB01000101 share model_dqskzb01000101, which
     * is also the image getDeviceImgByType returns for type 4.
     */
    TSPLZB01000101(
        R.string.plug_device, R.drawable.ic_device_plug, R.drawable.model_dqskzb01000101
    ),
    DQCTZB01000101(
        R.string.curtains_device, R.drawable.ic_device_curtain, R.drawable.model_dqctzb01000101
    ),
    DQMTZB01000101(
        R.string.motor_control_device, R.drawable.ic_motor_controller_general, R.drawable.model_dqmtzb01000101
    ),
    DQSKZB01000101(
        R.string.socket_device, R.drawable.ic_device_plug, R.drawable.model_dqskzb01000101
    ),
    /**
     * Shares label and icon with YLDLZB01000101 but uses a different model image.
     */
    DQDLZB01000101(
        R.string.doorlock_device, R.drawable.ic_device_doorlock, R.drawable.model_dqdlzb01000101
    ),
    DQSSZB01000101(
        R.string.switch_scene_device_1,
        R.drawable.ic_switchwall_1_1,
        R.drawable.model_switchscene_1_aqara
    ),
    DQSSZB02000101(
        R.string.switch_scene_device_2,
        R.drawable.ic_switchwall_2_2,
        R.drawable.model_switchscene_2_aqara
    ),
    DQDSZB01000101(
        R.string.doorsensor_device, R.drawable.ic_device_door_sensor, R.drawable.model_door_general
    ),
    DQMLZB02000101(
        R.string.motion_device, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_aquara
    ),
    DQSMZB01000101(
        R.string.smokesensor_device,
        R.drawable.ic_device_smoke_sensor,
        R.drawable.model_dqsmzb01000101
    ),
    /**
     * Only entry with the gang_relay_2 label and ic_gang_smart_general icon.
     */
    TYGRZB02000101(
        R.string.gang_relay_2, R.drawable.ic_gang_smart_general, R.drawable.model_tygrzb02000101
    ),
    RGIR00100001(R.string.ac_device, R.drawable.ic_ac_general, R.drawable.model_ac_general),
    /**
     * This entry supplies the label, but getResImage(ioTProductId, deviceType) skips it for images
     * and picks a picture from deviceType. The one-argument getResImage still returns
     * ic_rg_ir_controller. Both IR entries below use this same drawable for icon and image.
     */
    RGIR00110001(
        R.string.ir_controller, R.drawable.ic_rg_ir_controller, R.drawable.ic_rg_ir_controller
    ),
    RGWFIR63010001(
        R.string.ir_controller, R.drawable.ic_rg_ir_controller, R.drawable.ic_rg_ir_controller
    ),
    RGWLIR63010001(
        R.string.ir_controller, R.drawable.ic_rg_ir_controller, R.drawable.ic_rg_ir_controller
    ),
    RDMLBM2102010003(
        R.string.motion_sensor,
        R.drawable.ic_device_motion_sensor,
        R.drawable.model_motion_general
    ),
    RDSWBM0301030001(
        R.string.switch_on_off,
        R.drawable.model_switch_rd_1_v2,
        R.drawable.model_switch_rd_1_v2
    ),
    YLDLZB01000101(
        R.string.doorlock_device, R.drawable.ic_device_doorlock, R.drawable.model_yale_smartlock
    ),
    RDSWBM0304020001(
        R.string.switch_device_4,
        R.drawable.model_switch_rd_4_v2,
        R.drawable.model_switch_rd_4_v2
    ),
    RDSWBM0303020001(
        R.string.switch_device_3,
        R.drawable.model_switch_rd_3_v2,
        R.drawable.model_switch_rd_3_v2
    ),
    RDSWBM0302020001(
        R.string.switch_device_2,
        R.drawable.model_switch_rd_2_v2,
        R.drawable.model_switch_rd_2_v2
    ),
    RDSWBM0301020001(
        R.string.switch_device_1,
        R.drawable.model_switch_rd_1_v2,
        R.drawable.model_switch_rd_1_v2
    ),
    /**
     * Uses model_usb_general for both drawables, which is also the image getDeviceImgByType
     * returns for type 11.
     */
    PLRGUBZBBM010101(
        R.string.usb_dongle_dual_chip_device,
        R.drawable.model_usb_general,
        R.drawable.model_usb_general
    ),
    AQMOZB0220101(
        R.string.motion_sensor,
        R.drawable.ic_device_motion_sensor,
        R.drawable.model_motion_general
    ),
    FPTCM3RD0D0101(
        R.string.camera_device, R.drawable.model_camera, R.drawable.model_camera
    ),
    /**
     * The TS-prefixed sensors reuse the general switch-scene, motion and door drawables.
     */
    TSDMZB02000101(R.string.switch_scene, R.drawable.ic_switchwall_1_1, R.drawable.model_switchscene_1_aqara),
    TSMOZB22000101(R.string.motion_sensor, R.drawable.ic_device_motion_sensor, R.drawable.model_motion_general),
    TSDSZB1F000101(
        R.string.doorsensor_device, R.drawable.ic_device_door_sensor, R.drawable.model_door_general
    ),
    /**
     * The icon is the motion-sensor drawable and the model image is ic_temp_humid_sensor;
     * RGBMTH1E010100 below uses the same triple.
     */
    TSTHZB1E000101(R.string.temp_humid_sensor, R.drawable.ic_device_motion_sensor, R.drawable.ic_temp_humid_sensor),
    RGWLSW0301010001(
        R.string.switch_device_1, R.drawable.model_switch_rd_1_v2, R.drawable.model_switch_rd_1_v2
    ),
    RGWLSW0302010001(
        R.string.switch_device_2, R.drawable.model_switch_rd_2_v2, R.drawable.model_switch_rd_2_v2
    ),
    RGWLSW0303010001(
        R.string.switch_device_3, R.drawable.model_switch_rd_3_v2, R.drawable.model_switch_rd_3_v2
    ),
    /**
     * Unlike RGWLSW0301 to 0303, this entry uses separate icon and image drawables taken from the
     * RGRDSWBM 4-gang switch.
     */
    RGWLSW0304010001(
        R.string.switch_device_4, R.drawable.ic_device_switch_h_4, R.drawable.model_switch_4_rd_v1
    ),
    /**
     * Same drawables as RGWLSW0304010001, with the switch_scene label.
     */
    RGBMSD25010001(
        R.string.switch_scene, R.drawable.ic_device_switch_h_4, R.drawable.model_switch_4_rd_v1
    ),
    /**
     * Reuses the RGRDSWBM 1-gang icon and image rather than the vertical icons of the other DQSWZB
     * switches.
     */
    DQSWZB01000102(
        R.string.switch_device_1, R.drawable.ic_device_switch_h_1, R.drawable.model_switch_1_rd_v1
    ),
    RGBMTH1E010100(
        R.string.temp_humid_sensor,
        R.drawable.ic_device_motion_sensor,
        R.drawable.ic_temp_humid_sensor
    ),
    RDMLBM210202000A(
        R.string.motion_sensor,
        R.drawable.ic_device_motion_sensor,
        R.drawable.model_motion_general
    ),
    /**
     * Same triple as DQMTZB01000101. A constant appended after this one needs a comma after this
     * entry's closing parenthesis.
     */
    DQMTZB01000102(
        R.string.motor_control_device, R.drawable.ic_motor_controller_general, R.drawable.model_dqmtzb01000101
    )
}
