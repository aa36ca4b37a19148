/*
 * Lets the user choose one of three ways of wearing a fan card and, for the second way, which
 * owned card to wear. Three fixed header rows with ids 1 to 3 are built locally. A header or card
 * click sends the choice through the view model. Each success posted to updateLiveData moves the
 * header highlight to selectedIndex and then either hides the card list with a note or reloads the
 * list. Each loaded list sets selectedIndex from the server type, fills or hides the card list,
 * and marks the matching header row, so selectedIndex is the state shared by both observers and
 * both click handlers.
 */
package com.dl.show.ui.mine.fancard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyFanCardBinding
import com.dl.show.ui.mine.fancard.LoveConfListEntity.ConfListEntity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar

/*
  我的粉丝牌
 */
class MyFanCardActivity : BaseActivity() {

    /**
     * Uses a plain intent with no extras; the mode and cards are fetched later in loadData.
     */
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, MyFanCardActivity::class.java)
            context.startActivity(starter)
        }
    }

    lateinit var binding: ActivityMyFanCardBinding
    private lateinit var cardHeadAdapter: MyFanCardHeadAdapter
    private lateinit var confListAdapter: LoveConfListAdapter
    /**
     * Header row index 0 to 2, always the mode id minus one. It is written by the header click
     * listener, by the card click listener (fixed to 1) and by each loaded list, and both
     * observers read it.
     */
    private var selectedIndex = 0
    private lateinit var viewModel: MyFanCardViewModel

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setupPage is called; every other method here reads binding, so it must
        // not be used earlier.
        binding = ActivityMyFanCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     *  沉浸式
     */
    override fun initArgs() {
        val config: ImmersionBar = ImmersionBar.with(this)
        config.titleBar(binding.topView).statusBarDarkFont(true).init()
        // The one instance that loadData, both observers and both click listeners call into.
        viewModel = ViewModelProvider(this).get(MyFanCardViewModel::class.java)
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Loads the current mode and cards with a loading indicator; the result arrives through
        // confListLiveData, not as a return value.
        viewModel.requestConfList(this, true)
    }

    override fun initView() {
        initCardHeadList()
        initConfList()
    }

    override fun bindEvents() {
        // Runs after each successful mode change. selectedIndex was already set by the click that
        // started the request, so this observer only moves the highlight and updates the lower
        // section; it never reads the posted body.
        viewModel.updateLiveData.observe(this, Observer {
            for (index in 0 until cardHeadAdapter.count) {
                val entity: CardHeadEntity = cardHeadAdapter.getItem(index)
                entity.clickType = false
            }
            val selectedEntity: CardHeadEntity = cardHeadAdapter.getItem(selectedIndex)
            selectedEntity.clickType = true
            cardHeadAdapter.notifyDataSetChanged()
            // Mode 2 needs fresh card data, so it reloads the list, while modes 1 and 3 only show
            // their note. If the reloaded list still has no checked card, the list observer sends
            // the first card, which leads to another update.
            when (cardHeadAdapter.getItem(selectedIndex).id) {
                1 -> hideCardList("注：当拥有当前房间主播粉丝牌是，系统将默认显示本房间粉丝牌。")
                2 -> {
                    binding.tvCardTypeTitle.text = "我的粉丝牌"
                    binding.tvCardTypeTitle.textSize = 16f
                    viewModel.requestConfList(this, true)
                }
                3 -> hideCardList("注：当进入直播间时，不会显示任何粉丝牌")
            }

        })
        viewModel.confListLiveData.observe(this, Observer {
            binding.recyclerViewList.visibility = View.VISIBLE
            // A null result leaves the recycler visible but unchanged and also skips the header
            // highlight below.
            if (it == null) {
                return@Observer
            }
            // 接口数据通讯的 type 从 1 开始，和 UI 的 0 对应
            selectedIndex = it.type - 1
            // 如果当前类型是选择粉丝牌，需要默认请求选中
            if (it.type == 2) {
                // Example: type 2 gives selectedIndex 1, the second header row. An empty list gets
                // the empty view. A list with cards but none checked sends the first card's
                // love_id as the mode 2 choice.
                if ( it.list.size <= 0) {
                    binding.recyclerViewList.emptyView  =  EmptyViewUtil.createEmptyView(this,
                        R.mipmap.icon_shouyi_zanwu_shuju,"当前未获得粉丝牌～")
                } else if (isNoneSelected(it.list)) {
                    viewModel.requestCardByType(this, 2, it.list[0].love_id, true)

                }
                // The items are replaced on every load and the listener is set again each time; it
                // reads the adapter when clicked, so it sees the current items.
                confListAdapter.clear()
                confListAdapter.addAll(it.list)
                confListAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                    override fun onItemClick(i: Int) {
                        // Clicking the card that is already checked sends nothing.
                        if (confListAdapter.getItem(i).is_check == 1) {
                            return
                        }
                        // 如果点击的不是当前手动选中的粉丝牌，置空之前选中的，并选中新的
                        for (index in 0 until confListAdapter.count) {
                            val entity: ConfListEntity = confListAdapter.getItem(index)
                            entity.is_check = 0
                        }
                        val selectedEntity: ConfListEntity = confListAdapter.getItem(i)
                        selectedEntity.is_check = 1
                        confListAdapter.notifyDataSetChanged()
                        // Choosing a card means mode 2, index 1, so the update observer highlights
                        // the second header row and reloads the list.
                        selectedIndex = 1
                        viewModel.requestCardByType(this@MyFanCardActivity,
                            2,
                            confListAdapter.getItem(i).love_id,
                            true)
                    }

                })
            } else {
                // Any type other than 2 gets the mode 1 note only when it is 1; every other value
                // gets the mode 3 note.
                hideCardList(if (it.type == 1) "注：当拥有当前房间主播粉丝牌是，系统将默认显示本房间粉丝牌。" else "注：当进入直播间时，不会显示任何粉丝牌")
            }

            // Only the row at selectedIndex keeps clickType true, and the header adapter shows
            // that row's icon and dark text.
            for (index in 0 until cardHeadAdapter.count) {
                val entity: CardHeadEntity = cardHeadAdapter.getItem(index)
                entity.clickType = false
            }
            val selectedEntity: CardHeadEntity = cardHeadAdapter.getItem(selectedIndex)
            selectedEntity.clickType = true
            cardHeadAdapter.notifyDataSetChanged()


        })
    }

    /** Types 1 and 3 show no card list: it is emptied and hidden, and the title shows the note. */
    private fun hideCardList(note: String) {
        confListAdapter.clear()
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        binding.recyclerViewList.visibility = View.INVISIBLE
        binding.tvCardTypeTitle.text = note
        binding.tvCardTypeTitle.textSize = 14f
    }


    private fun initConfList() {
        confListAdapter = LoveConfListAdapter(this)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewList.adapter = confListAdapter

    }


    private fun initCardHeadList() {
        val list = ArrayList<CardHeadEntity>()
        list.clear()
        // The ids match the server's mode type, and the order must stay 1, 2, 3 so that the row
        // index is always the id minus one.
        val bean1 = CardHeadEntity(1, "佩戴当前所在房间主播的粉丝牌", false)
        val bean2 = CardHeadEntity(2, "始终佩戴选择的粉丝牌", false)
        val bean3 = CardHeadEntity(3, "不佩戴任何粉丝牌", false)

        list.add(bean1)
        list.add(bean2)
        list.add(bean3)


        cardHeadAdapter = MyFanCardHeadAdapter(this)
        cardHeadAdapter.clear()
        cardHeadAdapter.addAll(list)
        cardHeadAdapter.setOnItemClickListener(HeadItemClickListener(cardHeadAdapter, this, list))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = cardHeadAdapter

    }

    /**
     * Returns true for an empty list too, but the only caller checks for emptiness first.
     */
    private fun isNoneSelected(list: List<ConfListEntity>): Boolean {
        for (index in list.indices) {
            if (list[index].is_check == 1) {
                return false
            }
        }
        return true
    }

    /**
     * A nested class, so it reaches the activity's private selectedIndex and viewModel through the
     * activity reference passed in.
     */
    class HeadItemClickListener(
        private val adapter: MyFanCardHeadAdapter,
        private val activity: MyFanCardActivity,
        private val list: java.util.ArrayList<CardHeadEntity>,
    ) : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(i: Int) {
            // Set before the check, so the later update observer highlights this row.
            activity.selectedIndex = i
            // Clicking the mode already highlighted sends no request.
            if (adapter.getItem(activity.selectedIndex)
                    .clickType) {
                return
            }

            // loveId 0 leaves love_id out, so choosing mode 2 here names no card; the reload after
            // the update sends the first card if none is checked.
            activity.viewModel.requestCardByType(activity,
                adapter.getItem(activity.selectedIndex).id,
                0,
                true)

        }

    }

}
