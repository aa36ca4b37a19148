/*
 * Bottom sheet that shares a download page link carrying the user's promo code to four targets.
 * onCreateView gets a ChoicenessViewModel scoped to this fragment, and onViewCreated asks it to
 * load the promo code. bindViewModel attaches the share button handlers only when promoCode emits,
 * so taps made before the first emission do nothing.
 */
package com.dl.show.ui.live.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.core.AppConfig
import app.ui.helper.throttleClicks
import app.device.image.ShareHelper
import com.dl.show.databinding.DialogFragmentShareBinding
import com.dl.show.ui.homepage.choiceness.ChoicenessViewModel
import com.hn.common.base.BaseBottomLightFragment

/*
* 共享模块
* */
class ShareDialogFragment(val ctx: Activity) : BaseBottomLightFragment() {
    private lateinit var binding: DialogFragmentShareBinding
    private lateinit var viewModel: ChoicenessViewModel

    override fun getPageName(): String = ShareDialogFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created in onCreateView because onViewCreated uses viewModel right away to load the code
        // and start observing.
        viewModel = ViewModelProvider(this).get(ChoicenessViewModel::class.java)
        binding = DialogFragmentShareBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        viewModel.loadPromoCode(ctx)
        bindViewModel()
    }

    fun bindViewModel() {
        // The fragment is the lifecycle owner. Each emission registers the four handlers again,
        // using that emission's code.
        viewModel.promoCode.observe(this, androidx.lifecycle.Observer {
            binding.run {
                // All four links are the configured base URL, the download page path and the code
                // query parameter. Only the helper method and its final argument, 0 or 1, differ
                // between targets.
                shareWx.throttleClicks {
                    // 分享到微信
                    ShareHelper.instance.shareToWeChat(ctx, "${AppConfig.ServerUrls.getBaseUrl()}/page/download/index.html?code=${it.code}", "示例秀场", "示例秀场", 0)
                }
                shareWxSns.throttleClicks {
                    // 分享到微信朋友圈
                    ShareHelper.instance.shareToWeChat(ctx, "${AppConfig.ServerUrls.getBaseUrl()}/page/download/index.html?code=${it.code}", "示例秀场", "示例秀场", 1)
                }
                shareqq.throttleClicks {
                    // 分享到QQ
                    ShareHelper.instance.shareToQQ(ctx, "${AppConfig.ServerUrls.getBaseUrl()}/page/download/index.html?code=${it.code}", "示例秀场", "示例秀场", 0)
                }
                shareqqZong.throttleClicks {
                    // 分享到QQ空间
                    ShareHelper.instance.shareToQQ(ctx, "${AppConfig.ServerUrls.getBaseUrl()}/page/download/index.html?code=${it.code}", "示例秀场", "示例秀场", 1)
                }
            }
        })
    }
}
