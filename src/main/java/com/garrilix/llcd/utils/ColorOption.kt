/*
 * Holds one colour choice; the background keeps the RGB and sets alpha to 0x33, so FF98F030 gives
 * 3398F030.
 */
package com.garrilix.llcd.utils

import android.graphics.Color

class ColorOption(val iconRes: Int, val colorHex: String, val colorName:String) {
    val foregroundColor: Int get() = Color.parseColor("#$colorHex")
    val backgroundColor: Int get() = foregroundColor and 0x00FFFFFF or 0x33000000
}
