/*
 * Shows a weekly ranking screen: a header with three top slots that can expand into runner-up
 * rows, and a container of title rows built from view-model data. observeViewModel() subscribes to
 * four LiveData streams, two of which fill the title container and one of which resets the header
 * slots to a placeholder. setListener() requests the data, puts in a loading view and wires the
 * three header toggles, which share the expandFirst/expandSecond/expandThird flags and the
 * listTitle list. Every row is inflated by hand and added to a LinearLayout-style container rather
 * than bound through an adapter.
 */
package com.dl.show.ui.billboard.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.banner.RoomJumper
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentBillboardRichDataBinding
import com.dl.show.databinding.ItemOpenBillboardBinding
import com.dl.show.databinding.ItemOpenHeadBillboardBinding
import com.dl.show.databinding.ItemOpenWeekStarBinding
import com.dl.show.ui.billboard.BillboardViewModel
import com.dl.show.ui.billboard.entity.WeekStarItemEntity
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.glide.GlideUtil

class BillboardRichDataFragment : BaseFragment() {

    lateinit var adapter: BillboardRichDataAdapter
    lateinit var viewModel: BillboardViewModel
    /**
     * Header toggle state; each click handler sets its own flag and clears the other two, so at
     * most one of these three is true at a time.
     */
    private var expandFirst = false
    private var expandSecond = false
    private var expandThird = false
    /**
     * Assigned an empty list in setListener(); reading it before that throws
     * UninitializedPropertyAccessException. The header toggles look up entries here by seq.
     */
    lateinit var listTitle: ArrayList<WeekStarTitleEntity>

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // On error, replaces whatever the container holds with a single message row, with its
        // picture hidden and the emitted text as the title.
        viewModel.weekStarErrorAlt.observe(this, Observer {
            binding.recyclerView.removeAllViews()
            val notDataBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            notDataBinding.imgComPic.visibility = View.GONE
            notDataBinding.tvComTitle.text = it
            binding.recyclerView.addView(notDataBinding.root)
        })
        viewModel.weekStarTitlesAlt.observe(this, Observer {
            // Clears the loading view or earlier rows first. addListDataViews appends its rows
            // after this.
            binding.recyclerView.removeAllViews()
            if (it.isNotEmpty()) {
                addListDataViews(it)
            } else {
                val notDataBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                notDataBinding.imgComPic.visibility = View.GONE
                notDataBinding.tvComTitle.text = "还没有相关数据~"
                binding.recyclerView.addView(notDataBinding.root)
            }
        })
        // Resets all three header slots to the same placeholder name and image. INVISIBLE rather
        // than GONE keeps the toggles' space in the layout while making them untappable.
        viewModel.weekStarError.observe(this, Observer {
            binding.tvOneUserName.text = "虚位以待"
            binding.tvBdTwoUserName.text = "虚位以待"
            binding.tvThreeUserName.text = "虚位以待"
            binding.mLinOneOpen.visibility = View.INVISIBLE
            binding.mLinTwoOpen.visibility = View.INVISIBLE
            binding.mLinThreeOpen.visibility = View.INVISIBLE
            binding.imgOneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
        })
        // Handling of this stream lives in WeekStarTitlesObserver, which receives this fragment.
        viewModel.weekStarTitles.observe(this, WeekStarTitlesObserver(this))
    }

    @SuppressLint("SetTextI18n")
    private fun addHeadListViews(
        icon: String,
        name: String,
        list: ArrayList<WeekStarItemEntity>,
    ) {
        // One try covers the whole loop, so an exception in one entry stops the rest while rows
        // already added to mLinHeadOpen stay.
        try {
            val size = list.size
            // Starts at index 1, so the first entry gets no row here. For a list of size 4, rows
            // are built for indices 1, 2 and 3.
            for (i in 1 until size) {
                val itemBinding = ItemOpenHeadBillboardBinding.inflate(LayoutInflater.from(_mActivity))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 0)
                itemBinding.root.layoutParams = params
                itemBinding.userNameText.text = list[i].user_name
                itemBinding.userSumText.text = "${list[i].sum}个"
                GlideUtil.loadAvatar(_mActivity, itemBinding.userPicImage, list[i].image, 1)
                // A null imageFrame becomes an empty list so showGiftImage always gets a non-null
                // list.
                val imageFrame: java.util.ArrayList<String> = if (list[i].imageFrame == null) {
                    java.util.ArrayList<String>()
                } else {
                    list[i].imageFrame as ArrayList<String>
                }
                MallTabUtils.showGiftImage(_mActivity, itemBinding.giftImage, imageFrame)
                if (list[i].anchor != null) {
                    GlideUtil.loadImage(_mActivity, itemBinding.levelIconImage, list[i].anchor.level.level_icon)
                }
                // Only index 1 gets the second-place badge; every later index (2, 3, …) gets the
                // third-place badge.
                if (i == 1) {
                    itemBinding.gitPicImage.setImageResource(R.mipmap.icon_dierming_pic)
                } else {
                    itemBinding.gitPicImage.setImageResource(R.mipmap.icon_disanming_pic)
                }
                if (list[i].anchor?.live_status == 1) {
                    //直播中
                    itemBinding.liveStartLayout.visibility = View.VISIBLE
                } else {
                    itemBinding.liveStartLayout.visibility = View.GONE
                }
                itemBinding.rootLayout.throttleClicks {
                    // An aid of 0 opens the user's personal page by uid; any other value goes to
                    // the live room, passing live_status or 0 when there is no anchor.
                    if (list[i].aid == 0) {
                        ChatNavigator.openPersonalPage("${list[i].uid}", 1)
                    } else {
                        RoomJumper.jumpToLive(
                            _mActivity as AppCompatActivity, list[i].anchor?.live_status ?: 0, 1, list[i].uid
                        )
                    }
                }
                // Appended without clearing; callers clear mLinHeadOpen first, as
                // addHeadListViewsForSeq does.
                binding.mLinHeadOpen.addView(itemBinding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun addListDataViews(
        list: List<WeekStarTitleEntity?>,
    ) {
        // Builds one row per title, showing the title's name, seq and icon plus its first anchor.
        // Called only with a non-empty list, so the footer below is always reached.
        val size = list.size
        for (i in 0 until size) {
            val itemBinding = ItemOpenBillboardBinding.inflate(LayoutInflater.from(_mActivity))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            itemBinding.root.layoutParams = params
            // This try covers only building the row. The click lambdas run later, outside it.
            try {
                itemBinding.gitNameText.text = list[i]?.name
                itemBinding.positionText.text = "${list[i]?.seq}"
                GlideUtil.loadImage(_mActivity, itemBinding.gitPicImage, list[i]?.icon)
                // The expand control flips the title's isOpen and redraws its sub-list only when
                // there are at least two anchors, since the sub-list starts at the second anchor;
                // with 0 or 1 it shows a toast instead.
                itemBinding.itemOpenImage.throttleClicks {
                    val anchorCount = list[i]?.anchors?.size ?: 0
                    if (anchorCount>1) {
                        list[i]?.isOpen = !list[i]?.isOpen!!
                        addListItemViews(
                            itemBinding.itemOpenImage,
                            list[i]?.icon ?: "",
                            list[i]?.name ?: "",
                            list[i]?.anchors ?: ArrayList<WeekStarItemEntity>(),
                            list[i]?.isOpen ?: false, itemBinding.addItemLayout
                        )
                    } else {
                        ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                    }

                }
                // An empty anchors list hides the live badge and leaves the anchor fields unset.
                itemBinding.liveStartLayout.visibility =
                    if (list[i]?.anchors?.getOrNull(0)?.anchor?.live_status == 1) View.VISIBLE else View.GONE
                // Index 0 is shown in the row itself; addListItemViews shows index 1 onward.
                if (!list[i]?.anchors.isNullOrEmpty()) {
                    itemBinding.userSumText.text = "${list[i]?.anchors?.get(0)?.sum}个"
                    itemBinding.userNameText.text = list[i]?.anchors?.get(0)?.user_name
                    GlideUtil.loadAvatar(
                        _mActivity,
                        itemBinding.userPicImage,
                        list[i]?.anchors?.get(0)?.image ?: "",
                        1
                    )
                    GlideUtil.loadImage(
                        _mActivity,
                        itemBinding.levelIconImage,
                        list[i]?.anchors?.get(0)?.anchor?.level?.level_icon
                    )
                    val imageFrame: java.util.ArrayList<String> =
                        if (list[i]?.anchors?.get(0)?.imageFrame == null) {
                            java.util.ArrayList<String>()
                        } else {
                            list[i]?.anchors?.get(0)?.imageFrame as ArrayList<String>
                        }
                    MallTabUtils.showGiftImage(_mActivity, itemBinding.giftImage, imageFrame)
                }
                // Row taps act on the first anchor. The indices check makes a tap on a title with
                // an empty anchors list do nothing.
                itemBinding.rootLayout.throttleClicks {
                    list[i]?.anchors?.let {
                        if (0 in it.indices) {
                            if (it[0]?.aid == 0) {
                                ChatNavigator.openPersonalPage("${it[0]?.uid}", 1)
                            } else {
                                RoomJumper.jumpToLive(
                                    _mActivity as AppCompatActivity, it[0]?.anchor?.live_status ?: 0, 1, it[0]?.uid ?: 0
                                )
                            }
                        }
                    }
                }
                binding.recyclerView.addView(itemBinding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The footer goes in after the last title, whether or not that title's row was added.
            if (i == size - 1) {
                val noMoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
                binding.recyclerView.addView(noMoreBinding.root)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addListItemViews(
        view: ImageView,
        pic: String,
        title: String,
        list: List<WeekStarItemEntity?>,
        isOpen: Boolean,
        layout: LinearLayout,
    ) {
        // Clearing first means repeated toggles rebuild the list instead of appending duplicates.
        layout.removeAllViews()
        view.rotation = if (isOpen) 180f else 0f
        try {
            if (isOpen) {
                val size = list.size
                // Skips index 0, which the parent row already shows. With 3 entries, rows are
                // built for indices 1 and 2.
                for (i in 1 until size) {
                    val itemBinding = ItemOpenWeekStarBinding.inflate(LayoutInflater.from(_mActivity))
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 0, 0)
                    itemBinding.rootView.layoutParams = params
                    if (i == 1) {
                        itemBinding.gitPicImage.setImageResource(R.mipmap.icon_dierming_pic)
                    } else {
                        itemBinding.gitPicImage.setImageResource(R.mipmap.icon_disanming_pic)
                    }
                    itemBinding.gitTitleText.text = title
                    itemBinding.userSumText.text = "${list[i]?.sum}个"
                    itemBinding.userNameText.text = list[i]?.user_name
                    GlideUtil.loadAvatar(_mActivity, itemBinding.userPicImage, list[i]?.image, 1)
                    val imageFrame: java.util.ArrayList<String> = if (list[i]?.imageFrame == null) {
                        java.util.ArrayList<String>()
                    } else {
                        list[i]?.imageFrame as ArrayList<String>
                    }
                    MallTabUtils.showGiftImage(_mActivity, itemBinding.giftImage, imageFrame)
                    if (list[i]?.anchor != null) {
                        if (list[i]?.anchor?.level != null) {
                            GlideUtil.loadImage(_mActivity, itemBinding.levelIconImage, list[i]?.anchor?.level?.level_icon)
                        }
                    }
                    // Hides the divider under the last row: for size 3, index 1 keeps its line and
                    // index 2 has none.
                    itemBinding.lineView.visibility =
                        if (i == (list.size) - 1) View.GONE else View.VISIBLE
                    itemBinding.liveStartLayout.visibility =
                        if (list[i]?.anchor?.live_status == 1) View.VISIBLE else View.GONE
                    itemBinding.rootView.throttleClicks {
                        // Same navigation rule as the other rows: aid 0 opens the personal page,
                        // otherwise the live room with uid, defaulting to 0.
                        if (list[i]?.aid == 0) {
                            ChatNavigator.openPersonalPage("${list[i]?.uid}", 1)
                        } else {
                            RoomJumper.jumpToLive(
                                _mActivity as AppCompatActivity, list[i]?.anchor?.live_status ?: 0, 1, list[i]?.uid ?: 0
                            )
                        }
                    }
                    layout.addView(itemBinding.rootView)
                }
            } else {
                layout.removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the header's expanded rows from every title whose seq equals the given value. If
     * several titles share that seq, their rows are appended one after another; if none match, the
     * area stays empty.
     */
    private fun addHeadListViewsForSeq(seq: Int) {
        binding.mLinHeadOpen.removeAllViews()
        for (i in listTitle.indices) {
            if (listTitle[i].seq == seq) {
                addHeadListViews(
                    listTitle[i].icon, listTitle[i].name, listTitle[i].anchors as ArrayList<WeekStarItemEntity>
                )
            }
        }
    }

    /**
     * Each later block overrides rotations set by earlier ones, so if several flags were true the
     * last true one would win. Given the click handlers, input like (false, true, false) gives 0,
     * 180, 0.
     */
    private fun updateExpandIcons(expandFirst: Boolean, expandSecond: Boolean, expandThird: Boolean) {
        if (expandFirst) {
            binding.imgIconOne.rotation = 180f
            binding.imgOpenIconTwo.rotation = 0f
            binding.imgOpenIconThree.rotation = 0f
        } else {
            binding.imgIconOne.rotation = 0f
        }

        if (expandSecond) {
            binding.imgIconOne.rotation = 0f
            binding.imgOpenIconTwo.rotation = 180f
            binding.imgOpenIconThree.rotation = 0f
        } else {
            binding.imgOpenIconTwo.rotation = 0f
        }

        if (expandThird) {
            binding.imgIconOne.rotation = 0f
            binding.imgOpenIconTwo.rotation = 0f
            binding.imgOpenIconThree.rotation = 180f
        } else {
            binding.imgOpenIconThree.rotation = 0f
        }
    }

    private fun clearHeadViews() {
        binding.mLinHeadOpen.removeAllViews()
    }

    companion object {
        /**
         * The only path shown that sets the "type" argument; setListener() reads it through
         * requireArguments(), which throws if the fragment has no arguments.
         */
        fun newInstance(type: String) = BillboardRichDataFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    lateinit var binding: FragmentBillboardRichDataBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the root is not attached here and gets its layout
        // params when the fragment's view is added.
        binding = FragmentBillboardRichDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created here because observeViewModel() and setListener both dereference viewModel.
        adapter = BillboardRichDataAdapter(_mActivity)
        // Created here because observeViewModel() and setListener both dereference viewModel.
        viewModel = ViewModelProvider(this).get(BillboardViewModel::class.java)

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setListener() {
        // Two requests for the same type, differing only in the third argument (1 and 2); the
        // results arrive through the LiveData observed in observeViewModel().
        viewModel.loadWeekStarTitles(_mActivity, requireArguments().getString("type"), 1, false)
        viewModel.loadWeekStarTitles(_mActivity, requireArguments().getString("type"), 2, false)
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_50C2FF)
            setOnRefreshListener(RefreshListener(this, this@BillboardRichDataFragment))
        }
        // Starts empty, so header taps before any titles are stored only show the toast.
        listTitle = ArrayList()
        binding.mLinOneOpen.setOnClickListener {
            if (listTitle.isEmpty()) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            // Blocks expanding when a seq-1 title has fewer than two anchors, since the header
            // rows start at index 1. If no title has seq 1, the toggle still goes ahead, rotates
            // the icon and adds no rows.
            var shouldToast = false
            for (i in listTitle.indices) {
                if (listTitle[i].seq == 1) {
                    val anchors = listTitle[i].anchors
                    if (anchors.isNullOrEmpty() || anchors.size <= 1) {
                        shouldToast = true
                        break
                    }
                }
            }
            if (shouldToast) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            // Flips this slot and closes the other two. A second tap on the same slot leaves all
            // three false and clears the rows.
            expandFirst = !expandFirst
            expandSecond = false
            expandThird = false
            if (!expandFirst && !expandSecond && !expandThird) {
                clearHeadViews()
            } else {
                addHeadListViewsForSeq(1)
            }
            updateExpandIcons(expandFirst, expandSecond, expandThird)
        }

        // Same flow as the first slot, keyed on seq 2 and expandSecond.
        binding.mLinTwoOpen.setOnClickListener {
            if (listTitle.isEmpty()) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            var shouldToast = false
            for (i in listTitle.indices) {
                if (listTitle[i].seq == 2) {
                    val anchors = listTitle[i].anchors
                    if (anchors.isNullOrEmpty() || anchors.size <= 1) {
                        shouldToast = true
                        break
                    }
                }
            }
            if (shouldToast) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            expandSecond = !expandSecond
            expandFirst = false
            expandThird = false
            if (!expandFirst && !expandSecond && !expandThird) {
                clearHeadViews()
            } else {
                addHeadListViewsForSeq(2)
            }
            updateExpandIcons(expandFirst, expandSecond, expandThird)
        }

        // Same flow as the first slot, keyed on seq 3 and expandThird.
        binding.mLinThreeOpen.setOnClickListener {
            if (listTitle.isEmpty()) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            var shouldToast = false
            for (i in listTitle.indices) {
                if (listTitle[i].seq == 3) {
                    val anchors = listTitle[i].anchors
                    if (anchors.isNullOrEmpty() || anchors.size <= 1) {
                        shouldToast = true
                        break
                    }
                }
            }
            if (shouldToast) {
                ToastUtil.showMessageToast(_mActivity, "没有更多排名！")
                return@setOnClickListener
            }
            expandThird = !expandThird
            expandFirst = false
            expandSecond = false
            if (!expandFirst && !expandSecond && !expandThird) {
                clearHeadViews()
            } else {
                addHeadListViewsForSeq(3)
            }
            updateExpandIcons(expandFirst, expandSecond, expandThird)
        }
        // This loading view stays until an observer in observeViewModel() calls removeAllViews on recyclerView.
        val notDataBinding = BaseLoadingRecyBinding.inflate(LayoutInflater.from(_mActivity))
        binding.recyclerView.addView(notDataBinding.root)
    }

}
