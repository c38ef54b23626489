/*
 * Shows the red-envelope rain screen as one centered TextView built in code instead of an inflated
 * layout. Its text and background come from resources.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrolio.common_business.R

/** 红包雨页面 */
class RedEnvelopRainFallingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.ralrolio_rain_falling)
            // The hex literal is a Long in Kotlin, so toInt is needed for setTextColor's Int
            // parameter.
            setTextColor(0xFFFFE08A.toInt())
            setBackgroundResource(R.color.ralrolio_rain_bg)
        }
}
