/*
 * Shows a three-tab pager of smart types 0, 1 and 2, each tab a SmartUIFragment whose create and
 * select callbacks route back here. Both callbacks start a flow on EstablishSmartDialogCache,
 * which is built in initControls with a callback that refreshes SmartViewModel. The
 * activity-scoped device list is filtered for controllable devices off the main thread, then both
 * lists are pushed to the cache on the main thread. initControls must run before either callback,
 * because the adapter and cache are lateinit.
 */
package rogo.iot.module.rogo_app.smart

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.Unicorn
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.smart.caching.EstablishSmartDialogCache
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment
import rogo.iot.module.rogo_app.smart.entity.EstablishState
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.FragmentSmartBinding

class SmartFragment : BaseFragment<FragmentSmartBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_smart) {

    companion object {
        fun getInstance(): SmartFragment = SmartFragment()
    }

    /**
     * Set in initControls. startCreateSmart reads the current page's smart type from it, so
     * calling it earlier throws.
     */
    private lateinit var adapter: SmartPagerFragment

    private val deviceViewModel: DeviceListViewModel by activityViewModels()
    private val smartViewModel: SmartViewModel by activityViewModels()

    internal lateinit var establishDialogCache: EstablishSmartDialogCache

    /**
     * The pages are built once per fragment instance. The integer is the smart type, which the tab
     * mediator turns into a label and startCreateSmart maps to an EstablishState.
     */
    private val tabs = listOf(
        SmartUIFragment(0, ::startCreateSmart, ::showSmartInfo),
        SmartUIFragment(1, ::startCreateSmart, ::showSmartInfo),
        SmartUIFragment(2, ::startCreateSmart, ::showSmartInfo)
    )

    private val establishSmart = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        establishDialogCache = EstablishSmartDialogCache(requireContext(), lifecycle) {
            smartViewModel.refreshSmart()
        }

        binding.apply {
            vpSmarts.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpSmarts.isUserInputEnabled = true

            adapter = SmartPagerFragment(this@SmartFragment)
            vpSmarts.adapter = adapter
            vpSmarts.isSaveEnabled = false

            // Labels are looked up in tabs by position, so tabs and the list submitted to the
            // adapter must keep the same order.
            TabLayoutMediator(tabLayoutSmart, vpSmarts) { tab, position ->
                tab.text = getString(SmartUIFragment.getSmartLabel(tabs[position].smartType))
            }.attach()
            
            adapter.submitList(tabs)

            // This is tied to the view lifecycle, so updates stop when the view is destroyed.
            deviceViewModel.devicesLiveData.observe(viewLifecycleOwner) { deviceList ->
                lifecycleScope.launch(Dispatchers.Default) {
                    val controllableDev = deviceList.filter {
                        DeviceHelper.isControllableDev(it)
                    }

                    // The cache gets the controllable subset first, then the full list.
                    withContext(Dispatchers.Main) {
                        establishDialogCache.noticeControllableDevicesChange(controllableDev)
                        establishDialogCache.noticeAllDevices(deviceList)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        super.initEvents()

        binding.apply {

        }

    }

    fun startCreateSmart() {
        // The pager's current index is also the index into adapter.currentList.
        val smartType = adapter.currentList[binding.vpSmarts.currentItem].smartType

        // For example, on the third tab (type 2) the flow starts in CREATE_AUTOMATION with no
        // existing item. Any type other than 0, 1 or 2 falls back to CREATE_SCENARIO.
        val state = when (smartType) {
            0 -> EstablishState.CREATE_SCENARIO
            1 -> EstablishState.CREATE_SCHEDULE
            2 -> EstablishState.CREATE_AUTOMATION
            else -> EstablishState.CREATE_SCENARIO
        }

        establishDialogCache.startSmartFlow(state, smartType, null)
    }

    /**
     * Items that are not a SmartUIItem are ignored. The item's own type is used instead of the
     * current tab's type, and the item is passed so the flow starts in UPDATE.
     */
    internal fun showSmartInfo(item: UIItem) {
        if (item is SmartUIItem) {
            establishDialogCache.startSmartFlow(EstablishState.UPDATE, item.type, item)
        }
    }

    private fun startEstablish(smartType: Int, label: String) {
        // register the listener
        Unicorn.registerRainbowListener(rainbowListener)

        // hold information
        val rainbow = Unicorn.Rainbow<Any>(Any())
        // State 3, the type and the label are stored under string keys before the Rainbow is held
        // and navigation starts with establishSmart as the launcher.
        rainbow.putData("SMART_STATE", 3)
        rainbow.putData("SMART_TYPE", smartType)
        rainbow.putData("SMART_LABEL", label)
        Unicorn.holdRainbow(rainbow)

        // navigate
        Config.mainNavigation.toEstablishSmart(R.id.rogoMainFragment, requireContext(), establishSmart)
    }

    private val rainbowListener = object : Unicorn.RainbowListener<Any> {
        override fun onReceive(rainbow: Unicorn.Rainbow<Any>) {

        }
    }

}
