/*
 * Lets the anchor rename the true-love group. It first loads the group's current name and coin
 * count through getLoveNum, then sends a non-empty edited name through setLoveGroupName. When the
 * view model reports success, it shows a toast, posts an UploadState carrying the name to EventBus
 * so that AnchorTrueLoveGroupActivity can update its title, and closes. A text-change subscription
 * hides the clear controls while the field is empty.
 */
package com.dl.show.ui.mine.anchorhome.truelove

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.upload.state.UploadState
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityLoveSetNameBinding
import com.dl.show.ui.mine.anchorhome.AnchorHomeViewModel
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import com.jakewharton.rxbinding4.widget.textChanges

//设置真爱团名称
class LoveSetNameActivity : BaseActivity() {

    private lateinit var binding: ActivityLoveSetNameBinding
    private lateinit var viewModel: AnchorHomeViewModel

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoveSetNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String = localClassName

    override fun bindEvents() {
        //真爱团金币和名称返回
        viewModel.loveNum.observe(this, Observer {
            // Without a stored name, the label shows the default group name.
            binding.tvUserName.text = if (it.name.isNullOrEmpty()) "真爱团团名：真爱团"
            else "真爱团团名：${it.name}"
            binding.tvGoldCoins.text = "${it.num}"
        })

        //设置名称成功返回
        viewModel.loveGroupNameResult.observe(this, Observer {
            ToastUtil.showToast(this, "真爱团团名修改成功！")
            // The posted name is read from the edit field again at the moment of success, so it is
            // whatever the field holds then.
            EventBus.getDefault().post(UploadState(loveName = ViewUtil.textOrEmpty(binding.editUserName)))
            finish()
        })
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(AnchorHomeViewModel::class.java)

        //状态栏
        ImmersionBar.with(this).apply {
            titleBar(binding.topView)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun loadData() {
        //获取真爱团金币和名称
        viewModel.getLoveNum(this, true)

        binding.binToolbar.setNavigationOnClickListener { finish() }

        //清除
        ViewUtil.throttleClicks(binding.imgDeleUserName) {
            binding.editUserName.setText("")
        }

        //是否可见
        binding.editUserName.textChanges().subscribe(Consumer<CharSequence> { inputStr ->
            ViewUtil.setInvisibleIf(binding.imgDeleUserName) { inputStr.isEmpty() }
            ViewUtil.setInvisibleIf(binding.root.findViewById(com.dorberix.live.show.R.id.clearWord)) { inputStr.isEmpty() }
        })

        //提交
        ViewUtil.throttleClicks(binding.butComplete) {
            // Empty input only shows a prompt, and no request is sent.
            if (ViewUtil.textOrEmpty(binding.editUserName).isNullOrEmpty()) {
                ToastUtil.showToast(this, "请输入要修改的真爱团团名！")
                return@throttleClicks
            }
            viewModel.setLoveGroupName(
                this,
                ViewUtil.textOrEmpty(binding.editUserName),
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoveSetNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
