/*
 * Base type for the item classes here, holding a viewType that is -1 when none is passed.
 */
package rogo.iot.module.core.base.model

abstract class UIItem(val viewType: Int = -1)
