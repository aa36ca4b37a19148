/*
 * Shows a bottom sheet with a four-column grid of games for a live room and opens the chosen game
 * in a further dialog. The anchor and room values travel in the arguments bundle and are read back
 * through getters each time they are needed. onViewCreated registers with EventBus, creates the
 * ViewModel and then calls setListener and observeGameList. setListener fills the grid from the
 * cached list and asks the ViewModel for a fresh one. The observer replaces the grid and rewrites
 * the cache. Several EventBus events close the sheet.
 */
package com.dl.show.ui.live.dialog.game

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dl.show.databinding.DialogFragmentGameBinding
import com.dl.show.ui.nativegame.shooting.ShootingGameFragment
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import app.live.pay.switchmap.PlaceholderConfig
import app.live.entity.UserInfoHolder
import app.config.flags.FeatureFlags
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGameDialogFragment() : BaseBottomLightFragment() {
    /**
     * Puts every value into the arguments bundle so the no-argument constructor can restore the
     * fragment later; the activity is not stored and is obtained through requireActivity instead.
     */
    constructor(
        aid: String,
        liveId: String,
        anchorName: String,
        anchorGroupId: String,
        isFullScreen: Boolean,
        orientation: Int,
        ctx: AppCompatActivity
    ) : this() {
        arguments = bundleOf("aid" to aid, "liveId" to liveId, "anchorName" to anchorName,
            "anchorGroupId" to anchorGroupId, "isFullScreen" to isFullScreen, "orientation" to orientation)
    }
    /**
     * Throws if the arguments are missing or the key is absent, so this must only be read after
     * the values have been put in the bundle.
     */
    val aid: String get() = requireArguments().getString("aid")!!
    val liveId: String get() = requireArguments().getString("liveId")!!
    val anchorName: String get() = requireArguments().getString("anchorName")!!
    val anchorGroupId: String get() = requireArguments().getString("anchorGroupId")!!
    /**
     * Falls back to false when the key is absent.
     */
    val isFullScreen: Boolean get() = requireArguments().getBoolean("isFullScreen")
    private val orientation: Int get() = requireArguments().getInt("orientation")
    val ctx: AppCompatActivity get() = requireActivity() as AppCompatActivity

    override fun getPageName(): String =
        LiveGameDialogFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates without a parent, using the activity's inflater.
        binding = DialogFragmentGameBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any PlaceholderConfig posted on the default bus closes the sheet, whatever it contains, and
     * is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissDialog(event: PlaceholderConfig) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Must come before setListener, because setListener calls loadGameList on this ViewModel.
        viewModel = ViewModelProvider(this).get(LiveGameDialogViewModel::class.java)
        setListener()
        // Must run after setListener, which assigns the adapter this observer writes to.
        observeGameList()
    }

    private lateinit var viewModel: LiveGameDialogViewModel

    override fun setListener() {

        adapter = LiveGameDialogAdapter(ctx)
        binding.apply {
            val list = CacheUtil.getApiList<LiveGameModelEntity>(dataKey, LiveGameModelEntity::class.java)
            if (list != null && list.size > 0) {
                adapter.clear()
                adapter.addAll(list)
            }
            // The loading indicator is asked for only when nothing was cached: a cached list of 3
            // items gives false and a quiet refresh, while a null or empty list gives true.
            viewModel.loadGameList(ctx, (list == null) || (list.size <= 0))
            recyclerView.layoutManager = GridLayoutManager(ctx, 4)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
               override fun onItemClick(pos: Int) {
                    // Offline taps show a toast and do nothing more, and taps by a logged-out user
                    // are dropped without any message.
                    if (!NetWorkUtils.IsNetWorkEnable(ctx)) {
                        ToastUtil.showMessageToast(ctx, "网络异常！")
                        return
                    }
                   if (!UserManager.isLoggedIn) {
                        return
                    }
                   // Only this sheet's view is hidden; the fragment is not dismissed and stays
                   // attached while the game dialog is shown.
                   binding.root.visibility =  View.GONE
                   val type = (adapter.getItem(pos) as LiveGameModelEntity).type
                     val item = adapter.getItem(pos) as   LiveGameModelEntity
                    // A configured game host takes precedence over the item's own url
                    if (type == 6) {
                        // With the flag set, type 6 opens the native shooting fragment instead of
                        // a web dialog.
                        if (FeatureFlags.isGameShootLimited()) {
                            ShootingGameFragment(ctx, anchorGroupId, aid).show(ctx.supportFragmentManager, "ShootingGameDialogFragment")
                        } else {
                            val ip = CacheUtil.getConfigObject("addGameIp", String::class.java) as String?
                            if (ip.isNullOrEmpty()) {
                                // With item url U and aid 7 this builds U?aid=7&token=<access
                                // token>&newToken=<new token>.
                                LiveGameWebDialogFragment(ctx, item.url + "?aid=" + aid + "&token=" + UserManager.getAccessToken() + "&newToken=" + UserManager.getNewToken(), aid, liveId, anchorName, anchorGroupId, isFullScreen, item.id).show(
                                    ctx.supportFragmentManager,
                                    "LiveGameWebDialogFragment"
                                )
                            } else {
                                // With host H and aid 7 this builds H/#/?aid=7&token=<access
                                // token>, which has no newToken parameter.
                                LiveGameWebDialogFragment(ctx, ip + "/#/?aid=" + aid + "&token=" + UserManager.getAccessToken(), aid, liveId, anchorName, anchorGroupId, isFullScreen, item.id).show(
                                    ctx.supportFragmentManager,
                                    "LiveGameWebDialogFragment"
                                )
                            }
                        }
                    } else {
                        val ip = CacheUtil.getConfigObject("addGameIp", String::class.java) as String?
                        if (ip.isNullOrEmpty()) {
                            LiveGameWebDialogFragment(ctx, item.url + "?aid=" + aid + "&token=" + UserManager.getAccessToken() + "&newToken=" + UserManager.getNewToken(), aid, liveId, anchorName, anchorGroupId, isFullScreen, item.id).show(
                                    ctx.supportFragmentManager,
                                    "LiveGameWebDialogFragment"
                                )
                        } else {
                            LiveGameWebDialogFragment(ctx, ip + "/#/?aid=" + aid + "&token=" + UserManager.getAccessToken() , aid, liveId, anchorName, anchorGroupId, isFullScreen, item.id).show(
                                    ctx.supportFragmentManager,
                                    "LiveGameWebDialogFragment"
                                )
                        }
                    }
                }
            })
        }
    }

    /**
     * Receives every String posted on the bus: an empty string or "closepage" closes the sheet,
     * and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliPaySuccess(eventType: String  ) {
        if(eventType .isEmpty()){
            dismiss()
        } else when(eventType){
            "closepage" ->  dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftDialog(userInfoHolder: UserInfoHolder) {
        dismiss()
    }

    private fun observeGameList() {
        // The fragment itself is the lifecycle owner. Each emission replaces the whole grid and
        // saves the list under dataKey, so the next opening can show it at once.
        viewModel.getGameListData().observe(this, Observer<java.util.ArrayList<LiveGameModelEntity>> {
            adapter.clear()
            adapter.addAll(it)
            CacheUtil.saveApi(dataKey, it);
        })
    }

    private lateinit var binding: DialogFragmentGameBinding
    private lateinit var adapter: LiveGameDialogAdapter
    /**
     * The same key is used to read the cache in setListener and to write it in observeGameList.
     */
    val dataKey: String = "liveGameDialogData"
}
