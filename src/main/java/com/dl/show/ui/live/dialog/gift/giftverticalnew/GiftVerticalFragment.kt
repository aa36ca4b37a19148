/*
 * Shows one page of gifts as a four-column grid built from the list in its arguments bundle.
 * EventBus events keep the checked mark, countdown fields and sort order in step with the rest of
 * the dialog. newInstance packs the list, tag name, selected id and dialog model into the
 * arguments. onViewCreated unpacks them, wraps the list as one group in giftTotalList and calls
 * initViews. Handlers are registered in onCreateView and unregistered in onDestroyView. modelType
 * picks the handlers that act: 0 for per-gift updates, 1 for pack reloads.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dl.show.databinding.FragmentGiftVerticalBinding
import com.dl.show.network.model.GiftGroupModel.GiftModel
import com.dl.show.ui.live.dialog.gift.giftnew.ItemRoomGiftBinder
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import app.live.entity.GiftItemHolder
import app.live.entity.IdCountHolder
import app.live.entity.TimeHolder
import app.live.entity.TripleIdHolder
import app.live.entity.box.GiftDialogBoxUpdateEvent
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding

class GiftVerticalFragment : BaseFragment {

    /**
     * Read from arguments; newInstance always writes 0.
     */
    private var modelType = 0
    private var tagName: String = ""
    /**
     * Equals giftTotalList.size, which onViewCreated sets to 1, so the group loops run once.
     */
    private var groupCount = 0
    private lateinit var viewModel: V2GiftViewModel
    lateinit var binding: FragmentGiftVerticalBinding
    /**
     * Replaced by the arguments in onViewCreated and later by setDialogModel when a recipient is
     * tapped.
     */
    var model = OpenGiftDialogModel()
    private var selectId = "-1"
    /**
     * Sorted in place by both the sort event and the sort buttons, then re-submitted to the
     * adapter.
     */
    private var giftList = ArrayList<GiftModel>()
    /**
     * Holds giftList itself, so flag changes made through it reach the same GiftModel objects.
     */
    private var giftTotalList = ArrayList<List<GiftModel>>()
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    constructor() : super()

    /**
     * Stored as a default; onViewCreated replaces it with the bundle's TAG_NAME and falls back to
     * this value when the key is absent.
     */
    constructor(tagName: String) : super() {
        this.tagName = tagName
    }

    /**
     * Checks only the gift whose id equals id and unchecks all others. It does nothing unless
     * modelType is 0.
     */
    fun updateCheckedState(id: String) {
        if (modelType == 0) {
            for (i in 0 until groupCount) {
                for (giftModel in giftTotalList[i]) {
                    giftModel.isChecked = id == giftModel.id
                }
                // Sits inside the group loop, so it runs once per group.
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun handleSelectEvent(event: IdCountHolder) {
        // event.count works as a page-type filter; setListener always passes 0.
        if (modelType != event.count) {
            return
        }
        updateCheckedState(event.id)
    }

    fun setDialogModel(model: OpenGiftDialogModel) {
        this.model = model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the activity's inflater and without the container.
        binding = FragmentGiftVerticalBinding.inflate(LayoutInflater.from(_mActivity))
        // Paired with the unregister in onDestroyView, so events stop once the view is gone.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[V2GiftViewModel::class.java]
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** 监听赠送互动数量变化  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitTimeChanged(event: TripleIdHolder) {
        Timber.d("onGfitTimeChanged=" + event.first + " | " + event.second)
        if (modelType == 0) {
            for (i in 0 until groupCount) {
                for (giftModel in giftTotalList[i]) {
                    if (event.id == giftModel.id) {
                        // For example, first=30 and second=2 on a matching id set num to 2 and
                        // timeNum to 30.
                        giftModel.num = (event.second)
                        giftModel.timeNum = (event.first)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** 监听赠送倒计时  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGfitTimeEvent(event: TimeHolder) {
        if (modelType == 0) {
            for (i in 0 until groupCount) {
                for (giftModel in giftTotalList[i]) {
                    if (giftModel.id == event.time.id) {
                        // The matching gift's id is copied into freeId, and num and time are
                        // copied alongside it.
                        giftModel.freeId = event.time.id
                        giftModel.num = event.time.num
                        giftModel.timeNum = event.time.time
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** 监听礼包数量事件  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDialogBoxUpdateEvnet(event: GiftDialogBoxUpdateEvent) {
        if (modelType == 1) {
            // Only pack pages refresh, by reloading pack groups through the view model.
            viewModel.loadLivePackGroups()
        }
    }

    /** 监听礼物排序  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftSortEvent(event: CollectionsGiftSortEvent) {
        // Only the page whose tagName matches sorts. giftSort 1 sorts by ascending gold and 2 by
        // descending gold; any other value is ignored.
        if (tagName == event.tagName) {
            val giftSort = event.giftSort
            if (giftSort == 1) {
                Collections.sort(giftList, GOLD_ASC_COMPARATOR)
                RecyclerViewUtil.updateItems(adapter, giftList)
            } else if (giftSort == 2) {
                Collections.sort(giftList, GOLD_DESC_COMPARATOR)
                RecyclerViewUtil.updateItems(adapter, giftList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // With no arguments, the defaults and an empty giftList stay in place.
        if (arguments != null) {
            modelType = arguments.getInt(MODEL_TYPE, 0)
            selectId = arguments.getString(MODEL_SELECT_ID, "-1")
            giftList = arguments.getSerializable(MODEL_LIST) as ArrayList<GiftModel>
            model = arguments.getSerializable(OPENGIFTDIALOGMODEL) as OpenGiftDialogModel
            tagName = arguments.getString(TAG_NAME, tagName)
        }
        // The whole list becomes a single group, which makes groupCount 1.
        giftTotalList = arrayListOf<List<GiftModel>>(giftList)
        groupCount = giftTotalList.size
        initViews()
    }

    override fun setListener() {
        val binder = ItemRoomGiftBinder(_mActivity)

        // On a tap, only the tapped gift is marked among the adapter items. The handler then posts
        // GiftItemHolder for other listeners and repeats the update on giftTotalList via
        // handleSelectEvent.
        binder.setOnGiftSelectListener(object : ItemRoomGiftBinder.OnGiftSelectListener {
            override fun onGiftSelected(item: GiftModel) {
                for (giftModel in adapter.items) {
                    if (giftModel is GiftModel) {
                        giftModel.isChecked = item.id == giftModel.id
                    }
                }
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(GiftItemHolder(item))
                this@GiftVerticalFragment.handleSelectEvent(IdCountHolder(item.id, 0))
            }
        })

        adapter.register(GiftModel::class.java, binder)
        RecyclerViewUtil.updateItems(adapter, giftList)
        binding.giftRecyclerView.apply {
            // Both values are matchParent, so the grid fills its parent in both directions.
            val screenWidth = matchParent
            val billDialogHeight = matchParent
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                screenWidth,
                billDialogHeight
            )
            this.horizontalPadding = context.dip(10)
            this.verticalPadding = context.dip(10)
            layoutParams = params
            layoutManager = GridLayoutManager(_mActivity, 4)
            this.adapter = this@GiftVerticalFragment.adapter
            // Scrolls to the first gift already marked checked so a preselected gift is visible.
            for (i in giftList.indices) {
                if (giftList[i].isChecked) {
                    scrollToPosition(i)
                    break
                }
            }
        }

        // The button clicks are throttled; tvGiftSort sorts by ascending gold and tvGiftSortTwo by
        // descending gold.
        ViewUtil.throttleClicks(binding.tvGiftSort) {
            Collections.sort(giftList, GOLD_ASC_SORT_COMPARATOR)
            RecyclerViewUtil.updateItems(adapter, giftList)
        }

        ViewUtil.throttleClicks(binding.tvGiftSortTwo) {
            Collections.sort(giftList, GOLD_DESC_SORT_COMPARATOR)
            RecyclerViewUtil.updateItems(adapter, giftList)
        }
    }

    companion object Factory {
        private const val MODEL_TYPE = "MODEL_TYPE"
        private const val TAG_NAME = "TAG_NAME"
        private const val MODEL_SELECT_ID = "MODEL_SELECT_ID"
        private const val MODEL_LIST = "MODEL_LIST"
        private const val OPENGIFTDIALOGMODEL = "OPENGIFTDIALOGMODEL"

        /**
         * Always sets MODEL_TYPE to 0 and passes tagName both to the constructor and into the
         * bundle. The list and model go in as Serializable values.
         */
        fun newInstance(
            giftList: ArrayList<GiftModel>,
            tagName: String,
            selectId: String,
            model: OpenGiftDialogModel
        ): GiftVerticalFragment {
            val fragment = GiftVerticalFragment(tagName)
            val bundle = Bundle()
            bundle.putInt(MODEL_TYPE, 0)
            bundle.putString(TAG_NAME, tagName)
            bundle.putString(MODEL_SELECT_ID, selectId)
            bundle.putSerializable(MODEL_LIST, giftList)
            bundle.putSerializable(
                OPENGIFTDIALOGMODEL,
                model
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
