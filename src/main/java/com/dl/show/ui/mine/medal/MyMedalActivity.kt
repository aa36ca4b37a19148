/*
 * Shows a user's medals in a three-column grid and, on the signed-in user's own page, lets them
 * equip or take off a medal. The uid and medalTitle extras set by start decide whether the page is
 * the viewer's own. That choice sets the title, the header visibility, the first tab and whether
 * tapping an item opens the detail popup. Every load and toggle goes through MyMedalViewModel, and
 * bindEvents observes its LiveData to refill the adapter, show an empty or error view, or reload
 * after a toggle. The click handlers write tabIndex and medalAction, which are read back when a
 * toggle's result arrives.
 */
package com.dl.show.ui.mine.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyMedalBinding
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.backgroundResource

class MyMedalActivity : BaseActivity() {

    /**
     * Which toggle was sent last: 0 for equip and 1 for take off. The actionResult observer reads
     * it to pick the toast text.
     */
    private var medalAction = 0
    /**
     * The tab on screen: 0 for tvWhole and 1 for tvCanEquip. The refresh listener and the reload
     * after a toggle reuse it.
     */
    private var tabIndex: Int = 0
    private var clickedPosition: Int = 0

    private lateinit var binding: ActivityMyMedalBinding
    private lateinit var viewModel: MyMedalViewModel
    private lateinit var adapter: MyMedalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupPage, so any page hook it triggers can reach the views.
        // Reading a lateinit before it is assigned throws.
        binding = ActivityMyMedalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun getPageName(): String = localClassName

    override fun initArgs() {
        // The ViewModel is scoped to this activity, so every later load, every toggle and all
        // observers share one instance and its LiveData.
        viewModel = ViewModelProvider(this)[MyMedalViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        val uid = intent.getStringExtra("uid")
        val medalTitle = intent.getStringExtra("medalTitle")
        // isSelf gates the title, the header, the first tab and, through the same comparison in
        // the click listener, whether tapping a medal does anything.
        val isSelf = UserManager.getSafeUserId() == uid

        binding.tvTitle.text = if (isSelf) "我的勋章" else "${medalTitle}的勋章墙"
        binding.linMedalHead.visibility = if (isSelf) View.VISIBLE else View.GONE

        adapter = MyMedalAdapter(this).apply {
            setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    clickedPosition = position
                    // Taps on another user's wall are ignored. Only the owner gets the popup with
                    // the equip button.
                    if (UserManager.getSafeUserId() == uid) {
                        val entity = adapter.getItem(position)
                        showPopWindow(entity)
                    }
                }
            })
        }

        // The owner starts on tab 0 and others on tab 1, so a visitor's first request is
        // loadMedals(uid, 1, false).
        val initTab = if (isSelf) 0 else 1
        // If this result lands before bindEvents attaches its observers, LiveData keeps the last
        // value and delivers it when they attach.
        viewModel.loadMedals(this, uid, initTab, false)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@MyMedalActivity, 3)
            adapter = this@MyMedalActivity.adapter
            setProgressView(R.layout.base_loading_recy)
        }
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener { finish() }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener(RefreshListener(this, this@MyMedalActivity))
        }

        // Each tab tap records the tab, restyles both tabs and reloads that tab. Tab loads pass
        // true as the RxObserver flag, while the first load, refresh and the reload after a toggle
        // pass false.
        ViewUtil.throttleClicks(binding.tvWhole) {
            tabIndex = 0
            updateTabStyle(0, binding.tvWhole, binding.tvCanEquip)
            viewModel.loadMedals(this, intent.getStringExtra("uid"), 0, true)
        }

        ViewUtil.throttleClicks(binding.tvCanEquip) {
            tabIndex = 1
            updateTabStyle(1, binding.tvWhole, binding.tvCanEquip)
            viewModel.loadMedals(this, intent.getStringExtra("uid"), 1, true)
        }
    }

    override fun bindEvents() {
        // Every new list first clears the adapter. Switching to a tab with no medals therefore
        // drops the previous tab's items and leaves only the empty view.
        viewModel.medalList.observe(this, Observer { list ->
            adapter.clear()
            if (list.isEmpty()) {
                val emptyView = EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_comment_zanweitu,
                    "您还没有相关数据~"
                )
                binding.recyclerView.setEmptyView(emptyView)
            } else {
                adapter.clear()
                adapter.addAll(list)
            }
        })
        // A failed load only replaces the empty view with the server message. Items already in the
        // adapter are not cleared here.
        viewModel.errorMessage.observe(this, Observer { msg ->

            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_comment_zanweitu,
                    msg
                )
            )

        })

        // Fires after a successful toggle. It reloads the current tab so the new equipped state
        // shows, then picks the toast from medalAction; for example, 1 gives the take-off message.
        viewModel.actionResult.observe(this, Observer {

            viewModel.loadMedals(this, intent.getStringExtra("uid"), tabIndex, false)
            val toastText = if (medalAction == 0) "装备成功！" else "卸下成功！"
            ToastUtil.showMessageToast(this, toastText)

        })
    }

    /**
     * Highlights the tab at index (0 means firstTab, any other value means secondTab) with a 32f
     * rounded red fill and white text. The other tab goes back to square corners, a transparent
     * fill and grey text.
     */
    private fun updateTabStyle(index: Int, firstTab: SuperTextView, secondTab: SuperTextView) {

        if (index == 0) {
            firstTab.setCorner(32f)
            firstTab.setSolid(ResourceUtil.getColor(R.color.color_FC6261))
            firstTab.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            secondTab.setCorner(0f)
            secondTab.setSolid(ResourceUtil.getColor(R.color.transparent))
            secondTab.setTextColor(ResourceUtil.getColor(R.color.color_909192))
        } else {
            firstTab.setCorner(0f)
            firstTab.setSolid(ResourceUtil.getColor(R.color.transparent))
            firstTab.setTextColor(ResourceUtil.getColor(R.color.color_909192))
            secondTab.setCorner(32f)
            secondTab.setSolid(ResourceUtil.getColor(R.color.color_FC6261))
            secondTab.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        }
    }


    /**
     * Pull-to-refresh waits 1000 ms, then reloads. The owner gets the current tabIndex and anyone
     * else always gets tab 1.
     */
    private class RefreshListener(
        private val refreshLayout: SwipeRefreshLayout,
        private val activity: MyMedalActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            refreshLayout.postDelayed({
                activity.viewModel.loadMedals(
                    activity,
                    activity.intent.getStringExtra("uid"),
                    if (UserManager.getSafeUserId() == activity.intent.getStringExtra("uid")) activity.tabIndex else 1,
                    false
                )
                // The spinner stops as soon as the request is sent, not when its result arrives.
                refreshLayout.isRefreshing = false
            }, 1000)
        }
    }


    private fun showPopWindow(entity: MyMedalListEntity) {

        val contentView = LayoutInflater.from(this).inflate(R.layout.item_medal_pop, null)
        // A full-width popup as tall as its content, anchored to the bottom of the screen.
        val popupWindow = PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


        val lp = window.attributes
        // Fades the activity window to 0.4 alpha while the popup is up. The dismiss listener sets
        // it back to 1.
        lp.alpha = 0.4f
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which runs the dismiss listener.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        popupWindow.update()

        val butStart = contentView.findViewById<Button>(R.id.butStart)
        val imgMedalPic = contentView.findViewById<ImageView>(R.id.imgMedalPic)
        val tvMedalName = contentView.findViewById<TextView>(R.id.tvMedalName)
        val tvMedalContent = contentView.findViewById<TextView>(R.id.tvMedalContent)

        tvMedalName.text = entity.name
        tvMedalContent.text = entity.description

        // Medals with is_history == 1 show at full opacity and others fade to 0.2, the same rule
        // the grid adapter uses.
        imgMedalPic.alpha = if (entity.is_history == 1) 1.0f else 0.2f
        GlideUtil.loadImage(this, imgMedalPic, entity.image)

        // The button label doubles as its state. The button is hidden unless the medal's user_id
        // matches the signed-in user. Owned medals (is_have == 1) show take off when enabled == 1
        // and equip otherwise, and medals not owned show the get label.
        if (UserManager.getSafeUserId() != entity.user_id.toString()) {
            butStart.visibility = View.GONE
        } else {
            if (entity.is_have == 1) {
                butStart.visibility = View.VISIBLE
                if (entity.enabled == 1) {
                    butStart.text = "卸下"
                    butStart.backgroundResource = R.drawable.but_ash_placement_bg_style
                } else {
                    butStart.text = "装备"
                    butStart.backgroundResource = R.drawable.but_black_style
                }
            } else {
                butStart.visibility = View.VISIBLE
                butStart.text = "去获得"
                butStart.backgroundResource = R.drawable.but_black_style
            }
        }

        // Dispatches on the label set above. Equip sends status 1 and records medalAction 0, while
        // take off sends status 0 and records 1. The popup is dismissed before the request, so
        // window alpha is restored at once.
        ViewUtil.throttleClicks(butStart) {
            val text = butStart.text
            if (text == "装备") {
                medalAction = 0
                popupWindow.dismiss()
                viewModel.updateMedalStatus(
                    this@MyMedalActivity,
                    intent.getStringExtra("uid"),
                    entity.id,
                    1,
                    true
                )
            } else if (text == "卸下") {
                medalAction = 1
                popupWindow.dismiss()
                viewModel.updateMedalStatus(
                    this@MyMedalActivity,
                    intent.getStringExtra("uid"),
                    entity.id,
                    0,
                    true
                )
            }
        }
        // Restores full window alpha however the popup closes.
        popupWindow.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    companion object {
        /**
         * Builds the intent with the uid and medalTitle extras that initView, the refresh listener
         * and every reload read back.
         */
        fun start(context: Context, uid: String?, medalTitle: String?) {
            val intent = Intent(context, MyMedalActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("medalTitle",medalTitle)
            context.startActivity(intent)
        }
    }

}
