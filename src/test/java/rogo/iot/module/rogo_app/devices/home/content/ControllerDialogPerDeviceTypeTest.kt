package rogo.iot.module.rogo_app.devices.home.content

import android.app.Application
import android.app.Dialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jalvelix.DatabaseHolder
import jalvelix.DeviceExtraInfo
import jalvelix.RogoDevice
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogACRemote
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogCurtainController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogFanController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogLightController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogLockController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogMediaBoxController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogPlugController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogSwitchController
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogTVRemote
import rogo.iot.module.rogo_app.authentication.RogoLifeAuthentication
import rogo.iot.module.rogocore.sdk.SdkBase
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

/**
 * The controller dialog the device list opens for a tapped device, by its device type: the tap
 * goes through DeviceListFragment.onItemClick as the home list sends it, with devices held as the
 * SDK's cache holds them (device type in productInfos[1]). The dialogs read the SDK's handlers, so
 * the SDK is started as the app starts it, with no service connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerDialogPerDeviceTypeTest {

    /** SdkBase keeps the first started SDK; each test starts its own (as the SDK tests do). */
    private fun dropSdkInstance() {
        SdkBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun startSdk() {
        dropSdkInstance()
        val application = RuntimeEnvironment.getApplication()
        SmartSdk().init(application, application, RogoLifeAuthentication(), null, false)
    }

    private val stored = mutableListOf<RogoDevice>()

    /** The SDK's store outlives a test: the devices this test stored leave it again. */
    @After
    fun dropSdk() {
        stored.forEach {
            DatabaseHolder.getDatabase().removeItem(it)
            DatabaseHolder.removeDevice(it)
            DatabaseHolder.uuidToRoot.remove(it.uuid)
        }
        dropSdkInstance()
    }

    /**
     * A device as the SDK's device sync keeps it: a RogoDevice written to the SDK's store and
     * cached (SyncAllDevicesCallback), its type in productInfos[1], one element. An AC's element
     * holds its remote (the 96 remote is read from it); a 16 AC is a protocol 9 one, whose remote
     * the SDK gives without a cloud lookup.
     */
    private fun device(uuid: String, devType: Int): IoTDevice {
        val device = RogoDevice(uuid, DeviceExtraInfo()).apply {
            label = "device $uuid"
            productId = "product-$devType"
            productInfos = intArrayOf(0, devType, 0)
            features = intArrayOf()
            groupId = "room-1"
            elementIds = intArrayOf(1)
            elementInfos = hashMapOf(1 to IoTElementInfo(intArrayOf(), arrayListOf(), devType).apply {
                if (devType == 16 || devType == 96) {
                    tempRange = intArrayOf(16, 30)
                    modes = intArrayOf(0, 1, 2, 3, 4)
                    fans = intArrayOf(0, 1, 2, 3)
                    fanAllowIn = intArrayOf(1, 2)
                    tempAllowIn = intArrayOf(1, 3)
                }
            })
            if (devType == 16) protocolCtl = 9
        }
        DatabaseHolder.getDatabase().insertOrReplace(device)
        DatabaseHolder.cacheDevice(device)
        stored.add(device)
        return device
    }

    @Test
    fun eachDeviceTypeOpensItsControllerDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DeviceListFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // device type, the list item it sits in on the home list, the dialog expected
        val cases = listOf(
            Triple(2, "light", DialogLightController::class.java),
            Triple(3, "normal", DialogSwitchController::class.java),
            Triple(19, "normal", DialogCurtainController::class.java),
            Triple(16, "normal", DialogACRemote::class.java),
            Triple(96, "normal", DialogACRemote::class.java),
            Triple(18, "normal", DialogFanController::class.java),
            Triple(6, "normal", DialogLockController::class.java),
            Triple(17, "normal", DialogTVRemote::class.java),
            Triple(4, "normal", DialogPlugController::class.java),
            Triple(10, "mediabox", DialogMediaBoxController::class.java),
        )
        val shownByType = HashMap<Int, Dialog>()
        for ((devType, itemKind, expected) in cases) {
            val tapped = device("dev-$devType", devType)
            val devices = listOf(tapped)
            val item = when (itemKind) {
                "light" -> GroupDeviceItem.Light(0, devices = devices, groupId = "room-1")
                "mediabox" -> GroupDeviceItem.MediaBox(0, devices = devices, groupId = "room-1")
                else -> GroupDeviceItem.Normal(0, devices = devices, groupId = "room-1")
            }
            fragment.onItemClick(item)
            shadowOf(Looper.getMainLooper()).idle()

            val shown: Dialog = ShadowDialog.getLatestDialog()
            assertEquals("device type $devType", expected, shown.javaClass)
            assertTrue("device type $devType", shown.isShowing)
            shown as DialogDeviceInfoCommon<*>
            assertSame("device type $devType", tapped, shown.currentDevice)
            shownByType[devType] = shown
            shown.onDismissAndRemoveRes()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Both AC codes share the one AC remote of the helper
        assertSame(fragment.deviceControllerHelper.dialogACRemote, shownByType[16])
        assertSame(shownByType[16], shownByType[96])

        // A type with no controller (a sensor code sent as a plain device) opens nothing
        val before = ShadowDialog.getLatestDialog()
        fragment.onItemClick(GroupDeviceItem.Normal(0, devices = listOf(device("dev-31", 31)), groupId = "room-1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(before, ShadowDialog.getLatestDialog())
        assertTrue(!before.isShowing)
    }
}
