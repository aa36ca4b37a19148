/*
 * Loads the items of one mall category and runs a purchase dialog for the first of them. The list
 * for categoryId reaches listData through the propVipList observer, and pull-to-refresh reloads it
 * after a one-second delay. Tapping the open button only requests the user balance; when the
 * balance arrives, the userBalance observer opens the dialog. In the dialog the user picks monthly
 * or yearly units, a quantity, and whether to buy for themselves or for another user id.
 * Confirming sends a month count to buyProp, and the result observers report success.
 */
package com.dl.show.ui.mall.fragment.stealth

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helper.throttleClicks
import app.util.FormatUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogCarBuyBinding
import com.dl.show.databinding.FragmentStealthCardBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.dl.show.ui.mall.fragment.entity.UserBalanceEntity
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.hn.common.base.BaseFragment
import com.hn.common.utils.dialogUtils.CommentDialogUtils

/**
 * categoryId chooses which list loadPropVipListByIds fetches, both at setup and on each refresh.
 */
class StealthCardFragment(val categoryId: Int) : BaseFragment() {
    private lateinit var binding: FragmentStealthCardBinding
    /**
     * Assigned in onViewCreated; setListener, observeViewModel and RefreshListener all read it, so
     * they must run only after that assignment.
     */
    private lateinit var viewModel: ShoppingMallViewModel
    /**
     * Replaced in full on each propVipList emission; only its first entry is used, as the item
     * offered in the purchase dialog.
     */
    private val listData = ArrayList<PropVipListEntity>()
    /**
     * Kept so that a new dialog can dismiss the previous one and so that the dialog's own buttons
     * can close it.
     */
    private var dialog: AlertDialog? = null
    /**
     * True when the dialog is in yearly mode, where scaleQuantity turns the shown quantity into
     * months. Reset to false each time a dialog opens, to match its default monthly layout.
     */
    private var yearSelected = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStealthCardBinding.inflate(LayoutInflater.from(_mActivity));
        return binding.root;
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[ShoppingMallViewModel::class.java]
    }

    override fun setListener() {
        // Loads with the same arguments that the refresh path uses.
        viewModel.loadPropVipListByIds(_mActivity,categoryId,0,false)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))
        // This click does not open the dialog itself: loadUserBalance leads to a userBalance
        // emission, and that observer shows the dialog.
        binding.butOpenPrivilege.throttleClicks {
            viewModel.loadUserBalance(_mActivity,true)
        }
    }

    /**
     * Holds the fragment so the delayed reload can reach its viewModel and categoryId.
     */
    class RefreshListener(private val layout: SwipeRefreshLayout,private val fragment: StealthCardFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After 1000 ms the list is reloaded and the spinner is stopped at once, without
            // waiting for the load to finish.
            layout.postDelayed({
                fragment.viewModel.loadPropVipListByIds(fragment._mActivity,fragment.categoryId,0,false)
                layout.isRefreshing = false
            }, 1000)
        }
    }

    override fun observeViewModel() {
        viewModel.userBalance.observe(this,object : Observer<UserBalanceEntity>{
            override fun onChanged(value: UserBalanceEntity) {
                // the purchase dialog needs the first entry of the loaded list
                if (listData.isEmpty()) {
                    return
                }
                // The gold and user_name from this emission stay fixed for the dialog's lifetime;
                // a later balance emission opens a fresh dialog.
                showCarBuyDialog(_mActivity,listData[0], value.gold,value.user_name)
            }
        })

        viewModel.propVipList.observe(this, object : Observer<List<PropVipListEntity>> {
            override fun onChanged(value: List<PropVipListEntity>) {
                listData.clear()
                listData.addAll(value)
            }
        })

        // This observer and the propBuyResult one ignore the emitted value, so any emission is
        // reported as success.
        viewModel.guardOpenResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                ToastUtil.showMessageToast(_mActivity, "赠送成功！")
            }
        })

        viewModel.propBuyResult.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                CommentDialogUtils.showMallBuyOkDialog(_mActivity,"","")
            }
        })
    }

    /**
     * Converts the shown quantity to months: in yearly mode 3 becomes 36, while in monthly mode 3
     * stays 3. Both the displayed price and the quantity sent to buyProp go through it.
     */
    private fun scaleQuantity(value: Int, isYear: Boolean): Int {
        return if (isYear) {
            value * 12
        } else {
            value
        }
    }
    private fun showCarBuyDialog(context: Context, entity: PropVipListEntity, balance: Double,user_name: String) {
        // Only one purchase dialog is kept, so an earlier one is closed first.
        dialog?.dismiss()
        val builder = AlertDialog.Builder(context,R.style.theme_dialog)
        val dialogRoomBinding = DialogCarBuyBinding.inflate(LayoutInflater.from(_mActivity))
        yearSelected = false
        dialog = builder.create()
        // The custom layout is set after show() so that it replaces the content the AlertDialog
        // installs when it is first shown.
        dialog?.show()
        dialog?.setContentView(dialogRoomBinding.root)
        dialog?.setCancelable(true)
        // The recipient id field starts hidden and disabled; this listener only matters once gift
        // mode enables the field.
        attachFocusListener(dialog!!, dialogRoomBinding.edtToUserId)

        dialogRoomBinding.edtToUserId.visibility = View.GONE
        dialogRoomBinding.edtToUserId.isEnabled = false
        dialogRoomBinding.tvUserName.visibility = View.VISIBLE
        dialogRoomBinding.tvUserName.text = user_name
        dialogRoomBinding.tvCarName.text = entity.category_name;
        // The dialog starts at one monthly unit, so the first price shown is entity.gold.
        dialogRoomBinding.tvYfPayable.text = FormatUtil.formatNumber(entity.gold);
        dialogRoomBinding.tvUserBalance.text = FormatUtil.formatNumber(balance)

        val monthlyBuyText = dialogRoomBinding.tvMonthlyBuy
        // Switching mode resets the quantity to 1, so the payable becomes entity.gold times 1 for
        // monthly or entity.gold times 12 for yearly.
        monthlyBuyText.throttleClicks {
            yearSelected = false
            dialogRoomBinding.tvCompany.text = "月"
            dialogRoomBinding.tvQuantity.text = "1"
            monthlyBuyText.setSolid(Color.parseColor("#FADD98"))
            monthlyBuyText.setTextColor(Color.parseColor("#FFFFFF"))

            val yearBuyText = dialogRoomBinding.tvYearBuy
            yearBuyText.setSolid(Color.parseColor("#E8E8E8"))
            yearBuyText.setTextColor(Color.parseColor("#909192"))

            dialogRoomBinding.tvYfPayable.text = FormatUtil.formatNumber(entity.gold * scaleQuantity(
                dialogRoomBinding.tvQuantity.text.toString().trim().toInt(), yearSelected));

        }
        val yearBuyText = dialogRoomBinding.tvYearBuy
        yearBuyText.throttleClicks {
            yearSelected = true
            dialogRoomBinding.tvCompany.text = "年"
            dialogRoomBinding.tvQuantity.text = "1"

            val monthlyBuyText = dialogRoomBinding.tvMonthlyBuy
            monthlyBuyText.setSolid(Color.parseColor("#E8E8E8"))
            monthlyBuyText.setTextColor(Color.parseColor("#909192"))

            yearBuyText.setSolid(Color.parseColor("#FADD98"))
            yearBuyText.setTextColor(Color.parseColor("#FFFFFF"))

            dialogRoomBinding.tvYfPayable.text = FormatUtil.formatNumber(entity.gold * scaleQuantity(
                dialogRoomBinding.tvQuantity.text.toString().trim().toInt(), yearSelected));
        }

        // Each step re-reads tvQuantity and recomputes the price. For example, with gold 30 in
        // yearly mode, going from 1 to 2 shows 30 × 24 = 720.
        dialogRoomBinding.imgAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i: Int = dialogRoomBinding.tvQuantity.text.toString().trim().toInt()
                dialogRoomBinding.tvQuantity.text = (i + 1).toString()
                dialogRoomBinding.tvYfPayable.text = FormatUtil.formatNumber(entity.gold * scaleQuantity(
                    dialogRoomBinding.tvQuantity.text.toString().trim().toInt(), yearSelected));
            }
        })

        dialogRoomBinding.imgSubtract.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i: Int = dialogRoomBinding.tvQuantity.text.toString().trim().toInt()
                // Keeps the quantity at 1 or above.
                if (i <= 1) {
                    ToastUtil.showToast(_mActivity, "不能再减了哦！")
                    return
                }
                dialogRoomBinding.tvQuantity.text = (i - 1).toString()
                dialogRoomBinding.tvYfPayable.text = FormatUtil.formatNumber(entity.gold * scaleQuantity(
                    dialogRoomBinding.tvQuantity.text.toString().trim().toInt(), yearSelected));
            }
        })

        dialogRoomBinding.imgSignClone.throttleClicks {
            dialog?.dismiss()
        }

        val giveToOthersText = dialogRoomBinding.tvGiveToOthers
        // The label names the mode that the next tap switches to. So when the text reads "买给自己",
        // gift mode is active and the id field is shown.
        giveToOthersText.throttleClicks {
            // 交换按钮上的文本
            if (giveToOthersText.text.toString().trim() == "买给自己") {
                giveToOthersText.text = "赠送他人"
                dialogRoomBinding.edtToUserId.isEnabled = false
                dialogRoomBinding.edtToUserId.visibility = View.GONE
                dialogRoomBinding.tvUserName.visibility = View.VISIBLE
            } else {
                giveToOthersText.text = "买给自己"
                dialogRoomBinding.edtToUserId.isEnabled = true
                dialogRoomBinding.tvUserName.visibility = View.GONE
                dialogRoomBinding.edtToUserId.visibility = View.VISIBLE
            }
        }
        dialogRoomBinding.tvRecharge.throttleClicks {
            dialog?.dismiss()
            VoucherCenterActivity.start(_mActivity)
        }
        dialogRoomBinding.butConfirmPurchase.throttleClicks {
            // Compares entity.gold with the balance captured when the dialog opened.
            if (entity.gold > balance) {
                ToastUtil.showToast(_mActivity, "您的余额不足！")
                return@throttleClicks
            }
            val toDoUserCode = dialogRoomBinding.edtToUserId.text.toString().trim()
            // Gift mode is detected from the toggle label; in that mode an empty recipient id
            // stops the purchase.
            if (dialogRoomBinding.tvGiveToOthers.text.toString().trim() == "买给自己"){
                if (toDoUserCode.isEmpty()) {
                    ToastUtil.showToast(_mActivity, "请输入对方的id！")
                    return@throttleClicks
                }
            }
            dialog?.dismiss()
            // The quantity argument is in months because it passes through scaleQuantity, so two
            // years are sent as "24".
            viewModel.buyProp(
                _mActivity,
                toDoUserCode,
                entity.id.toString(),
                scaleQuantity(
                    dialogRoomBinding.tvQuantity.text.toString().trim().toInt(), yearSelected
                ).toString(),
                true
            )
        }
    }

    /**
     * Installed on the recipient id field, so that focusing the field lets the keyboard appear
     * inside the dialog.
     */
    private fun attachFocusListener(dialog: AlertDialog, target: AppCompatEditText) {
        target.onFocusChangeListener = ClearFlagFocusListener(dialog)
    }
    /**
     * AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no text editor, which keeps the
     * input method hidden. Clearing the flag on focus lets the soft keyboard open for the id
     * field.
     */
    private class ClearFlagFocusListener(private val dialog: AlertDialog) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
        }
    }
}
