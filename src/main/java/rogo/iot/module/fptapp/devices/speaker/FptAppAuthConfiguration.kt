/*
 * Looks up a string in a JSON config and returns it trimmed, or null when there is no config, no
 * such key, or only whitespace.
 */
package rogo.iot.module.fptapp.devices.speaker

import org.json.JSONObject

class FptAppAuthConfiguration {
    private var mConfigJson: JSONObject? = null
    fun getConfigString(propName: String?): String? {
        val s = if (mConfigJson != null) mConfigJson!!.optString(propName) else null
            ?: return null
        return s.trim { it <= ' ' }.takeIf {
            it.isNotEmpty()
        }
    }
}
