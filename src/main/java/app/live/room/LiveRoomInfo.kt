/*
 * Data class grouping a room id, LiveType, stream URL and title, with generated equals, hashCode
 * and copy.
 */
package app.live.room

import com.dl.show.ui.live.down.LiveType

data class LiveRoomInfo(
    val id: String,
    val type: LiveType,
    val streamUrl: String,
    val title: String
)
