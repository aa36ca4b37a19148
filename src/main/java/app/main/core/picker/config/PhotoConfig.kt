package app.main.core.picker.config

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hn.common.easyPhotos.engine.ImageEngine
import java.io.File

/**
 * The album's image engine: loads each picture's thumbnail from its file with Glide.
 */
object PhotoConfig : ImageEngine {
    @JvmStatic
    fun getInstance() = this

    override fun loadPhoto(context: Context, path: String, imageView: ImageView) {
        Glide.with(context).load(File(path)).into(imageView)
    }
}
