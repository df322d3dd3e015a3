/*
 * Builds the home-screen item list from the cached device list, grouped by home view type.
 * refreshDeviceList loads devices into a LiveData. mappingHomeUI later reads that cached list,
 * optionally narrows it to one group, and walks listViewType in order. For each view type it
 * collects the matching devices and turns them into group, header, sensor or temperature items.
 * Temperature and humidity readings come from a StateHelper created for each mapping run. The
 * result goes to a callback on the main thread, so a mapping started before any refresh sees the
 * initial empty list and produces no items.
 */
package rogo.iot.module.rogo_app

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.base.model.home.HeaderItem
import rogo.iot.module.core.base.model.home.TempSensorDeviceItem
import rogo.iot.module.core.base.model.home.TemperatureItem
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.home.content.getHomeViewType
import rogo.iot.module.rogo_app.devices.home.view_type.HomeViewType
import rogo.iot.module.rogo_app.devices.home.view_type.listViewType
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DeviceListViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    /**
     * Replaced with a new instance on every refresh; it is null until refreshDeviceList first
     * runs.
     */
    private var deviceHelper: DeviceHelper? = null

    /**
     * Starts as an empty list, so observers and startMappingHomeUI never see a null list before
     * the first refresh.
     */
    private val _devicesLiveData = MutableLiveData<List<IoTDevice>>(listOf())
    val devicesLiveData: LiveData<List<IoTDevice>> = _devicesLiveData


    /**
     * Assigns through setValue, which LiveData requires on the main thread. A null result from
     * getAllDevice is stored as an empty list.
     */
    fun refreshDeviceList() {
        deviceHelper = DeviceHelper()
        val list = deviceHelper!!.getAllDevice()
        _devicesLiveData.value = list ?: listOf()
    }

    /**
     * Returns at once. The callback fires later with the items, and it is skipped if
     * viewModelScope is cancelled first when the ViewModel is cleared.
     */
    fun mappingHomeUI(groupId: String?, onHomeUIReady: (List<UIItem>) -> Unit) {
        viewModelScope.launch() { startMappingHomeUI(onHomeUIReady, groupId) }
    }

    /**
     * Iterates the list held when it starts, so a refresh during mapping does not change this run.
     * Item order follows listViewType; within NORMAL it follows the fixed sequence of filters
     * below.
     */
    private suspend fun startMappingHomeUI(
        onHomeUIReady: (List<UIItem>) -> Unit,
        groupId: String?
    ) {
        // The flow is cold and only wraps the captured list, so each of the per-view-type filters
        // below re-reads the same snapshot from the start.
        val dataSource = _devicesLiveData.value?.asFlow()
            ?: flow { }

        // A null, empty or whitespace groupId keeps every device. Any other value keeps only
        // devices whose groupId is exactly equal.
        val dataByGroup = if (groupId.isNullOrBlank()) {
            dataSource
        } else {
            dataSource.filter { it.groupId == groupId }
        }

        // One StateHelper serves all state lookups in this run.
        val stateHelper = StateHelper()
        val uiItems = mutableListOf<UIItem>()

        for (viewType in listViewType) {
            val result = dataByGroup.filter {
                getHomeViewType(it.devType) == viewType
            }.toList()
            // View types with no matching devices add nothing, not even their header.
            if(result.isEmpty()) continue

            when (viewType) {
                // Up to two items are added, and the temperature item always comes before the
                // media box group. Only the first device in the list with feature 50 is read.
                HomeViewType.MEDIA_BOX -> {
                    // the first media box with feature 50 supplies the temperature item
                    var temp = 0f
                    var humid = 0
                    var temperatureDevice: IoTDevice? = null
                    for (timRan in result) {
                        if (timRan.containtFeature(50)) {
                            temperatureDevice = timRan
                            val state = stateHelper.getObjState(timRan.uuid)
                            // The division is integer division before toFloat, so the fraction is
                            // dropped. For example, a temp of 257 becomes 257 / 10 = 25, giving
                            // 25.0f.
                            temp = ((state?.temp?.toInt() ?: 0) / 10).toFloat()
                            // Also integer division: a humid of 6550 gives 65, and a missing state
                            // gives 0.
                            humid = (state?.humid ?: 0) / 100
                            break
                        }
                    }
                    // With no device carrying feature 50, no temperature item is added, and the
                    // zero defaults are unused.
                    temperatureDevice?.let {
                        uiItems.add(TemperatureItem(HomeViewType.TEMPERATURE.code, temp, humid, it))
                    }
                    // Every media box device in scope goes into a single group item, with or
                    // without the temperature item.
                    uiItems.add(
                        GroupDeviceItem.MediaBox(
                            10,
                            R.drawable.selector_gradient_playbox,
                            ProductResourceHelper.getDeviceImgByType(10),
                            ProductResourceHelper.getDeviceLabelByType(10),
                            result, groupId
                        )
                    )
                }
                // Splits the NORMAL devices into separate group items by type code. A device
                // matching none of these filters adds no item. A device matching two filters
                // appears in both groups; for example, devType 5 with devSubType 31 lands in both
                // the 5 and the 100 groups.
                HomeViewType.NORMAL -> {
                    val r3 = result.filter { it.devType == 3 }
                    if(r3.isNotEmpty()) uiItems.add(
                        GroupDeviceItem.Normal(
                            3,
                            R.drawable.bg_device_item, ProductResourceHelper.getDeviceImgByType(3),
                            ProductResourceHelper.getDeviceLabelByType(3), r3, groupId
                        ))
                    // devSubType 30 is also grouped here, whatever its devType.
                    val r5 = result.filter { it.devType == 5 || it.devSubType == 30 }
                    if(r5.isNotEmpty()) uiItems.add(
                        GroupDeviceItem.Normal(
                            5,
                            R.drawable.bg_device_item, ProductResourceHelper.getDeviceImgByType(5),
                            ProductResourceHelper.getDeviceLabelByType(5),
                            r5, groupId
                        ))
                    // devSubType 31 is also grouped here, whatever its devType.
                    val r100 = result.filter { it.devType == 100 || it.devSubType == 31 }
                    if(r100.isNotEmpty()) uiItems.add(
                        GroupDeviceItem.Normal(
                            100,
                            R.drawable.bg_device_item, ProductResourceHelper.getDeviceImgByType(100),
                            ProductResourceHelper.getDeviceLabelByType(100),
                            r100, groupId
                        ))
                    val r4 = result.filter { it.devType == 4 }
                    if(r4.isNotEmpty()) uiItems.add(
                        GroupDeviceItem.Normal(
                            4,
                            R.drawable.bg_device_item, ProductResourceHelper.getDeviceImgByType(4),
                            ProductResourceHelper.getDeviceLabelByType(4),
                            r4, groupId
                        ))
                    result.filter { it.devType == 13 }.let {
                        if(it.isNotEmpty())  uiItems.add(
                            GroupDeviceItem.Normal(
                                13, R.drawable.bg_device_item,
                                ProductResourceHelper.getDeviceImgByType(13),
                                ProductResourceHelper.getDeviceLabelByType(13), it, groupId)
                        )
                    }
                    result.filter { it.devType == 17 }.let {
                        if(it.isNotEmpty())  uiItems.add(
                            GroupDeviceItem.Normal(
                                17, R.drawable.bg_device_item,
                                ProductResourceHelper.getDeviceImgByType(17),
                                ProductResourceHelper.getDeviceLabelByType(17), it, groupId)
                        )
                    }
                    // Types 16 and 96 share one group item labelled with type 16's image and
                    // label.
                    result.filter { it.devType == 16  || it.devType == 96 }.let {
                        if(it.isNotEmpty()) uiItems.add(
                            GroupDeviceItem.Normal(
                                16, R.drawable.bg_device_item,
                                ProductResourceHelper.getDeviceImgByType(16),
                                ProductResourceHelper.getDeviceLabelByType(16), it, groupId)
                        )
                    }
                    result.filter { it.devType == 18 }.let {
                        if(it.isNotEmpty()) uiItems.add(
                            GroupDeviceItem.Normal(
                                18, R.drawable.bg_device_item,
                                ProductResourceHelper.getDeviceImgByType(18),
                                ProductResourceHelper.getDeviceLabelByType(18),
                                it, groupId)
                        )
                    }
                    result.filter { it.devType == 6 }.let {
                        if(it.isNotEmpty()) uiItems.add(
                            GroupDeviceItem.Normal(
                                6, R.drawable.bg_device_item,
                                ProductResourceHelper.getDeviceImgByType(6),
                                ProductResourceHelper.getDeviceLabelByType(6),
                                it, groupId)
                        )
                    }
                }
                // All light devices in scope become one group item.
                HomeViewType.LIGHT -> {
                    //add light all group
                    uiItems.add(
                        GroupDeviceItem.Light(
                            2, R.drawable.bg_device_item_with_switch,
                            ProductResourceHelper.getDeviceImgByType(2),
                            ProductResourceHelper.getDeviceLabelByType(2),
                            result, groupId
                        )
                    )
                }
                // One item is added for each sensor device, each with its own readings.
                HomeViewType.TEMP_SENSOR -> {
                    result.forEach { dev ->
                        val state = stateHelper.getObjState(dev.uuid)
                        // This divides by 100, not 10 as in the media box branch. For example,
                        // 2570 gives 25 and then 25.0f.
                        val temp = ((state?.temp?.toInt() ?: 0) / 100).toFloat()
                        val humid = (state?.humid ?: 0) / 100
                        uiItems.add(
                            TempSensorDeviceItem(HomeViewType.TEMP_SENSOR.code, temp, humid, dev)
                        )
                    }
                }
                // A header comes first, then one item per device. The image is looked up by
                // productId, not devType.
                HomeViewType.SENSOR -> {
                    //sensor header
                    uiItems.add(HeaderItem(HomeViewType.SENSOR_HEADER.code, R.string.sensor))
                    result.forEach { dev ->
                        uiItems.add(
                            GroupDeviceItem.Sensor(
                                dev.devType, R.drawable.bg_button_background,
                                ProductResourceHelper.getResImage(dev.productId), ProductResourceHelper.getDeviceLabelByType(dev.devType),
                                dev, groupId
                            )
                        )
                    }
                }
                // Same layout as SENSOR: a header, then one item per device. Here the image is
                // looked up by devType.
                HomeViewType.OTHER -> {
                    //other device header
                    uiItems.add(
                        HeaderItem(
                            HomeViewType.OTHER_HEADER.code,
                            R.string.other_device
                        )
                    )
                    result.forEach { dev ->
                        uiItems.add(
                            GroupDeviceItem.Other(
                                dev.devType,
                                R.drawable.bg_button_background,
                                ProductResourceHelper.getDeviceImgByType(dev.devType),
                                ProductResourceHelper.getDeviceLabelByType(dev.devType),
                                dev,
                                groupId
                            )
                        )
                    }
                }
                else -> {

                }
            }
        }

        // viewModelScope already runs on the main dispatcher, so this switch only makes the
        // main-thread delivery explicit. The mutable list itself is passed to the callback.
        withContext(Dispatchers.Main) {
            onHomeUIReady.invoke(uiItems)
        }
    }
}
