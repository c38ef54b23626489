/*
 * Turns a daily sign-in reminder in the device calendar on or off: setReminder checks both
 * calendar permissions, adds or deletes the recurring event, and only on success stores the new
 * state in SpUtils and posts it over EventBus. isReminderEnabled reads back that stored state, not
 * the calendar.
 */
package com.garrilix.walk.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.event.SignCalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import unnamed.SpUtils
import java.util.Calendar

/**
 * 签到日历提醒：开启时在日历中写入每日签到提醒，关闭时删除，结果以 SignCalendarRemindEvent 通知
 */
class NavigationHelper {

    fun setReminder(requestCode: Int, activity: Activity, fragment: Fragment?, on: Boolean) {
        // Without the permissions it asks for them and leaves the state as it was; only what was
        // done in the calendar is stored and announced.
        if (!granted(activity)) {
            // The permission answer goes to the activity's onRequestPermissionsResult with
            // requestCode; nothing here resumes the change afterwards.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode)
            return
        }
        // checkNotNull turns a null Uri from addEvent into a failure, so a missing calendar or a
        // refused insert, like any thrown exception, stores and posts nothing.
        if (runCatching { if (on) checkNotNull(addEvent(activity)) else removeEvents(activity) }.isFailure) return
        // The new state is stored and announced once the calling click has been handled.
        Handler(Looper.getMainLooper()).post {
            SpUtils.putBoolean(KEY_SIGN_REMIND, on)
            EventBus.getDefault().post(SignCalendarRemindEvent(on))
        }
    }

    private fun addEvent(activity: Activity): Uri? {
        val resolver = activity.contentResolver
        // The first calendar the provider returns is used; with no calendars addEvent returns
        // null.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return null
        // Starts tomorrow at 9:00 but keeps the current seconds: called at 14:37:12 on the 5th, it
        // starts at 9:00:12 on the 6th.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }
        return resolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, EVENT_TITLE)
            put(CalendarContract.Events.DTSTART, start.timeInMillis)
            // A recurring event takes DURATION instead of an end time; each daily occurrence lasts
            // ten minutes.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, start.timeZone.id)
        })
    }

    private fun removeEvents(activity: Activity) {
        // Deletes every event with exactly this title, so the several events left by enabling more
        // than once all go in one call.
        activity.contentResolver.delete(CalendarContract.Events.CONTENT_URI,
            "${CalendarContract.Events.TITLE} = ?", arrayOf(EVENT_TITLE))
    }

    companion object {
        private const val KEY_SIGN_REMIND = "KEY_SIGN_REMIND"
        private const val EVENT_TITLE = "签到提醒：今天记得来签到领金币"
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        private fun granted(activity: Activity) = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

        fun isReminderEnabled(activity: Activity) = SpUtils.getBoolean(KEY_SIGN_REMIND, false)
    }
}
