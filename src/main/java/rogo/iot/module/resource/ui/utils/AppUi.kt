package rogo.iot.module.resource.ui.utils

/**
 * Shadow colors, as #RRGGBB strings, for the cards and list items of the light and dark themes.
 */
object AppUi {
    val hexShadowColor = "#C2C2C2"
    val hexShadowColorLight = "#C2C2C2"
    val hexShadowColorDark = "#000000"
}
