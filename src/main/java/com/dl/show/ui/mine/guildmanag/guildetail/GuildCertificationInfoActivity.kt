/*
 * Shows a guild's certification details in two collapsible sections: the guild-name section and
 * the bank account-opening section. Both are filled from viewModel.guildDetail, which is loaded on
 * start and again on each pull-to-refresh. The flag bankExpanded controls the guild-name section,
 * and guildExpanded controls the bank section. Each flag is read by the LiveData observer and
 * flipped by its toggle label. Every fill inflates a new child view and swaps it in, so a section
 * never holds more than one child.
 */
package com.dl.show.ui.mine.guildmanag.guildetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityGuildCertificationInfoBinding
import com.dl.show.databinding.AddAccountOpeningInfoViewBinding
import com.dl.show.databinding.AddGuildNameViewBinding
import com.dl.show.ui.mine.guildmanag.GuildManagementViewModel
import com.hn.common.base.BaseActivity

class GuildCertificationInfoActivity : BaseActivity() {

    lateinit var binding: ActivityGuildCertificationInfoBinding
    lateinit var viewModel: GuildManagementViewModel

    /**
     * Controls the account-opening section; it starts false, so that section stays empty until its
     * label is first tapped.
     */
    var guildExpanded = false
    /**
     * Controls the guild-name section; it starts true, so that section is filled as soon as the
     * detail first arrives.
     */
    var bankExpanded = true
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuildCertificationInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupPage, because initArgs and loadData read views from binding.
        binding  = ActivityGuildCertificationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun bindEvents() {
        // Each emission refills only the sections whose flag is currently true; a collapsed
        // section keeps no views until it is expanded again.
        viewModel.guildDetail.observe(this) {
            if(bankExpanded){
                fillGuildName(it)
            }
            if(guildExpanded){
                fillBankInfo(it)
            }
        }
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(GuildManagementViewModel::class.java)

        StatusBarConfig.forActivity(this)
            .setTitleView(binding.topView)
            .darkFont(true)
            .start()

    }

    override fun getPageName() = this.getLocalClassName()

    override fun loadData() {

        viewModel.loadGuildDetail(this, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        // The spinner is hidden after a fixed 1000 ms, whether or not the reload has finished;
        // fresh data reaches the screen only through the observer in bindEvents.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadGuildDetail(this@GuildCertificationInfoActivity, false)
            binding.refreshLayout.postDelayed({
                binding.refreshLayout.isRefreshing = false
            }, 1000)
        }

        // The label shows the collapse text when the section is open and the expand text when it
        // is closed, matching the flag's initial value.
        binding.guildIsOpen.text = if (bankExpanded) "收起" else "展开"
        binding.guildIsOpen.setOnClickListener {
            bankExpanded = !bankExpanded
            binding.guildIsOpen.text = if (bankExpanded) "收起" else "展开"
            if (bankExpanded) {

                // Uses the last cached value, which is null if no load has emitted yet; every
                // field then shows an empty string.
                fillGuildName(viewModel.guildDetail.value)
            } else {
                binding.guildNameView.removeAllViews()
            }
        }

        binding.infoIsOpen.text = if (guildExpanded) "收起" else "展开"
        binding.infoIsOpen.setOnClickListener {
            guildExpanded = !guildExpanded
            binding.infoIsOpen.text = if (guildExpanded) "收起" else "展开"
            if (guildExpanded) {
                fillBankInfo(viewModel.guildDetail.value)
            } else {
                binding.accountOpeningInfo.removeAllViews()
            }
        }
    }

    private fun fillBankInfo(data: GuildDetailInfoEntity?){

        val bankInfoBinding = AddAccountOpeningInfoViewBinding.inflate(LayoutInflater.from(this))
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0,0,0,0)
        bankInfoBinding.root.layoutParams = params
        /**对公或者对私账户*/
        bankInfoBinding.tvBankType.setText(if(data?.account_type == 1) "对私账户" else "对公账户")
        bankInfoBinding.tvBankName.setText(data?.account_name  ?: "")
        bankInfoBinding.tvCertificationPhone.setText(data?.tel  ?: "")
        /**开户行名称*/
        bankInfoBinding.tvBankTypeName.setText(data?.bank_type ?: "")
        /**开户支行*/
        bankInfoBinding.tvBankNameSubBranch.setText(data?.bank_name  ?: "")
        /**银行卡号*/
        bankInfoBinding.tvBankCode.setText(data?.bank_code  ?: "")

        // Each call inflates a fresh view, so clearing the container first keeps repeated
        // refreshes from stacking duplicate children.
        binding.accountOpeningInfo.removeAllViews()
        binding.accountOpeningInfo.addView(bankInfoBinding.root)


    }

    private fun fillGuildName(data: GuildDetailInfoEntity?){

        val guildNameBinding = AddGuildNameViewBinding.inflate(LayoutInflater.from(this))
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0,0,0,0)
        guildNameBinding.root.layoutParams = params
        guildNameBinding.tvCertificationName.setText(data?.guild_name?: "")
        guildNameBinding.tvCertificationIdCard.setText(data?.name?: "")
        guildNameBinding.tvCertificationPhone.setText(data?.tel?: "")
        guildNameBinding.tvIdCard.setText(data?.idcard?: "")

        binding.guildNameView.removeAllViews()
        binding.guildNameView.addView(guildNameBinding.root)
    }
}
