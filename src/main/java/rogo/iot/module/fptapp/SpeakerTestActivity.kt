/*
 * Test screen that wires buttons to a BLE speaker handler. One button starts a device scan and
 * another stops it.
 */
package rogo.iot.module.fptapp

import android.os.Bundle

import com.google.gson.Gson

import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.databinding.ActivitySpeakerTestBinding
import rogo.iot.module.fptapp.handler.speaker.FptSpeakerBleConnectHandler

class SpeakerTestActivity : BaseActivity<ActivitySpeakerTestBinding>(R.layout.activity_speaker_test) {

    private val TAG = "SpeakerTestActivityTAG"

    /**
     * Lazy, so the handler is built on the first button tap that needs it rather than when the
     * activity is created.
     */
    private val speakerHandler by lazy { FptSpeakerBleConnectHandler(this) }

    private val gson = Gson()

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

    }

    override fun initEvents() {
        super.initEvents()
        binding.btnScan.setPreventDoubleClick {
            speakerHandler.startScan { device ->
            }
        }

        binding.btnStopScan.setPreventDoubleClick {
            // Stops the scan on the handler instance that started it, since the lazy handler is
            // created only once.
            speakerHandler.stopScan()
        }

        binding.btnTest.setPreventDoubleClick {

        }
    }
}
