package com.garrilix.common.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * A plain dialog around a custom view (setView), cancelable or not.
 */
class CommonDialog(activity: Activity, cancelable: Boolean) : AlertDialog(activity, cancelable, null)
