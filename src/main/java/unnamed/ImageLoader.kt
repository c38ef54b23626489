/*
 * Loads any Glide model, such as an address or a resource id, into an ImageView. It uses the
 * view's own context when none is given.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /** 加载图片（网络地址或资源 id） */
    fun loadImage(context: Context?, model: Any?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(model).into(imageView)
    }
}
