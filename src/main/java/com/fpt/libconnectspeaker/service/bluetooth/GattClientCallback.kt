/*
 * Receives each response from the device as an OrderModel through one method.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import com.fpt.libconnectspeaker.data.model.app.remote.OrderModel

interface GattClientCallback {
    fun onDataCallBack(response: OrderModel)
}
