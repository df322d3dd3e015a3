/*
 * Maps each named model to a fixed identifier string of hex digits, and getId returns that text
 * unchanged. The constants are grouped under the profile, model, light and vendor headings.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove;

public enum MeshBuildModeID {

    // Mesh Profile

    MODEL_CFG_SVR("0000"),
    MODEL_WWW("0001"),
    MODEL_HEALTH_SVR("0002"),
    MODEL_HEALTH_CLT("0003"),

    // Mesh Models

    MODEL_GENERIC_ONOFF_SVR("1000"),
    MODEL_GENERIC_ONOFF_CLT("1001"),
    MODEL_GENERIC_LEVEL_SVR("1002"),
    MODEL_GENERIC_LEVEL_CLT("1003"),
    MODEL_GENERIC_DFT_TRANS_TIME_SVR("1004"),
    MODEL_GENERIC_DFT_TRANS_TIME_CLT("1005"),
    MODEL_GENERIC_POWER_ONOFF_SVR("1006"),
    MODEL_GENERIC_POWER_ONOFF_SETUP_SVR("1007"),
    MODEL_GENERIC_POWER_ONOFF_CLT("1008"),
    MODEL_SCENE_SVR("1203"),
    MODEL_SCENE_SETUP_SVR("1204"),
    MODEL_SCENE_CLT("1205"),

    // Light models

    MODEL_LIGHT_LIGHTNESS_SVR("1300"),
    MODEL_LIGHT_LIGHTNESS_SETUP_SVR("1301"),
    MODEL_LIGHT_LIGHTNESS_CLT("1302"),
    MODEL_LIGHT_CTL_SVR("1303"),
    MODEL_LIGHT_CTL_SETUP_SVR("1304"),
    MODEL_LIGHT_CTL_TEMPERATURE_SVR("1306"),
    MODEL_LIGHT_HSL_SVR("1307"),
    MODEL_LIGHT_HSL_SETUP_SVR("1308"),

    MODEL_LIGHT_HSL_HUE_SVR("130A"),
    MODEL_LIGHT_HSL_SAT_SVR("130B"),

    // vendor models
    MODEL_TELINK_VENDOR("02110000"),
    MODEL_NORDIC_VENDOR("11111111");

    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String id;


    private MeshBuildModeID(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


}
