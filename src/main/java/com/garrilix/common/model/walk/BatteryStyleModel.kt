package com.garrilix.common.model.walk

/**
 * One choice in the battery style dialogs: an icon, or a colour pair.
 */
class BatteryStyleModel(
    val resourceId: Int = 0,
    val backgroundColor: Int = 0,
    val foregroundColor: Int = 0,
    var isSelect: Boolean = false
)
