/*
 * Shows a list of administrators and lets the user revoke one after confirming. Setup creates the
 * adapter and view model; loadData requests the list and wires up the toolbar, the list and
 * pull-to-refresh; bindEvents observes the view model's list, error and removal results. A tap on
 * a row's button arrives in onCountChanged, which stores the row position and opens a confirmation
 * dialog. The dialog callback then asks the view model to remove that administrator, and the
 * removal result drops the row at the same stored position.
 */
package com.dl.show.ui.mine.anchorhome.administrator

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.EmptyViewUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.upload.listener.UploadListener
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityMyAdministratorBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.gyf.immersionbar.ImmersionBar

class MyAdministratorActivity:BaseActivity(),UploadListener,DialogLifecycleListener {
    companion object Launcher {
        /**
         * Starts the screen with a plain intent and no extras, so it needs no arguments.
         */
        fun launch(context: Context){
            context.startActivity(Intent(context, MyAdministratorActivity::class.java))
        }
    }
    private lateinit var binding: ActivityMyAdministratorBinding
    private lateinit var adapter: MyAdministratorAdapter
    private lateinit var viewModel: AnchorHomeViewModel
    /**
     * Adapter position of the row whose button was last tapped. The confirmation callback and the
     * removal observer both read it, so it must not change between those two steps.
     */
    private var selectedPosition=0
    override fun loadData() {
        // Relies on initArgs having set viewModel and adapter first, because reading an unset
        // lateinit property throws.
        viewModel.getAdminList(this,false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.recyclerView.run {
            layoutManager=LinearLayoutManager(this@MyAdministratorActivity)
            adapter=this@MyAdministratorActivity.adapter
            setProgressView(R.layout.base_loading_recy)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            // The listener holds both the layout and this activity so it can reach the view model
            // when a refresh fires.
            setOnRefreshListener(RefreshListener(this,this@MyAdministratorActivity))
        }
        adapter.setNoMore(R.layout.view_nomore)
    }

    class RefreshListener(private val layout: SwipeRefreshLayout,private val activity: MyAdministratorActivity) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Reloads after a fixed 1000 ms delay and hides the spinner as soon as the request is
            // issued, not when results arrive.
            layout.postDelayed({
                activity.viewModel.getAdminList(activity,false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    override fun bindEvents() {
        viewModel.adminListError.observe(this, Observer {
            (binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.icon_new_wushuju_pic, it.msg+"～")))
        })
        viewModel.adminList.observe(this, Observer {
            // Clears the adapter first so each load replaces the rows instead of appending. A null
            // or empty list leaves the list empty and shows the no-administrator placeholder.
            adapter.clear()
            if (it!=null&&it.size>0){
            adapter.addAll(it)
            }else{
                (binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.icon_new_wushuju_pic, "您暂时还没有管理员～")))
            }
        })
        viewModel.adminResult.observe(this, Observer {
            // Removes the row at the stored position, on the assumption that this result belongs
            // to the most recently confirmed removal.
            adapter.remove(selectedPosition)
            adapter.notifyItemChanged(selectedPosition)
            // Once the last administrator is removed, the same empty placeholder shown for an
            // empty load appears.
            if (adapter.getAllData().size<=0){
                (binding.recyclerView.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.icon_new_wushuju_pic, "您暂时还没有管理员～")))
            }
        })
    }

    override fun initArgs() {
        adapter= MyAdministratorAdapter(this@MyAdministratorActivity)
        viewModel=ViewModelProvider(this).get(AnchorHomeViewModel::class.java)
        // Reads binding.topView, so onCreate must inflate binding before setupPage runs.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun onCountChanged(position: Int) {
        // The position is stored before the dialog opens because the confirmation callback reads
        // it later to find the uid.
        selectedPosition=position
        CommentDialogUtils.showCommentDialog(this@MyAdministratorActivity,"","确定将 ${adapter.getItem(position).user_name} 取消管理员吗？","取消","确定")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMyAdministratorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Both listeners are set again on every resume, so this screen gets the row and dialog
        // callbacks back if they were replaced while it was in the background.
        adapter.setButListener(this)
        CommentDialogUtils.setCommentListener(this)
    }

    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        // Looks up the admin_uid through the stored position at confirmation time, after the
        // dialog has been dismissed.
        viewModel.removeAdmin(this,adapter.getItem(selectedPosition).admin_uid,true)
    }

    override fun onDialogDismiss(dialog: Dialog) {
       dialog.dismiss()
    }
}
