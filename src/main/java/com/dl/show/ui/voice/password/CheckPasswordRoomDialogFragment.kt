/*
 * Password prompt for a voice room with a deadline: it cannot be cancelled, starts a 30-second
 * timer once listeners are set, and finishes the hosting activity when the timer ends or cancel is
 * pressed. Confirm sends the trimmed password through a VoiceViewModel scoped to this fragment,
 * and any pwdResult value then closes the dialog. onViewCreated wires the listeners and the
 * observer only after onCreateView has built the binding and view model they use.
 */
package com.dl.show.ui.voice.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.textString
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogVoicePasswordBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 语音房间密码校验弹窗
 */
class CheckPasswordRoomDialogFragment(val ctx: AppCompatActivity, val joinEntity: VoiceJoinEntity?) :
    BaseDialogFragment() {
    override fun getPageName(): String {
        return CheckPasswordRoomDialogFragment::class.java.name
    }

    private lateinit var binding: DialogVoicePasswordBinding
    private lateinit var viewModel: VoiceViewModel

    private var timerDisposable: Disposable? = null

    private object EmptyLongConsumer : Consumer<Long> {
        override fun accept(t: Long) {}
    }

    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes false to the base class's cancel setting; the exits wired here are the cancel
        // button, a pwdResult value and the end of the countdown.
        setCancleable(false)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoicePasswordBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeCloseEvent()

    }

    fun observeCloseEvent() {
        // Any pwdResult value closes the dialog, whatever it holds. After a password is sent, the
        // dialog stays open until this fires.
        viewModel.getPwdResult().observe(this, {
                dismiss()
        })
    }


    /**
     * 计时结束后关闭所在页面
     */
    fun startCountdown(time: Long) {
        // Stops and unregisters a running timer first, so a repeated call restarts the count
        // instead of running two timers that would each finish the activity.
        timerDisposable?.let {
            it.dispose()
            getDisposable().remove(it)
        }
        // Emits 0 to time-1, the first at once and then one per second. For 30 the label runs "30s"
        // down to "1s", and completion finishes the activity about 29 s after start.
        timerDisposable = Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { binding.tvTimeCount.text = (time - it).toString() +"s"}
            .doOnComplete {
                // Ends the whole activity, not only this dialog; if the timer errors, the empty
                // error consumer takes it and this step does not run.
                ctx.finish()
            }.subscribe(EmptyLongConsumer, EmptyErrorConsumer)
        getDisposable().add(timerDisposable!!)
    }





    override fun setListener() {
        // The countdown starts here, so each call of setListener restarts it from 30.
        startCountdown(30)
        binding.mStvDialogCancel.throttleClicks {
            // Calls setUserAdmin for the current user with false, using an empty voice id when
            // joinEntity is null, then closes both the dialog and the activity.
            viewModel.setUserAdmin(ctx,joinEntity?.voice_id ?: "",UserManager.getUserId(),false)
            dismiss()
            ctx.finish()
        }
        binding.mStvDialogDefine.throttleClicks {
            // Whitespace-only input is rejected with a toast; the dialog stays open and nothing is
            // sent.
            if (binding.edVoicePassWord.textString.trim().isEmpty()) {
                ToastUtil.showToast(ctx, "请输入房间密码！")
                return@throttleClicks
            }
            // The result comes back through pwdResult, which observeCloseEvent turns into dismiss;
            // the countdown keeps running meanwhile.
            viewModel.checkAdmin(
                ctx,
                joinEntity?.voice_id ?: "",
                binding.edVoicePassWord.textString.trim(),
                true
            )

        }

    }


}
