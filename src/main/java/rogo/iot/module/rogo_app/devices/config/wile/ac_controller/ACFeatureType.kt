/*
 * Models the air-conditioner setting rows as one sealed hierarchy: a header label, plus mode, fan
 * and feature entries. Each entry carries its protocol resource and a selection state, which is
 * SELECTED or UNSELECT.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller

import rogo.iot.module.core.base.model.UIItem

sealed class ACFeatureType(id: Int) : UIItem(id) {

    class Header(id: Int, val title: String)
        : ACFeatureType(id)

    /**
     * Only a mode carries isAllowTemp and isAllowFan; both default to false.
     */
    class Mode(
        id: Int,
        val acProtocol: AcControllerUtils.AcProtocolRes,
        var isAllowTemp: Boolean = false,
        var isAllowFan: Boolean = false,
        var state: Int = UNSELECT,
    ) : ACFeatureType(id)

    class Fan(
        id: Int,
        val acProtocol: AcControllerUtils.AcProtocolRes,
        var state: Int = UNSELECT,
    ) : ACFeatureType(id)

    class Feature(
        id: Int,
        val acProtocol: AcControllerUtils.AcProtocolRes,
        var state: Int = UNSELECT,
    ) : ACFeatureType(id)

    /**
     * These are the values of each entry's state field; every entry starts as UNSELECT.
     */
    companion object {
        const val SELECTED = 1
        const val UNSELECT = 0
    }
}
