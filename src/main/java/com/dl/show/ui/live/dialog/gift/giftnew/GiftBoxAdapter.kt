/*
 * Tracks how many of each backpack gift the user picks for a box, along with the total gold and
 * how many kinds are chosen. Plus and reduce taps are checked against the row's stock and current
 * pick, then posted as messages to one of two handlers. Each handler sets checkedNum in dataList,
 * redraws that row, notifies the listener and recounts checkedKindCount. Because updates run as
 * posted messages, checkedKindCount only reflects messages already handled. Callers read the
 * result through getTotalGold and getCheckedList.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ToastUtil
import com.dl.show.databinding.ItemGiftBoxBinding
import com.dl.show.network.model.LivePackGroupModel
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

class GiftBoxAdapter(
    private val ctx: Context
) : ViewBindingBaseAdapter<LivePackGroupModel.LivePackModel, ItemGiftBoxBinding>() {

    /**
     * Number of rows with checkedNum above zero. It is recomputed at the end of every handler
     * message and read by checkAndAddGift to enforce the kind limit.
     */
    private var checkedKindCount: Int = 0
    private var listener: SelectionListener? = null

    // what == 1 adds one gift, what == 2 selects every gift of the item
    private val addHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val checked = when (msg.what) {
                // Short taps post this only while checkedNum is below num, so the pick stays
                // within stock; for example, num "5" with checkedNum 4 becomes 5.
                1 -> dataList[msg.arg1].checkedNum + 1
                // A long press jumps straight to the full stock by parsing num; for example, num
                // "12" sets checkedNum to 12 whatever it was before.
                2 -> dataList[msg.arg1].num.toInt()
                else -> null
            }
            checked?.let {
                dataList[msg.arg1].checkedNum = checked
            }
            notifyItemChanged(msg.arg1)
            listener?.onSelectionChanged()
            // Recounted after the change, so a row that drops to zero frees a kind slot and a row
            // that rises from zero takes one.
            checkedKindCount = getCheckedList().size
        }
    }

    // what == 1 removes one gift, what == 2 clears the item's selection
    private val removeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val decrement = when (msg.what) {
                // Posted only while checkedNum is above zero, so it never goes below 0.
                1 -> dataList[msg.arg1].checkedNum - 1
                2 -> 0
                else -> null
            }
            decrement?.let {
                dataList[msg.arg1].checkedNum = it
            }
            notifyItemChanged(msg.arg1)
            listener?.onSelectionChanged()
            checkedKindCount = getCheckedList().size
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemGiftBoxBinding>,
        position: Int,
        binding: ItemGiftBoxBinding,
        bean: LivePackGroupModel.LivePackModel
    ) {
        // pack is the same row as bean, and the click lambdas below capture both pack and position
        // from this bind.
        val pack = getItem(position) as LivePackGroupModel.LivePackModel
        val itemBinding = holder.binding
        GlideUtil.loadVerticalImage(ctx, itemBinding.giftImage, pack.icon)
        itemBinding.dragPointView.text = pack.num
        itemBinding.giftGiveNumText.text = pack.checkedNum.toString()
        itemBinding.giftNameText.text = pack.name

        binding.plusButton.setOnClickListener {
            // The stock guard is evaluated at tap time, before posting, with pack.num parsed as
            // Int.
            if (pack.checkedNum < pack.num.toInt()) checkAndAddGift(1, position)
        }
        binding.plusButton.setOnLongClickListener {
            if (pack.checkedNum < pack.num.toInt()) checkAndAddGift(2, position)
            true
        }
        binding.reduceButton.setOnClickListener {
            if (pack.checkedNum > 0) sendRemoveMessage(1, position)
        }
        binding.reduceButton.setOnLongClickListener {
            if (pack.checkedNum > 0) sendRemoveMessage(2, position)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemGiftBoxBinding> {
        val b = ItemGiftBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(b)
    }

    // A box holds at most 8 kinds of gifts; once full, only already chosen kinds can be added
    private fun checkAndAddGift(what: Int, position: Int) {
        // Membership is matched by relation_id, so a row counts as chosen if any checked row
        // shares its relation_id. With 8 kinds checked, plus on an unchecked row shows the toast,
        // while plus on a checked row still posts the add.
        if (checkedKindCount == 8) {
            val relationId = dataList[position].relation_id
            if (isRelationChecked(relationId)) {
                sendAddMessage(what, position)
            } else {
                ToastUtil.showToast(ctx, "打包盒种类不能超过8种礼物！")
            }
        } else {
            sendAddMessage(what, position)
        }
    }

    /**
     * Multiplies checkedNum by gold for each row and sums; for example, 3 of gold "10" plus 2 of
     * gold "50" gives 130.
     */
    fun getTotalGold(): Int = dataList.sumOf { it.checkedNum * it.gold.toInt() }
    /**
     * Builds a new list on each call holding only the rows with at least one gift picked.
     */
    fun getCheckedList(): ArrayList<LivePackGroupModel.LivePackModel> =
        dataList.filterTo(ArrayList()) { it.checkedNum > 0 }

    private fun isRelationChecked(relationId: String): Boolean =
        getCheckedList().any { it.relation_id == relationId }

    private fun sendAddMessage(what: Int, position: Int) {
        // arg1 carries the adapter position, which the handler uses directly as the dataList
        // index.
        addHandler.sendMessage(Message().apply {
            this.what = what
            this.arg1 = position
        })
    }

    private fun sendRemoveMessage(what: Int, position: Int) {
        removeHandler.sendMessage(Message().apply {
            this.what = what
            this.arg1 = position
        })
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    interface SelectionListener {
        fun onSelectionChanged()
    }
}
