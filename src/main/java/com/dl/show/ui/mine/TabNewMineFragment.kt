package com.dl.show.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemDecorationImgBinding
import com.dl.show.databinding.TabNewFragmentMineBinding
import com.dl.show.ui.RankDisplayEntity
import com.dl.show.ui.debut.MobileBroadcastingActivity
import com.dl.show.ui.login.LoginUtils
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.dl.show.ui.mine.activity.CenterActivity
import com.dl.show.ui.mine.activitynotice.BillboardPortalActivity
import com.dl.show.ui.mine.activitynotice.DressUpMallInletActivity
import com.dl.show.ui.mine.anchorhome.AnchorHomeActivity
import com.dl.show.ui.mine.backpack.MyBackpackActivity
import com.dl.show.ui.mine.guard.TrueLoveGuardActivity
import com.dl.show.ui.mine.guildmanag.GuildManagementActivity
import com.dl.show.ui.mine.help.HelpCenterActivity
import com.dl.show.ui.mine.level.WealthLevelActivity
import com.dl.show.ui.mine.remind.BroadcastReminderActivity
import com.dl.show.ui.mine.sign.dialog.SignDialogUtils
import com.dl.show.ui.mine.sign.entity.SignItemEntity
import com.dl.show.ui.mine.sign.entity.SignListEntity
import com.dl.show.ui.mine.room.RoomManagementActivity
import com.dl.show.ui.mine.setup.SetUpActivity
import com.dl.show.ui.mine.visitor.VisitorActivity
import com.dl.show.ui.mine.voiceeanchor.VoiceAnchorHomeActivity
import com.dl.show.ui.mine.voiceguild.VoiceTradeManagementActivity
import com.dl.show.ui.mine.voiceguild.auditing.ReviewAnchorActivity
import com.dl.show.ui.mine.wallet.VoucherCenterActivity
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.hn.common.ConfigModelProvider
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.ui.web.customer.CustomerServiceWebActivity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.purview.PurviewPopDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import app.common.core.AppConfig
import app.ui.helper.throttleClicks as click
import app.ui.helper.hide
import app.ui.helper.show
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import app.web.prefs.PermissionUtils as PermissionUtil
import app.apply.dispatch.ApplyDispatcher
import app.im.ChatNavigator
import app.ui.sign.SignDialogListener
import android.app.Dialog

class TabNewMineFragment : BaseFragment() {
    private var serviceType = 0
    private lateinit var binding: TabNewFragmentMineBinding
    private lateinit var viewModel: MineViewModel
    private lateinit var sortAdapter: MineSortAdapter
    private lateinit var otherAdapter: MineSortAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabNewFragmentMineBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initFragment()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserManager.instance.isLoggedIn) {
            sortAdapter.clear()
            sortAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_new_user_gerenzhongxin,
                    "",
                    2
                )
            )
            sortAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_new_user_wodebeibao,
                    "",
                    3
                )
            )
            sortAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_new_user_wodezhuangban,
                    "",
                    4
                )
            )
            if ((viewModel.personalPage.value?.is_task ?: 0) > 0) {
                sortAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_new_user_renwupic,
                        "",
                        -10
                    )
                )
            }
            viewModel.loadUserTip(_mActivity, false)
            viewModel.loadSignList(_mActivity, false)
            viewModel.loadPersonalPageWithBinding(
                _mActivity,
                UserManager.instance.safeUserId,
                binding,
                R.layout.tab_mine_view_skeleton,
                false
            )
        } else {
            resetViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sortAdapter = MineSortAdapter(_mActivity)
        otherAdapter = MineSortAdapter(_mActivity)
        viewModel = ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun setListener() {
        setListener(binding.tvLogin)
        setListener(binding.imgUserPic)
        setListener(binding.linStealth)
        setListener(binding.imgSetUp)
        setListener(binding.imgMineBillboard)
        setListener(binding.linFollow)
        setListener(binding.linFans)
        setListener(binding.linVisitor)
        setListener(binding.tvPersonalHomepage)
        setListener(binding.tvCopyUserId)
        setListener(binding.tvCopyFamily)
        setListener(binding.linVoucherCenter)
        setListener(binding.linMyEarnings)
        setListener(binding.linWealthLevel)
        setListener(binding.linGuardingLove)
        setListener(binding.linRoomManagement)
        viewModel.loadPersonalPageWithBinding(
            _mActivity,
            UserManager.instance.safeUserId,
            binding,
            R.layout.tab_mine_view_skeleton,
            true
        )
        if (AppConfig.ServerUrls.isDebug()) {
            binding.tvChannelMsg.show()
        } else {
            binding.tvChannelMsg.hide()
        }
        binding.tvChannelMsg.text = "当前英文渠道：${
            CacheUtil.instance.getConfigObject<String>(
                "addChannel",
                String::class.java
            )
        }\n当前中文渠道：${
            getChannelName(
                CacheUtil.instance.getConfigObject(
                    "addChannel",
                    String::class.java
                ) ?: ""
            )
        }" +
                "${
                    CacheUtil.instance.getConfigObject<String>(
                        "onlyOAID",
                        String::class.java
                    )
                }"

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_50C2FF)
            setOnRefreshListener(RefreshListener(this, this@TabNewMineFragment))
        }
        binding.recyclerViewTab.run {
            layoutManager = object : GridLayoutManager(
                _mActivity,
                4
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = sortAdapter
        }
        sortAdapter.setOnItemClickListener(
            SortItemClickListener(
                sortAdapter, this
            )
        )
        binding.recyclerViewOther.run {
            layoutManager = object :
                GridLayoutManager(_mActivity, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = otherAdapter
        }
        otherAdapter.setOnItemClickListener(
            OtherItemClickListener(
                otherAdapter, this
            )
        )

    }

    fun setListener(view: View) {
        view.click {
            if (!UserManager.instance.isLoggedIn) {
                UserManager.instance.checkLogin(_mActivity)
                return@click
            }
            when (view.id) {
                R.id.imgMineBillboard -> BillboardPortalActivity.start(_mActivity)
                R.id.mImgSetUp -> SetUpActivity.start(_mActivity)
                R.id.mLinFans -> UserManageActivity.start(
                    _mActivity,
                    1,
                    UserManager.instance.safeUserId
                )
                R.id.mLinFollow -> UserManageActivity.start(
                    _mActivity,
                    0,
                    UserManager.instance.safeUserId
                )
                R.id.mLinGuardingLove -> TrueLoveGuardActivity.start(
                    _mActivity,
                    UserManager.instance.safeUserId,
                    0
                )
                R.id.mLinMyEarnings -> WealthLevelActivity.start(
                    _mActivity,
                    1,
                    UserManager.instance.safeUserId
                )
                R.id.mLinRoomManagement -> RoomManagementActivity.start(_mActivity)
                R.id.mLinStealth -> viewModel.loadStealthCard(_mActivity, true)
                R.id.mLinVisitor -> VisitorActivity.start(_mActivity)
                R.id.mLinVoucherCenter -> VoucherCenterActivity.start(_mActivity)
                R.id.mLinWealthLevel -> WealthLevelActivity.start(
                    _mActivity,
                    0,
                    UserManager.instance.safeUserId
                )
                R.id.mTvPersonalHomepage -> ChatNavigator.openPersonalPage(
                    UserManager.instance.safeUserId,
                    1
                )
                R.id.tvCopyFamily -> copyToClipboard(viewModel.personalPage.value?.guild_no ?: "")
                R.id.tvCopyUserId -> copyToClipboard(viewModel.personalPage.value?.user_no ?: "")
            }
        }
    }

    private class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val fragment: TabNewMineFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                if (UserManager.instance.isLoggedIn) {
                    fragment.viewModel.loadUserTip(fragment._mActivity, false)
                    fragment.viewModel.loadPersonalPageWithBinding(
                        fragment._mActivity, UserManager.instance.safeUserId,
                        fragment.binding, R.layout.tab_mine_view_skeleton, false
                    )
                }
                layout.isRefreshing = false
            }, 1000)
        }
    }

    private class SortItemClickListener(
        private val sortAdapter: MineSortAdapter,
        private val fragment: TabNewMineFragment
    ) : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            if (UserManager.instance.isLoggedIn) {
                val servicesEntity = sortAdapter.getItem(position) as ServicesEntity
                when (servicesEntity.servicesType) {
                    2 -> CenterActivity.start(fragment._mActivity)
                    3 -> MyBackpackActivity.start(fragment._mActivity)
                    4 -> DressUpMallInletActivity.start(fragment._mActivity)
                    5 -> TrueLoveGuardActivity.start(
                        fragment._mActivity,
                        UserManager.instance.safeUserId,
                        0
                    )
                    -10 -> {
                        if ((fragment.viewModel.personalPage.value?.is_task
                                ?: 0) > 0
                        ) {
                            BaseWebActivity.start(
                                fragment._mActivity,
                                "",
                                "/h5/sign#/task?aid=0&token=" + UserManager.instance.accessToken,
                                1
                            )
                        }
                    }
                }
            } else {
                UserManager.instance.checkLogin(fragment._mActivity)
            }
        }
    }

    private class OtherItemClickListener(
        private val sortAdapter: MineSortAdapter,
        private val fragment: TabNewMineFragment
    ) : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            if (UserManager.instance.isLoggedIn) {
                fragment.serviceType = (sortAdapter.getItem(position) as ServicesEntity).servicesType
                val servicesEntity = sortAdapter.getItem(position) as ServicesEntity
                when (servicesEntity.servicesType) {
                    7 -> HelpCenterActivity.start(fragment._mActivity)
                    -1 -> {
                        if (fragment.viewModel.personalPage.value?.is_voice_anchor == 1){
                            VoiceAnchorHomeActivity.start(fragment._mActivity)
                        }else{
                            AnchorHomeActivity.start(fragment._mActivity)
                        }
                    }

                    -2 -> if (fragment.viewModel.personalPage.value?.is_voice_guild == 1){
                        VoiceTradeManagementActivity.start(fragment._mActivity)
                    }else{
                        GuildManagementActivity.startGuildManagement(fragment._mActivity)
                    }
                    -3 -> ReviewAnchorActivity.start(fragment._mActivity)
                    2 -> BroadcastReminderActivity.start(fragment._mActivity)
                    4 -> {
                        val u_cust_name = "${fragment.viewModel.personalPage.value?.id}&u_cust_name=${fragment.viewModel.personalPage.value?.name}"
                        CustomerServiceWebActivity.openCustomerService(fragment._mActivity,"",u_cust_name)
                    }
                    5 -> fragment.viewModel.loadAuthStatus(fragment._mActivity, false)
                    6 -> fragment.viewModel.loadAuthStatus(fragment._mActivity, false)
                    8 -> {
                        if ((fragment.viewModel.personalPage.value?.forbidden_play
                                ?: 0) > 0
                        ) {
                            ToastUtil.showToast(
                                fragment._mActivity,
                                "因违规操作已被官方禁播，如有疑问请联系官方客服！"
                            )
                            return
                        }
                        fragment.requestPermissions()
                    }
                }
            } else {
                UserManager.instance.checkLogin(fragment._mActivity)
            }
        }
    }

    /** The sign-in dialog's buttons: today's sign-in, or a make-up sign-in of a missed day. */
    private class SignListener(
        private val signList: SignListEntity,
        private val fragment: TabNewMineFragment
    ) : SignDialogListener {
        override fun onItemClick(dialog: Dialog, position: Int) {
            dialog.dismiss()
            fragment.viewModel.loadCashAmount(fragment._mActivity, signList.bonus, true)
        }

        override fun onSignSuccess(dialog: Dialog, signInItem: SignItemEntity) {
            dialog.dismiss()
            fragment.viewModel.loadDayAmount(fragment._mActivity, signInItem.day, signInItem.bonus.toDouble(), true)
        }
    }

    private fun showDecorationImages(imageList: ArrayList<String>) {
        binding.linAddImgShow.removeAllViews()
        if (imageList.size <= 0) {
            binding.linAddImgShow.hide()
        } else {
            binding.linAddImgShow.show()
        }
        for (i in imageList.indices) {
            val itemDecorationImgBinding =
                ItemDecorationImgBinding.inflate(LayoutInflater.from(_mActivity))
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 3, 0)
            itemDecorationImgBinding.root.layoutParams = layoutParams
            GlideUtil.loadImage(
                _mActivity,
                itemDecorationImgBinding.imgDecoration,
                imageList[i]
            )
            binding.linAddImgShow.addView(itemDecorationImgBinding.root)
        }
    }

    override fun observeViewModel() {
        viewModel.signList.observe(this, object : Observer<SignListEntity> {
            override fun onChanged(signListEntity: SignListEntity) {
                // The dialog comes up while today is not signed yet.
                if (signListEntity.is_sign != 1) {
                    SignDialogUtils.setCommentListener(SignListener(signListEntity, this@TabNewMineFragment))
                    SignDialogUtils.showSignDialog(_mActivity, signListEntity)
                }
            }
        })
        val signed = object : Observer<Double> {
            override fun onChanged(bonus: Double) {
                SignDialogUtils.showSignSuccessDialog(_mActivity, bonus)
                viewModel.loadPersonalPageWithBinding(
                    _mActivity, UserManager.instance.safeUserId, binding, R.layout.tab_mine_view_skeleton, false
                )
            }
        }
        viewModel.cashAmount.observe(this, signed)
        viewModel.dayAmount.observe(this, signed)
        val signFailed = object : Observer<NetWorkMsgEntity> {
            override fun onChanged(netWorkMsgEntity: NetWorkMsgEntity) {
                ToastUtil.showToast(_mActivity, netWorkMsgEntity.msg ?: "")
            }
        }
        viewModel.cashError.observe(this, signFailed)
        viewModel.dayError.observe(this, signFailed)
        viewModel.userTip.observe(this, object : Observer<UserTipEntity> {
            override fun onChanged(userTipEntity: UserTipEntity) {
                sortAdapter.updateSortCount(userTipEntity.is_task)
                sortAdapter.notifyDataSetChanged()
            }
        })
        viewModel.tipError.observe(this, object : Observer<String> {
            override fun onChanged(msg: String) {
                sortAdapter.updateSortCount(0)
                sortAdapter.notifyDataSetChanged()
            }
        })
        viewModel.rankDisplay.observe(this, object : Observer<RankDisplayEntity> {
            override fun onChanged(rankDisplayEntity: RankDisplayEntity) {
                binding.imgMineBillboard.visibility = if (rankDisplayEntity.status) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.billboardWord).visibility = binding.imgMineBillboard.visibility // its word 排行榜 goes with it
            }
        })

        viewModel.stealthCard.observe(this, object : Observer<StealthCardEntity?> {
            override fun onChanged(stealthCardEntity: StealthCardEntity?) {
                if (stealthCardEntity != null) {
                    if (viewModel.personalPage.value != null && viewModel.personalPage.value?.is_card == 1) {
                        viewModel.updateStatus(
                            _mActivity,
                            stealthCardEntity.id,
                            if (viewModel.personalPage.value != null && viewModel.personalPage.value?.is_secret == 1) 0 else 1,
                            0,
                            true
                        )
                    } else {
                        PurchaseGiftActivity.start(
                            _mActivity,
                            stealthCardEntity.id,
                            "",
                            "",
                            stealthCardEntity.icon,
                            stealthCardEntity.gold,
                            4,
                            1
                        )
                    }
                }
            }
        })
        viewModel.statusValue.observe(this, object : Observer<Int?> {
            override fun onChanged(status: Int?) {
                if (viewModel.personalPage.value != null && viewModel.personalPage.value?.is_secret == 1) {
                    viewModel.personalPage.value?.is_secret = 0
                } else {
                    viewModel.personalPage.value?.is_secret = 1
                }
                binding.viewSwitch.setImageResource(if (status == 1) R.mipmap.icon_mine_yinsheng_kejian else R.mipmap.icon_mine_yinsheng_bukejian)
            }
        })
        viewModel.authError.observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(netWorkMsgEntity: NetWorkMsgEntity) {
                ToastUtil.showToast(_mActivity, netWorkMsgEntity.msg ?: "")
            }
        })
        viewModel.authStatus.observe(this, object : Observer<AuthenticationStatusEntity> {
            override fun onChanged(authenticationStatusEntity: AuthenticationStatusEntity) {
                if (authenticationStatusEntity.is_auth_cancel > 0) {
                    if (serviceType == 5) {
                        ToastUtil.showToast(_mActivity, "解绑实名审核中，不可申请主播！")
                    } else {
                        ToastUtil.showToast(_mActivity, "解绑实名审核中，不可申请公会！")
                    }
                } else if (authenticationStatusEntity.status == 3) {
                    if (viewModel.personalPage.value == null) return
                    if (serviceType == 5) {
                        if (authenticationStatusEntity.is_apply > 0) {
                            ApplyDispatcher.instance.dispatchAnchorApply(
                                viewModel.personalPage.value?.is_anchor?:0,
                                viewModel.personalPage.value?.is_guild?:0,
                                viewModel.personalPage.value?.auditAnchor?:0,
                                viewModel.personalPage.value?.auditGuild?:0,
                                viewModel.personalPage.value?.stepAnchor?:0,
                                viewModel.personalPage.value?.tel,
                                _mActivity,
                                _mActivity.supportFragmentManager
                            )
                        } else {
                            ToastUtil.showToast(
                                _mActivity,
                                "财富等级三富及以上不可申请主播！"
                            )
                        }
                    } else {
                        ApplyDispatcher.instance.dispatchFamilyApply(
                            viewModel.personalPage.value?.is_anchor?:0,
                            viewModel.personalPage.value?.is_guild?:0,
                            viewModel.personalPage.value?.auditAnchor?:0,
                            viewModel.personalPage.value?.auditGuild?:0,
                            viewModel.personalPage.value?.stepGuild?:0,
                            viewModel.personalPage.value?.tel,
                            viewModel.personalPage.value?.guildAccountType,
                            _mActivity
                        )
                    }
                } else {
                    if (serviceType == 5) {
                        ToastUtil.showToast(_mActivity, "申请主播需完成实名认证！")
                    } else {
                        ToastUtil.showToast(_mActivity, "申请公会需完成实名认证！")
                    }
                    RealNameAuthenticationActivity.start(_mActivity)
                }
            }
        })
        viewModel.personalError.observe(this, object : Observer<NetWorkMsgEntity> {
            override fun onChanged(netWorkMsgEntity: NetWorkMsgEntity) {
                ToastUtil.showToast(_mActivity, netWorkMsgEntity.msg)
                binding.refreshLayout.show()
                binding.tabViewSkeleton.rootAlias.hide()
            }
        })
        viewModel.personalPage.observe(this, object : Observer<PersonalPageInfoEntity> {
            override fun onChanged(personalPageInfoEntity: PersonalPageInfoEntity) {
                binding.imgMineBillboard.visibility =
                    if (ConfigModelProvider.getConfigModel().is_rank > 0) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.billboardWord).visibility = binding.imgMineBillboard.visibility // its word 排行榜 goes with it
                if (personalPageInfoEntity.is_anchor == 1 || personalPageInfoEntity.auditAnchor == 1) {
                    binding.linMyEarnings.show()
                    binding.linPrivilegedOccupancy.hide()
                } else {
                    binding.linMyEarnings.hide()
                    binding.linPrivilegedOccupancy.show()
                }
                if (personalPageInfoEntity.beautiful_name == null || personalPageInfoEntity.beautiful_name!!.length == 0) {
                    binding.tvUserLiangHao.hide()
                } else {
                    binding.tvUserLiangHao.show()
                    binding.tvUserLiangHao.text = personalPageInfoEntity.beautiful_name.toString() + ""
                }
                binding.tvLogin.text = personalPageInfoEntity.name ?: ""
                binding.linManId.visibility = View.VISIBLE
                binding.tvUserId.text = personalPageInfoEntity.user_no.toString() + ""
                binding.tvFamilyId.text = personalPageInfoEntity.guild_no.toString() + ""
                binding.tvFollowCount.text = "${personalPageInfoEntity.follow}"
                binding.tvFansCount.text = "${personalPageInfoEntity.fensi}"
                binding.tvVisitCount.text = "${personalPageInfoEntity.visit}"
                binding.tvFollowCount.text = "${personalPageInfoEntity.follow}"
                binding.tvAdminNum.text = "${personalPageInfoEntity.admin_num}"
                binding.tvGold.text = personalPageInfoEntity.gold ?: "0" + ""
                binding.tvLevelName.text =
                    if (personalPageInfoEntity.wealth_arr?.current?.level_value == null) "0" else personalPageInfoEntity.wealth_arr?.current?.level_value
                binding.tvAnchorLevel.text =
                    if (personalPageInfoEntity.anchor_arr?.current?.level_value == null) "0" else personalPageInfoEntity.anchor_arr?.current?.level_value
                binding.tvLoveGuardNum.text =
                    "${personalPageInfoEntity.love_num}/${personalPageInfoEntity.guard_num}"
                binding.linFamilyId.visibility =
                    if (!TextUtils.isEmpty(personalPageInfoEntity.guild_no) && personalPageInfoEntity.guild_no != "0") View.VISIBLE else View.GONE
                binding.viewSwitch.setImageResource(if (personalPageInfoEntity.is_secret == 1) R.mipmap.icon_mine_yinsheng_kejian else R.mipmap.icon_mine_yinsheng_bukejian)
                GlideUtil.loadAvatar(
                    _mActivity,
                    binding.imgUserPic,
                    personalPageInfoEntity.image,
                    0
                )
                showDecorationImages(personalPageInfoEntity.icon_arr ?: ArrayList())
                buildServiceList(
                    personalPageInfoEntity.is_anchor,
                    personalPageInfoEntity.is_guild,
                    personalPageInfoEntity.auditAnchor
                )
            }
        })
    }

    private fun buildServiceList(is_anchor: Int, is_guild: Int,auditAnchor:Int) {
        //tab table
        sortAdapter.clear()

        sortAdapter.add(
            ServicesEntity(
                R.mipmap.icon_new_user_gerenzhongxin,
                "",
                2
            )
        )
        sortAdapter.add(
            ServicesEntity(
                R.mipmap.icon_new_user_wodebeibao,
                "",
                3
            )
        )
        sortAdapter.add(
            ServicesEntity(
                R.mipmap.icon_new_user_wodezhuangban,
                "",
                4
            )
        )
        if ((viewModel.personalPage.value?.is_task ?: 0) > 0) {
            sortAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_new_user_renwupic,
                    "",
                    -10
                )
            )
        }

        //other table
        if (is_anchor != 1 && auditAnchor != 1 ) {
            if (is_guild == 1) {
                otherAdapter.clear()
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_gonghuiguanli,
                        "",
                        -2
                    )
                )
                if (viewModel.personalPage.value?.is_voice_guild==1){
                    otherAdapter.add(
                        ServicesEntity(
                            R.mipmap.icon_gonghui_shenhezhubo_rukou,
                            "",
                            -3
                        )
                    )
                }

                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_kaibotixing,
                        "",
                        2
                    )
                )

                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_bangzu_zx,
                        "",
                        7
                    )
                )
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_wodekefu,
                        "",
                        4
                    )
                )

            } else {
                //申请
                otherAdapter.clear()
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_shenqing_zhubo,
                        "",
                        5
                    )
                )
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_shenqing_jiazu,
                        "",
                        6
                    )
                )
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_kaibotixing,
                        "",
                        2
                    )
                )

                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_bangzu_zx,
                        "",
                        7
                    )
                )
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_mine_wodekefu,
                        "",
                        4
                    )
                )

            }
        } else {
            otherAdapter.clear()
            if (viewModel.personalPage.value?.is_voice_anchor != 1){
                otherAdapter.add(
                    ServicesEntity(
                        R.mipmap.icon_shipin_kaizhibo_qx,
                        "",
                        8
                    )
                )
            }
            otherAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_mine_zhubojiayuan,
                    "",
                    -1
                )
            )
            otherAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_mine_kaibotixing,
                    "",
                    2
                )
            )
            otherAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_mine_bangzu_zx,
                    "",
                    7
                )
            )
            otherAdapter.add(
                ServicesEntity(
                    R.mipmap.icon_mine_wodekefu,
                    "",
                    4
                )
            )

        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard =
            _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy from demo", text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(_mActivity,"")
    }

    private fun getChannelName(cacheChannel: String): String {
        var channelName = ""
        when (cacheChannel) {
            "ali" -> channelName = ""
            "h360" -> channelName = "360"
            "xiaomi" -> channelName = ""
            "huawei" -> channelName = ""
            "vivo" -> channelName = "vivo"
            "oppo" -> channelName = "oppo"
            "dllive" -> channelName = ""
            "baidu" -> channelName = ""
            "flyme" -> channelName = ""
            "sanxing" -> channelName = ""
            "rongyao" -> channelName = ""
            "douyinplup" -> channelName = ""
            "kuaishou" -> channelName = ""
            "x" -> channelName = ""
            "baiduplug" -> channelName = ""
            "yingyongbao" -> channelName = ""
            "cyplup" -> channelName = ""
            "gongzhonghao" -> channelName = ""
        }
        return channelName
    }

    private fun resetViews() {
        buildServiceList(0, 0,0)
        sortAdapter.updateSortCount(0)
        sortAdapter.notifyDataSetChanged()
        binding.tvLevelName.text = 0.toString()
        binding.tvLogin.text = ""
        binding.linManId.hide()
        binding.linFamilyId.hide()
        binding.linAddImgShow.hide()
        binding.tvUserLiangHao.hide()
        binding.imgMineBillboard.hide()
        binding.root.findViewById<View>(R.id.billboardWord).visibility = binding.imgMineBillboard.visibility // its word 排行榜 goes with it
        binding.linAddImgShow.removeAllViews()
        binding.tvFansCount.text = 0.toString()
        binding.tvFollowCount.text = 0.toString()
        binding.tvVisitCount.text = 0.toString()
        binding.tvGold.text = 0.toString()
        binding.tvAdminNum.text = 0.toString()
        binding.tvLevelName.text = 0.toString()
        binding.tvAnchorLevel.text = 0.toString()
        binding.tvLoveGuardNum.text = "${0}/${0}"
        binding.viewSwitch.setImageResource(R.mipmap.icon_mine_yinsheng_bukejian)
        GlideUtil.loadAvatar(
            _mActivity,
            binding.imgUserPic,
            "",
            0
        )
    }

    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        val permissionArray =
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        if (!PermissionUtil.checkPermissions(
                permissionArray,
                _mActivity
            )
        ) {
            val purviewPopDialogFragment: PurviewPopDialogFragment = PurviewPopDialogFragment(
                _mActivity,
                "摄像头,麦克风权限使用说明：" + "\n用于发送语音信息、开播上麦录制音频；"
            )
            purviewPopDialogFragment.show(
                _mActivity.supportFragmentManager,
                "PurviewPopDialogFragment"
            )
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
            .subscribe(object : Consumer<Boolean> {
                override fun accept(granted: Boolean) {
                    val fragments: List<Fragment> =
                        _mActivity.supportFragmentManager.fragments
                    for (fragment: Fragment in fragments) {
                        if (fragment is BaseDialogFragment) {
                            (fragment as BaseDialogFragment).dismiss()
                        }
                    }
                    if (granted) {
                        MobileBroadcastingActivity.start(_mActivity)
                    } else {
                        LoginUtils.showCommentDialog(
                            _mActivity,
                            "",
                            "请给相对应的权限哦！",
                            "",
                            ""
                        )
                    }
                }
            })

    }

}
