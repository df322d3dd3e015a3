/*
 * Holds the list of locations for a screen. refresh reads them synchronously through
 * LocationHelper and publishes them to locationsLiveData, which has no value until refresh is
 * first called.
 */
package rogo.iot.module.rogo_app.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

class LocationViewModel @Inject constructor() : ViewModel() {

    private val _locationsLiveData = MutableLiveData<List<IoTLocation>>()
    val locationsLiveData: LiveData<List<IoTLocation>> = _locationsLiveData

    fun refresh() {
        val locations = LocationHelper().getAllLocation()
        _locationsLiveData.value = locations
    }
}
