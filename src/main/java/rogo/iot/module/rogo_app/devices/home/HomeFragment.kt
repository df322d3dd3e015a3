/*
 * Shows the home screen's devices as a swipeable pager with a matching tab strip: page 0 lists
 * every device and each later page lists one group's devices. The tab set is rebuilt from
 * GroupHelper's current groups when the view info is set, when the location changes, when a group
 * is deleted and when the observed group state reports a changed set of groups. Created groups are
 * appended in place and renamed groups are retitled in place. The groups list, currentTabIds and
 * isInitTab are shared between these paths and must be refreshed together.
 */
package rogo.iot.module.rogo_app.devices.home

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.core.RApplication
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.devices.home.content.DeviceListFragment
import rogo.iot.module.rogo_app.group.GroupViewModel
import rogo.iot.module.rogo_app.location.DialogSelectLocation
import rogo.iot.module.rogo_app.main.RogoMainFragmentDirections
import rogo.iot.module.rogo_app.smart.SmartViewModel
import rogo.iot.module.rogo_app_ui.databinding.HomeFragmentBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class HomeFragment : BaseFragment<HomeFragmentBinding>(rogo.iot.module.rogo_app_ui.R.layout.home_fragment) {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Replaced with a fresh instance on every rebuild in initTab, so only the latest adapter holds
     * the current pages.
     */
    private lateinit var adapter: GroupPagerFragment

    /**
     * initTab builds only while this is false; resetTabs clears it to force a full rebuild.
     */
    private var isInitTab = false
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val locationHelper = LocationHelper()
    private val groupHelper = GroupHelper()
    /**
     * Group uuids as they were at the last rebuild, compared against the live groups in
     * onUpdateTab.
     */
    private val currentTabIds = arrayListOf<String>()
    /**
     * Backs the tab titles: tab position p shows groups[p - 1], for example position 2 shows the
     * second group.
     */
    private var groups = listOf<IoTGroup>()

    /**
     * Scoped to the activity, so other screens refresh the same device list, group and smart
     * state.
     */
    private val deviceListViewModel: DeviceListViewModel by activityViewModels()
    private val groupViewModel: GroupViewModel by activityViewModels()
    private val smartViewModel: SmartViewModel by activityViewModels()

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {
            vpDevices.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpDevices.isUserInputEnabled = true
            adapter = GroupPagerFragment(this@HomeFragment)
            vpDevices.adapter = adapter
            vpDevices.isSaveEnabled = false
            // Position 0 is titled from the shared "all" string and every later position from its
            // group, so groups must already hold at least position - 1 entries when titles are
            // drawn.
            tabLayoutMediator = TabLayoutMediator(tabDevices, vpDevices) { tab, position ->
                tab.text = if (position == 0) {
                    getText(rogo.iot.module.resource.R.string.all)
                } else {
                    val index = position - 1
                    if (index >= 0) groups[index].label else ""
                }
            }
            tabLayoutMediator?.attach()

            groupViewModel.groupUpdateState.observe(viewLifecycleOwner) {
                observable(it)
            }
            // Logs the milliseconds elapsed between the application's recorded SDK init time and
            // this point.
            ILogR.D(
                "INIT_SDK_TIME HomeFragment",
                System.currentTimeMillis() - (requireActivity().application as RApplication).timeInitSDK
            )
        }
    }

    /**
     * Rebuilds every time view info is set, so the tabs follow the groups and location current at
     * that moment.
     */
    override fun onSetViewInfo() {
        super.onSetViewInfo()
        resetTabs()
        binding.txtLocation.text = locationHelper.currentLocation()?.label
    }

    private fun initTab(groupIds: List<String>) {
        binding.apply {
            if (!isInitTab) {
                Log.d("COMMON_TAG", "initTab: ")
                isInitTab = true
                // A null group id gives the all-devices page, which keeps the "all" tab at index
                // 0.
                val list = mutableListOf(DeviceListFragment(null))
                currentTabIds.clear()
                currentTabIds.addAll(groupIds)
                binding.tabDevices.removeAllTabs()
                binding.tabDevices.addTab(tabDevices.newTab().apply { setText(rogo.iot.module.resource.R.string.all) })
                groups.forEach {
                    list.add(DeviceListFragment(it.uuid))
                    binding.tabDevices.addTab(binding.tabDevices.newTab().apply { text = it.label })
                }
                adapter = GroupPagerFragment(this@HomeFragment)
                binding.vpDevices.adapter = adapter
                // Pages are built from the groups field, which resetTabs refreshed just before
                // calling here.
                adapter.submitList(list)
                binding.vpDevices.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                    }
                })
            }
        }
    }

    /**
     * A null update runs onUpdateTab with no event, which always ends in a rebuild.
     */
    private val observable: (GroupViewModel.GroupUpdateInfo?) -> Unit = {
        ILogR.D("HOME_FRAGMENT ", it)
        it?.apply {
            onUpdateTab(event, uuid)
        } ?: run {
            onUpdateTab()
        }
    }

    private fun onUpdateTab(type: IoTEventNotify? = null, groupId: String = "") {
        binding.apply {
            // Reloaded first so tab titles and the presence check below see the same groups.
            groups = groupHelper.getAllGroup()
            val list = groups.map {
                it.uuid
            }

            when (type) {
                IoTEventNotify.EGC -> {
                    val group = groupHelper.getGroup(groupId)
                    tabDevices.addTab(tabDevices.newTab().apply { text = group.label })
                    // The new tab goes last, matching the page the adapter appends for this group
                    // id.
                    adapter.addItem(groupId)
                }
                IoTEventNotify.EGU -> {
                    // The adapter returns the tab index that belongs to this group, and only that
                    // tab is retitled.
                    tabDevices.getTabAt(adapter.notifyTab(groupId))?.text = groupHelper.getGroup(groupId).label
                }
                IoTEventNotify.EGD -> {
                    resetTabs()
                }
                else -> {
                    // Other events act only once tabs exist, unless no event was given at all.
                    if (type == null || isInitTab) {
                        // Stays false when there are no current tabs, so the tabs get rebuilt then
                        var allPresent = false
                        for (id in currentTabIds) {
                            allPresent = list.contains(id)
                            if (!allPresent) {
                                break
                            }
                        }
                        // Example: with current tabs [a, b] and live groups [a, b, c] nothing is
                        // missing, so an event returns here; with live groups [a] the loop stops
                        // at b and the tabs are rebuilt.
                        if (allPresent && type != null) {
                            return
                        }
                        resetTabs()
                    }
                }
            }
        }
    }

    /**
     * Built on first use, because it needs the fragment's context.
     */
    private val dialogSelectLocation by lazy {
        DialogSelectLocation(requireContext(), {
            Config.mainNavigation.safeNav(
                rogo.iot.module.rogo_app.R.id.rogoMainFragment,
                RogoMainFragmentDirections.actionRogoMainFragmentToLocationFragment()
            )
        }, {
            // Choosing the location that is already current does nothing; any other choice stores
            // it, then rebuilds the tabs and refreshes devices and smart entries for that
            // location.
            if (it.uuid != locationHelper.currentLocation()?.uuid) {
                binding.txtLocation.text = it.label
                it.run { locationHelper.setCurrentLocation(this) }
                resetTabs()
                deviceListViewModel.refreshDeviceList()
                smartViewModel.refreshSmart()
            }
        })
    }

    /**
     * Clearing the flag and snapshot before initTab lets the guard there pass and records the
     * fresh uuids.
     */
    private fun resetTabs() {
        isInitTab = false
        currentTabIds.clear()
        groups = groupHelper.getAllGroup()
        val uuids: List<String> = groups.map {
            it.uuid
        }
        initTab(uuids)
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnLocation.setPreventDoubleClick {
                // Taps go through setPreventDoubleClick, and the fragment lifecycle is passed to
                // the dialog.
                dialogSelectLocation.show(lifecycle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        groupViewModel.groupUpdateState.removeObserver {
            observable(it)
        }
    }
}
