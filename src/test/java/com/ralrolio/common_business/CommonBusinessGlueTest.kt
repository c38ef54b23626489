/*
 * Checks small pieces of common business glue. AppLaunchUtils should start another app only when
 * it is installed, and BaseItemProvider should build a holder from its layout. The two click
 * invokers should hand their stored arguments to the wrapped listener. Everything runs on the
 * application context, with the shadow package manager holding the installed app.
 */
package com.ralrolio.common_business

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.utils.AppLaunchUtils
import com.ralrolio.common_business.redenveloprain.dialog.MakePaymentDialog1ClickInvoker
import com.ralrolio.common_business.redenveloprain.dialog.MakePaymentDialog1ClickListener
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment1ItemClickInvoker
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment1ItemClickListener
import org.aspectj.lang.JoinPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(AndroidJUnit4::class)
class CommonBusinessGlueTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun appLaunchUtilsLaunchesAnInstalledAppOnly() {
        val pm = shadowOf(app.packageManager)
        // The package is installed with a launcher activity, so a launch intent can be resolved
        // for it.
        pm.installPackage(PackageInfo().apply { packageName = "com.example.other" })
        val main = ComponentName("com.example.other", "com.example.other.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // Expected to start the launcher component with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when an activity is started from an application context.
        AppLaunchUtils.openWithPackage(app, "com.example.other", "https://example.com/a")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(main, started.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // A package that is not installed starts nothing.
        AppLaunchUtils.launchApp(app, "com.example.missing")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun itemProviderHolderCarriesItsLayout() {
        val provider = object : BaseItemProvider<String>() {
            override fun getLayoutId() = R.layout.dialog_nine_withdraw_success
            override fun convert(helper: BaseViewHolder, data: String?) {}
        }
        // The holder's view is inflated from getLayoutId, so moneyText from that layout can be
        // found.
        val holder = provider.createViewHolder(FrameLayout(app), 0)
        assertNotNull(holder.getView<TextView>(R.id.moneyText))
    }

    @Test
    fun invokersRunTheirListenersAction() {
        // A JoinPoint proxy whose every method returns null; it fills the join-point slot of each
        // invoker's argument array.
        val joinPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JoinPoint::class.java)) { _, _, _ -> null } as JoinPoint
        val view = View(app)
        var clicked: View? = null
        // The argument array is listener, view, join point, and run passes the view to the
        // listener.
        MakePaymentDialog1ClickInvoker(arrayOf(MakePaymentDialog1ClickListener { clicked = it }, view, joinPoint)).run(arrayOf())
        assertEquals(view, clicked)
        var position = -1
        val listener = RedEnvelopRainFragment1ItemClickListener { _, _, p -> position = p }
        // The argument array is listener, adapter, view, position, join point, and the listener
        // receives position 3.
        RedEnvelopRainFragment1ItemClickInvoker(arrayOf(listener, FakeAdapter(), view, 3, joinPoint)).run(arrayOf())
        assertEquals(3, position)
    }

    /**
     * Adapter with layout 0 that binds nothing, used only to fill the adapter slot.
     */
    private class FakeAdapter : com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>(0) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }
}
