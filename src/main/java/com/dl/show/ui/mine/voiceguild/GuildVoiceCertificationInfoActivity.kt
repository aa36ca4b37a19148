/*
 * Shows a guild's certification details in two collapsible sections: one with the guild name and
 * certifier, and one with bank account details. Data comes from
 * GuildManagementViewModel.guildDetail. The observer and the two toggle buttons both rebuild a
 * section by inflating a fresh child view. Two boolean flags decide which sections are built.
 * bankInfoExpanded drives the guild-name section, which starts open, and guildNameExpanded drives
 * the account section, which starts closed.
 */
package com.dl.show.ui.mine.voiceguild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityGuildCertificationInfoBinding
import com.dl.show.databinding.AddAccountOpeningInfoViewBinding
import com.dl.show.databinding.AddGuildNameViewBinding
import com.dl.show.ui.mine.guildmanag.GuildManagementViewModel
import com.dl.show.ui.mine.guildmanag.guildetail.GuildDetailInfoEntity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 语音公会认证信息
 */
class GuildVoiceCertificationInfoActivity: BaseActivity(){
    /**
     * Passes no extras, because the page reads everything it shows from the view model.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GuildVoiceCertificationInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String
        = localClassName

    /**
     * Assigned in onCreate before setupPage() runs, since initArgs reads binding.topView; reading
     * it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGuildCertificationInfoBinding
    private lateinit var viewModel: GuildManagementViewModel
    /**
     * 公会信息是否展开
     */
    private var bankInfoExpanded = true
    /**
     * 开户信息是否展开
     */
    private var guildNameExpanded = false
    override fun initArgs() {
        // The view model is scoped to this activity, so guildDetail keeps the last loaded value
        // that the toggle handlers read.
        viewModel = ViewModelProvider(this)[GuildManagementViewModel::class.java]
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun bindEvents() {
        // On each emission, only the sections whose flag is set are rebuilt; a collapsed section
        // stays empty until its toggle is pressed.
        viewModel.guildDetail.observe(this, Observer {
            if(bankInfoExpanded){
                inflateGuildNameView(it)
            }
            if (guildNameExpanded){
                inflateBankInfoView(it)
            }
        })
    }

    override fun loadData() {
        viewModel.loadGuildDetail(this,false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.refreshLayout.also {
            it.setColorSchemeResources(
                R.color.color_50C2FF
            )
            // Pull-to-refresh only hides the spinner after 1000 ms; it does not call
            // loadGuildDetail again.
            it.setOnRefreshListener {
                it.postDelayed({
                    it.isRefreshing = false
                }, 1000)
            }
        }
        binding.guildIsOpen.also {
            it.text = if (bankInfoExpanded) "收起" else "展开"
            // Expanding reads guildDetail.value directly, so toggling before any data arrives
            // passes null and shows blank fields.
            it.setOnClickListener{ _ ->
                bankInfoExpanded = !bankInfoExpanded
                it.text = if (bankInfoExpanded) "收起" else "展开"
                if(bankInfoExpanded){
                    inflateGuildNameView(viewModel.guildDetail.value)
                }else{
                    binding.guildNameView.removeAllViews()
                }
            }
        }
        binding.infoIsOpen.also {
            it.text = if (guildNameExpanded) "收起" else "展开"
            // Same pattern as the guild toggle, but it fills or clears accountOpeningInfo.
            it.setOnClickListener{ _ ->
                guildNameExpanded = !guildNameExpanded
                it.text = if (guildNameExpanded) "收起" else "展开"
                if(guildNameExpanded){
                    inflateBankInfoView(viewModel.guildDetail.value)
                }else{
                    binding.accountOpeningInfo.removeAllViews()
                }
            }
        }
    }

    /**
     * 银行账户信息
     */
    private fun inflateBankInfoView(guildDetailInfoEntity: GuildDetailInfoEntity?) {
        val inflate = AddAccountOpeningInfoViewBinding.inflate(LayoutInflater.from(this))
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
        }
        inflate.root.layoutParams = lp
        // Only account_type == 1 gives "对私账户"; any other value, including a null entity, shows
        // "对公账户".
        inflate.tvBankType.text = if (guildDetailInfoEntity?.account_type == 1)  "对私账户" else "对公账户"
        // A null entity or field falls back to an empty string, so the text views never receive
        // null.
        inflate.tvBankName.text = guildDetailInfoEntity?.account_name ?: ""
        inflate.tvCertificationPhone.text = guildDetailInfoEntity?.tel ?: ""
        inflate.tvBankTypeName.text = guildDetailInfoEntity?.bank_type ?: ""
        inflate.tvBankNameSubBranch.text = guildDetailInfoEntity?.bank_name ?: ""
        inflate.tvBankCode.text = guildDetailInfoEntity?.bank_code ?: ""
        // Old children are cleared before adding, so repeated calls from the observer and the
        // toggle keep exactly one child in the container.
        binding.accountOpeningInfo.removeAllViews()
        binding.accountOpeningInfo.addView(inflate.root)
    }

    /**
     * 公会名称及认证人信息
     */
    private fun inflateGuildNameView(guildDetailInfoEntity: GuildDetailInfoEntity?) {
        val inflate = AddGuildNameViewBinding.inflate(LayoutInflater.from(this))
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
        }
        inflate.root.layoutParams = lp
        inflate.tvCertificationName.text = guildDetailInfoEntity?.guild_name ?: ""
        inflate.tvCertificationIdCard.text = guildDetailInfoEntity?.name ?: ""
        inflate.tvCertificationPhone.text = guildDetailInfoEntity?.tel ?: ""
        inflate.tvIdCard.text = guildDetailInfoEntity?.idcard ?: ""
        // Same clear-then-add rule as the account section, applied to guildNameView.
        binding.guildNameView.removeAllViews()
        binding.guildNameView.addView(inflate.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildCertificationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupPage() runs after setContentView, so the lifecycle hooks it triggers find the
        // binding and views ready.
        setupPage()
    }
}
