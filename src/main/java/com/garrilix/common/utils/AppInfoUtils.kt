/*
 * Reads the app's own package info from the package manager and returns its version code or name.
 */
package com.garrilix.common.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.garrilix.common.app.AppConstants

/**
 * The installed app's version code and name.
 */
object AppInfoUtils {
    /**
     * The long version code is narrowed to Int, dropping its upper bits.
     */
    @JvmStatic
    fun getVersionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo(AppConstants.appContext)).toInt()

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    private fun packageInfo(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0)
}
