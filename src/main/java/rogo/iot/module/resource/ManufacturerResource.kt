/*
 * Converts a numeric manufacturer id into a display name with a single lookup table and no shared
 * state.
 */
package rogo.iot.module.resource

object ManufacturerResource {

    fun getManufacturerName(id: Int) : String {
        // The ids are grouped in numeric ranges but listed out of order, and each one is matched
        // exactly. An unlisted id such as 2 or 2001 yields "Unknown". 255 yields "Other", which
        // callers can tell apart from that fallback.
        val name = when(id) {
            0 -> "Rogo"
            1 -> "FPT Play"
            30 -> "Aquara"
            40 -> "Tuya"
            50 -> "Yale"
            99-> "RangDong"
            100 -> "DienQuang"
            214-> "Hikvision"
            215-> "HoneyWell"
            216-> "AoSmith"
            255-> "Other"
            254 -> "Apple"
            500-> "Xiaomi"
            1000 -> "SamSung"
            1001 -> "Sony"
            1002 -> "LG"
            1003 -> "Sharp"
            1004 -> "TCL"
            501 -> "Vivo"
            502 -> "Skyworth"
            1005 -> "Casper"
            1006 -> "Toshiba"
            1007 -> "Panasonic"
            503 -> "Huawei"
            1008 -> "Lenovo"
            1009 -> "Hitachi"
            1010 -> "Daikin"
            1011 -> "Midea"
            1012 -> "Gree"
            1013 -> "Electronux"
            1014 -> "Fujitsu"
            1015 -> "Huyndai"
            1016 -> "Mitsubishi Electric"
            1017 -> "Sanyo"
            1018 -> "Beko"
            1019 -> "Philips"
            1020 -> "Aqua"
            1021 -> "Haier"
            1022 -> "Corona"
            1023 -> "Nec"
            1024 -> "National"
            1025 -> "York"
            1026 -> "Chigo"
            1027 -> "JVC"
            1028 -> "Vizio"
            2002 -> "Daewoo"
            2003 -> "Mitsubishi"
            504 -> "Hinsese"
            2004 -> "Mitsubishi Industry"
            1029 -> "Nagakawa"
            1030 -> "Carrier"
            1031 -> "Vestel"
            else -> "Unknown"
        }
        return name
    }

}
