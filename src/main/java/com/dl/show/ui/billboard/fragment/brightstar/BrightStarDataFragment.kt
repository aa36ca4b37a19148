/*
 * Shows a ranking billboard for the list type passed in its arguments: a three-slot podium at the
 * top and a hand-built list of further anchors below. setListener asks BillboardViewModel for
 * pages 1 and 2, and pull-to-refresh, login and logout repeat both requests. The ViewModel's
 * LiveData feeds (hotAnchorListAlt, normalAnchorListAlt and their error messages) then redraw the
 * podium and the list. Podium entries are placed by their ord value, and each slot's uid and
 * follow flag are stored in fields. Those uids are posted later on EventBus when anchorCount or
 * pageCount emits. EventBus registration in onViewCreated is paired with unregistration in
 * onDestroyView.
 */
package com.dl.show.ui.billboard.fragment.brightstar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dl.show.ui.billboard.fragment.richlist.showEmptySlot
import app.banner.RoomJumper
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import app.ui.widget.callback.OnSelectListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentBrightStarDataBinding
import com.dl.show.databinding.ItemBrightStarDataBinding
import com.dl.show.ui.billboard.BillboardViewModel
import com.dl.show.ui.billboard.entity.AnchorEntity
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.event.EventItemEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.login.UserOutLoginEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnSelectListener so the adapter can report a tapped position to onSelect, which flips
 * that user's follow state through the ViewModel.
 */
class BrightStarDataFragment : BaseFragment(), OnSelectListener {

    /**
     * newInstance stores the list type under the key "type". Every load reads it back with
     * requireArguments, so an instance created without arguments throws IllegalStateException on
     * its first load.
     */
    companion object FACTORY {
        fun newInstance(type: String) : BrightStarDataFragment {
            val fragment = BrightStarDataFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Follow flags of podium slots one to three, copied from is_follow whenever the podium list
     * arrives; 0 when the entry or field is missing.
     */
    private var oneFollow = 0
    private var twoFollow = 0
    private var threeFollow = 0
    /**
     * Uids of podium slots one to three, posted with slot indexes 0, 1 and 2 by the count
     * observers. A slot keeps its last uid if a newer list has no entry for it.
     */
    private var oneUid = 0
    private var twoUid = 0
    private var threeUid = 0
    private lateinit var  binding: FragmentBrightStarDataBinding

    private lateinit var viewModel: BillboardViewModel

    private  lateinit var  adapter : BrightStarDataAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the activity's inflater with no parent; the inflater and container passed
        // in are not used.
        binding = FragmentBrightStarDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = BrightStarDataAdapter(_mActivity)
        // Registering here and unregistering in onDestroyView keeps one registration per view;
        // greenrobot EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        // ViewModelProvider(this) scopes the model to this fragment, so each tab instance has its
        // own LiveData. bindViewModel, setListener and onSelect read this lateinit field and must
        // run after this point.
        viewModel = ViewModelProvider(this).get(BillboardViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun bindViewModel() {
        // Any follow or unfollow result, whatever its value, posts EventItemEntity(-1, 0) through
        // the two observer objects below.
        viewModel.followResult.observe(this, FirstEventObserver)
        viewModel.unfollowResult.observe(this, SecondEventObserver)
        //加载完成
        viewModel.apply {
            // Maps the count to a podium slot: 1 posts slot one's uid with index 0, 2 posts slot
            // two's uid with index 1, and any other value, such as 0 or 3, posts slot three's uid
            // with index 2.
            anchorCount.observe(this@BrightStarDataFragment) {
                    anchorCount ->
                when(anchorCount){
                    1->{
                        EventBus.getDefault().post(EventItemEntity(oneUid, 0))
                    }
                    2->{
                        EventBus.getDefault().post(EventItemEntity(twoUid, 1))
                    }
                    else-> {
                        EventBus.getDefault().post(EventItemEntity(threeUid, 2))
                    }
                }
            }
            // Uses the same mapping as anchorCount, so when both feeds emit, the same slot event
            // can be posted twice.
            pageCount.observe(this@BrightStarDataFragment) {
                    pageCount ->
                when(pageCount){
                    1->{
                        EventBus.getDefault().post(EventItemEntity(oneUid, 0))
                    }
                    2->{
                        EventBus.getDefault().post(EventItemEntity(twoUid, 1))
                    }
                    else-> {
                        EventBus.getDefault().post(EventItemEntity(threeUid, 2))
                    }
                }
            }
            //加载失败
            normalErrorMsgAlt.observe(this@BrightStarDataFragment) {
                    // On a list error, clears the container, including the loading view added in
                    // setListener. It then shows the common no-data layout with its picture hidden
                    // and the error text as its title.
                    errMsg ->
                binding.recyclerView.removeAllViews()
                val errorLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(
                    _mActivity))
                errorLayoutBinding.imgComPic.visibility = View.GONE
                errorLayoutBinding.tvComTitle.text = errMsg

                binding.recyclerView.addView(errorLayoutBinding.root)
            }
            normalAnchorListAlt.observe(this@BrightStarDataFragment) {
                    listData ->
                binding.recyclerView.removeAllViews()
                // The container is cleared first, so addAnchorItems starts from zero children; its
                // footer check depends on that.
                if(listData.isNotEmpty()) {
                    addAnchorItems(listData)
                } else {
                    // An empty list gets the same no-data layout as an error, with a fixed message
                    // instead of a server text.
                    binding.recyclerView.removeAllViews()
                    val errorLayoutBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(
                        _mActivity))
                    errorLayoutBinding.imgComPic.visibility = View.GONE
                    errorLayoutBinding.tvComTitle.text = "还没有相关数据~"

                    binding.recyclerView.addView(errorLayoutBinding.root)
                }

            }
            //榜单加载失败
            hotErrorMsgAlt.observe(this@BrightStarDataFragment) {
                    // On a podium error, all three slots get the fixed placeholder name and image,
                    // and their level labels are hidden. Live badges and level icons are not
                    // changed here.
                    errMsg ->
                binding.oneUserName.text = "虚位以待"
                binding.twoUserName.text = "虚位以待"
                binding.threeUserName.text = "虚位以待"
                binding.levelOneText.visibility = View.GONE
                binding.levelTwoText.visibility = View.GONE
                binding.levelThreeText.visibility = View.GONE
                binding.oneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
                binding.twoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
                binding.threeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            }
            hotAnchorListAlt.observe(this@BrightStarDataFragment) {
                    listData ->
                if(listData.isNotEmpty()){

                    // With one entry, slots two and three are reset to placeholders before the
                    // loop fills slot one.
                    if(listData.size==1){
                        binding.levelTwoText.visibility = View.GONE
                        binding.levelThreeText.visibility = View.GONE
                        showEmptySlot(binding.twoUserName, binding.twoUserPic, binding.levelTwoIcon, binding.liveStartTwo)
                        showEmptySlot(binding.threeUserName, binding.threeUserPic, binding.levelThreeIcon, binding.liveStartThree)
                    }
                    // With two entries, only slot three gets the placeholder. The level label of
                    // slot three is hidden here.
                    if(listData.size==2){
                        binding.levelThreeText.visibility = View.GONE
                        showEmptySlot(binding.threeUserName, binding.threeUserPic, binding.levelThreeIcon, binding.liveStartThree)
                    }

                    // Slots are chosen by ord, not by list position. For example, [ord 2, ord 1]
                    // fills slot two from index 0 and then slot one from index 1. Any ord other
                    // than 1 or 2, including null, goes to slot three, so a later such entry
                    // overwrites an earlier one.
                    for(i in listData.indices){
                        when(listData[i]?.ord){
                            1->{
                                oneUid = listData[i]?.uid?:0
                                oneFollow = listData[i]?.is_follow?:0
                                bindAnchorCard(listData[i]?.is_follow ?: 0,
                                    binding.levelOneIcon,
                                    binding.oneUserName,
                                    binding.oneUserPic,
                                    binding.liveStartOne,
                                    binding.bdOneBg,
                                    binding.levelOneText,
                                    listData[i]?.user_name?:"",
                                    listData[i]?.image?:"",
                                    listData[i]?.anchor)
                                // An aid of 0 opens the user's personal page. Any other aid jumps
                                // to the live room with the anchor's live_status (0 when missing)
                                // and the uid.
                                binding.oneUserPic.throttleClicks {
                                    if(listData[i]?.aid==0){

                                        ChatNavigator.openPersonalPage( listData[i]?.uid.toString(), 1)
                                    }else{
                                        RoomJumper.jumpToLive(_mActivity as AppCompatActivity, listData[i]?.anchor?.live_status ?:0, 1, listData[i]?.uid?:0)
                                    }
                                }
                            }

                            2->{
                                twoUid = listData[i]?.uid?:0
                                twoFollow = listData[i]?.is_follow?:0
                                bindAnchorCard(listData[i]?.is_follow ?: 0,
                                    binding.levelTwoIcon,
                                    binding.twoUserName,
                                    binding.twoUserPic,
                                    binding.liveStartTwo,
                                    binding.bdTwoBg,
                                    binding.levelTwoText,
                                    listData[i]?.user_name?:"",
                                    listData[i]?.image?:"",
                                    listData[i]?.anchor)
                                binding.twoUserPic.throttleClicks {
                                    if(listData[i]?.aid==0){
                                        ChatNavigator.openPersonalPage( listData[i]?.uid.toString(), 1)
                                    }else{
                                        RoomJumper.jumpToLive(_mActivity as AppCompatActivity, listData[i]?.anchor?.live_status ?:0, 1, listData[i]?.uid?:0)
                                    }
                                }
                            }
                            else->{
                                // Slot three is also the fallback for unexpected ord values; it is
                                // bound and routed like slots one and two.
                                threeUid = listData[i]?.uid?:0
                                threeFollow = listData[i]?.is_follow?:0
                                bindAnchorCard(listData[i]?.is_follow ?: 0,
                                    binding.levelThreeIcon,
                                    binding.threeUserName,
                                    binding.threeUserPic,
                                    binding.liveStartThree,
                                    binding.bdThreeBg,
                                    binding.levelThreeText,
                                    listData[i]?.user_name?:"",
                                    listData[i]?.image?:"",
                                    listData[i]?.anchor)
                                binding.threeUserPic.throttleClicks {
                                    if(listData[i]?.aid==0){

                                        ChatNavigator.openPersonalPage( listData[i]?.uid.toString(), 1)
                                    }else{
                                        RoomJumper.jumpToLive(_mActivity as AppCompatActivity, listData[i]?.anchor?.live_status ?:0, 1, listData[i]?.uid?:0)
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // An empty podium list resets all three slots to placeholders and hides every
                    // level label.
                    binding.levelOneText.visibility = View.GONE
                    binding.levelTwoText.visibility = View.GONE
                    binding.levelThreeText.visibility = View.GONE
                    showEmptySlot(binding.oneUserName, binding.oneUserPic, binding.levelOneIcon, binding.liveStartOne)
                    showEmptySlot(binding.twoUserName, binding.twoUserPic, binding.levelTwoIcon, binding.liveStartTwo)
                    showEmptySlot(binding.threeUserName, binding.threeUserPic, binding.levelThreeIcon, binding.liveStartThree)
                }
            }
        }
    }

    /**
     * Builds one row per entry and appends it to the container with full width, wrapped height and
     * zero margins. Each row shows the name, ord as its rank text, gift frames, avatar and level
     * icon, plus a live badge only when live_status is 1.
     */
    private fun addAnchorItems(anchorData: List<BillboardAnchorEntity?>) {
        anchorData.forEachIndexed { index, _ ->
            val itemBinding =
                ItemBrightStarDataBinding.inflate(
                    LayoutInflater
                        .from(_mActivity))
            val paramsLp =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            paramsLp.setMargins(0,0,0,0)
            itemBinding.root.layoutParams = paramsLp
            // A failure inside one row is caught here, so that row is never added and the
            // remaining rows are still built.
            try {
                    itemBinding.tvUserName.text = anchorData[index]?.user_name
                    itemBinding.tvPid.text = anchorData[index]?.ord.toString()
                    // A null imageFrame becomes an empty list. Any other value is cast to
                    // ArrayList<String>, and a failed cast ends in the catch below.
                    MallTabUtils.showGiftImage(_mActivity,itemBinding.giftImage,if (anchorData[index]?.imageFrame == null) arrayListOf() else anchorData[index]?.imageFrame as ArrayList<String>)
                    itemBinding.imgLiveStartPic.visibility = if((anchorData[index]?.anchor?.live_status ?: 0) == 1) View.VISIBLE else View.GONE
                    GlideUtil.loadAvatar(_mActivity, itemBinding.imgUserPic, anchorData[index]?.image,1)
                    GlideUtil.loadImage(_mActivity, itemBinding.imgLevelIcon, anchorData[index]?.anchor?.level?.level_icon)
                      // Uses the same routing as the podium avatars: personal page when aid is 0,
                      // live room otherwise.
                      itemBinding.mLinStartInfo.throttleClicks {
                        if(anchorData[index]?.aid==0){
                            ChatNavigator.openPersonalPage( anchorData[index]?.uid.toString(), 1)
                        }else{
                            RoomJumper.jumpToLive(_mActivity as AppCompatActivity, anchorData[index]?.anchor?.live_status ?:0, 1, anchorData[index]?.uid?:0)
                        }
                    }
                    binding.recyclerView.addView(itemBinding.root)
                // Works only because the observer emptied the container first. With 4 entries, the
                // footer is added right after the fourth row, when childCount reaches 4. If any
                // row failed, the count never matches and no footer appears.
                if (binding.recyclerView.childCount == anchorData.size) { // 条目全部添加后显示无更多
                    val addView = binding.recyclerView
                    val loadMoreBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
                    addView.addView(loadMoreBinding.root)
                }
            } catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * A single shared object with no fragment state; every instance's followResult feed posts
     * through it and ignores the value.
     */
    private object FirstEventObserver :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            try {
                EventBus.getDefault().post(EventItemEntity(-1, 0))
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the same event as FirstEventObserver, so follow and unfollow results look alike to
     * subscribers.
     */
    private object SecondEventObserver :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            try {
                EventBus.getDefault().post(EventItemEntity(-1, 0))
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills one podium slot. A name longer than 5 characters is cut to its first 5 plus "...", so
     * "abcdefg" becomes "abcde...". A null or empty name leaves the previous text in place.
     */
    private  fun bindAnchorCard(
        isFollDatall: Int,
        levelIcon: ImageView,
        userNamePic: TextView,
        userPic: ImageView,
        liveStart: RelativeLayout,
        boder: ImageView,
        levelText: SuperTextView,
        username: String?,
        userImage: String?,
        anchorEntity: AnchorEntity?,
    ) {
        try {
            if(!username.isNullOrEmpty()) {
                userNamePic.text = if (username.length > 5) {
                    username.subSequence(0, 5).toString() + "..."
                } else {
                    username
                }
            }

            // The avatar is loaded even when the image URL is empty or null; GlideUtil receives
            // the value as is.
            GlideUtil.loadAvatar(_mActivity, userPic, userImage,1)

            if(anchorEntity != null) {

                // The live badge shows only when live_status is exactly 1. The border view ends
                // INVISIBLE in every branch.
                if(anchorEntity.live_status == 1) {
                    liveStart.visibility = View.VISIBLE
                    boder.visibility = View.INVISIBLE

                } else {
                    liveStart.visibility = View.GONE
                    boder.visibility = View.INVISIBLE
                }
                // The level icon is loaded only when an anchor object exists; otherwise the slot
                // keeps whatever icon it had.
                GlideUtil.loadImage(_mActivity,levelIcon,anchorEntity.level.level_icon)

            } else {
                liveStart.visibility = View.GONE
                boder.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onSupportVisible() {
        // Runs each time the fragment becomes visible and points the adapter's button callback
        // back at onSelect.
        adapter.setButListener(this)
    }

    override fun setListener() {
        // Both pages are requested on first setup. Results arrive later through the LiveData
        // observers, not as return values.
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 1, false)
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 2, false)
        binding.refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        binding.refreshLayout.setOnRefreshListener {
            // The reload starts 1000 ms after the pull. The spinner is cleared as soon as the
            // requests are sent, not when their data returns.
            binding.refreshLayout.postDelayed(
                {
                    viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 1, false)
                    viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 2, false)
                    binding.refreshLayout.isRefreshing = false
                },
                1000)
        }
        // Shows a loading view in the container until the first list or error observer clears it
        // with removeAllViews.
        binding.recyclerView.addView(
            BaseLoadingRecyBinding.inflate(
                LayoutInflater
                    .from(_mActivity)).root)
    }

    override fun onSelect(position: Int) {
        // An is_follow of 1 leads to unfollow; 0 or any other value leads to follow. The outcome
        // comes back through followResult or unfollowResult.
        if(adapter.getItem(position).is_follow == 1) {
            viewModel.unfollowUser(_mActivity, adapter.getItem(position).uid.toString(), true)
        } else {
            viewModel.followUser(_mActivity, adapter.getItem(position).uid.toString(), true)
        }
    }

    /**
     * Runs on the main thread with priority 1 and reloads both pages after a login, so the lists
     * are fetched again for the signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun loginSuccess(event: UserLoginInfoEntity) {
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 1, false)
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 2, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun outLoginSuccess(event: UserOutLoginEntity) {
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 1, false)
        viewModel.loadAnchorPage(_mActivity, requireArguments().getString("type"), 2, false)
    }

}
