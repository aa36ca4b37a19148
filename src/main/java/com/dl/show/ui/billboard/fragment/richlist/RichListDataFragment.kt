/*
 * Shows a ranking page as a top-three podium above a list of the remaining entries, both fed by
 * LiveData on a BillboardViewModel. The view model is created in onViewCreated and must exist
 * before bindViewModel, setListener or the event handlers run, since all of them use the lateinit
 * field. setListener asks the view model for the lists of the "type" argument with 1 and then 2,
 * and the same pair of loads is repeated on pull-to-refresh and on the login and logout events
 * received through EventBus. The hot observers fill or blank the three podium slots through
 * bindSlot and showEmptySlot, while the normal observers rebuild the list container row by row in
 * addItemView. Taps on a slot or row open a personal page or a live room depending on aid.
 */
package com.dl.show.ui.billboard.fragment.richlist

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.im.ChatNavigator
import app.banner.RoomJumper
import app.ui.helper.ViewUtil
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentRichDataBinding
import com.dl.show.databinding.ItemRichDataBinding
import com.dl.show.ui.billboard.BillboardViewModel
import com.dl.show.ui.billboard.entity.AnchorEntity
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.glide.GlideUtil
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.login.UserOutLoginEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RichListDataFragment : BaseFragment() {
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated; reading it before that
     * throws because the field is lateinit.
     */
    private lateinit var viewModel: BillboardViewModel
    /**
     * Set in onCreateView and returned there as the fragment's root view.
     */
    private lateinit var binding: FragmentRichDataBinding
    override fun bindViewModel() {
        // On a list error everything in the list container, including the loading view or earlier
        // rows, is replaced by one no-data layout whose picture is hidden and whose title carries
        // the error text.
        viewModel.normalErrorMsg.observe(this) {
            binding.recyclerView.removeAllViews()
            val noDataBinding =
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            noDataBinding.imgComPic.visibility = View.GONE
            noDataBinding.tvComTitle.text = it
            binding.recyclerView.addView(noDataBinding.root)
        }

        viewModel.normalAnchorList.observe(this) {
            // Each new list value clears the container first. addItemView relies on this because
            // its footer check compares the container's child count with the list size.
            binding.recyclerView.removeAllViews()
            if (it.isNotEmpty()) {
                addItemView(it)
            } else {
                binding.recyclerView.removeAllViews()
                val noDataBinding =
                    CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                noDataBinding.imgComPic.visibility = View.GONE
                noDataBinding.tvComTitle.text = "还没有相关数据~"
                binding.recyclerView.addView(noDataBinding.root)
            }
        }

        // Only names and pictures are reset here. Click listeners, level icons and live marks keep
        // their previous state, unlike the reset done by showEmptySlot.
        viewModel.hotErrorMsg.observe(this) {
            binding.tvOneUserName.text = "虚位以待"
            binding.tvTwoUserName.text = "虚位以待"
            binding.tvThreeUserName.text = "虚位以待"
            binding.imgOneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
        }

        viewModel.hotAnchorList.observe(this) {
            // Slots beyond the list size are blanked before binding: one entry blanks slots two
            // and three, and two entries blank slot three. The loop then places each entry by its
            // ord, not by its index.
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    showEmptySlot(binding.tvTwoUserName, binding.imgTwoUserPic, binding.imgLevelTwo, binding.imgLiveStartTwo)
                    showEmptySlot(binding.tvThreeUserName, binding.imgThreeUserPic, binding.imgLevelThree, binding.imgLiveStartThree)
                }
                if (it.size == 2) {
                    showEmptySlot(binding.tvThreeUserName, binding.imgThreeUserPic, binding.imgLevelThree, binding.imgLiveStartThree)
                }
                for (i in 0 until it.size) {
                    // Entries with ord 1 go to the first slot and ord 2 to the second. Any other
                    // value, including null, goes to the third. Example: two entries with ords 1
                    // and 3 first blank the third slot, then the ord-3 entry refills it, and the
                    // second slot keeps whatever it showed before.
                    when (it[i]?.ord) {
                        1 -> {
                            // The level icon is loaded here without the null-or-empty check that
                            // addItemView applies.
                            GlideUtil.loadImage(
                                _mActivity,
                                binding.imgLevelOne,
                                it[i]?.wealth_level?.level_icon
                            )
                            // Missing fields are passed as empty strings, zero or null, so
                            // bindSlot never gets a null name or image.
                            bindSlot(
                                binding.tvOneUserName,
                                binding.imgOneUserPic,
                                binding.imgLiveStartOne,
                                binding.imgBdOneBg,
                                binding.tvLevelOne,
                                it[i]?.user_name ?: "",
                                it[i]?.is_follow ?: 0,
                                it[i]?.image ?: "",
                                it[i]?.anchor,
                                it[i]?.upperDifference ?: 0,
                                it[i]?.ord ?: 0
                            )
                            // An entry whose aid is 0 opens the personal page with the uid as
                            // text. Any other aid, including null from a null entry, jumps to the
                            // live room with the anchor's live status, defaulting to 0, and the
                            // uid, defaulting to 0.
                            ViewUtil.throttleClicks(binding.imgOneUserPic) {
                                if (it[i]?.aid == 0) {//普通用户
                                    ChatNavigator.openPersonalPage(it[i]?.uid.toString(), 1)
                                } else {//主播
                                    RoomJumper.jumpToLive(
                                        _mActivity as AppCompatActivity,
                                        it[i]?.anchor?.live_status ?: 0,
                                        1,
                                        it[i]?.uid ?: 0
                                    )
                                }
                            }
                        }

                        2 -> {
                            GlideUtil.loadImage(
                                _mActivity,
                                binding.imgLevelTwo,
                                it[i]?.wealth_level?.level_icon
                            )
                            bindSlot(
                                binding.tvTwoUserName,
                                binding.imgTwoUserPic,
                                binding.imgLiveStartTwo,
                                binding.imgBdTwoBg,
                                binding.tvLevelTwo,
                                it[i]?.user_name ?: "",
                                it[i]?.is_follow ?: 0,
                                it[i]?.image ?: "",
                                it[i]?.anchor,
                                it[i]?.upperDifference ?: 0,
                                it[i]?.ord ?: 0
                            )
                            // Same aid-based tap routing as the first slot.
                            ViewUtil.throttleClicks(binding.imgTwoUserPic) {
                                if (it[i]?.aid == 0) {//普通用户
                                    ChatNavigator.openPersonalPage(it[i]?.uid.toString(), 1)
                                } else {//主播
                                    RoomJumper.jumpToLive(
                                        _mActivity as AppCompatActivity,
                                        it[i]?.anchor?.live_status ?: 0,
                                        1,
                                        it[i]?.uid ?: 0
                                    )
                                }
                            }
                        }

                        else -> {
                            GlideUtil.loadImage(
                                _mActivity,
                                binding.imgLevelThree,
                                it[i]?.wealth_level?.level_icon
                            )
                            bindSlot(
                                binding.tvThreeUserName,
                                binding.imgThreeUserPic,
                                binding.imgLiveStartThree,
                                binding.imgBdThreeBg,
                                binding.tvLevelThree,
                                it[i]?.user_name ?: "",
                                it[i]?.is_follow ?: 0,
                                it[i]?.image ?: "",
                                it[i]?.anchor,
                                it[i]?.upperDifference ?: 0,
                                it[i]?.ord ?: 0
                            )
                            // Same aid-based tap routing as the first slot.
                            ViewUtil.throttleClicks(binding.imgThreeUserPic) {
                                if (it[i]?.aid == 0) {//普通用户
                                    ChatNavigator.openPersonalPage(it[i]?.uid.toString(), 1)
                                } else {//主播
                                    RoomJumper.jumpToLive(
                                        _mActivity as AppCompatActivity,
                                        it[i]?.anchor?.live_status ?: 0,
                                        1,
                                        it[i]?.uid ?: 0
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // An empty list blanks all three slots and also clears their tap listeners, level
                // icons and live marks.
                showEmptySlot(binding.tvOneUserName, binding.imgOneUserPic, binding.imgLevelOne, binding.imgLiveStartOne)
                showEmptySlot(binding.tvTwoUserName, binding.imgTwoUserPic, binding.imgLevelTwo, binding.imgLiveStartTwo)
                showEmptySlot(binding.tvThreeUserName, binding.imgThreeUserPic, binding.imgLevelThree, binding.imgLiveStartThree)
            }
        }
    }

    /**
     * Appends one row per entry in list order. A row that throws while being bound is not added,
     * because the catch sits before addView is reached.
     */
    private fun addItemView(it: List<BillboardAnchorEntity?>) {
        for (i in 0 until it.size) {
            val itemView = ItemRichDataBinding.inflate(LayoutInflater.from(_mActivity))
            // Rows fill the container's width and wrap their height, with no margins.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 0)
            itemView.root.layoutParams = layoutParams
            try {
                // A null or empty name leaves the row's name text at the layout default. Names
                // longer than eight characters are cut to eight plus an ellipsis, so "ABCDEFGHIJ"
                // shows "ABCDEFGH...".
                if (!it[i]?.user_name.isNullOrEmpty()) {
                    itemView.userNameText.text = if ((it[i]?.user_name?.length ?: 0) > 8) {
                        it[i]?.user_name?.subSequence(0, 8).toString() + "..."
                    } else {
                        it[i]?.user_name ?: ""
                    }
                }

                // Shows the rank from ord. A null ord prints as "null".
                itemView.pidText.text = it[i]?.ord.toString()
                // The gap label shows only when upperDifference is above zero. Its text is set
                // either way, and a null difference prints as "null".
                itemView.followText.visibility =
                    if ((it[i]?.upperDifference ?: 0) > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                itemView.followText.text = "距上一名" + it[i]?.upperDifference.toString()

                // A null imageFrame becomes an empty list. A non-null value that is not an
                // ArrayList makes the cast throw, and the row is then dropped by the catch below.
                MallTabUtils.showGiftImage(
                    _mActivity,
                    itemView.giftImage,
                    if (it[i]?.imageFrame == null) arrayListOf() else it[i]?.imageFrame as ArrayList<String>
                )
                // The live mark shows only for a non-null anchor whose live_status is 1.
                itemView.liveStartPic.visibility =
                    if (it[i]?.anchor != null && it[i]?.anchor?.live_status == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                GlideUtil.loadAvatar(_mActivity, itemView.userPic, it[i]?.image, 1)
                // The level icon is loaded only when a non-empty icon URL exists; otherwise the
                // view keeps its layout default.
                if (it[i]?.wealth_level != null && !it[i]?.wealth_level?.level_icon.isNullOrEmpty()) {
                    GlideUtil.loadImage(
                        _mActivity, itemView.levelIcon, it[i]?.wealth_level?.level_icon
                    )
                }

                // Same aid-based routing as the podium slots, with the whole row as the tap
                // target.
                ViewUtil.throttleClicks(itemView.rootContainer) {
                    if (it[i]?.aid == 0) {//普通用户
                        ChatNavigator.openPersonalPage(it[i]?.uid.toString(), 1)
                    } else {//主播
                        RoomJumper.jumpToLive(
                            _mActivity as AppCompatActivity,
                            it[i]?.anchor?.live_status ?: 0,
                            1,
                            it[i]?.uid ?: 0
                        )
                    }
                }
                binding.recyclerView.addView(itemView.root)
                // Because the container was cleared before this method ran, the child count equals
                // the list size right after the last row is added, and the no-more footer is
                // appended once at that point. If a row was skipped by the catch, the counts never
                // match and no footer is added.
                if (binding.recyclerView.childCount == it.size) {
                    val nomoreView = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
                    binding.recyclerView.addView(nomoreView.root)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Fills one of the top-three slots with the given user's data
    private fun bindSlot(
        nameView: TextView,
        avatarView: ImageView,
        liveView: RelativeLayout,
        backgroundView: ImageView,
        gapView: SuperTextView,
        userName: String,
        isFollow: Int,
        image: String,
        anchor: AnchorEntity?,
        upperDifference: Int,
        ord: Int
    ) {
        try {
            // An empty name leaves the slot's previous text, such as the placeholder. Names longer
            // than five characters are cut to five plus an ellipsis, so "ABCDEFG" shows
            // "ABCDE...".
            if (userName.isNotEmpty()) {
                nameView.text =
                    if (userName.length > 5) "${userName.subSequence(0, 5)}..." else userName
            }
            GlideUtil.loadAvatar(_mActivity, avatarView, image, 1)
            // The gap label is updated whether or not an anchor is present. backgroundView ends
            // up INVISIBLE on every path, so it still takes its space.
            if (anchor != null) {
                // The live mark shows only when the anchor's live_status is 1. Every other status,
                // and a null anchor, hides it.
                if (anchor.live_status == 1) {
                    liveView.visibility = View.VISIBLE
                    backgroundView.visibility = View.INVISIBLE
                } else {
                    liveView.visibility = View.GONE
                    backgroundView.visibility = View.INVISIBLE
                }
            } else {
                liveView.visibility = View.GONE
                backgroundView.visibility = View.INVISIBLE
            }
            // First place has no one above it, so its gap label is always hidden. Example: ord 2
            // with upperDifference 300 shows the label with 300, while ord 2 with 0 hides it.
            if (ord == 1) {
                gapView.visibility = View.GONE
            } else {
                gapView.visibility = if (upperDifference > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                gapView.text = "距上一名$upperDifference"
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so a slot that fails midway is left partly
            // updated.
            e.printStackTrace()
        }
    }

    /**
     * EventBus calls this on the main thread after a login, and it reloads both lists.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun loginSuccess(event: UserLoginInfoEntity) {
        // Both calls pass the stored type with 1 and then 2. requireArguments throws if no
        // arguments were set on this fragment.
        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            1, false
        )

        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            2, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and no parent, rather than the inflater and
        // container passed in.
        binding = FragmentRichDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view registers again
        // without being registered twice, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delegates to lazyInit from BaseFragment.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscriptions start here. The view model on the next line is assigned within the same
        // main-thread call, before any main-thread event delivery can run.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[BillboardViewModel::class.java]
    }

    /**
     * Same pair of reloads as loginSuccess, run for the logout event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun outLoginSuccess(event: UserOutLoginEntity) {
        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            1, false
        )

        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            2, false
        )
    }

    companion object {
        fun create(type: String): RichListDataFragment {
            val fragment = RichListDataFragment()
            val bundle = Bundle()
            // Stores the type under "type", the key that every loadAnchorList call reads back.
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts the first loads, sets up pull-to-refresh and shows a loading view in the list
     * container until a normal list result or error clears it.
     */
    override fun setListener() {
        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            1, false
        )

        viewModel.loadAnchorList(
            _mActivity, requireArguments().getString("type"),
            2, false
        )

        val swipe=binding.refreshLayout
        swipe.setColorSchemeResources(R.color.color_50C2FF)
        swipe.setOnRefreshListener {
            // The reloads are issued after a 1000 ms delay. The spinner is stopped right after
            // they are issued, not when their results arrive.
            swipe.postDelayed({
                viewModel.loadAnchorList(
                    _mActivity, requireArguments().getString("type"),
                    1, false
                )

                viewModel.loadAnchorList(
                    _mActivity, requireArguments().getString("type"),
                    2, false
                )
                swipe.isRefreshing = false
            }, 1000)
        }

        val loadingView = BaseLoadingRecyBinding.inflate(LayoutInflater.from(_mActivity))
        binding.recyclerView.addView(loadingView.root)
    }

}

/** Shows a top-three slot as empty: the placeholder name and picture, no tap, no level icon, no live mark. */
internal fun showEmptySlot(name: TextView, pic: ImageView, level: ImageView, live: View) {
    name.text = "虚位以待"
    pic.setImageResource(R.mipmap.icon_xuweiyidai_img)
    pic.setOnClickListener(null)
    level.setImageDrawable(null)
    live.visibility = View.GONE
}
