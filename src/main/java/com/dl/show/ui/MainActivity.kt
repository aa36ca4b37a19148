package com.dl.show.ui

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.core.VoiceRoomState
import app.ui.helper.throttleClicks
import app.version.AppVersionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dl.show.databinding.ActivityMainBinding
import com.dl.show.databinding.ShowFloatingLiveBinding
import com.dl.show.ui.homepage.LiveMainFragment
import com.dl.show.ui.mine.TabNewMineFragment
import com.dl.show.ui.square.TabSquareFragment
import com.dl.show.ui.tabfollow.TabFollowFragment
import com.dl.show.ui.tabmes.TabMessageFragment
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.event.MinimizePostEvent
import com.dl.show.utils.updateapk.AppInnerDownLode
import com.dl.show.widget.TabWigetView
import com.hn.common.base.BaseActivity
import com.hn.common.event.TotalUnreadDelCount
import com.hn.common.event.TotalUnreadMegCount
import com.hn.common.glide.GlideUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import io.agora.beautyapi.faceunity.rtc.RtcEngineInstance
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: five tabs (home, follow, square, messages, mine) over one container. The
 * `position` extra picks the tab, on start and on every later launch.
 */
@Route(path = "/aike/app/ui/MainActivity")
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var ossViewModel: OssViewModel
    private lateinit var tabs: Array<TabWigetView>
    private val fragments = arrayOfNulls<Fragment>(5)
    private var position = 0
    private var current = -1

    /** The message tab's count follows each change of the conversations, whichever tab shows. */
    private val unreadWatcher = ConversationManagerKit.MessageUnreadWatcher { binding.msgView.setRedCount(it.toLong()) }

    /** The minimised voice room, while one is shown. */
    private var miniRoom: ShowFloatingLiveBinding? = null

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ossViewModel = ViewModelProvider(this)[OssViewModel::class.java]
        EventBus.getDefault().register(this)
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
        setupPage()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        super.onDestroy()
    }

    override fun initArgs() {
        super.initArgs()
        position = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        super.initView()
        tabs = arrayOf(binding.liveView, binding.snsView, binding.tabSquare, binding.msgView, binding.myView)
        // Fragments the system restored keep their tags; the others are made on first selection.
        for (i in tabs.indices) {
            fragments[i] = supportFragmentManager.findFragmentByTag(TAG + i)
            tabs[i].throttleClicks { selectTab(i) }
        }
        selectTab(position)
    }

    override fun loadData() {
        super.loadData()
        ossViewModel.fetchUpdateApk(this, 1, false)
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadCount()
    }

    override fun bindEvents() {
        super.bindEvents()
        ossViewModel.updateApk.observe(this) { entity ->
            // Only a build newer than the installed one asks for an update.
            if (entity != null && AppVersionHelper.getVersionCode(this) < entity.build_num) {
                AppInnerDownLode.checkUpdateApkDialog(this, entity)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("position")) {
            selectTab(intent.getIntExtra("position", 0))
        }
    }

    /**
     * Shows the tab's fragment and hides the others; an index out of range falls back to the
     * first tab.
     */
    private fun selectTab(index: Int) {
        val target = if (index in tabs.indices) index else 0
        if (target == current) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i != target && fragment != null && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        val fragment = fragments[target] ?: createTab(target).also { fragments[target] = it }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(binding.frameLayout.id, fragment, TAG + target)
        }
        transaction.commitAllowingStateLoss()
        tabs.forEachIndexed { i, tab -> tab.updateSelected(i == target) }
        current = target
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> LiveMainFragment()
        1 -> TabFollowFragment()
        2 -> TabSquareFragment()
        3 -> TabMessageFragment()
        else -> TabNewMineFragment()
    }

    /** Sums the unread messages of every conversation into the message tab's badge. */
    private fun refreshUnreadCount() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                val total = (data as ConversationProvider).dataSource.sumOf { it.unRead }
                binding.msgView.setRedCount(total.toLong())
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                binding.msgView.setRedCount(0)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCount(event: TotalUnreadMegCount) {
        binding.msgView.setRedCount(event.totalCount.toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadDeleted(event: TotalUnreadDelCount) {
        refreshUnreadCount()
    }

    /**
     * A minimised voice room shows as a small floating card that reopens the room; any other
     * event (the room was left, or another room opened) removes the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMinimize(event: MinimizePostEvent) {
        miniRoom?.let { binding.root.removeView(it.root) }
        miniRoom = null
        val joinEntity = event.joinEntity
        if (!event.minimizeType || joinEntity == null) {
            return
        }
        val mini = ShowFloatingLiveBinding.inflate(layoutInflater)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ABOVE, binding.tabBottom.id)
        binding.root.addView(mini.root, params)
        GlideUtil.loadAvatar(this, mini.roomNoImage, joinEntity.user_image)
        mini.container.throttleClicks {
            VoiceHallActivity.openVoiceHall(this, joinEntity.voice_id, "0", 0, "")
        }
        mini.finImage.throttleClicks {
            // Closing the card leaves the room, as the room's own exit does.
            VoiceRoomState.instance.setRoomActive(false)
            RtcEngineInstance.destroy()
            binding.root.removeView(mini.root)
            miniRoom = null
        }
        miniRoom = mini
    }

    companion object {
        private const val TAG = "main_tab_"
    }
}
