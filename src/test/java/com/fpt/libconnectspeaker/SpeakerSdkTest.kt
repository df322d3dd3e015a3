package com.fpt.libconnectspeaker

import com.fpt.libconnectspeaker.base.FptSpeakerSdk
import com.fpt.libconnectspeaker.data.model.response.device.GetListDevice
import com.fpt.libconnectspeaker.service.bluetooth.WifiHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudStandIn

/**
 * Speaker SDK jobs of §13 that run without a speaker: the frames it sends over BLE are parsed, and
 * speaker cloud's registry is called on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
// This part alone, on a plain Application: the app's start binds the SDK service.
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SpeakerSdkTest {

    /** §13.2: a Wi-Fi status frame from the speaker fills the shared Wi-Fi info. */
    @Test
    fun wifiStatusFrameFillsWifiInfo() {
        val info = WifiHelper.WifiInfo()
        WifiHelper.parseWifiInfo("status=1,ssid=\"Home\",ip=16885952", info)
        assertEquals(WifiHelper.WIFI_STATUS_CONNECTED, info.status)
        assertEquals("Home", info.ssid)
    }

    /** §13.3: the speaker info frame becomes the request that adds the speaker to the cloud. */
    @Test
    fun speakerInfoFrameBecomesAddDeviceRequest() {
        val req = FptSpeakerSdk.parseSpeakerData("P1 :: AA:BB:CC :: SN9 :: fid7 :: 0901")
        assertEquals("SN9", req.deviceSerialNumber)
        assertEquals("AA:BB:CC", req.wifiMac)
        assertEquals("AA:BB:CC", req.ethMac)
        assertEquals("P1", req.bleMac)
        assertEquals("fid7", req.fid)
        assertEquals("0901", req.fPhone)
    }

    /** §13.4: the AVS metadata frame gives product id, challenge code and device serial. */
    @Test
    fun avsMetadataFrameIsParsed() {
        val avs = FptSpeakerSdk.parseAvsMeta("P1 :: CH42 :: SN9")
        assertEquals("P1", avs.productId)
        assertEquals("CH42", avs.challengeCode)
        assertEquals("SN9", avs.dsn)
    }

    /**
     * §13.5: a speaker added through the SDK with the user's token is kept by the speaker cloud
     * (the cloud stand-in, where the setting speaker.api.url points) and listed back as an app
     * device.
     */
    @Test
    fun speakerAddedThroughSdkIsListedBack() {
        val cloud = CloudStandIn.start(0, null, null)
        System.setProperty("speaker.api.url", cloud.baseUrl())
        try {
            val user = cloud.store.createUser()
            val sdk = FptSpeakerSdk.getInstance()
            sdk.init(RuntimeEnvironment.getApplication())
            sdk.token = cloud.store.issueIdToken(user)

            val added = runBlocking { sdk.addDevice(FptSpeakerSdk.parseSpeakerData("P1 :: AA:BB:CC :: SN9")) }
            val listed = runBlocking { sdk.getDevices() }

            assertTrue(added.isSuccessful)
            val devices = (listed.response as GetListDevice).data!!.devices.map { it.mapToAppDevice() }
            assertEquals(listOf("SN9"), devices.map { it.deviceSerialName })
            assertEquals("AA:BB:CC", devices[0].wifiMac)
            assertEquals(devices[0].id, cloud.store.entities("speakerdevice", user.uid)[0].get("uuid").asString)
        } finally {
            FptSpeakerSdk.getInstance().token = ""
            cloud.close()
        }
    }
}
