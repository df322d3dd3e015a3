package rogo.iot.module.rogo_app.data.source.local

import rogo.iot.module.rogo_app.data.source.entity.RogoUDeviceCtlLog

/**
 * In-memory cache of device control logs
 */
object UBehaviorCache {
    /**
     * This is a plain HashMap with no locking, so callers on several threads must coordinate their
     * access.
     */
    val uDevCtlLog: MutableMap<String, List<RogoUDeviceCtlLog>> = HashMap()
}
