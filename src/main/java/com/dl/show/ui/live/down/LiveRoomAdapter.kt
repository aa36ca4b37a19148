/*
 * Supplies live-room pages to a RecyclerView-backed pager. Each room's LiveType picks its holder,
 * and with it the layout to inflate. Rooms are appended through addLiveRooms and bound one per
 * position.
 */
package com.dl.show.ui.live.down

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.live.room.LiveRoomInfo
import com.dorberix.live.show.R

class LiveRoomAdapter : RecyclerView.Adapter<LiveRoomAdapter.BaseViewHolder>() {

    private val items = mutableListOf<LiveRoomInfo>()

    /**
     * Appends the rooms after any already held and sends no change notification itself.
     */
    fun addLiveRooms(liveRoom: ArrayList<LiveRoomInfo>) {
        items.addAll(liveRoom)
    }

    /**
     * The view type is the LiveType ordinal; VIDEO gives 0 and VOICE gives 1, and
     * onCreateViewHolder maps that number back.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
             viewType: Int
    ): BaseViewHolder {
        // Only the VIDEO ordinal gets a video holder, and any other value falls through to the
        // voice holder.
        return when (viewType) {
            LiveType.VIDEO.ordinal -> VideoViewHolder(parent)
            else -> VoiceViewHolder(parent)
        }
    }

    override fun onBindViewHolder(
            holder: BaseViewHolder,
             position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * A shared base lets onBindViewHolder bind any position without checking its type.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(liveRoom: LiveRoomInfo)
    }

    inner class VideoViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_live_room_view, parent, false)
    ) {
        override fun bind(liveRoom: LiveRoomInfo) {
            // 实现视频直播间UI绑定
        }
    }

    inner class VoiceViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_voice_hall, parent, false)
    ) {
        override fun bind(liveRoom: LiveRoomInfo) {
            // 实现语音直播间UI绑定
        }
    }

    fun onItemRangeChanged(currentPosition: Int, position: Int) {

    }
}
