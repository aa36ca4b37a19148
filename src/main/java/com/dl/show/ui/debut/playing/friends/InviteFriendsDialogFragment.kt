/*
 * Shows a bottom dialog that lists mutually followed online anchors for a multi-PK invite, and
 * lets the user search them or send an invite by tapping a row. The list and its error texts come
 * from LiveData in PkMulConfViewModel. EventBus events then flip each row's is_invite flag or
 * reload the list. Set-up order matters: onViewCreated makes the ViewModel before setListener,
 * which uses it and creates the adapter. Only then does observeViewModel run, because its
 * observers read that adapter.
 */
package com.dl.show.ui.debut.playing.friends

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.base.common.filter.TextInputFilter
import app.util.CommonUtil
import app.util.EmptyViewUtil
import app.util.KeyboardUtils
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentInviteFriendsBinding
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32013Event
import com.dl.show.ui.debut.playing.model.PkMulInviteEvent
import com.dl.show.ui.debut.playing.screen.OnlineFollowAnchorAdapter
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges

/** @ClassName: InviteFriendsDialogFragment @Description: 邀请好友 */
class InviteFriendsDialogFragment(val ctx: Context) : BaseHallDialogFragment() {

  override fun getPageName(): String {
    return InviteFriendsDialogFragment::class.java.name
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates from ctx rather than the supplied inflater, and never attaches to the container.
    binding = DialogFragmentInviteFriendsBinding.inflate(LayoutInflater.from(ctx))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The window fills the width, takes a 0.7 height scale, uses a light 0.3 dim, has a
    // transparent background and sits at the bottom edge.
    dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
    dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
    dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
    dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
    dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

    // Scoped to this fragment, so each dialog instance gets its own ViewModel and its own
    // LiveData.
    mulConfViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]

    // Guarded so a repeat onViewCreated cannot register twice; onDestroyView unregisters, which
    // pairs each view with one registration.
    if (!EventBus.getDefault().isRegistered(this)) run { EventBus.getDefault().register(this) }

    // Must run before observeViewModel, because it initialises the lateinit onlineFollowAdapter
    // that every observer uses.
    setListener()

    observeViewModel()
  }

  override fun onDestroyView() {
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
  }

  private fun observeViewModel() {
    // After a successful invite, marks the matching row as invited; an id not in the list is
    // ignored.
    mulConfViewModel.inviteTarget.observe(this) {
      val position = findUserPosition(it)
      if (position < 0) return@observe
      val data = onlineFollowAdapter.getItem(position) as PkMulInviteListEntity
      data.is_invite = 1
      onlineFollowAdapter.notifyDataSetChanged()
    }

    // A failed search empties the list and shows the server message framed by dashes in the empty
    // view.
    mulConfViewModel.searchError.observe(this) {
      onlineFollowAdapter.clear()
      notDataLayoutBinding.tvComTitle.text = "-------" + it.msg + "-------"
      notDataLayoutBinding.tvComTitle.setTextColor(
        ResourceUtil.getColor(R.color.colorWhite))
      EmptyViewUtil.showEmptyView(
        ctx, binding.recyclerView, binding.mEmptyView, notDataLayoutBinding.root)
    }

    // An empty result swaps in the no-result empty view; otherwise the empty view is hidden and
    // the rows are replaced wholesale.
    mulConfViewModel.searchResults.observe(this) {
      onlineFollowAdapter.clear()
      if (it.size <= 0) {
        notDataLayoutBinding.tvComTitle.text = "-------搜索无结果-------"
        notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        EmptyViewUtil.showEmptyView(
          ctx, binding.recyclerView, binding.mEmptyView, notDataLayoutBinding.root)
      } else {
        EmptyViewUtil.hideEmptyView(ctx, binding.recyclerView, binding.mEmptyView)
        onlineFollowAdapter.replace(it)
      }
    }

    // Unlike the search error, this keeps the adapter's rows and only overlays the message in the
    // empty view.
    mulConfViewModel.inviteError.observe(this) {
      notDataLayoutBinding.tvComTitle.text = "-------" + it.msg + "-------"
      notDataLayoutBinding.tvComTitle.setTextColor(
        ResourceUtil.getColor(R.color.colorWhite))
      EmptyViewUtil.showEmptyView(
        ctx, binding.recyclerView, binding.mEmptyView, notDataLayoutBinding.root)
    }

    // Same empty-or-replace pattern as the search results, but with its own empty text for the
    // default list.
    mulConfViewModel.inviteList.observe(this) {
      onlineFollowAdapter.clear()
      if (it.size <= 0) {
        notDataLayoutBinding.tvComTitle.text = "-------暂无互关主播-------"
        notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        EmptyViewUtil.showEmptyView(
          ctx, binding.recyclerView, binding.mEmptyView, notDataLayoutBinding.root)
      } else {
        EmptyViewUtil.hideEmptyView(ctx, binding.recyclerView, binding.mEmptyView)
        onlineFollowAdapter.replace(it)
      }
    }
  }

  private val noMoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(ctx))

  /**
   * Inflated on first use by an observer, then reused as the content of every empty view.
   */
  val notDataLayoutBinding by lazy {
    CommentNotDataLayoutBinding.inflate(LayoutInflater.from(ctx))
  }

  private lateinit var onlineFollowAdapter: OnlineFollowAnchorAdapter

  private lateinit var binding: DialogFragmentInviteFriendsBinding

  private lateinit var mulConfViewModel: PkMulConfViewModel

  override fun setListener() {
    onlineFollowAdapter = OnlineFollowAnchorAdapter(ctx)
    // Requests the default list before the adapter is attached; the rows arrive later through the
    // inviteList observer.
    mulConfViewModel.requestInviteList(ctx, false)
    binding.binToolbar.setNavigationOnClickListener { dismiss() }
    binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
    binding.recyclerView.adapter = onlineFollowAdapter

    onlineFollowAdapter.setOnItemClickedListener(
      object : OnlineFollowAnchorAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
          val entity = onlineFollowAdapter.getItem(position) as PkMulInviteListEntity
          // Only sends the request; the row turns invited later, through inviteTarget or
          // PkMulInviteEvent.
          mulConfViewModel.invite(ctx, entity.user_id, false)
        }
      })

    // Acts as a clear button. It reloads the default list only if the field held text, then always
    // resets the field, title and icon.
    ViewUtil.throttleClicks(binding.imgSearchData) {
      if (!ViewUtil.textOrEmpty(binding.searchEditView).isNullOrEmpty()) {
        mulConfViewModel.requestInviteList(ctx, false)
      }

      binding.searchEditView.setText("")
      binding.tvSearchTitle.text = "互关在线主播"
      binding.imgSearchData.setImageResource(R.mipmap.icon_tingzhan_sousuo_baise_anniu)
    }

    val aEditText: AppCompatEditText = binding.searchEditView
    aEditText.filters = arrayOf<InputFilter>(TextInputFilter())
    // Each empty text restores the default title and reloads the default list. Non-empty text
    // turns the icon and the searchWord label into their clear form.
    aEditText.textChanges()
      .subscribe(
        Consumer<CharSequence> {
          if (it.isNullOrEmpty()) {
            binding.tvSearchTitle.text = "互关在线主播"
            mulConfViewModel.requestInviteList(ctx, false)
          }
          binding.imgSearchData.setImageResource(
            if (!it.isNullOrEmpty())
              R.mipmap.icon_tingzhan_sousuo_chacha
            else R.mipmap.icon_tingzhan_sousuo_baise_anniu)
          binding.root.findViewById<android.widget.TextView>(R.id.searchWord).setText(if (!it.isNullOrEmpty()) R.string.act_clear else R.string.act_search) // its word with it
        })

    // The keyboard's search action is handled by SearchActionListener, which needs this fragment
    // for its binding and ViewModel.
    aEditText.editorActions().subscribe(SearchActionListener(aEditText, this))
  }

  /**
   * Linear scan over the adapter's rows that returns the first row whose user_id equals userId,
   * or -1 when no row matches.
   */
  private fun findUserPosition(userId: String?): Int {
    // Example: with rows whose ids are a, b and b, searching for b returns 1. An id not in the
    // list, or an empty adapter, gives -1.
    for (index in 0 until onlineFollowAdapter.dataList.size) {
      if ((onlineFollowAdapter.getItem(index) as PkMulInviteListEntity).user_id == userId) {
        return index
      }
    }
    return -1
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onIM32013Event(event: IM32013Event?) {
    // A refusal resets that row to not invited and redraws just that row. If the event is null, a
    // null id is searched for, which matches only a row whose user_id is null.
    val position = findUserPosition(event?.content?.info?.refuse_user_id)
    if (position < 0) return
    val data = onlineFollowAdapter.getItem(position)
    (data as PkMulInviteListEntity).is_invite = 0
    onlineFollowAdapter.notifyItemChanged(position)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onIM32011Event(event: IM32011Event) {
    // Reloads the whole default list instead of patching rows.
    mulConfViewModel.requestInviteList(ctx, false)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPkMulInviteEvent(event: PkMulInviteEvent?) {
    // Marks the named user invited and redraws only that row; users not in the list are skipped.
    val position = findUserPosition(event?.user_id)
    if (position < 0) return
    val data = onlineFollowAdapter.getItem(position)
    (data as PkMulInviteListEntity).is_invite = 1
    onlineFollowAdapter.notifyItemChanged(position)
  }

  /** Runs the anchor search when the keyboard's search action is pressed. */
  class SearchActionListener(
    private val text: AppCompatEditText,
    private val fragment: InviteFriendsDialogFragment
  ) : Consumer<Int> {
    /**
     * The emptiness check runs before the action id is read, so any editor action on a blank field
     * shows the toast. Example: "   " trims to "" and is rejected.
     */
    override fun accept(actionId: Int) {
      val nickName = ViewUtil.textOrEmpty(text).trim()
      if (nickName.isEmpty()) {
        ToastUtil.showToast(fragment.ctx, "请输入要搜索的主播ID！")
        return
      }
      if (actionId != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (CommonUtil.isEmpty(nickName)) {
          return
        }
        KeyboardUtils.hideKeyboard(text)
        // The title changes before the request is sent; the rows themselves arrive through the
        // searchResults observer.
        fragment.binding.tvSearchTitle.text = "搜索结果"
        // Sends the trimmed field text, the same value that was tested for emptiness.
        fragment.mulConfViewModel.search(
          fragment.ctx, nickName, false)
      }
    }
  }
}
