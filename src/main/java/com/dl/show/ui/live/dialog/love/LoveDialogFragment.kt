/*
 * Shows a bottom dialog for an anchor's love group, with two pages. One page shows privileges: the
 * anchor's name, group tag and avatar, and a join-or-renew button. The other page is a paged list
 * of members. onViewCreated builds both page views from the host activity, wires the listeners,
 * attaches the pages to a ViewPager with tabs, then requests the viewer's membership status and
 * the first page of members. Member pages build up in loveUsers, and pageNum tracks the last
 * requested page, stepping back when a request fails. A PayPlaceholder event on the main thread
 * asks for the membership status again, so the button text follows a payment.
 */
package com.dl.show.ui.live.dialog.love

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLoveBinding
import com.dl.show.databinding.DialogFragmentLoveFansBinding
import com.dl.show.databinding.DialogFragmentLovePrivilegeBinding
import com.dl.show.network.model.UserLoveModel
import com.dl.show.ui.live.dialog.ViewsPageAdapter
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.web.BaseWebActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.ApiModel
import com.hn.common.network.retrofit.RxSchedulers
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.im.ChatNavigator
import app.live.pay.resultmap.dialog.LoveGroupInfo
import app.live.pay.resultmap.dialog.PayPlaceholder
import app.network.api.ApiProvider
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Takes the host activity, used to inflate the page views and show toasts, and a separate fragment
 * manager that shows the pay and renew dialogs.
 */
class LoveDialogFragment(
    val hostActivity: AppCompatActivity,
    val liveInfo: LoveGroupInfo,
    val childManager: FragmentManager
) : BaseBottomDarkFragment() {
  private lateinit var binding: DialogFragmentLoveBinding
  private lateinit var fansBinding: DialogFragmentLoveFansBinding
  private lateinit var privilegeBinding: DialogFragmentLovePrivilegeBinding

  //粉丝
  private var pageNum: Int = 0
  /**
   * Holds every member loaded so far across pages. It is cleared only when page 1 arrives, so the
   * adapter always receives the whole list built up so far.
   */
  val loveUsers: ArrayList<UserLoveModel> = ArrayList()

  //粉丝列表适配器
  private val fansAdapter: MultiTypeAdapter = MultiTypeAdapter()
  private val pagerAdapter: ViewsPageAdapter = ViewsPageAdapter()
  /**
   * Label of the button for non-members; the click handler compares the button's current text with
   * it to choose between joining and renewing, so changing one without the other changes that
   * choice.
   */
  private val addGuardText: String = "加入真爱团"

  override fun getPageName(): String {
    return LoveDialogFragment::class.java.name
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // Registration is undone both on dismiss and on destroy.
    EventBus.getDefault().register(this)
    binding = DialogFragmentLoveBinding.inflate(LayoutInflater.from(context))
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateRenewEvent(event: PayPlaceholder) {
    refreshRenewStatus()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binder must be registered before loadUsers pushes any list to fansAdapter.
    fansAdapter.register(UserLoveModel::class.java, ItemGuardFansBinder(hostActivity))
    fansBinding = DialogFragmentLoveFansBinding.inflate(LayoutInflater.from(hostActivity))
    fansBinding.recyclerView?.apply {
      RecyclerViewUtil.initRecycleView(this, hostActivity, 1)
      adapter = fansAdapter
    }
    // 特权
    privilegeBinding = DialogFragmentLovePrivilegeBinding.inflate(LayoutInflater.from(hostActivity))
    privilegeBinding.liveName?.text = liveInfo.anchorName + "的真爱团"
    privilegeBinding.tagText?.text = liveInfo.love_group_name
    GlideUtil.loadAvatar(hostActivity, privilegeBinding.headImage, liveInfo.anchorImage)
    // 事件监听
    setListener()
    // tab
    pagerAdapter.titles.add("真爱特权")
    pagerAdapter.titles.add("真爱团员")
    pagerAdapter.views.add(privilegeBinding.root)
    pagerAdapter.views.add(fansBinding.root)
    binding.viewPager.adapter = pagerAdapter
    // With two pages the limit is 2, so both pages stay attached when switching tabs.
    binding.viewPager.offscreenPageLimit = pagerAdapter.views.size
    // Tab titles come from the adapter, so titles and views must share the same order: index 0 is
    // privileges, index 1 is members.
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    MallTabUtils.disableTabLongClick(binding.tabLayout)

    // 请求接口
    pageNum = 1
    // pageNum is 1 here, so the first response replaces loveUsers and sets the member count.
    refreshRenewStatus()
    loadUsers(pageNum)
  }

  // 真爱团成员列表
  private fun loadUsers(pageNum: Int) {
    // Requests 10 members per page for the anchor. On page 1 the list is replaced and the header
    // shows the server total; later pages are appended and the count is left as it was. A null
    // data body shows a count of 0 and leaves the list unchanged.
    ApiProvider.liveApiService
        .getUserLoveList(liveInfo.anchorUserId, pageNum, 10)
        .compose(RxSchedulers.ioMainHandler())
        .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
        .subscribe(Consumer<ApiModel<UserLoveListEntity>> { model ->
          if (null == model.data) {
            fansBinding.fansNumText?.text = String.format("团成员（%d）", 0)
          } else {
            if (1 == pageNum) {
              loveUsers.clear()
              loveUsers.addAll(model.data.list)
              fansBinding.fansNumText?.text = String.format("团成员（%d）", model.data.total)
            } else {
              loveUsers.addAll(model.data.list)
            }
            RecyclerViewUtil.updateItems(fansAdapter, loveUsers)
          }
          // Load-more stays enabled only while the last page returned at least one item; an empty
          // page or missing data turns it off until a later response with items turns it back on.
          fansBinding.smartRefreshLayout.setEnableLoadMore((model.data?.list?.size ?: 0) > 0)
          fansBinding.smartRefreshLayout.finishRefresh()
          fansBinding.smartRefreshLayout.finishLoadMore()
        }, Consumer<Throwable> { e: Throwable ->
          if (pageNum > 1) this.pageNum = pageNum - 1
          fansBinding.smartRefreshLayout.finishRefresh()
          fansBinding.smartRefreshLayout.finishLoadMore()
          ToastUtil.showToast(hostActivity, e.message ?: "网络异常")
        })
  }

  // 守护状态："0" 为未加入，否则返回有效期
  private fun refreshRenewStatus() {
    // A data value of "0" means not a member: the button gets the join label, white text and the
    // join background, and the expiry text is hidden. Any other value is shown as the expiry date
    // and the button says renew; that branch does not change the button's color or background.
    ApiProvider.liveApiService
        .getUserLoveInfo(liveInfo.anchorUserId)
        .compose(RxSchedulers.ioMainHandler())
        .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
        .subscribe(Consumer<ApiModel<String>> { model ->
          if (model.data == "0") {
            privilegeBinding.addGuardText.text = addGuardText
            privilegeBinding.addGuardText.setTextColor(ResourceUtil.getColor(R.color.white))
            privilegeBinding.addGuardText.background = ResourceUtil.getDrawable2(R.drawable.guard_add_bg)
            ViewUtil.hide(privilegeBinding.guardTimeText)
          } else {
            privilegeBinding.addGuardText.text = "续费"
            privilegeBinding.guardTimeText.text = "（有效期至 " + model.data + "）"
            ViewUtil.show(privilegeBinding.guardTimeText)
          }
        }, Consumer<Throwable> { e: Throwable ->
          ToastUtil.showToast(hostActivity, e.message ?: "网络异常")
        })
  }

  private var renewRequested = false

  fun setListener() {
    fansBinding.smartRefreshLayout.setEnableRefresh(true)
    fansBinding.smartRefreshLayout.autoRefresh()
    fansBinding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Going back to page 1 makes the response clear and replace the list and update the count.
        pageNum = 1
        loadUsers(pageNum)
      }
    })
    fansBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNum++
        loadUsers(pageNum)
      }
    })
    // A click on contentLayout closes the dialog.
    ViewUtil.throttleClicks(binding.contentLayout) { dismiss() }
    ViewUtil.throttleClicks(privilegeBinding.addGuardText) {
      // The join path opens the pay dialog and closes this one. The renew path leaves this dialog
      // open, so a PayPlaceholder event can update the button here.
      if (privilegeBinding.addGuardText!!.text.toString() == addGuardText) {
        LovePayDialogFragment(hostActivity, liveInfo).show(childManager, "LovePayDialogFragment")
        dismiss()
      } else {
        renewRequested = true
        LoveRenewDialogFragment(hostActivity, liveInfo).show(childManager, "LoveRenewDialogFragment")
      }
    }
    ViewUtil.throttleClicks(privilegeBinding.headImage) {
      ChatNavigator.openPersonalPage(
          liveInfo.anchorUserId, 2)
      dismiss()
    }
    ViewUtil.throttleClicks(binding.helpTextImage) {
      // Opens the love agreement page under a path relative to the web activity's base.
      BaseWebActivity.start(hostActivity, "真爱协议", "/v1/agreement/love")
      dismiss()
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab 0, privileges, uses light text on the dark header with a white indicator. Any other
        // tab switches to the white header with grey and red text. The indicator height is 10 in
        // both cases.
        if (tab?.position == 0) {
          binding.helpTextImage.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_waht))
          binding.tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.color_66FFFFFF),
              ResourceUtil.getColor(R.color.white))
          binding.tabLayout.setSelectedTabIndicatorColor(
              ResourceUtil.getColor(R.color.white))
          binding.tabLayout.setSelectedTabIndicatorHeight(10)
          binding.headBgView.background = ResourceUtil.getDrawable2(R.drawable.dialog_fragment_love)
        } else {
          binding.helpTextImage.setImageDrawable(
              ResourceUtil.getDrawable2(R.mipmap.icon_waht_balck))
          binding.tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.color_909192),
              ResourceUtil.getColor(R.color.color_FC656A))
          binding.tabLayout.setSelectedTabIndicatorColor(
              ResourceUtil.getColor(R.color.color_FF656A))
          binding.tabLayout.setSelectedTabIndicatorHeight(10)
          binding.headBgView.background = ResourceUtil.getDrawable2(
              R.drawable.dialog_fragment_love_white)
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {}
      override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
  }

  companion object {
  }
}
