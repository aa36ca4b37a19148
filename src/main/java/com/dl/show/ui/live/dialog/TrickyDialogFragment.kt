/*
 * Shows a bottom dialog where the viewer picks one prank item, grouped by price, and sends it
 * through V2GiftViewModel. show() packs the room, anchor and user ids into the arguments.
 * onCreateView inflates the binding and gets the view model, and onViewCreated reads the ids,
 * wires the send button and observers, then asks for the prank list. Each list emission rebuilds
 * the container through addTrickyView, a click stores the choice and repaints tiles via
 * prankViews, and any send result closes the dialog.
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
import com.bumptech.glide.Glide
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentTrickyBinding
import com.dl.show.network.model.PrankModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.google.android.flexbox.FlexboxLayout
import com.hn.common.ConfigModelProvider
import com.hn.common.base.BaseBottomLightFragment
import app.ui.helper.throttleClicks as clicks
import app.ui.helper.hide
import app.ui.helper.makeInvisible
import app.ui.helper.show
import app.util.ResourceUtil
import app.util.ToastUtil
import app.util.UrlUtil

class TrickyDialogFragment : BaseBottomLightFragment() {

    companion object {
        /**
         * The three keys written here are the ones onViewCreated reads back, so renaming one side
         * breaks the other.
         */
        fun show(roomId: String, anchorId: String, userId: String, manager: FragmentManager) {
            val fragment = TrickyDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("roomId", roomId)
                putString("anchorId", anchorId)
                putString("userId", userId)
            }
            fragment.show(manager, "TrickyDialogFragment")
        }
    }

    override fun getPageName(): String {
        return TrickyDialogFragment::class.java.name
    }

    lateinit var viewModel: V2GiftViewModel
    /**
     * Item views keyed by prank id, filled by addTrickyView, scanned by highlightGift and emptied
     * in onDismiss.
     */
    val prankViews: HashMap<Int, View> = HashMap()
    /**
     * Stays null until an item is clicked, and the send button refuses to send while it is null.
     */
    var selectedPrankModel: PrankModel.PrankListModel? = null
    private var roomId: String? = null
    private var anchorId: String? = null

    private var ctx: Context? = null
    private var userId: String? = null


    @SuppressLint("SetTextI18n")
    fun addTrickyView(
        price: Int, prank: ArrayList<PrankModel.PrankListModel>?
    ) {

        val giftLayoutParent = binding.prankContainer
        val prankView = layoutInflater.inflate(R.layout.item_add_tricky_view, null)
        prank?.let {
            if (it.isNotEmpty()) {
                val gifGroupLinear: FlexboxLayout = prankView.findViewById(R.id.flexboxLayout)
                val trickyTitle = layoutInflater.inflate(R.layout.item_tricky_title, null)
                val tvTitle: TextView = trickyTitle.findViewById(R.id.tvPrankTitle)
                val title = "价值${price}可币："
                tvTitle.text = title
                gifGroupLinear.addView(trickyTitle)

                it.forEach {
                    val itemTricky = layoutInflater.inflate(R.layout.item_tricky, null)
                    itemTricky.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg)
                    val itemId = it.gift_id.toInt()
                    // The tile's view id is the gift id, while prankViews below is keyed by the
                    // prank id.
                    itemTricky.id = itemId
                    val trickyText: TextView = itemTricky.findViewById(R.id.itemtrickyText)
                    val tricky_name = it.name
                    val num = it.num
                    // The g1 marker is later covered by the icon span; for name A and num 3 the
                    // text is "A g1 x3" and the span covers positions 2 to 3.
                    val numValue = "$tricky_name g1 x$num"

                    // This text reaches trickyText only when the icon loads, through
                    // DrawableSpanTarget.
                    val builder = SpannableStringBuilder(numValue)
                    Glide.with(trickyText).asDrawable().load(
                        UrlUtil.instance
                            .addUrlPrefix(it.icon, ConfigModelProvider.instance.ossUrl)
                    ).into(DrawableSpanTarget(builder, trickyText))
                    // Remembers this prank for sending and highlights only its tile.
                    itemTricky.clicks {
                        selectedPrankModel = it
                        val id = it.id.toInt()
                        highlightGift(id)
                    }
                    prankViews[it.id.toInt()] = itemTricky
                    gifGroupLinear.addView(itemTricky)

                }
            }
        }
        giftLayoutParent.addView(prankView)

    }

    @SuppressLint("SetTextI18n")
    fun observeData() {
        viewModel.prankList.observe(this) {

            // A null or empty list shows only the empty view and takes the send button out of
            // sight.
            if (it == null || it.isEmpty()) {
                binding.prankContainer.hide()
                binding.sendGift.makeInvisible()
                binding.emptyView.show()
            } else {
                binding.prankContainer.show()
                binding.sendGift.show()
                binding.emptyView.hide()
                // Clearing first keeps a repeated emission from stacking a second copy of every
                // price block.
                binding.prankContainer.removeAllViews()
                it.forEach { value ->
                    addTrickyView(value.gold, value.list)
                }
            }
        }
        // The dialog closes on any result; only true also shows the success toast.
        viewModel.giftSendStatus.observe(this) {
            dismiss()
            if (it) {
                ToastUtil.showMessageToast(ctx, "发送成功")
            }
        }
    }


    override fun setListener() {
        binding.sendGift.clicks {
            if (selectedPrankModel == null) {
                ToastUtil.showToast(ctx, "请选择互动项目!")
                return@clicks
            }
            // Arguments follow sendGift's order: gift id, room, count as text, anchor, user, prank
            // id; the ids come from the arguments show() stores.
            viewModel.sendGift(
                selectedPrankModel!!.gift_id,
                roomId!!,
                selectedPrankModel!!.num.toString(),
                anchorId!!,
                userId!!,
                selectedPrankModel!!.id

            )


        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the tile references so they are not held past the dialog.
        prankViews.clear()
    }


    lateinit var binding: DialogFragmentTrickyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentTrickyBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        return binding.root
    }

    fun getCtx(): Context? {
        return ctx
    }

    fun getRoomId(): String? {
        return roomId
    }

    fun getAnchorId(): String? {
        return anchorId
    }

    fun getUserId(): String? {
        return userId
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctx = requireContext()
        roomId = arguments?.getString("roomId")
        anchorId = arguments?.getString("anchorId")
        userId = arguments?.getString("userId")
        val parent = binding.root.parent
        (parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Listeners and observers are attached before the load is requested, so the first list
        // result has somewhere to go.
        setListener()
        observeData()
        viewModel.loadPrankList(roomId!!)

    }

    /**
     * Walks every stored tile, giving the checked background to the one whose key matches and the
     * plain one to the rest; with tiles 5 and 7, highlightGift(7) checks 7 and resets 5.
     */
    fun highlightGift(id: Int) {
        prankViews.forEach {
            if (it.key == id) {
                it.value.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg_checked)
            } else {
                it.value.background = ResourceUtil.getDrawable2(R.drawable.item_tricky_bg)
            }
        }
    }
}
