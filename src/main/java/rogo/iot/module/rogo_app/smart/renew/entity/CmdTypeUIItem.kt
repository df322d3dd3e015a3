/*
 * Defines a closed set of singleton list items for command categories, each fixing its own UIItem
 * view type code so an adapter can choose one layout per category.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

import rogo.iot.module.core.base.model.UIItem

sealed class CmdTypeUIItem(viewType:Int):UIItem(viewType) {
    object Power:CmdTypeUIItem(viewType = 1)
    object  Brightness:CmdTypeUIItem(viewType = 3)
    object Color:CmdTypeUIItem(viewType = 2)
    object AC:CmdTypeUIItem(viewType = 6)
    object SyncPower:CmdTypeUIItem(viewType = 5)
    object OpenClose:CmdTypeUIItem(viewType = 4)
    object None:CmdTypeUIItem(viewType = 0)
}
