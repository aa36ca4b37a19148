package com.dl.show.ui.nativegame.shooting.mall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentMallBuySuccessBinding
import com.hn.common.base.BaseDialogFragment

/*
 *购买完成弹窗
 */
class MallBuySuccessDialogFragment(private val ctx: Context,private val balance: String?) : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentMallBuySuccessBinding

    override fun getPageName(): String {
        return MallBuySuccessDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentMallBuySuccessBinding.inflate((LayoutInflater.from(ctx)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        setListener()
    }

    override  fun setListener(){
        binding.balanceText.text="$balance"
        binding.closeView.throttleClicks {
            dismiss()
        }
    }
}
