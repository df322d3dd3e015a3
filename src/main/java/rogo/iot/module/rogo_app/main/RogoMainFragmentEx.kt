/*
 * Sets up the main screen's pager, routes its smart pages' actions into the smart-creation and
 * smart-info flows, and handles a deep link on the main activity. initBottomBarWithViewPager must
 * run first, because startCreateSmart casts the pager's adapter to MainPagerFragment and picks the
 * page at the current index.
 */
package rogo.iot.module.rogo_app.main

import androidx.viewpager2.widget.ViewPager2
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.RogoMainActivity
import rogo.iot.module.rogo_app.devices.home.HomeFragment
import rogo.iot.module.rogo_app.group.ControlGroupFragment
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceUI
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment
import rogo.iot.module.rogo_app.smart.entity.EstablishState
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app_ui.R

fun RogoMainFragment.initBottomBarWithViewPager() {
    // Five pages in pager order; the three SmartUIFragment pages carry smart types 0, 1 and 2 and
    // share the same create and info callbacks.
    fragments = listOf(
        HomeFragment.newInstance(),
        ControlGroupFragment.newInstance(),
        SmartUIFragment(
            0,
            { startCreateSmart() },
            { showSmartInfo(it) }),
        SmartUIFragment(
            1,
            { startCreateSmart() },
            { showSmartInfo(it) }),
        SmartUIFragment(
            2,
            { startCreateSmart() },
            { showSmartInfo(it) }),
    )
    binding.vpMain.apply {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        isUserInputEnabled = true
        offscreenPageLimit = 1
        adapter = MainPagerFragment(this@initBottomBarWithViewPager, fragments)
        // Turns off ViewPager2 state saving, so the pager does not restore its own current page.
        isSaveEnabled = false
    }
}

fun RogoMainFragment.startCreateSmart() {
    val adapter = binding.vpMain.adapter as MainPagerFragment
    val fragment = adapter.fragments.get(binding.vpMain.currentItem)
    if (fragment is SmartUIFragment) {
        val type = fragment.smartType
        // Maps the page's type to a creation state, e.g. type 1 gives CREATE_SCHEDULE; unknown
        // types fall back to CREATE_SCENARIO.
        val establishState = when (type) {
            0 -> EstablishState.CREATE_SCENARIO
            1 -> EstablishState.CREATE_SCHEDULE
            2 -> EstablishState.CREATE_AUTOMATION
            else -> EstablishState.CREATE_SCENARIO
        }
        if (Config.isNewSmartUI) {
            smartDialogHelper.startSmartFlow(establishState, type)
        } else {
            establishDialogCache.startSmartFlow(establishState, type, null)
        }
    }
}


fun RogoMainFragment.showSmartInfo(item: UIItem) {
    // Device items are handled first and return, so only other SmartUIItem values open the update
    // flow; all other items are ignored.
    if (item is SmartByDeviceUI.Device) {
        establishDialogCache.showSmartByDevices(item)
        return
    }
    if (item is SmartUIItem) {
        establishDialogCache.startSmartFlow(EstablishState.UPDATE, item.type, item)
    }
}

fun RogoMainActivity.checkIntentGetCodeFptCamera() {
    val data = intent.data
    data?.let {
        val host = it.host
        val code = it.getQueryParameter("code")
        // Navigates only when the launch URI's host matches the configured host string, passing
        // the code query parameter as text.
        if (host == getString(rogo.iot.module.resource.R.string.rogo_host)) {
            Config.mainNavigation.toConfigFptCamera(R.id.main_fragment, code.toString())
        }
    }
}
