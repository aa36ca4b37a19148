/*
 * Turns a tap on an official announcement row into navigation. The row's entry is read from the
 * adapter and, when it is marked as jumpable, its jump_type picks a ChatNavigator destination or a
 * web page opened from the activity.
 */
package com.dl.module.im.notice

import app.im.ChatNavigator
import com.dl.module.im.ui.web.ComBaseWebActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ItemClickListener(
    private val adapter: OfficialAnnounceAdapter,
    private val activity: OfficialAnnounceActivity
) : RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val data = adapter.getItem(position)
        // A jump_status of zero or below, or a null jump_type, leaves the tap with no effect.
        if (data.jump_status > 0 && data.jump_type != null) {
            // Known jump types open in-app pages; any other non-empty type opens the web page
            when (data.jump_type) {
                "1" -> {
                    ChatNavigator.openLiveRoom(data.jump_id)
                }
                "2" -> {
                    ChatNavigator.openVoiceHall(data.jump_id)
                }
                "3" -> {
                    // Types 3 and 4 both open the main page, passing 4 and 0 respectively.
                    ChatNavigator.openMainPage(4)
                }
                "4" -> {
                    ChatNavigator.openMainPage(0)
                }
                "5" -> {
                    ChatNavigator.openBackpack()
                }
                else -> {
                    // An empty jump_type also reaches this branch but opens nothing; otherwise the
                    // web page gets a fixed title and loads jump_url.
                    if (data.jump_type != null && data.jump_type!!.isNotEmpty()) {
                        ComBaseWebActivity.start(
                            activity,
                            "活动",
                            data.jump_url,
                            0,
                            -1
                        )
                    }
                }
            }
        }
    }
}
