package rogo.iot.module.rogo_app.smart.adapter

import rogo.iot.module.rogo_app.smart.entity.SmartUIItem

/**
 * True only for two Schedule items whose label, command count, trigger event types and reverse
 * delays, and schedule count all match.
 */
val areSmartsTheSame: (SmartUIItem, SmartUIItem) -> Boolean = { oldItem, newItem ->
    val uiTheSameCmds = oldItem.smart.label == newItem.smart.label
            && oldItem.cmds.size == newItem.cmds.size
            && oldItem.triggers.map { "${it.eventTypes?.joinToString() { type -> type.toString() }}${it.reverseDelay}" } == newItem.triggers.map { "${it.eventTypes?.joinToString() { type -> type.toString() }}${it.reverseDelay}" }
            && oldItem is SmartUIItem.Schedule && newItem is SmartUIItem.Schedule && oldItem.smartSchedules.size == newItem.smartSchedules.size
    uiTheSameCmds
}
