/*
 * Shows live rooms as a vertical swipe feed. onCreate inflates the layout, wires a LiveRoomAdapter
 * into the pager, and then loads six sample rooms. On each page change, the adapter receives the
 * previous and the newly selected positions before the new one is recorded.
 */
package com.dl.show.ui.live.down

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.live.room.LiveRoomInfo
import com.dl.show.databinding.ActivityLiveUpDownBinding
import com.hn.common.base.BaseActivity

class LiveUpDownActivity : BaseActivity() {
    private lateinit var binding: ActivityLiveUpDownBinding
    private lateinit var adapter: LiveRoomAdapter
    private var currentPosition = 0

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveUpDownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
        // This must run before loadLiveRooms, which reads the lateinit adapter.
        setupRecyclerView()
        loadLiveRooms()
    }

    private fun setupRecyclerView() {
        adapter = LiveRoomAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page on each side of the current one built and attached, so the neighbouring
        // room is ready before a swipe.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // currentPosition still holds the old page at this point; swiping from the first
                // room to the second passes (0, 1), and then the field becomes 1.
                adapter.onItemRangeChanged(currentPosition, position)
                currentPosition = position
            }
        })
    }

    private fun loadLiveRooms() {
        // 模拟数据加载
        val liveRooms = arrayListOf<LiveRoomInfo>()
        liveRooms.clear()
        // The single voice room sits second, so both view types appear within the first two pages.
        liveRooms.add(LiveRoomInfo(
            id = "1",
            type = LiveType.VIDEO,
            streamUrl = "rtmp://xxx/live/1",
            title = "视频直播"
        ))
        liveRooms.add(LiveRoomInfo(
            id = "2",
            type = LiveType.VOICE,
            streamUrl = "rtmp://xxx/live/2",
            title = "语音直播"
        ))
        liveRooms.add(LiveRoomInfo(
            id = "3",
            type = LiveType.VIDEO,
            streamUrl = "rtmp://xxx/live/1",
            title = "视频直播"
        ))
        liveRooms.add(LiveRoomInfo(
            id = "4",
            type = LiveType.VIDEO,
            streamUrl = "rtmp://xxx/live/1",
            title = "视频直播"
        ))
        liveRooms.add(LiveRoomInfo(
            id = "5",
            type = LiveType.VIDEO,
            streamUrl = "rtmp://xxx/live/1",
            title = "视频直播"
        ))
        liveRooms.add(LiveRoomInfo(
            id = "6",
            type = LiveType.VIDEO,
            streamUrl = "rtmp://xxx/live/1",
            title = "视频直播"
        ))
        // Rooms are appended in list order, so ids "1" to "6" land at positions 0 to 5.
        adapter.addLiveRooms(liveRooms)
    }

    companion object
}
