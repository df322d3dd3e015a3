/*
 * A list item for a scenario that carries only an icon resource id.
 */
package rogo.iot.module.core.base.model.scenario

import rogo.iot.module.core.base.model.UIItem

class ScenarioItem(
    viewType: Int,
    val iconRes: Int,
) : UIItem(viewType)
