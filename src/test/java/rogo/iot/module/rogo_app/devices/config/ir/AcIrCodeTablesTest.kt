package rogo.iot.module.rogo_app.devices.config.ir

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The AC learning tables: the fan codes in the order of the fan boxes (IrCodeACSelectionAdapter
 * ticks box N from entry N), the label each code is shown with, and the learned temperatures.
 */
class AcIrCodeTablesTest {

    @Test
    fun fanCodesFollowTheFanBoxesWithTheirLabelsAndTempsRunFrom16To30() {
        val fans = getACFanList()
        // auto, low, normal, high, max, cannot be set
        assertEquals(listOf(0, 1, 2, 3, 4, 7), fans)
        assertEquals(
            listOf("Tự động", "Thấp", "Trung bình", "Cao", "Tối đa", "Không đổi"),
            fans.map { getNameFanByIrCode(it) }
        )
        // A code outside the table has no label
        assertEquals("", getNameFanByIrCode(5))
        assertEquals("", getNameFanByIrCode(-1))

        val temps = getACTemps()
        assertEquals((16..30).toList(), temps)
        assertEquals(15, temps.size)
    }
}
