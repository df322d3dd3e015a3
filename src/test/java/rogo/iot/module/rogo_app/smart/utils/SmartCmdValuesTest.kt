package rogo.iot.module.rogo_app.smart.utils

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder.BrightnessTypeViewHolder
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeBrightnessItemBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

/**
 * A smart's command from the choices of the command editor (the cmd type view holders): the
 * values the SDK receives in IoTTargetCmd (as SmartCmdDialogCaching.bindCmd fills it), the value
 * read back from a stored command (DeviceValue.getValue, as an edit reads it) and the icon and
 * text SmartCmdUtils shows for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartCmdValuesTest {

    /** The command the SDK receives for value, filled as SmartCmdDialogCaching.bindCmd fills it. */
    private fun targetCmdOf(value: DeviceValue, delay: Int): IoTTargetCmd {
        val cmd = IoTTargetCmd()
        cmd.delay = delay
        cmd.cmd = value.toValues()
        cmd.reversing = if (value.hasReverse()) (value as DeviceValue.Power).reverseDelay else 0
        return cmd
    }

    @Test
    fun editorChoicesGiveTheSdkValuesAndReadBackAsChosen() {
        val context = RuntimeEnvironment.getApplication()

        // Power on, held 1 minute 30 seconds (PowerTypeViewHolder: minute * 60 + second)
        val power = DeviceValue.Power(true, 1 * 60 + 30)
        val powerCmd = targetCmdOf(power, 125)
        assertArrayEquals(intArrayOf(1, 1), powerCmd.cmd)
        assertEquals(90, powerCmd.reversing)
        assertEquals(125, powerCmd.delay)
        val powerBack = DeviceValue.getValue(powerCmd) as DeviceValue.Power
        assertTrue(powerBack.isOn)
        assertEquals(90, powerBack.reverseDelay)
        assertEquals(R.drawable.ic_event_on, getCmdIcon(powerBack))
        assertEquals(
            "Turn on - hold state 1 minute 30 second- delay 2 Minute 5 second",
            getCmdTypeName(context, powerBack, powerCmd.delay)
        )
        assertArrayEquals(intArrayOf(1, 0), targetCmdOf(DeviceValue.Power(false), 0).cmd)
        assertEquals(0, targetCmdOf(DeviceValue.Power(false), 0).reversing)

        // Brightness and colour temperature sliders at half (BrightnessTypeViewHolder)
        val dim = DeviceValue.Dim(
            b = BrightnessKelvinConst.getBrightness(0.5f),
            k = BrightnessKelvinConst.getKelvin(0.5f)
        )
        val dimCmd = targetCmdOf(dim, 0)
        assertArrayEquals(intArrayOf(30, 500, 4600), dimCmd.cmd)
        val dimBack = DeviceValue.getValue(dimCmd) as DeviceValue.Dim
        assertArrayEquals(dimCmd.cmd, dimBack.toValues())
        assertEquals(R.drawable.ic_action_cmd_brightness, getCmdIcon(dimBack))
        assertEquals(" Set brightness to 50.0% - Dim 50.0%", getCmdTypeName(context, dimBack))

        // Colour hue 120.5, saturation 0.75, value 1
        val colorCmd = targetCmdOf(DeviceValue.Color(floatArrayOf(120.5f, 0.75f, 1f)), 0)
        assertArrayEquals(intArrayOf(31, 1205, 750, 1000), colorCmd.cmd)
        val colorBack = DeviceValue.getValue(colorCmd) as DeviceValue.Color
        assertArrayEquals(floatArrayOf(120.5f, 0.75f, 1f), colorBack.hsv, 0f)
        assertArrayEquals(colorCmd.cmd, colorBack.toValues())
        assertEquals(R.drawable.ic_action_cmd_color, getCmdIcon(colorBack))

        // Curtain: close 0, open 1, stop 2 (OpenCloseTypeViewHolder)
        val names = listOf("Close", "Open", "Stop")
        for (state in 0..2) {
            val openCloseCmd = targetCmdOf(DeviceValue.OpenCloseValue(state), 0)
            assertArrayEquals(intArrayOf(2, state), openCloseCmd.cmd)
            val back = DeviceValue.getValue(openCloseCmd) as DeviceValue.OpenCloseValue
            assertEquals(state, back.state)
            assertEquals(names[state], getCmdTypeName(context, back))
            assertEquals(
                if (state == 1) R.drawable.ic_action_curtain_open else R.drawable.ic_action_curtain_close,
                getCmdIcon(back)
            )
        }

        // AC on, mode 2, 25 degrees, fan 3 (ACTypeViewHolder sends the mode and fan values)
        val ac = DeviceValue.Ac(isOn = true, mode = 2, temp = 25, fan = 3)
        val acCmd = targetCmdOf(ac, 0)
        assertArrayEquals(intArrayOf(257, 1, 2, 25, 3, 0, 0), acCmd.cmd)
        assertEquals(0, acCmd.reversing)
        assertEquals(R.drawable.auto_temp_event, getCmdIcon(ac))
        assertEquals("Temperature changed", getCmdTypeName(context, ac))
        assertArrayEquals(
            intArrayOf(257, 0, 0, 16, 7, 0, 0),
            targetCmdOf(DeviceValue.Ac(isOn = false, mode = 0, temp = 16, fan = 7), 0).cmd
        )
    }

    @Test
    fun dimRowOfAStoredCommandSendsItsValuesBack() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val binding = CmdTypeBrightnessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        var sent: DeviceValue? = null
        val holder = BrightnessTypeViewHolder({ value, _ -> sent = value }, binding)

        // An edit binds the stored 50 % brightness and 4600 K, then opens the row's panel
        holder.onBind(CmdTypeUIItem.Brightness, DeviceValue.Dim(b = 500, k = 4600))
        binding.btnBrightness.performClick()
        assertArrayEquals(intArrayOf(30, 500, 4600), sent!!.toValues())
    }
}
