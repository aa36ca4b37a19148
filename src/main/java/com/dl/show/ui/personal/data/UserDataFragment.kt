/*
 * Shows profile details for the uid stored in the fragment arguments, loaded through
 * `EditUserProfileViewModel`. `onViewCreated` registers with EventBus and creates the view model.
 * `setListener`, `observeProfile` and the event handler all use that view model, so they must run
 * after it. `setListener` picks section titles, starts the profile load and wires throttled
 * clicks, while `observeProfile` copies each profile into the views.
 */
package com.dl.show.ui.personal.data

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ui.helper.ViewUtil
import app.user.UserManager

import com.dl.show.databinding.FragmentUserDataBinding
import com.dl.show.ui.mine.guard.TrueLoveGuardActivity
import com.dl.show.ui.mine.medal.MyMedalActivity
import com.dl.show.ui.personal.edit.EditUserProfileViewModel
import com.hn.common.base.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDataFragment : BaseFragment() {
    private lateinit var binding: FragmentUserDataBinding

    private var uid: String? = null
    private lateinit var viewModel: EditUserProfileViewModel
    private lateinit var guardAdapter: IlluminatedAdapter
    private lateinit var trueLoveAdapter: IlluminatedAdapter

    companion object UserDataFactory {
        /**
         * The uid, possibly null, is stored in the arguments. Every later `arguments!!` read
         * relies on this factory having set them.
         */
        fun newInstance(uid: String?) = UserDataFragment().also {
            val params = Bundle()
            params.putString("uid", uid)
            it.arguments = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUserDataBinding.inflate(LayoutInflater.from(_mActivity)).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in `onViewCreated`, so each created view registers exactly
        // once. EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        guardAdapter = IlluminatedAdapter(_mActivity)
        trueLoveAdapter = IlluminatedAdapter(_mActivity)
        viewModel = ViewModelProvider(this)[EditUserProfileViewModel::class.java]
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    @SuppressLint("UseRequireInsteadOfGet")
    fun releaseNews(event: String) {
        // Only this exact string reloads the profile. Any other String posted on the bus is
        // ignored.
        if (event == "编辑资料成功") {
            viewModel.loadUserProfile(_mActivity, arguments!!.getString("uid"), false)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setListener() {
        binding.tvGuardTitle.text =
            if (arguments!!.getString("uid") == UserManager.instance.safeUserId) "我的守护"
            else "TA的守护"
        binding.tvTrueLoveTitle.text =
            if (arguments!!.getString("uid") == UserManager.instance.safeUserId) "我的真爱团"
            else "TA的真爱团"
        binding.tvMedalWallTitle.text =
            if (arguments!!.getString("uid") == UserManager.instance.safeUserId) "我的勋章墙"
            else "TA的勋章墙"
        viewModel.loadUserProfile(_mActivity, arguments!!.getString("uid"), false)

        ViewUtil.throttleClicks(binding.mLinTrueLoveGroup) {
            TrueLoveGuardActivity.start(_mActivity, arguments!!.getString("uid"))
        }

        ViewUtil.throttleClicks(binding.mLinMedalQian) {
            // The third argument is the `uid` field, which holds the `user_name` of the last
            // loaded profile. It stays null until the first profile arrives.
            MyMedalActivity.start(_mActivity, arguments!!.getString("uid"), uid)
        }

        ViewUtil.throttleClicks(binding.mLinGuard) {
            TrueLoveGuardActivity.start(_mActivity, arguments!!.getString("uid"), 1)
        }
    }

    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    override fun observeProfile() {
        viewModel.userProfile.observe(this, Observer {
            uid = it.user_name
            // Null or empty text fields fall back to fixed placeholder strings.
            binding.tvCurrentAddress.text = if (it.address.isNullOrEmpty()) "未知" else it.address
            binding.tvIndustry.text = if (it.industry.isNullOrEmpty()) "未知" else it.industry
            binding.tvPersonalSignature.text =
                if (it.desc.isNullOrEmpty()) "这个人很懒，什么也没留下" else it.desc
            binding.tvTrueLoveCount.text =
                if (it.love_arr.isEmpty()) "0" else "${it.love_arr.size}"
            binding.tvGuardCount.text = "${it.guard_num}"
            binding.mLinGuard
        })
    }
}
