/*
 * Forwards location requests to the SDK location handler. Create, update and delete start a
 * request with a new RequestCallbackWrapper's callback and return that wrapper at once for the
 * caller to follow, while reads return directly.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.define.IoTLocationType
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

class LocationHelper {
    companion object {
        /**
         * Selection order of location types, from Underfine to Other.
         */
        val locationTypes = listOf(
            IoTLocationType.Underfine,
            IoTLocationType.Home,
            IoTLocationType.Apartment,
            IoTLocationType.Hotel,
            IoTLocationType.Motel,
            IoTLocationType.Homestay,
            IoTLocationType.Restaurant,
            IoTLocationType.Office,
            IoTLocationType.Other
        )
    }
    /**
     * Fetched once per instance; getAllLocation and setCurrentLocation do not use it.
     */
    private val handler = SmartSdk.locationHandler()

    fun createLocation(label: String, desc:IoTLocationType): RequestCallbackWrapper<IoTLocation> {
        val wrapper = RequestCallbackWrapper<IoTLocation>()
        // The type goes over as its enum constant name, e.g. Office as "Office".
        handler.createLocation(label, desc.name, wrapper.requestCallback)
        return wrapper
    }

    fun updateLocation(id: String, label: String, desc: IoTLocationType): RequestCallbackWrapper<IoTLocation> {
        val wrapper = RequestCallbackWrapper<IoTLocation>()
        handler.updateLocation(id, label, desc.name, wrapper.requestCallback)
        return wrapper
    }

    fun getAllLocation(): List<IoTLocation> {
        // Fetches the handler anew, and a null handler or a null result gives an empty list.
        return SmartSdk.locationHandler()?.getAll()?.toList() ?: listOf<IoTLocation>()
    }

    fun deleteLocation(id: String): RequestCallbackWrapper<Boolean> {
        val wrapper = RequestCallbackWrapper<Boolean>()
        handler.delete(id, wrapper.requestCallback)
        return wrapper
    }

    fun getLocation(uuid: String): IoTLocation {
        return handler.get(uuid)
    }

    fun currentLocation(): IoTLocation? {
        return handler.getCurrentLocation()
    }

    fun setCurrentLocation(ioTLocation: IoTLocation) {
        // Sets the location through SmartSdk by uuid alone, not through the location handler.
        SmartSdk.setAppLocation(ioTLocation.uuid)
    }

}
