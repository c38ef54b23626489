package com.garrilix.llcd.utils

class ColorOption(val resId: Int, val color: String, val colorName:String)
