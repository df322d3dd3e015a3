/*
 * Pairs a device with whether its IR learn test has succeeded.
 */
package rogo.iot.module.rogo_app.testing

import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class OtaItemTesting(val ioTDevice: IoTDevice, var isTested: Boolean = false)
