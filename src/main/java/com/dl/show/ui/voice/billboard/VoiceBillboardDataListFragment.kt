/*
 * Shows a voice-room ranking board: the first three entries fill fixed header slots, entries from
 * the fourth on become inflated rows in mLinHeadOpen, and current_info fills a footer for the
 * viewing user. onViewCreated reads the arguments, picks the artwork for type and creates the view
 * model, which onLazyInitView and the refresh listener then use to request data. Each successful
 * result is cached under cacheKey and drawn by bindData. An error resets the three slots and shows
 * its message instead. Every reload clears mLinHeadOpen before adding anything, so rows never pile
 * up.
 */
package com.dl.show.ui.voice.billboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.CacheUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceBillboardDataListBinding
import com.dl.show.databinding.ItemVoiceBillboardDialogBinding
import com.dl.show.ui.voice.billboard.entity.VoiceBillboardDataEntity
import com.dl.show.ui.voice.billboard.entity.VoiceBillboardDataListEntity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.BaseLoadingRecyBinding
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.glide.GlideUtil
import java.text.DecimalFormat

class VoiceBillboardDataListFragment : BaseFragment() {
    companion object {
        /**
         * Packs the three values under keys that onViewCreated reads back, so the keys must match
         * there.
         */
        fun newInstance(type: Int, data: String,voiceId:String): VoiceBillboardDataListFragment {
            val billboardDataListFragment = VoiceBillboardDataListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("data", data)
            bundle.putString("voiceId", voiceId)
            billboardDataListFragment.arguments = bundle
            return billboardDataListFragment
        }
    }

    /**
     * 1 requests "gx" and labels scores with the first suffix; any other value requests "ml" with
     * the second suffix and the purple artwork.
     */
    private var type = 1
    private var data = ""
    private var voiceId:String? = ""
    /**
     * Set in onLazyInitView and read by the data observer, so a load must not finish before
     * onLazyInitView has run.
     */
    private var cacheKey = ""

    private lateinit var viewModel: VoiceBillboardDataModel
    private lateinit var binding: FragmentVoiceBillboardDataListBinding

    override fun observeViewModel() {
        // Saves the result under cacheKey before drawing it.
        viewModel.dataLiveData.observe(this, Observer {
            CacheUtil.saveApi(cacheKey,it)
            bindData(it)
        })
        // Resets all three slots to the placeholder name and image, then replaces the list area
        // with the error's msg, using GONE so the picture leaves no gap.
        viewModel.errorLiveData.observe(this, Observer {
            binding.tvOneUserName.text = "虚位以待"
            binding.tvOneConsumeScore.text = ""
            binding.imgOneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.tvBdTwoUserName.text = "虚位以待"
            binding.tvTwoConsumeScore.text = ""
            binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.tvThreeUserName.text = "虚位以待"
            binding.tvThreeConsumeScore.text = ""
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.mLinHeadOpen.removeAllViews()
            val dialogBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            dialogBinding.imgComPic.visibility = View.GONE
            dialogBinding.tvComTitle.text = it.msg ?: ""
            binding.mLinHeadOpen.addView(dialogBinding.root)
        })
    }
    fun bindData(it:VoiceBillboardDataEntity){
        // Removes the loading view or the rows from an earlier load; without this a refresh would
        // add a second copy of every row.
        binding.mLinHeadOpen.removeAllViews()
        // Three or fewer entries means no row exists, so a notice fills the list area; INVISIBLE
        // keeps the picture's space.
        if (it.list.size <=3){
            val dialogBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            dialogBinding.imgComPic.visibility = View.INVISIBLE
            dialogBinding.tvComTitle.text = "还没有相关数据~"
            binding.mLinHeadOpen.addView(dialogBinding.root)
        }
        // When an entry is missing, this branch also resets the later slots, and the blocks below
        // reset them again.
        if (it.list.size >= 1){
            // Names longer than five characters are cut: "abcdefg" becomes "abcde...".
            binding.tvOneUserName.text = if (it.list[0].user_name.length > 5) it.list[0].user_name.subSequence(0,5).toString() + "..." else it.list[0].user_name?:""
            // Scores under 10000 are rounded, so 9876.6 shows "9877". Larger ones are divided by
            // 10000 and keep one decimal, so 12345 shows "1.2" plus the ten-thousand sign and the
            // type suffix.
            binding.tvOneConsumeScore.text = if (it.list[0].consume_score < 10000)  "${Math.round(it.list[0].consume_score)}" else "${DecimalFormat("#0.0").format(it.list[0].consume_score/10000.0)}万${if (type == 1) "贡献" else "魅力"}"
            GlideUtil.loadAvatar(_mActivity ,binding.imgOneUserPic ,it.list[0].image)
            GlideUtil.loadImage(_mActivity ,binding.imgOneWealthIcon ,it.list[0].wealth_icon)
        }else{
            binding.tvOneUserName.text = "虚位以待"
            binding.tvOneConsumeScore.text = ""
            binding.imgOneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.tvBdTwoUserName.text = "虚位以待"
            binding.tvTwoConsumeScore.text = ""
            binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.tvThreeUserName.text = "虚位以待"
            binding.tvThreeConsumeScore.text = ""
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
        }

        if (it.list.size >= 2){
            binding.tvBdTwoUserName.text = if (it.list[1].user_name.length > 5) it.list[1].user_name.subSequence(0,5).toString() + "..." else it.list[1].user_name?:""
            binding.tvTwoConsumeScore.text = if (it.list[1].consume_score < 10000)  "${Math.round(it.list[1].consume_score)}" else "${DecimalFormat("#0.0").format(it.list[1].consume_score/10000.0)}万${if (type == 1) "贡献" else "魅力"}"
            GlideUtil.loadAvatar(_mActivity ,binding.imgTwoUserPic ,it.list[1].image)
            GlideUtil.loadImage(_mActivity ,binding.imgTwoWealthIcon ,it.list[1].wealth_icon)
        }else{
            binding.tvBdTwoUserName.text = "虚位以待"
            binding.tvTwoConsumeScore.text = ""
            binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

            binding.tvThreeUserName.text = "虚位以待"
            binding.tvThreeConsumeScore.text = ""
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
        }

        if (it.list.size >= 3){
            binding.tvThreeUserName.text =if (it.list[2].user_name.length > 5) it.list[2].user_name.subSequence(0,5).toString() + "..." else it.list[2].user_name?:""
            binding.tvThreeConsumeScore.text = if (it.list[2].consume_score < 10000)  "${Math.round(it.list[2].consume_score)}" else "${DecimalFormat("#0.0").format(it.list[2].consume_score/10000.0)}万${if (type == 1) "贡献" else "魅力"}"
            GlideUtil.loadAvatar(_mActivity ,binding.imgThreeUserPic ,it.list[2].image)
            GlideUtil.loadImage(_mActivity ,binding.imgThreeWealthIcon ,it.list[2].wealth_icon)
        }else{
            binding.tvThreeUserName.text = "虚位以待"
            binding.tvThreeConsumeScore.text = ""
            binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
        }
        // Only entries from the fourth on become scrolling rows.
        if (it.list.size >=4){
            bindListItems(it.list)
        }
        // With no current_info the footer keeps whatever an earlier load put there.
        if (it.current_info != null){
            binding.tvFootUserName.text = it.current_info.user_name ?: ""
            if (type == 1){
                // The footer puts the type label before the score instead of adding a suffix after
                // it.
                binding.tvFootConsumeScore.text ="贡献值："+ if (it.current_info.consume_score < 10000)  "${Math.round(it.current_info.consume_score)}" else "${DecimalFormat("#0.0").format(it.current_info.consume_score/10000.0)}万"
            }else{
                binding.tvFootConsumeScore.text ="魅力值："+ if (it.current_info.consume_score < 10000)  "${Math.round(it.current_info.consume_score)}" else "${DecimalFormat("#0.0").format(it.current_info.consume_score/10000.0)}万"
            }
            // Only is_list equal to 1 counts as ranked; any other value shows the unranked label.
            binding.tvIsList.text = if (it.current_info.is_list == 1) "已上榜" else "未上榜"
            GlideUtil.loadAvatar(_mActivity ,binding.imgUserFootPic ,it.current_info.image ?: "")
            GlideUtil.loadImage(_mActivity ,binding.imgFootWealthIcon ,it.current_info.wealth_icon ?: "")
        }
    }
    fun bindListItems(dataList:java.util.ArrayList<VoiceBillboardDataListEntity>){
        val billboard = dataList
        // Last index; the loop runs from index 3, so a list of 4 builds one row.
        val count = billboard.size - 1
        for (i in 3..count) {
            val itemBinding = ItemVoiceBillboardDialogBinding.inflate(LayoutInflater.from(_mActivity))
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            itemBinding.root.layoutParams = params
            // A failure while building one row is logged and the loop moves on. That row is
            // skipped, and so is the closing view if it was the last row.
            try {
                // The rank is the index plus one, padded below 10: index 3 shows "04" and index 9
                // shows "10".
                itemBinding.tvPid.text = if (i + 1 >= 10) "${i + 1}" else "0${i + 1}"
                itemBinding.tvValueName.text = if (type == 1) "贡献值" else "魅力值"
                // Row names are cut at eight characters, unlike the five used in the header slots.
                itemBinding.tvUserName.text = if ((billboard.get(i)?.user_name?.length ?: 0) > 8) "${billboard.get(i)?.user_name?.subSequence(0,8)}"+"..." else billboard.get(i)?.user_name ?: ""
                // Uses the same rounding and division as the header, with no suffix.
                itemBinding.tvFootConsumeScore.text = if (billboard.get(i)?.consume_score!! < 10000)  "${Math.round(billboard.get(i)?.consume_score?:0.0)}" else "${DecimalFormat("#0.0").format(billboard.get(i)?.consume_score?.div(10000.0))}万"
                GlideUtil.loadAvatar(_mActivity ,itemBinding.imgUserPic ,billboard.get(i)?.image ?: "")
                GlideUtil.loadImage(_mActivity ,itemBinding.imgLevelIcon ,billboard.get(i)?.wealth_icon ?: "")

                binding.mLinHeadOpen.addView(itemBinding.root)
                // After the last row, childCount equals the number of rows, so the closing view is
                // added once. For a list of 6, rows i=3,4,5 give counts 1,2,3, and 3 equals 6−3.
                if (binding.mLinHeadOpen.childCount == dataList.size - 3) {
                    val viewBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
                    binding.mLinHeadOpen.addView(viewBinding.root)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the activity's inflater and not attached to container; the view is
        // returned for the fragment to attach.
        binding = FragmentVoiceBillboardDataListBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // Type 1 yields "gx" alone; any other type joins "mlday", voiceId and a fixed suffix.
        cacheKey = if (type == 1) "gx"  else "mlday"+voiceId+"voiceBillboardData"
        val baseLoadingView = BaseLoadingRecyBinding.inflate(LayoutInflater.from(_mActivity))
        // Stays until bindData or the error observer clears mLinHeadOpen.
        binding.mLinHeadOpen.addView(baseLoadingView.root)

        // Needs viewModel, which onViewCreated assigns, so this must run after it.
        viewModel.loadBillboardData(_mActivity, if (type == 1) "gx" else "ml", data ?: "month", voiceId ?: "", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to type 1, an empty data and a voiceId of "0".
        type = arguments?.getInt("type") ?: 1
        data = arguments?.getString("data") ?: ""
        voiceId = arguments?.getString("voiceId") ?: "0"
        if (type == 1){
            binding.imgPillar.setImageResource(R.mipmap.icon_yuyinting_bangdan_zhuzi)
            binding.contentLayout.setBackgroundResource(R.drawable.bg_voice_fillet_billboard)

        }else{
            binding.imgPillar.setImageResource(R.mipmap.icon_yuyin_bangdan_zise_bianhua)
            binding.contentLayout.setBackgroundResource(R.drawable.bg_voice_fillet_purple_billboard)
        }
        // Scoped to this fragment, and assigned before initialize runs.
        viewModel = ViewModelProvider(this)[VoiceBillboardDataModel::class.java]
        initialize()

    }

    override fun setListener() {
        //展开排行榜的下拉刷新
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            // Passes the layout and this fragment, so the listener can stop the spinner and
            // reload.
            setOnRefreshListener(RefreshListener(this,this@VoiceBillboardDataListFragment))
        }
    }

    /**
     * Nested class that reads the fragment's private viewModel, type, data and voiceId directly.
     */
    class RefreshListener(private val layout:SwipeRefreshLayout, private val fragment: VoiceBillboardDataListFragment):
        SwipeRefreshLayout.OnRefreshListener{
        override fun onRefresh() {
            // Reloads after 1000 ms and stops the spinner right after the request call, without
            // waiting for the result. New data reaches the screen through the dataLiveData
            // observer.
            layout.postDelayed({
                fragment.viewModel.loadBillboardData(fragment._mActivity, if (fragment.type == 1) "gx" else "ml", fragment.data ?: "month", fragment.voiceId ?: "", false)
                layout.isRefreshing = false
            },1000)
        }
    }
}
