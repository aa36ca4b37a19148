/*
 * Styles anchor status widgets from numeric codes. One method picks a status icon, and the other
 * sets a label's text, left compound icon and background. A code with no matching branch leaves
 * the widget untouched, so a reused view keeps its previous look.
 */
package f.j.b.g.f.anchor

import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R

object AnchorStatusUi {
    /**
     * Static field for Java callers.
     */
    @JvmField val instance = this
    fun setAnchorStatusIcon(anchorStatusEnd: ImageView, status: Int) {
        // Only codes 1 and 2 set an icon; any other code leaves the image as it is.
        when (status) {
            1 -> anchorStatusEnd.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_start_anchor))
            2 -> anchorStatusEnd.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_start_anchor2))
        }
    }

    fun setAnchorStatusText(anchorStatus: TextView, status: Int, type: Int) {
        // type 1 has only two cases. Status 3 gets the same style as status 3 below, and every
        // other status gets the "置顶" text with icon_top and the top background.
        if (type == 1) {
            if (status == 3) {
                anchorStatus.text = "互动"
                ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_status_pk, "LIFT")
                anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_px_bg)
            } else {
                anchorStatus.text = "置顶"
                ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_top, "LIFT")
                anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_top_bg)
            }
        } else {
            // For any other type, statuses 1, 2 and 3 each set a text, icon and background. For
            // example, type 0 with status 3 looks the same as type 1 with status 3, while status 4
            // changes nothing.
            when (status) {
                1 -> { //唱歌
                    anchorStatus.text = "唱歌"
                    ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_status_music, "LIFT")
                    anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_music_bg)
                }
                2 -> { //热舞
                    anchorStatus.text = "热舞"
                    ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_status_dance, "LIFT")
                    anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_dance_bg)

                }
                3 -> { //  互动
                    anchorStatus.text = "互动"
                    ViewUtil.setCompoundDrawable(anchorStatus, R.mipmap.icon_anchor_status_pk, "LIFT")
                    anchorStatus.background = ResourceUtil.getDrawable(R.drawable.radius_status_px_bg)

                }
            }
        }
    }
}
