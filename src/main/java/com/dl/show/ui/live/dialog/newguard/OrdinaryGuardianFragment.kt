/*
 * Shows the guard purchase options for one anchor. onViewCreated reads the anchor id, guard flag,
 * tier and expiry from the arguments, and setListener then starts the config and level loads and
 * wires up two lists. Each config emission rebuilds the duration choices and picks the benefit
 * list that matches the selected entry's type. Tapping a duration updates the selection and the
 * benefits. The bottom button opens either the open or the renew dialog with the selected entry,
 * so the adapter's selected index is state shared by the observer, the click handler and the
 * button.
 */
package com.dl.show.ui.live.dialog.newguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.TimeUtils
import app.guard.GuardDesAdapter
import app.guard.GuardDesItem
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import com.dl.show.databinding.FragmentOrdinaryGuardianBinding
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.network.model.GuardLevelModel
import com.dl.show.ui.live.dialog.guard.GuardType
import com.dl.show.ui.live.dialog.guard.GuardViewModel
import com.dl.show.ui.live.dialog.guard.OpenGuardDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class OrdinaryGuardianFragment : BaseFragment() {
    lateinit var binding: FragmentOrdinaryGuardianBinding

    private lateinit var timeAdapter: GuardianTimeAdapter

    private lateinit var viewModel: GuardViewModel

    /**
     * Tier switch read by the config observer: 0 or less builds ordinary durations, anything above
     * 0 builds masonry durations.
     */
    private var guardType = 0

    /**
     * Treated as a count of seconds, since updateGuardUi multiplies it by 1000 before formatting.
     */
    private var expireTime:String = ""

    private var guardId:String = ""

    /**
     * Kept as a string and parsed with Integer.parseInt wherever it is used; 0 means not yet
     * guarding, so a non-numeric value throws there.
     */
    private var isGuard:String = ""

    private val multiTypeAdapter = MultiTypeAdapter()

    companion object {

        // The expiry is stored under the key "0", and onViewCreated must read it back under that
        // same key.
        fun newInstance(uid: String?, isGuard: String?, guardType: Int, expireTime: String?): OrdinaryGuardianFragment {
            val fragment = OrdinaryGuardianFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", guardType)
            bundle.putString("0", expireTime)
            bundle.putString("GUARD_ID",uid)
            bundle.putString("IS_GUARD",isGuard)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initObservers() {
        // Each emission clears the adapter and rebuilds it from scratch, so a repeated load does
        // not duplicate entries.
        viewModel.getGuardConfigList().observe(this, Observer<ArrayList<GuardGroupConfigModel.GuardConfigModel>> { list ->
            timeAdapter.clear()
            for (item in list) {
                if(guardType <=0){
                    if (item.type == GuardType.ORDINARY_MONTH.typeId) {
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,1,item.gold,false))
                        // The 3- and 6-month prices are multiples of the monthly gold; for
                        // example, gold "30" gives "90" and "180". toInt throws if gold is not an
                        // integer string.
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,3, (item.gold.toInt() *3 ).toString(),false))
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,6, (item.gold.toInt() *6 ).toString(),false))
                    }
                    if (item.type == GuardType.ORDINARY_YEAR.typeId) {
                        // Only the 12-month entry carries the annual flag true, which the button
                        // later passes on as isYear.
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,12,item.gold,true))
                    }
                }else{
                    if (item.type == GuardType.MASONRY_MONTH.typeId) {
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,1,item.gold,false))
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,3, (item.gold.toInt() *3 ).toString(),false))
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,6, (item.gold.toInt() *6 ).toString(),false))
                    }
                    if (item.type == GuardType.MASONRY_YEAR.typeId) {
                        timeAdapter.add(GuardianTimeEntity(item.id,item.type,12,item.gold,true))
                    }
                }
            }
            // showDialogByType and setGuardLevel read the entry at the current position, so they
            // only run once at least one entry exists.
            if(timeAdapter.getAllData().size>0){
                showDialogByType()
                // The benefit highlight follows the type of the selected entry, which is index 0
                // after setListener unless the user has already tapped another entry.
                timeAdapter.setGuardLevel((timeAdapter.getItem(timeAdapter.getSelectedIndex()) as GuardianTimeEntity).type)
            }
        })

        viewModel.getGuardLevel().observe(this, Observer<GuardLevelModel> { })
    }

    private fun updateGuardUi(isGuard: String) {
        // A value of 0 shows the open label and hides the expiry; any other number shows renew
        // with the formatted expiry date.
        if(Integer.parseInt(isGuard)==0){
            binding.tvGuardButton.text = "立即开通"
            binding.tvGuardTime.visibility = View.GONE
        }else{
            binding.tvGuardButton.text = "立即续费"
            binding.tvGuardTime.visibility = View.VISIBLE
            // For example, expireTime "1700000000" becomes 1700000000000 ms before formatting,
            // followed by the suffix.
            binding.tvGuardTime.text =  TimeUtils.formatDate(expireTime.toLong()*1000)+"到期"
        }
    }

    /**
     * Picks one of four benefit lists by the selected entry's type; a type matching none of the
     * four leaves the grid unchanged.
     */
    private fun showDialogByType(){
        val type = (timeAdapter.getItem(timeAdapter.getSelectedIndex()) as GuardianTimeEntity).type
        if (type == GuardType.ORDINARY_MONTH.typeId) {
            RecyclerViewUtil.updateItems(multiTypeAdapter,viewModel.getDesOneList())
        } else if (type == GuardType.ORDINARY_YEAR.typeId) {
            RecyclerViewUtil.updateItems(multiTypeAdapter,viewModel.getDesTwoList())
        }else if (type == GuardType.MASONRY_MONTH.typeId) {
            RecyclerViewUtil.updateItems(multiTypeAdapter,viewModel.getDesThreeList())
        }else if (type == GuardType.MASONRY_YEAR.typeId) {
            RecyclerViewUtil.updateItems(multiTypeAdapter,viewModel.getDesForList())
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root's layout params are not taken from the
        // parent.
        binding = FragmentOrdinaryGuardianBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timeAdapter = GuardianTimeAdapter(_mActivity)
        // timeAdapter and viewModel are lateinit and set here, so initObservers and setListener
        // must not run before this method. Missing arguments fall back to 0 or "0", which keeps
        // the later parseInt and toLong calls numeric.
        guardType = arguments?.getInt("TYPE",0) ?: 0
        expireTime = arguments?.getString("0","0") ?: "0"
        guardId = arguments?.getString("GUARD_ID","0") ?: "0"
        isGuard = arguments?.getString("IS_GUARD","0") ?: "0"
        viewModel = ViewModelProvider(this).get(GuardViewModel::class.java)
    }
    override fun setListener() {
        // Runs before any data arrives, so the button label depends only on the isGuard argument.
        updateGuardUi(isGuard)
        viewModel.loadGuardConfig(guardId)
        viewModel.loadGuardLevel(guardId)

       binding.recyclerView.run {
            // The benefit grid has 5 columns and fills rows vertically.
            multiTypeAdapter.register(GuardDesItem::class.java,GuardDesAdapter(_mActivity))
            adapter = multiTypeAdapter
            layoutManager = GridLayoutManager(_mActivity, 5).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        binding.recyclerViewTime.run {
            adapter = timeAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)

        }

        timeAdapter.run {
            // Index 0 is selected before data exists, so the observer's first read after the list
            // loads uses the first entry.
            setSelectedIndex(0)
            notifyDataSetChanged()
            setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {

                /**
                 * Called when an item in the list has been clicked.
                 *
                 * @param position The position of the view in the adapter.
                 */
                override fun onItemClick(position: Int) {
                    timeAdapter.run {
                        // The position is set first because showDialogByType reads the selected
                        // entry through getSelectedIndex().
                        setSelectedIndex(position)
                        // The level is taken from the tapped entry's own type, which matches the
                        // entry just selected.
                        setGuardLevel(getItem(position).type)
                        showDialogByType()
                        notifyDataSetChanged()
                    }
                }
            })
        }
        binding.mLinGuardBut.throttleClicks {
            // A viewer cannot buy a guard for their own id; the toast is shown and nothing opens.
            if(guardId == UserManager.getSafeUserId()){
                ToastUtil.showToast(_mActivity,"自己不能给自己开通守护哦！")
                return@throttleClicks
            }
            // isGuard of 0 or less opens a new guard, otherwise the renew dialog opens; both
            // branches do nothing when no durations have loaded.
            if(Integer.parseInt(isGuard)<=0){
                if(timeAdapter.getAllData().size>0){
                    // The !! relies on the adapter being non-empty, which only happens after the
                    // config list has been delivered, so the value is set by then.
                    OpenGuardDialogFragment.show(
                        voiceId = "", quantity = timeAdapter.getItem(timeAdapter.getSelectedIndex()).month, anchorid = guardId, guardId = timeAdapter.getItem(timeAdapter.getSelectedIndex()).id, isYear = timeAdapter.getItem(timeAdapter.getSelectedIndex()).annual , list = viewModel.getGuardConfigList().value!!, childFragmentManager
                    )
                }
            }else{
                if(timeAdapter.getAllData().size>0){
                    // Renewal passes the entry's computed price as gold, so the multiplied 3- and
                    // 6-month amounts reach the dialog.
                    RenewGuardDialogFragment.show(
                        ctx = _mActivity, voiceId = "", monthCount = timeAdapter.getItem(timeAdapter.getSelectedIndex()).month, isYear = timeAdapter.getItem(timeAdapter.getSelectedIndex()).annual , gold = timeAdapter.getItem(timeAdapter.getSelectedIndex()).money, uid = guardId, defaultId = timeAdapter.getItem(timeAdapter.getSelectedIndex()).id, manager = childFragmentManager
                    )
                }
            }
        }
    }
}
