/*
 * Holds one swatch as a mutable HSV float array that ColorAdapter draws and recolors.
 */
package rogo.iot.module.rogo_app.common.adapter

import rogo.iot.module.core.base.model.UIItem

class ColorPickerItem(
    var hsvColor: FloatArray
) : UIItem()
