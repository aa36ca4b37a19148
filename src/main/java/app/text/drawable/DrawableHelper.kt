/*
 * Puts a drawable resource at the right end of a TextView, sized to its minimum width and height.
 */
package app.text.drawable

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes

object DrawableHelper {
    fun setRightDrawable(context: Context, @DrawableRes rightImg: Int, textView: TextView) {
        val drawable = context.resources.getDrawable(rightImg)
        // 设置drawable的边界
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The left, top and bottom slots are cleared, and the bounds set above are used as given.
        textView.setCompoundDrawables(null, null, drawable, null)
    }
}
