/*
 * Turns a banner click or a plain url into navigation: a live room, the voice hall, the recruit
 * image page or a web page. onBannerClick first chooses by jump_type. For other types it chooses
 * by substrings of the url. openUrl runs a similar chain on a raw url. Web urls get an aid query
 * parameter, set to the current room id or to 0, and most also get the user's access token.
 * Relative urls are prefixed with a slash. The cubicle and active- pages open only when
 * UserManager.checkLogin passes.
 */
package app.banner

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.common.core.AppConfig
import app.user.UserManager
import app.util.CommonUtil
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.web.BannerImgActivity
import com.dl.show.ui.web.BaseWebActivity

object BannerJumpHelper {

    /**
     * A null model is ignored. liveRoomId is the room the caller is in; when it is null or empty,
     * aid is sent as 0.
     */
    fun onBannerClick(context: Context, mode: ActivityBannerModel?, liveRoomId: String?) {
        if (mode == null) {
            return
        }
        when (mode.jump_type) {
            1 -> {
                // Clicking a banner for the room that is already open does nothing, so the same
                // room is not started again.
                if (liveRoomId == mode.jump_id.toString()) {
                    return
                }
                val model = JoinRoomModel(mode.jump_id.toString(), "", "", "")
                LiveRoomActivity.start(context, model)
            }

            2 -> {
                // The context must be an AppCompatActivity or this cast throws. The current screen
                // is finished before the voice hall opens.
                val act = context as AppCompatActivity
                act.finish()
                VoiceHallActivity.openVoiceHall(
                    context,
                    mode.jump_id.toString(),
                    "0",
                    0,
                    ""
                )
            }

            else -> {
                // A url counts as external when http appears anywhere in it, in all lower case or
                // all upper case.
                if (mode.url.contains("http") || mode.url.contains("HTTP")) {//外部链接
                    val url = StringBuffer(mode.url).append(if (mode.url.contains("?")) "&aid=" else "?aid=")
                        .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                    // 只有本站页面带token，外部网站不带
                    if (mode.url.startsWith(AppConfig.getBaseUrl())) url.append("&token=").append(UserManager.instance.accessToken)
                    BaseWebActivity.start(context, mode.title, url.toString(), 0)
                } else {
                    // The checks run in order and the first substring match wins. For example, a
                    // url that contains both h5 and anchor takes this h5 branch.
                    if (mode.url.contains("h5")) {
                        val url = StringBuffer("/").append(mode.url).append(if (mode.url.contains("?")) "&aid=" else "?aid=")
                            .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                            .append("&token=").append(UserManager.instance.accessToken).toString()
                        BaseWebActivity.start(context, mode.title, url, 0)
                    } else {
                        if (mode.url.contains("anchor")) {
                            val list = mode.url.split("/")
                            // Expects a form like anchor/123. The split gives [anchor, 123], and
                            // element 1 is the room id, so the url needs at least one slash.
                            val joinRoomModel = JoinRoomModel(list[1], "", "", "")
                            LiveRoomActivity.start(context, joinRoomModel)
                        } else if (mode.url.contains("recruit")) {
                            BannerImgActivity.launch(context)
                        } else if (mode.url.contains("cubicle")) {
                            val userManager: UserManager = UserManager.instance
                            // When checkLogin returns false, nothing is opened.
                            if (userManager.checkLogin(context)) {
                                val url = StringBuffer("/")
                                    .append("page/sudoku/index.html").append("?aid=")
                                    .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                                    .append("&token=").append(userManager.accessToken).toString()
                                BaseWebActivity.start(context, mode.title, url, 0)
                            }
                        } else if (mode.url.contains("active-")) {
                            val userManager: UserManager = UserManager.instance
                            if (userManager.checkLogin(context)) {
                                // Drops the first 7 characters, the length of active-. The url's
                                // length is at least 7 here because it contains active-. For
                                // example, active-spring outside a room becomes
                                // /page/spring/index.html?aid=0&token=….
                                val url = StringBuffer("/")
                                    .append("page/")
                                    .append(mode.url.substring(7, mode.url.length))
                                    .append("/")
                                    .append("index.html")
                                    .append("?aid=")
                                    .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                                    .append("&token=").append(userManager.accessToken)
                                    .toString()
                                BaseWebActivity.start(context, mode.title, url, 0)
                            }
                        } else {
                            // Any other relative url keeps its path without a leading slash and
                            // gets both aid and token.
                            val url = StringBuffer(mode.url).append(if (mode.url.contains("?")) "&aid=" else "?aid=")
                                .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                                .append("&token=").append(UserManager.instance.accessToken)
                                .toString()
                            BaseWebActivity.start(context, mode.title, url, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * @param type       为1时直接打开链接
     * @param url        链接
     * @param name       页面标题
     * @param fineType   为1时房间类型为精选
     * @param liveRoomId 房间aid
     */
    fun openUrl(context: Context, type: Int, url: String, name: String?, fineType: Int, liveRoomId: String?) {
        // An empty url opens nothing.
        if (!CommonUtil.isEmpty(url)) {
            // With type 1 the url opens exactly as given, with no aid or token added.
            if (type == 1) {
                BaseWebActivity.start(context, name, url, 0)
            } else if (url.contains("h5")) {
                // Unlike the matching branch in onBannerClick, this branch sends aid=0 whatever
                // liveRoomId holds.
                val pageUrl = StringBuffer("/").append(url).append(if (url.contains("?")) "&aid=0" else "?aid=0").append("&token=")
                    .append(UserManager.instance.accessToken).toString()
                BaseWebActivity.start(context, name, pageUrl, 0)
            } else if (url.contains("anchor")) {
                val list = url.split("/")
                // When fineType is 1, the room model gets the 精选 label. fineType has no effect in
                // any other branch.
                val joinRoomModel = JoinRoomModel(list[1], "", "", if (fineType == 1) "精选" else "")
                LiveRoomActivity.start(context, joinRoomModel)
            } else if (url.contains("recruit")) {
                BannerImgActivity.launch(context)
            } else if (url.contains("cubicle")){
                val userManager: UserManager = UserManager.instance
                if (userManager.checkLogin(context)) {
                    val pageUrl = StringBuffer("/")
                            .append("page/sudoku/index.html").append("?aid=")
                            .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                            .append("&token=").append(userManager.accessToken).toString()
                    BaseWebActivity.start(context, name, pageUrl, 0)
                }
            } else if (url.contains("active-")){
                val userManager: UserManager = UserManager.instance
                if (userManager.checkLogin(context)) {
                    val pageUrl = StringBuffer("/")
                            .append("page/")
                            .append(url.substring(7, url.length))
                            .append("/")
                            .append("index.html")
                            .append("?aid=")
                            .append(if (liveRoomId.isNullOrEmpty()) "0" else liveRoomId)
                            .append("&token=").append(userManager.accessToken)
                            .toString()
                    BaseWebActivity.start(context, name, pageUrl, 0)
                }
            } else {
                // Urls that match none of the checks open unchanged.
                BaseWebActivity.start(context, name, url, 0)
            }
        }
    }
}
