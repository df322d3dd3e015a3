/*
 * Holds a trigger device, its selected element id and its disabled element ids.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

@Deprecated(message = "Will be replace by new UI soon!!!")
class TriggerTarget(id: String, var device: IoTDevice, var selectedElement: Int, var disableElements: IntArray)
