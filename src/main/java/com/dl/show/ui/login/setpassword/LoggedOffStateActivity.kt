/*
 * Shows an account's deactivation status. The launcher passes an error-message string and a state
 * int as intent extras, and initArgs reads them. loadData then picks the title, button text,
 * picture and message for either the cancelled-successfully case (state above 0) or the
 * still-deactivating case. The user name appears only when errorMsg parses as JSON with a user_id
 * key. Both the toolbar back arrow and the state button close the page.
 */
package com.dl.show.ui.login.setpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.helper.throttleClicks
import app.util.GsonUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityLoggedOffStateBinding
import com.dl.show.ui.login.Code403Entity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONException
import org.json.JSONObject

/**
 * 注销状态
 */
class LoggedOffStateActivity : BaseActivity() {

    lateinit var binding: ActivityLoggedOffStateBinding
    var errorMsg = ""

    /**
     * Any value of 0 or below, including a missing extra, selects the deactivating branch in
     * loadData.
     */
    private var state = 0 //默认值为0，表示注销中

    override fun initArgs() {
        errorMsg = intent.getStringExtra("errorMsg") ?: ""  //注销时的错误信息
        state = intent.getIntExtra("state", state)    //大于0表示取消成功
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName() = localClassName

    override fun loadData() {
        //state 大于0表示取消成功，否则表示注销中
        if (state > 0) {
            binding.tvCancelTitle.text = "取消成功"
            binding.tvCancelStateBug.text = "我知道了"

            /**
             *错误信息中包含user_id时，解析出用户名并显示
             */
            if (hasUserId(errorMsg)) {
                // Parsed only after hasUserId confirmed the string is a JSON object with user_id,
                // so a plain-text message leaves tvCancelMsg with its layout text.
                val code403Entity = GsonUtil.fromJson(errorMsg, Code403Entity::class.java)
                binding.tvCancelMsg.text = "该账号（${code403Entity.user_name}）已成功取消注销操作。您可继续正常使用该账号。"
            }

            binding.imgCancelPic.setImageResource(R.mipmap.icon_zhuxiaochenggong_head_pic)
        } else {
            binding.tvCancelTitle.text = "账号注销中"
            binding.tvCancelStateBug.text = "取消账号注册"
            if (hasUserId(errorMsg)) {
                val code403Entity = GsonUtil.fromJson(errorMsg, Code403Entity::class.java)
                binding.tvCancelMsg.text = "该账号（${code403Entity.user_name}）将在"
            }

            binding.imgCancelPic.setImageResource(R.mipmap.icon_zhuxiaozhong_head_pic)
        }

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        //关闭当前页面
        binding.tvCancelStateBug.throttleClicks {
            finish()
        }
    }

    /**
     *判断返回的信息中是否包含user_id。
     */
    private fun hasUserId(json: String): Boolean {
        var userId = false
        // Returns true only when json parses as an object holding user_id; empty or non-JSON text,
        // or a missing key, makes JSONObject or getString throw JSONException, which leaves the
        // result false.
        try {
            val jsonData = JSONObject(json)
            if (jsonData.getString("user_id") != null) {
                userId = true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return userId
    }

    /**
     * 页面入口
     */
    companion object Launcher {
        fun start(context: Context, errorMsg: String?, state: Int) {
            val intent = Intent(context, LoggedOffStateActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("errorMsg", errorMsg)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setupPage(); any hook reading it
        // earlier would throw.
        binding = ActivityLoggedOffStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

}
