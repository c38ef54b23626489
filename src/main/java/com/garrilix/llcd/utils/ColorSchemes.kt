/*
 * Maps indices 0 to 7 to fixed colour options; getColorScheme returns the option for an index and
 * falls back to the index 0 entry for any index not in the map, such as -1 or 8.
 */
package com.garrilix.llcd.utils

import com.garrilix.llcd.R

object ColorSchemes {
private val colorSchemes = mapOf(
    0 to ColorOption(R.drawable.pic_sd, "FFFFFFFF", "月白"),
    1 to ColorOption(R.drawable.pic_ze, "FF98F030", "嫩绿"),
    2 to ColorOption(R.drawable.pic_dhs, "FFFBC938", "姜黄"),
    3 to ColorOption(R.drawable.pic_scs, "FFA1051B", "枣红"),
    4 to ColorOption(R.drawable.pic_lhs, "FF85FFFE", "竹青"),
    5 to ColorOption(R.drawable.pic_hs, "FF1DA8ED", "蔚蓝"),
    6 to ColorOption(R.drawable.pic_sd, "FF8325FB", "酱紫"),
    7 to ColorOption(R.drawable.pic_sd, "FF000000", "乌黑")
)

fun getColorScheme(index: Int): ColorOption =
    colorSchemes[index] ?: colorSchemes[0]!! // Default to the first scheme if index is invalid
}
