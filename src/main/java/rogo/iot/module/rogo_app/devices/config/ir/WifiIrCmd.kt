package rogo.iot.module.rogo_app.devices.config.ir

/**
 * Ordered button list for device types 17 and 18. Any other type gets an empty list, so callers
 * show no buttons.
 */
fun getIrCodeByDevType(deviceType: Int): List<Int> {
    return when (deviceType) {
        17 -> listOf(
            10, 19, 13, 14, // nguon, ok, kenh tiep theo, kenh truoc do
            20, 21, 22, 23, // dieu huong
            16, 17, 18, // am luong, im lang
            25, 24, 26, 27, // quay lai, menu, trang chu, thoat
            29, 30, 31, 28, // play, stop, pause, input
            15, // danh sach kenh
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 // so
        )

        18 -> listOf(
            2, 1, 0, // nguon, bat, tat
            32, 63, 61, 60, // che do, toc do quat, quay, ngu
            66, // hen gio
            10, 11, 12, 13, 14, 15, // so
        )

        else -> listOf()
    }
}

/**
 * The same code can get different labels. For type 18, codes 10–19 are digits 0–9, while other
 * types use 0–9 for digits and 10–19 for named keys. Unknown codes return an empty string.
 */
fun getIRCodeName(irCode: Int, deviceType: Int): String {
    if (deviceType == 18) {
        return when (irCode) {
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

    return when (irCode) {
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
        10 -> "Nguồn"
        11 -> "Bật"
        12 -> "Tắt"
        13 -> "Kênh tiếp theo"
        14 -> "Kênh trước đó"
        15 -> "Danh sách kênh"
        16 -> "Tăng âm lượng"
        17 -> "Giảm âm lượng"
        18 -> "Im lặng"
        19 -> "OK"
        20 -> "Điều hướng lên"
        21 -> "Điều hướng xuống"
        22 -> "Điều hướng trái"
        23 -> "Điều hướng phải"
        24 -> "Menu"
        25 -> "Quay lại"
        26 -> "Trang chủ"
        27 -> "Thoát"
        28 -> "Input"
        29 -> "Play"
        30 -> "Stop"
        31 -> "Pause"
        32 -> "Chế độ"
        60 -> "Ngủ"
        61 -> "Quay"
        63 -> "Tốc độ quạt"
        64 -> "Tăng tốc quạt"
        65 -> "Giảm tốc quạt"
        66 -> "Hẹn giờ"
        else -> ""
    }
}

/**
 * Fan speed codes of an AC remote, in the order of the fan boxes: auto 0, low 1, normal 2,
 * high 3, max 4, and 7 for a fan that cannot be set.
 */
fun getACFanList(): List<Int> {
    return listOf(0, 1, 2, 3, 4, 7)
}

/**
 * Temperatures an AC remote is learned for, 16 to 30 degrees.
 */
fun getACTemps(): List<Int> {
    return (16..30).toList()
}

/**
 * Label of a fan speed code from getACFanList. Unknown codes return an empty string.
 */
fun getNameFanByIrCode(irCode: Int): String {
    return when (irCode) {
        0 -> "Tự động"
        1 -> "Thấp"
        2 -> "Trung bình"
        3 -> "Cao"
        4 -> "Tối đa"
        7 -> "Không đổi"
        else -> ""
    }
}
