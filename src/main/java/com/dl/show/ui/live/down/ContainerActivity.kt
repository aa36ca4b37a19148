/*
 * Builds a vertically paging screen whose two pages are LiveRoomActivity and VoiceHallActivity,
 * hosted as activities through an ActivityPagerAdapter.
 */
package com.dl.show.ui.live.down

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dl.show.databinding.ActivityLiveUpDownBinding
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.voice.VoiceHallActivity
import com.hn.common.base.BaseActivity

class ContainerActivity : BaseActivity() {
    private lateinit var binding: ActivityLiveUpDownBinding
    private lateinit var adapter: ActivityPagerAdapter
    /**
     * Holds the last selected page. On each selection the callback deselects it, selects the new
     * page, and then stores the new position.
     */
    private var currentPosition = 0
    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveUpDownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
        setupViewPager()
        // This must come after setupViewPager, because it uses the lateinit adapter created there.
        addPages()
    }

    private fun setupViewPager() {
        adapter = ActivityPagerAdapter(this)
        binding.viewPager.adapter = binding.viewPager.adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.deselectPage(currentPosition)
                adapter.selectPage(position)
                currentPosition = position
            }
        })
    }

    private fun addPages() {
        adapter.addActivity(LiveRoomActivity::class.java)
        adapter.addActivity(VoiceHallActivity::class.java)
    }

    companion object
}
