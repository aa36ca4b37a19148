/*
 * A dialog-style screen for giving a backpack item, identified by the sid extra, to a friend
 * entered by ID. Each edit of the ID field clears the send flag and, if the field is not empty,
 * asks the view model to look up the friend's name. The rechargeName and rechargeErrorMsg
 * observers then set or clear send. The confirm button sends the gift only when the ID is present
 * and send is true. The giftPropResult observer shows a toast and closes the screen. The view
 * model is assigned in initArgs, so initArgs must run before bindEvents and loadData, which both
 * use it.
 */
package com.dl.show.ui.mine.backpack.give

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityGiftPropsBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 赠送
 */
class GiftPropsActivity :BaseActivity(){
    private lateinit var binding: ActivityGiftPropsBinding
    /**
     * Stays unassigned until initArgs runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShoppingMallViewModel
    // 好友ID是否已查到对应昵称
    private var send=false

    companion object {
        /**
         * giftName may be null. The screen shows null or empty as blank text, and a missing sid is
         * later read as 0.
         */
        fun start(context: Context, sid: Int, giftName: String?) {
            context.startActivity(
                Intent(context, GiftPropsActivity::class.java)
                    .putExtra("sid", sid)
                    .putExtra("giftName", giftName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before setupPage so that the later hooks can reach the views.
        binding = ActivityGiftPropsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    override fun initArgs() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()

        viewModel = ViewModelProvider(this)[ShoppingMallViewModel::class.java]

        val giftName = intent.getStringExtra("giftName")
        binding.tvGiftName.text = if (giftName.isNullOrEmpty()) "" else intent.getStringExtra("giftName")
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun bindEvents() {
        // A returned lookup marks the friend as found even when user_name is empty, which then
        // shows as blank.
        viewModel.rechargeName.observe(this) {
            send=true
            binding.tvRechargeUserNo.text = if (it.user_name.isNullOrEmpty()) "" else it.user_name
        }
        // A failed lookup blocks sending and puts the placeholder hint back.
        viewModel.rechargeErrorMsg.observe(this) {
            send=false
            binding.tvRechargeUserNo.text = "昵称根据ID默认显示，不可编辑"
        }
        viewModel.giftPropResult.observe(this) {
            ToastUtil.showMessageToast(this,"赠送成功！")
            finish()
        }
    }

    override fun loadData() {
        // 关闭
        ViewUtil.throttleClicks(
            binding.imgClose,
            {finish()}
        )

        // Tapping the surrounding root area also closes the screen, just like the close icon.
        ViewUtil.throttleClicks(
            binding.rootDialog,
            {finish()}
        )

        // 删除按钮
        ViewUtil.throttleClicks(
            binding.imgEditDele,
            {binding.editUserNo.setText("")}
        )

        // 加号
        binding.imgAdd.setOnClickListener {
            // The quantity is kept only as the text of tvQuantity. For example, "3" becomes "4".
            // This code sets no upper limit.
            binding.tvQuantity.text= "${binding.tvQuantity.text.toString().trim().toInt()+1}"
        }

        // 减号
        binding.imgSubtract.setOnClickListener {
            val numKey=binding.tvQuantity.text.toString().trim().toInt()

            // The quantity never goes below 1. At 2 it drops to 1, and at 1 it stays at 1 and
            // shows a toast.
            if (numKey<=1){
                ToastUtil.showMessageToast(this,"不能再减了哦！")
                return@setOnClickListener
            }

            binding.tvQuantity.text= "${binding.tvQuantity.text.toString().trim().toInt()-1}"
        }

        // 确认赠送
        ViewUtil.throttleClicks(
            binding.butConfirmPayment
        ) {

            if (binding.editUserNo.text.isNullOrEmpty()){
                ToastUtil.showMessageToast(this,"请输入好友ID！")
                return@throttleClicks
            }

            // send is false until a lookup for the current text succeeds, so the user cannot
            // confirm while that lookup is still pending or after it fails.
            if (!send){
                ToastUtil.showMessageToast(this,"好友不存在哦！")
                return@throttleClicks
            }

            // The quantity and the friend ID go to the view model as trimmed strings, and the sid
            // falls back to 0.
            viewModel.giftProp(
                this,
                intent.getIntExtra("sid",0),
                binding.tvQuantity.text.toString().trim(),
                binding.editUserNo.text.toString().trim(),
                true)
        }

        binding.editUserNo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imgEditDele.visibility =
                    if (
                        s.toString().isNotEmpty()
                    ) View.VISIBLE
                    else View.GONE
                // The clearWord view always takes the same visibility as the delete icon.
                binding.root.findViewById<View>(com.dorberix.live.show.R.id.clearWord).visibility = binding.imgEditDele.visibility

                // Clearing send on every edit means a name found for an earlier ID does not count
                // until this text's own lookup answers.
                send=false
                // Empty text restores the hint and starts no lookup.
                if (s.toString().isEmpty()){
                    binding.tvRechargeUserNo.text = "昵称根据ID默认显示，不可编辑"
                    return
                }

                // Every non-empty edit starts a name lookup, and its result reaches the
                // rechargeName or rechargeErrorMsg observer, which sets send.
                viewModel.loadRechargeName(
                    this@GiftPropsActivity,
                    if (s.toString().isNotEmpty()) s.toString() else "",
                    false
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }
}
