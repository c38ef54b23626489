// Stands in for JetpackMvvm's Context.layoutInflater extension.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater? get() = LayoutInflater.from(this)
