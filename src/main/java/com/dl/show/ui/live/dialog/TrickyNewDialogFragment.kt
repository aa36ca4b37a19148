/*
 * Shows a bottom sheet of prank items for a user in a live room and lets the viewer pick one and
 * send its gift. When the view is created it first paints the last cached PrankModel, then asks
 * V2GiftViewModel for fresh details. The prankDetail observer caches that response and redraws the
 * sheet the same way. Item views are kept in trickyViews so highlightItem can swap their
 * backgrounds, and selectedModel holds the pick that the send button uses. Any send result closes
 * the dialog.
 */
package com.dl.show.ui.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogTrickyNewDialogBinding
import com.dl.show.network.model.PrankModel
import com.dl.show.network.model.PrankModel.PrankListModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.UrlUtil

class TrickyNewDialogFragment() : BaseBottomLightFragment() {
    constructor(ctx: Context, uid: String, lid: String, groupId: String) : this() {
        // The ids go into arguments so the getters below can still read them after the framework
        // rebuilds the fragment through the no-argument constructor.
        arguments = bundleOf("uid" to uid, "lid" to lid, "groupId" to groupId)
    }
    val ctx: Context get() = requireContext()
    /**
     * The !! throws if the fragment was made without this bundle, as with a bare no-argument
     * construction.
     */
    val uid: String get() = requireArguments().getString("uid")!!
    val lid: String get() = requireArguments().getString("lid")!!
    val groupId: String get() = requireArguments().getString("groupId")!!

    lateinit var binding: DialogTrickyNewDialogBinding

    lateinit var viewModel: V2GiftViewModel

    var selectedModel: PrankListModel? = null // 选中的项目

    /**
     * Key under which each prankDetail response is saved and from which the next opening reads its
     * first paint.
     */
    var cacheKey = "trickyNewDialogData"

    /**
     * Maps each item's id, not its gift_id, to its inflated view; emptied on dismiss.
     */
    var trickyViews: HashMap<Int, View> = hashMapOf()

    companion object {
        fun show(ctx: Context, uid: String, lid: String, groupId: String, manager: FragmentManager) {
            val fragment = TrickyNewDialogFragment(ctx, uid, lid, groupId)
            fragment.show(manager, "TrickyNewDialogFragment")
        }
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, args: Bundle?): View {
        binding = DialogTrickyNewDialogBinding.inflate(LayoutInflater.from(ctx))
        // The ViewModel is scoped to this fragment, so its data goes away with the dialog.
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trickyViews.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the background of the container hosting the layout, so only the layout's own
        // background shows.
        val parentView = binding.root.parent as View
        parentView.setBackgroundColor(Color.TRANSPARENT)

        // The click handler and observers are set up before the request at the end of this method.
        setListener()
        observeData()

        // 先显示缓存的数据
        val prankModel = CacheUtil.instance.getApiObject<PrankModel>(cacheKey, PrankModel::class.java)
        // Mirrors the prankDetail observer so the sheet fills at once from the saved response;
        // with no cache the layout stays as inflated until the network result arrives.
        if(prankModel != null) {
            if (prankModel.gift != null) {
                GlideUtil.loadOriented(ctx, binding.imgTrickeryIcon, prankModel.gift?.icon ?: "")
                binding.tvTrickeryIconCount.text = "${prankModel.gift?.gold}可币"
            }
            if (prankModel.list != null && prankModel.list.isNotEmpty()) {
                ViewUtil.show(binding.flexboxLayout)
                ViewUtil.show(binding.sendGift)
                ViewUtil.hide(binding.defalutRootView)
                // Old item views are dropped before adding, so a later fill does not stack on the
                // cached one.
                binding.flexboxLayout.removeAllViews()
                addTrickyViews(prankModel.list)
            } else {
                ViewUtil.hide(binding.flexboxLayout)
                ViewUtil.makeInvisible(binding.sendGift)
                ViewUtil.show(binding.defalutRootView)
            }
        }
        // Refresh from the network; the result comes back through prankDetail in observeData.
        viewModel.loadPrankDetail(uid)
    }

    override fun setListener() {
        ViewUtil.throttleClicks(binding.sendGift) {
            if (selectedModel == null) {
                ToastUtil.showToast(ctx, "请选择互动项目!")
                return@throttleClicks
            }
            // The item's num goes to the request as a string, together with its gift_id and id.
            viewModel.sendGift(
                selectedModel!!.gift_id,
                uid,
                selectedModel!!.num.toString(),
                lid,
                groupId,
                selectedModel!!.id
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun addTrickyViews(list: ArrayList<PrankListModel>?) {
        // A null or empty list adds nothing and leaves the flexbox as it is.
        if (list.isNullOrEmpty()) return
        for (item in list) {
            val trickyItem = layoutInflater.inflate(R.layout.item_tricky, null)
            trickyItem.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg)
            trickyItem.setId(item.gift_id.toInt())
            val tvName = trickyItem.findViewById<TextView>(R.id.itemtrickyText)
            // For example, name "Dance" with num 3 gives "Dance g1 x3", and the icon is later
            // drawn over "g1".
            val text = "${item.name} g1 x${item.num}"

            val spanText = SpannableStringBuilder(text)
            // tvName only gets its text in SpanImageTarget.onResourceReady, so if the icon fails
            // to load the layout's own text stays. The icon path is prefixed with the OSS base
            // URL.
            Glide.with(tvName)
                .asDrawable()
                .load(UrlUtil.instance.addUrlPrefix(item.icon, ConfigModelProvider.instance.getOssUrl()))
                .into(SpanImageTarget(spanText, tvName))

            // Clicking records the item for sending and highlights it by its id.
            ViewUtil.throttleClicks(trickyItem) {
                selectedModel = item
                highlightItem(item.id.toInt())
            }

            trickyViews[item.id.toInt()] = trickyItem
            binding.flexboxLayout.addView(trickyItem)
        }
    }

    /**
     * Takes an item id, not a position; every tracked view gets the checked or plain background,
     * so at most one is highlighted.
     */
    fun highlightItem(index: Int) {
        trickyViews.forEach { (key, view) ->
            if (key == index) {
                view.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg_checked)
            } else {
                view.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeData() {
        // Each response overwrites the cache, so the next opening starts from the latest data.
        viewModel.prankDetail.observe(this, { model ->
            CacheUtil.instance.saveApi(cacheKey, model)

            if (model.gift != null) {
                GlideUtil.loadOriented(ctx, binding.imgTrickeryIcon, model.gift?.icon ?: "")
                binding.tvTrickeryIconCount.text = "${model.gift?.gold}可币"
            }
            if (model.list == null || model.list.isEmpty()) {
                ViewUtil.hide(binding.flexboxLayout)
                ViewUtil.makeInvisible(binding.sendGift)
                ViewUtil.show(binding.defalutRootView)
            } else {
                ViewUtil.show(binding.flexboxLayout)
                ViewUtil.show(binding.sendGift)
                ViewUtil.hide(binding.defalutRootView)
                binding.flexboxLayout.removeAllViews()
                addTrickyViews(model.list)
            }
        })

        // The dialog closes on any result, but only success shows a toast.
        viewModel.giftSendStatus.observe(this, { success ->
            dismiss()
            if (success) {
                ToastUtil.showMessageToast(ctx, "发送成功")
            }
        })
    }
}
