// Stands in for the walk module's phone-auth page (route /b_walk_feed/MessageAuthActivity; sign-in is not
// rebuilt): its 确认 reports the phone checked (UserVerityEvent) and closes the page.
package unnamed

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.garrilix.common.bean.walk.UserVerityEvent
import org.greenrobot.eventbus.EventBus

class MessageAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "确认"
            setOnClickListener {
                EventBus.getDefault().post(UserVerityEvent())
                finish()
            }
        })
    }
}
