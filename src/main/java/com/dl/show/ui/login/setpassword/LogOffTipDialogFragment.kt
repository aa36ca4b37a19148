/*
 * Shows a dialog telling the user when the account will be logged off and offering to cancel that.
 * The caller's JSON is stored in the fragment arguments and read back through userInfoJson.
 * setListener, run from onViewCreated, builds the message from that JSON when it has user_id and
 * wires two buttons. The cancel button hands the same JSON to CancelLogOffActivity, while the
 * close button dismisses the dialog and runs the callback.
 */
package com.dl.show.ui.login.setpassword

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.helper.ViewUtil
import app.util.GsonUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLogOffTipBinding
import com.dl.show.ui.login.Code403Entity
import com.hn.common.base.BaseDialogFragment
import app.live.gift.layout.RichTextUtils
import org.json.JSONException
import org.json.JSONObject

/**
* <pre>
 *   desc   : 注销提示对话框片段
 * </pre>
 */
class LogOffTipDialogFragment() : BaseDialogFragment() {
    /**
     * Keeps the JSON in arguments so it survives fragment re-creation, while the callback is held
     * only in this instance.
     */
    constructor(
        ctx: Context,
        userInfoJson: String?,  // 用户信息的JSON字符串

        callback: () -> Unit // 回调函数
    ) : this() {
        arguments = bundleOf("userInfoJson" to userInfoJson)
        this.callback = callback
    }
    /**
     * Throws if read while the fragment is not attached to a context.
     */
    val ctx: Context get() = requireContext()
    val userInfoJson: String? get() = requireArguments().getString("userInfoJson")
    // A re-created dialog has no caller left to call back.
    var callback: () -> Unit = {}
        private set

    override fun getPageName(): String {
        return this::class.java.name
    }

    private lateinit var binding: DialogFragmentLogOffTipBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentLogOffTipBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    // 设置对话框窗口属性
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the window full width, content height and a half-strength dim behind a transparent
        // background.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }

        setListener()
    }

    override fun setListener() {
        val data = userInfoJson
        val isUserInfo = hasUserId(data)

        if (isUserInfo) {
            val errorEntity = GsonUtil.fromJson(
                data,
                Code403Entity::class.java
            )
            // Builds the notice from user_name and expired; the span that starts at the expiry
            // value and runs through the following phrase is coloured with color_FF3059, with no
            // bold.
            val spannableBuilder = SpannableStringBuilder(
                "该账号("+errorEntity.user_name+")将在"+errorEntity.expired+"正式注销，期间将无法正常登录。如需重新使用,您可点击下方按钮，" +
                        "取消注销申请。"
            )
            RichTextUtils.setRichTextNormal(
                sb = spannableBuilder,
                context = ctx,
                textView = spannableBuilder,
                targetText = errorEntity.expired+"正式注销，",
                color = R.color.color_FF3059,
                blod = 0
            )
            binding.logOffMsg.text = spannableBuilder
        }

        ViewUtil.throttleClicks(binding.loginOffCancel) {
            CancelLogOffActivity.launch(ctx, data)
            // Dismisses without running the callback, unlike the close button.
            dismiss()
        }

        ViewUtil.throttleClicks(binding.loginOffClose) {
            dismiss()
            callback.invoke()
        }
    }

    /**
     * 检查用户信息是否存在
     *
     * @param errorMsg 包含错误信息的字符串
     * @return 布尔值，指示用户信息是否存在
     */
    fun hasUserId(errorMsg: String?): Boolean {
        var isUserInfo = false
        try {
            // 将错误信息转换为 JSONObject
            val jo = JSONObject(errorMsg);
            // 获取 "user_id" 字段的值
            val string = jo.getString("user_id");
            // 如果 "user_id" 字段的值不为空，则认为用户信息存在
            isUserInfo = string!=null
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        return isUserInfo
    }

}
