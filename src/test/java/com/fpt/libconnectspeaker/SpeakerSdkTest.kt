package com.fpt.libconnectspeaker

import com.fpt.libconnectspeaker.base.FptSpeakerSdk
import com.fpt.libconnectspeaker.common.extension.Constant
import com.fpt.libconnectspeaker.data.model.response.device.GetListDevice
import com.fpt.libconnectspeaker.service.bluetooth.WifiHelper
import com.fpt.libconnectspeaker.service.network.api.SpeakerApiInterface
import com.fpt.libconnectspeaker.service.network.callretrofit.QueryInterceptor
import com.fpt.libconnectspeaker.service.network.repository.IRepository
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Speaker SDK jobs of §13 that run without a speaker: the frames it sends over BLE are parsed, and
 * the device list is read from a cloud on 127.0.0.1.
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
     * §13.5: the device list is asked for with the user's token and mapped to app devices. The
     * API is built on 127.0.0.1 here, as ApiBuilder's host is fixed.
     */
    @Test
    fun deviceListComesFromCloud() {
        var authorization: String? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1.2/public/devices") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val body = """{"statusCode":200,"data":{"total":1,"devices":[
                {"id":"d1","device_name":"Kitchen","dsn":"SN9","WifiMac":"AA:BB:CC","is_connected_wifi":1}]}}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            Constant.TOKEN = "user-token"
            val api = Retrofit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}")
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor(QueryInterceptor(RuntimeEnvironment.getApplication())).build())
                .build()
                .create(SpeakerApiInterface::class.java)
            val repository = object : IRepository {}

            val result = runBlocking { repository.handleRequest { api.getListDevice() } }

            assertTrue(result.isSuccessful)
            assertEquals("Bearer user-token", authorization)
            val devices = (result.response as GetListDevice).data!!.devices.map { it.mapToAppDevice() }
            assertEquals(1, devices.size)
            assertEquals("d1", devices[0].id)
            assertEquals("Kitchen", devices[0].deviceName)
            assertEquals("SN9", devices[0].deviceSerialName)
            assertEquals("AA:BB:CC", devices[0].wifiMac)
            assertEquals(1, devices[0].isConnectedWifi)
        } finally {
            Constant.TOKEN = ""
            server.stop(0)
        }
    }
}
