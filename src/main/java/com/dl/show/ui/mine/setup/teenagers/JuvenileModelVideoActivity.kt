/*
 * The teenager-mode home page stores "JuvenileModel" as "1" and registers itself with
 * CommentDialogUtils as a dialog listener. The toolbar arrow, the sign-out text, the back key and
 * any created comment dialog all open SetUpPasswordActivity with type 1, the disable flow, instead
 * of finishing. Content sits in a two-column grid backed by JuvenileModelVideoAdapter.
 */
package com.dl.show.ui.mine.setup.teenagers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityJuvenileModelVideoBinding
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import app.ui.helper.throttleClicks as clicks
import app.util.CacheUtil
import app.util.EmptyViewUtil
import app.ui.dialog.listener.DialogLifecycleListener
import com.gyf.immersionbar.ImmersionBar

/**
 * 青少年模式首页
 */
class JuvenileModelVideoActivity : BaseActivity() , DialogLifecycleListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,JuvenileModelVideoActivity::class.java))
        }
    }
    private lateinit var binding:ActivityJuvenileModelVideoBinding

    private lateinit var adapter: JuvenileModelVideoAdapter
    override fun initArgs() {
        //添加dialog状态监听
        CommentDialogUtils.setCommentListener(this)

        // SetUpPasswordActivity sets this back to "0" only after the saved password is matched.
        CacheUtil.saveConfig("JuvenileModel","1") //开启青少年模式
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            SetUpPasswordActivity.start(this,1)
        }
        binding.tvSignOut.clicks {
            SetUpPasswordActivity.start(this,1)
        }

        adapter = JuvenileModelVideoAdapter(this)
        val layoutManager= GridLayoutManager(this,2)
        // Uses the same column count, 2, as the GridLayoutManager above, so changing one requires
        // changing the other.
        layoutManager.spanSizeLookup = adapter.gridSpanSizeLookup(2)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.recyclerView.setEmptyView(
            EmptyViewUtil.createEmptyView(
                this, R.mipmap.icon_comment_zanweitu, "还没有相关数据~"
            )
        )
        adapter.setNoMore(R.layout.view_nomore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJuvenileModelVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Back is consumed by returning true, so the back key never closes this page and the
        // password prompt opens instead. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            SetUpPasswordActivity.start(this,1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDialogCreate(dialog: Dialog) {
        // Any dialog reported as created is closed at once and replaced by the password prompt, so
        // comment dialogs cannot be used in this mode.
        dialog.dismiss()
        SetUpPasswordActivity.start(this,1)
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

}
