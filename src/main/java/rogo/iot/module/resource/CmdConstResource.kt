/*
 * Maps numeric command codes to display labels and icon drawables. getCmdName picks a label table
 * by device type: type 18 gets its own Vietnamese labels, and every other type shares a generic
 * remote-control table. getCmdIcon looks at the code alone. Both methods are stateless.
 */
package rogo.iot.module.resource

object CmdConstResource {

    fun getCmdName(cmd: Int, deviceType: Int): String {
        // Under type 18, codes 10 to 19 mean the digits 0 to 9 (code 13 gives "3"), so the same
        // code can mean a different thing than in the generic table.
        if (deviceType == 18) {
            return when (cmd) {
                0 -> "Tắt"
                1 -> "Bật"
                2 -> "Nguồn"
                32 -> "Chế độ"
                63 -> "Tốc độ quạt"
                66 -> "Hẹn giờ"
                60 -> "Ngủ"
                61 -> "Quay"
                10 -> "0"
                11 -> "1"
                12 -> "2"
                13 -> "3"
                14 -> "4"
                15 -> "5"
                16 -> "6"
                17 -> "7"
                18 -> "8"
                19 -> "9"
                else -> ""
            }
        }

        // Here codes 0 to 9 are the digits. Unlisted codes such as 11, 12 and 24 fall to the empty
        // string.
        return when (cmd) {
            0 -> "0"
            1 -> "1"
            2 -> "2"
            3 -> "3"
            4 -> "4"
            5 -> "5"
            6 -> "6"
            7 -> "7"
            8 -> "8"
            9 -> "9"

            10 -> "Power"
            13 -> "Channel+"
            14 -> "Channel-"
            15 -> "channel list"
            16 -> "Volume+"
            17 -> "Volume-"
            18 -> "mute"
            19 -> "OK"
            20 -> "Up"
            21 -> "Down"
            22 -> "Left"
            23 -> "Right"
            25 -> "Back"
            26 -> "Home"
            27 -> "exit"
            28 -> "input"
            29 -> "play"
            30 -> "stop"
            31 -> "pause"
            32 -> "Mode"
            else -> ""
        }
    }

    /**
     * Type is not considered, so a code gets the same icon whatever the device. -1 marks "no icon"
     * and must be checked before use as a resource id.
     */
    fun getCmdIcon(code : Int): Int {
        return when(code) {
            63 -> R.drawable.ic_fan_common
            61, 62 -> R.drawable.ic_swing_mode_ac
            66 -> R.drawable.ic_action_option_time_working
            60 -> R.drawable.ic_scenario_goodnight
            else -> -1
        }
    }
}
