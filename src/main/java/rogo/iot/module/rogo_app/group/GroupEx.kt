/*
 * Maps the name of an IoTGroupType room kind to its banner drawable and to a localized title
 * picked by position from a caller-supplied list. Both functions compare the incoming string
 * against each enum constant's name, so matching is exact and case-sensitive. Any string that is
 * not a constant name falls back to the generic group banner or to an empty title.
 */
package rogo.iot.module.rogo_app.group

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.define.IoTGroupType

/**
 * The Other constant and every unmatched string both resolve to the same generic section banner,
 * so a caller cannot tell them apart from the result.
 */
fun String.getGroupBanner(): Int {
    return when (this) {
        IoTGroupType.LivingRoom.name -> R.drawable.img_group_living_room
        IoTGroupType.Relax.name -> R.drawable.img_group_relax
        IoTGroupType.BedRoom.name -> R.drawable.img_group_bed_room
        IoTGroupType.Kitchen.name -> R.drawable.img_group_kitchen
        IoTGroupType.BathRoom.name -> R.drawable.img_group_bath_room
        IoTGroupType.DinningRoom.name -> R.drawable.img_group_dinning_room
        IoTGroupType.FamilyRoom.name -> R.drawable.img_group_family_room
        IoTGroupType.Wc.name -> R.drawable.img_group_wc
        IoTGroupType.Garage.name -> R.drawable.img_group_garage
        IoTGroupType.StoreHouse.name -> R.drawable.img_group_store_house
        IoTGroupType.Office.name -> R.drawable.img_group_office
        IoTGroupType.Basement.name -> R.drawable.img_group_basement
        IoTGroupType.HallWay.name -> R.drawable.img_group_hallway
        IoTGroupType.Entryway.name -> R.drawable.img_group_entryway
        IoTGroupType.Attic.name -> R.drawable.img_group_attic
        IoTGroupType.BackYard.name -> R.drawable.img_group_backyard
        IoTGroupType.FrontYard.name -> R.drawable.img_group_frontyard
        IoTGroupType.Other.name -> R.drawable.img_banner_group_section
        else -> {
            R.drawable.img_banner_group_section
        }
    }
}

/**
 * groupTitles is read by position, so its order must follow the enum order listed here, LivingRoom
 * at 0 through Other at 17. A list of 10 titles asked for Office reads index 10, which throws, and
 * the catch turns that into an empty string.
 */
fun getGroupDesc(desc: String, groupTitles: List<String>): String {
    try {
        return when (desc) {
            IoTGroupType.LivingRoom.name -> groupTitles[0]
            IoTGroupType.Relax.name -> groupTitles[1]
            IoTGroupType.BedRoom.name -> groupTitles[2]
            IoTGroupType.Kitchen.name -> groupTitles[3]
            IoTGroupType.BathRoom.name -> groupTitles[4]
            IoTGroupType.DinningRoom.name -> groupTitles[5]
            IoTGroupType.FamilyRoom.name -> groupTitles[6]
            IoTGroupType.Wc.name -> groupTitles[7]
            IoTGroupType.Garage.name -> groupTitles[8]
            IoTGroupType.StoreHouse.name -> groupTitles[9]
            IoTGroupType.Office.name -> groupTitles[10]
            IoTGroupType.Basement.name -> groupTitles[11]
            IoTGroupType.HallWay.name -> groupTitles[12]
            IoTGroupType.Entryway.name -> groupTitles[13]
            IoTGroupType.Attic.name -> groupTitles[14]
            IoTGroupType.BackYard.name -> groupTitles[15]
            IoTGroupType.FrontYard.name -> groupTitles[16]
            IoTGroupType.Other.name -> groupTitles[17]
            else -> {
                ""
            }
        }
    } catch (_: Exception) {
        return ""
    }
}
