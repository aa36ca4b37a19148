/*
 * Shows a searchable, refreshable list of music entries for one list `type`, which comes from the
 * fragment arguments. `onViewCreated` builds the adapter and view model. `setListener` wires the
 * list, search field, upload button and pull-to-refresh, and `observeViewModel` turns each
 * view-model result into list or toast updates. Every search reuses the trimmed text of
 * `searchEditView`. Row callbacks (`onSelect`, `onRemove`) send view-model requests keyed by
 * adapter position, and the matching observers patch that same position.
 */
package com.dl.show.ui.voice.music

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.core.AppConfig
import app.listener.select.SelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMusicFileDataBinding
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.dl.show.ui.voice.music.select.SelectMusicDialogActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges

class MusicFileDataFragment : BaseFragment(), SelectListener {

    /**
     * Inflated in `onCreateView`, so it must not be read before then.
     */
    private lateinit var binding:FragmentMusicFileDataBinding

    private lateinit var viewModel: MusicManagementViewModel

    private lateinit var adapter: MusicFileDataAdapter

    /**
     * List kind from the "type" argument, 0 when absent; values of 1 or less hide uploading and
     * use the report menu, higher values use the song menu.
     */
    private var type:Int=0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to `container`; the root is returned for the framework to
        // attach.
        binding=FragmentMusicFileDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initView()
    }

    /**
     * Reloads the list with the current search text each time the fragment becomes visible; this
     * relies on `onViewCreated` having already set `adapter` and `viewModel`.
     */
    override fun onSupportVisible() {
        adapter.setButListener(this)
        viewModel.searchMusic(_mActivity,type, ViewUtil.textOrEmpty( binding!!.searchEditView).trim(),false)
    }

    /**
     * Sets the adapter, `type` and view model that every later callback and observer reads through
     * the lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter= MusicFileDataAdapter(_mActivity)
        adapter.setButListener(this)
        type = arguments?.getInt("type", 0) ?: 0
        viewModel = ViewModelProvider(this).get(MusicManagementViewModel::class.java)
    }

    override fun setListener() {
        viewModel.searchMusic(_mActivity,type, ViewUtil.textOrEmpty(binding!!.searchEditView).trim(),false)
        // For example, type 2 shows the upload button, while types 0 and 1 hide it.
        binding!!.tvUploadSongs.visibility=if (type<=1) View.GONE else View.VISIBLE

        val customRecyclerView = binding!!.recyclerView
        customRecyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        customRecyclerView.setProgressView(R.layout.base_loading_recy)
        customRecyclerView.setAdapter(adapter!!)

        // Clicks are passed through `ViewUtil.throttleClicks`, and each one that gets through asks
        // for storage permission before the picker can open.
        ViewUtil.throttleClicks(binding!!.tvUploadSongs) {
            requestStoragePermission()
        }

        // The subscriber ignores every text change, so typing alone never starts a search.
        binding!!.searchEditView.textChanges().subscribe(NoOpConsumer())

        // Searches when an editor action is triggered on the search field
        binding!!.searchEditView.editorActions().subscribe(SearchTextConsumer(binding!!.searchEditView,this))

        binding?.refreshLayout?.setColorSchemeResources(R.color.color_FC494F);
        // Pull-to-refresh runs the same search as the field, using whatever text is there.
        binding?.refreshLayout?.setOnRefreshListener(RefreshListener(binding?.refreshLayout!!,this))
    }

    /**
     * Handles the search field's editor actions; the action id is ignored and only the trimmed
     * text counts.
     */
    class SearchTextConsumer(private val text:AppCompatEditText,
                             private val fragment:MusicFileDataFragment) :
        io.reactivex.rxjava3.functions.Consumer<Int> {
        override fun accept(actionId: Int) {
            // Blank or whitespace-only input shows a toast and returns without querying.
            if (ViewUtil.textOrEmpty(text).trim().isEmpty()){
                ToastUtil.showToast(fragment._mActivity, "输入搜索的内容！")
                return
            }
            fragment.viewModel.searchMusic(fragment._mActivity,fragment.type,ViewUtil.textOrEmpty(text).trim(),false)
        }
    }

    class NoOpConsumer: io.reactivex.rxjava3.functions.Consumer<CharSequence>{
        override fun accept(t: CharSequence) {
        }
    }

    class RefreshListener(private val layout:SwipeRefreshLayout,
                          private var fragment: MusicFileDataFragment) :SwipeRefreshLayout.OnRefreshListener{
        /**
         * Waits 1000 ms, searches, then stops the spinner, so the spinner always shows for at
         * least that second.
         */
        override fun onRefresh() {
            layout.postDelayed({
                fragment.viewModel.searchMusic(fragment._mActivity,fragment.type,ViewUtil.textOrEmpty( fragment!!.binding.searchEditView).trim(),false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * If permission is granted the music picker activity opens; if it is denied a dialog with
     * cancel and settings buttons is shown instead.
     */
    private fun requestStoragePermission() {
        RxPermissions(_mActivity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe(Consumer {
                if (it){
                    SelectMusicDialogActivity.start(_mActivity)
                }else{
                    LoginUtils.showCommentDialog(_mActivity, "提示", "请给相对应的权限哦！",
                    "取消","设置")
                }
            })
    }

    /**
     * Each observer works on the adapter, so positions sent back by the view model must still
     * match the rows the request was made for.
     */
    override fun observeViewModel() {
        // Every result replaces the whole list; an empty result installs a no-data view with its
        // image hidden and a title from `AppConfig`.
        viewModel!!.searchResult.observe(this){list->
            adapter!!.clear()
            if (list!!.size<=0){
                val binding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                binding.imgComPic.visibility=View.GONE
                binding.tvComTitle.text=AppConfig.instance.noDataTitle()
                this.binding!!.recyclerView.setEmptyView(binding.root)
            }else {
                adapter!!.addAll(list!!)
            }
        }
        // Marks the row as in the sheet (`is_sheet` = 1) and redraws only that row.
        viewModel!!.toggleResult.observe(this){position->
            (adapter.getItem(position) as MusicFileDataEntity).is_sheet=1
            adapter!!.notifyItemChanged(position)
        }

        // Drops the row, and shows the no-data view once the last row is gone.
        viewModel!!.deleteResult.observe(this){position->
            adapter!!.remove(position)
            if (adapter!!.allData.size<=0){
                val binding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                binding.imgComPic.visibility=View.GONE
                binding.tvComTitle.text=AppConfig.instance.noDataTitle()
                this.binding!!.recyclerView.setEmptyView(binding.root)
            }
        }

        // Clears the sheet mark (`is_sheet` = 0) on that row.
        viewModel!!.removeResult.observe(this){position->
            (adapter.getItem(position) as MusicFileDataEntity).is_sheet=0
            adapter!!.notifyItemChanged(position)
        }

        viewModel!!.typeResult.observe(this){
            ToastUtil.showToast(_mActivity, "举报成功！")
        }

        viewModel!!.updateResult.observe(this){
            ToastUtil.showToast(_mActivity, "设置成功！")
        }
    }

    /**
     * Toggles sheet membership from the row's flag: an `is_sheet` of 0 or less requests collect,
     * anything higher requests remove.
     */
    override fun onSelect(position: Int) {
        if (adapter!!.getItem(position).is_sheet<=0){
            viewModel.collectMusic(_mActivity,adapter.getItem(position).id,position,true)
        }else{
            viewModel.removeMusic(_mActivity,adapter.getItem(position).id,position,true)
        }
    }

    /**
     * Chooses the long-action menu by `type`, using the same threshold that hides the upload
     * button.
     */
    override fun onRemove(position: Int) {
        if (type<=1)showReportMenu(position)
        else showSongMenu(position)
    }

    companion object {
        /**
         * The only place the "type" argument is written, so fragments made without this factory
         * fall back to type 0.
         */
        fun newInstance(type:Int): MusicFileDataFragment {
            val fragment =
                MusicFileDataFragment()
            val mBundle = Bundle()
            mBundle.putInt("type",type)
            fragment.arguments = mBundle
            return fragment
        }
    }

    /**
     * `position` is the list row and `position1` is the chosen menu item; item 0 reports with type
     * code 1 and item 1 with type code 2.
     */
    private fun showReportMenu(position: Int) {
        val items = arrayOf<String>("侵权举报", "违规举报")
        BottomPopWindowUtils.showPopWindow(
            _mActivity, ArrayList(
                mutableListOf<String>(
                    *items
                )
            ), object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    position1: Int
                ) {
                    when (position1) {
                        0 -> {
                            viewModel.updateMusicType(_mActivity,adapter.getItem(position).id,1,position,true)
                        }

                        1 -> {
                            viewModel.updateMusicType(_mActivity,adapter.getItem(position).id,2,position,true)
                        }
                    }
                    // Both items dismiss the popup after sending the request.
                    view.dismiss()
                }
            })
    }

    /**
     * Builds the menu per row: the third item is added only when `is_sheet` is 1 or more, so menu
     * index 2 can only be chosen for such rows.
     */
    private fun showSongMenu(position: Int) {
        val list =ArrayList<String>()
        list.clear()
        list.add("仅本人可用");
        list.add("公开");
        if (adapter.getItem(position).is_sheet>=1)list.add("删除")
        BottomPopWindowUtils.showPopWindow(
            _mActivity, ArrayList(
                mutableListOf<String>(
                   *list.toTypedArray()
                )
            ), object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils,
                    view: PopupWindow,
                    position1: Int
                ) {
                    // Indexes map to open state 0 and 1, and index 2 maps to deletion, whose
                    // result removes the row through `deleteResult`.
                    when (position1) {
                        0 -> //仅自己可用
                            viewModel.updateOpenState(_mActivity,adapter.getItem(position).id,0,position,true)
                        1 -> //公开
                            viewModel.updateOpenState(_mActivity,adapter.getItem(position).id,1,position,true)
                        2 -> viewModel.deleteMusic(_mActivity,adapter.getItem(position).id,position,true)
                    }
                    view.dismiss()
                }
            })
    }

}
