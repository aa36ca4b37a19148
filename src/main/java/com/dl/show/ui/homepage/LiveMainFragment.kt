/*
 * Builds a home screen with four swipeable pages under a tab strip, plus buttons for search, watch
 * history and creating a voice room. onViewCreated creates the VoiceViewModel and an empty pager
 * adapter, and onLazyInitView relies on both when it registers for EventBus and fills the pager,
 * so the two must run in that order. The view model's room check drives the create button: a
 * result shows it, an error hides it, and a checkRoom value opens the room-creation screen.
 * EventBus events for login, promotion and search switch the visible page until onDestroyView
 * unregisters.
 */
package com.dl.show.ui.homepage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveBinding
import com.dl.show.network.model.PJCModel
import com.dl.show.ui.homepage.choiceness.SelectedFragment
import com.dl.show.ui.homepage.nearby.HomeNearbyFragment
import com.dl.show.ui.homepage.newpeople.HomeNewPeopleFragment
import com.dl.show.ui.homepage.party.PartyVoiceListFragment
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.search.SearchActivity
import com.dl.show.ui.search.SearchExtensionEvent
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.create.CreateVoiceRoomActivity
import com.dl.show.ui.watchhistory.WatchHistoryActivity
import com.dl.show.widget.TabTitleView
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.purview.PurviewPopDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import app.statusbar.core.StatusBarConfig
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.util.ResourceUtil
import app.web.prefs.PermissionUtils as PermissionUtil
import me.yokeyword.fragmentation.SupportActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.density.DensityUtil
import java.util.ArrayList

class LiveMainFragment : BaseFragment() {

    private lateinit var binding: FragmentLiveBinding

    /**
     * Holds parallel title and fragment lists where title i labels fragment i; the navigator, tab
     * clicks and page switches all go by these positions.
     */
    private lateinit var adapter: ViewPageAdapter

    private lateinit var viewModel: VoiceViewModel

    override fun initObservers() {
        // Each emitted value is passed unchanged to the room-creation launcher.
        viewModel.checkRoom.observe(this) {
            CreateVoiceRoomActivity.Launcher.start(_mActivity, it)
        }
        viewModel.checkRoomResult.observe(this) {
            ViewUtil.show(binding.createVoiceRoom)
        }
        viewModel.checkRoomError.observe(this) {
            ViewUtil.hide(binding.createVoiceRoom)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Subscribers below touch binding.viewpager, so registering here, after the view exists,
        // keeps events from arriving before the pager is set up.
        EventBus.getDefault().register(this)
        StatusBarConfig.with(this).setTopView(binding.topView).setDarkText(true).init()
        initialize()
        setupViewPager()
    }

    override fun onSupportVisible() {

    }

    override fun setListener() {
        // Checks the room state up front so the observers can show or hide the create button
        // before any tap.
        viewModel.fetchCheckRoomWithErrors(_mActivity, false)
        ViewUtil.throttleClicks(binding.btnLiveSearch) {
            if (UserManager.checkLogin(_mActivity)) {
                startActivity(Intent(_mActivity, WatchHistoryActivity::class.java))
            }
        }
        ViewUtil.throttleClicks(binding.search) {
            if (UserManager.checkLogin(_mActivity)) {
                startActivity(Intent(_mActivity, SearchActivity::class.java))
            }
        }
        ViewUtil.throttleClicks(binding.createVoiceRoom) {
            if (!UserManager.checkLogin(_mActivity)) {
                return@throttleClicks
            }

            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            // The explanation dialog only appears when the microphone permission is missing; the
            // request below runs either way.
            if (!PermissionUtil.hasPermissions(permissions, _mActivity)) {
                val dialogFragment = PurviewPopDialogFragment(_mActivity, "麦克风：\n用于发送语音信息、开播上麦录制音频；。")
                dialogFragment.show(_mActivity.supportFragmentManager, "PurviewPopDialogFragment")
            }

            // After the user answers, every BaseDialogFragment in the activity's manager is
            // dismissed, which also closes the explanation dialog. Granted starts the room check
            // that can lead to the creation screen; denied shows a dialog offering to open
            // settings.
            RxPermissions(_mActivity).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
                _mActivity.supportFragmentManager.fragments.forEach {
                    if (it is BaseDialogFragment) {
                        it.dismiss()
                    }
                }
                if (granted) {
                    viewModel.fetchCheckRoom(_mActivity, true)
                } else {
                    LoginUtils.showCommentDialog(_mActivity, "提示", "请给相对应的权限哦！", "取消", "设置")
                }
            }
        }
    }

    private fun setupViewPager() {
        // Page order fixed here: index 0 is the selected list, index 1 the party list, then new
        // people and nearby; event handlers below rely on these indices.
        adapter.titles.clear()

        adapter.titles.add("精选")
        adapter.fragments.add(SelectedFragment.newInstance())

        adapter.titles.add("派对")
        adapter.fragments.add(PartyVoiceListFragment.newInstance())

        adapter.titles.add("新人")
        adapter.fragments.add(HomeNewPeopleFragment.newInstance())

        adapter.titles.add("附近")
        adapter.fragments.add(HomeNearbyFragment.create())

        binding.viewpager.adapter = adapter
        // Setting the limit to the page count (4) keeps every page alive, so switching tabs does
        // not recreate them.
        binding.viewpager.offscreenPageLimit = adapter.fragments.size
        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager)
        // The key is per user: the current user id followed by "EXTENSION". A stored 2 opens page
        // 1; a stored 0, a negative value or no value (null, treated as 0) opens page 0.
        val type: Int? =
            CacheUtil.getConfigObject(UserManager.safeUserId + "EXTENSION", Int::class.java)
        if ((type ?: 0) > 0) {
            binding.viewpager.setCurrentItem(1, false)
        } else {
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]
        adapter = ViewPageAdapter(childFragmentManager,
            ArrayList(), ArrayList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        // Runs only when a user is logged in; repeats the room check and re-picks the start page
        // with the same cached-value rule as setupViewPager, now under the new user's key.
        if (UserManager.isLoggedIn) {
            viewModel.fetchCheckRoomWithErrors(_mActivity, false)
            val type: Int? = CacheUtil
                .getConfigObject(UserManager.safeUserId + "EXTENSION", Int::class.java)
            if ((type ?: 0) > 0) {
                binding.viewpager.setCurrentItem(1, false)
            } else {
                binding.viewpager.setCurrentItem(0, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun promoteIndexSuccess(event: PJCModel) {
        // Type 1 selects the first page; any other value, such as 0 or 2, selects the second.
        if (event.type == 1) {
            binding.viewpager.setCurrentItem(0, false)
        } else {
            binding.viewpager.setCurrentItem(1, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchExtensionEvent(event: SearchExtensionEvent) {
        // The event type is used directly as the page index, so it must be between 0 and 3 to
        // match a page.
        binding.viewpager.setCurrentItem(event.type, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun createNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(_mActivity)
        // getCount reads the pager adapter, so the navigator must be created after setupViewPager
        // has filled the adapter.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return adapter.count
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return createIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTitleView(index)
            }
        }
        return commonNavigator
    }

    private fun createTitleView(index: Int): SimplePagerTitleView {
        val titleView = TabTitleView(_mActivity)
        // Uses the same index as the fragment list, so the label matches its page.
        titleView.text = adapter.getPageTitle(index)
        titleView.textSize = 18F
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setNormalColor(ResourceUtil.getColor(R.color.color_999999))
        titleView.setSelectedColor(ResourceUtil.getColor(R.color.color_333333))
        // A tap jumps straight to that page without the swipe animation; throttling drops rapid
        // repeat taps.
        ViewUtil.throttleClicks(titleView) {
            binding.viewpager.setCurrentItem(index, false)
        }
        return titleView
    }

    private fun createIndicator(): IPagerIndicator {
        val indicator =
            LinePagerIndicator(_mActivity)
        // MODE_EXACTLY draws the line at the fixed width below instead of stretching it to the
        // title width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // 17 dp converted to pixels for this device, for example 51 px at a density of 3.
        indicator.lineWidth = DensityUtil.dp2px(indicator.context, 17).toFloat()
        indicator.roundRadius = 10f
        indicator.setColors(ResourceUtil.getColor(R.color.color_FF3059))
        return indicator
    }

}
