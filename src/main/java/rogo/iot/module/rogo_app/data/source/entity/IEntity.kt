/*
 * Declares an empty marker interface, which RogoUDeviceCtlLog implements.
 */
package rogo.iot.module.rogo_app.data.source.entity

interface IEntity {
}
