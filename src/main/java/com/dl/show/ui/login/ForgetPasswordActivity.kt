/*
 * Runs a reset-password screen with four inputs: phone, verification code, new password and
 * confirmation. Each input has a clear icon, driven by the focus listeners on focus changes and by
 * textChanges subscriptions on edits. Every edit recomputes whether the submit button
 * tvOtherButLogin is enabled from all four fields. tvSendCode signs the phone with a timestamp and
 * asks LoginViewModel for a code, and a codeResult emission then starts a 60-second countdown that
 * locks that button. Submit validates the fields in a fixed order before calling resetPassword,
 * and a resetPasswordResult emission shows a toast and closes the screen.
 */
package com.dl.show.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.crypto.MD5Util
import app.util.KeyboardUtils
import app.util.PasswordValidator
import app.util.ToastUtil
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityForgetPasswordBinding
import com.hn.common.base.BaseDefalutActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.widget.textChanges

class ForgetPasswordActivity : BaseDefalutActivity() {

    companion object {
        /**
         * Puts no extras on the intent, and the activity reads nothing from it.
         */
        fun start(context: Context) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Public because the focus listeners reach into its views. Any access before onCreate inflates
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityForgetPasswordBinding
    /**
     * Assigned in initArgs. bindEvents and the click handlers read it, so initArgs must have run
     * before either.
     */
    lateinit var viewModel: LoginViewModel

    /**
     * Tracks the toggle for edtNewPassword. true means that field currently shows plain text.
     */
    var passwordVisible = false
    var newPasswordVisible = false
    /**
     * Holds the running countdown so it can be cancelled on restart and on destroy. It is null
     * before the first countdown and after onDestroy.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Length of the send-code lockout in seconds. startCountdownUi also uses it for the first
     * label.
     */
    private val countdownSeconds = 60L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setupPage, so hooks that read binding, such as initArgs using topView,
        // find it already assigned.
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.setupKeyboardHiding(binding.root, this)
        setupPage()
    }

    override fun initArgs() {
        // Scoped to this activity, so the observers in bindEvents and the calls from the click
        // handlers share one instance.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        StatusBarConfig.with(this)
            .statusBarView(binding.topView)
            .darkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun loadData() {

        // Starts disabled. The textChanges subscriptions below re-evaluate it on every edit.
        binding.tvOtherButLogin.isEnabled = false
        binding.tvOtherButLogin.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)

        binding.binToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }

        // Any touch event on the icon clears the phone field, and returning true consumes the
        // event, so no click is delivered. Emptying the text then flows through textChanges, which
        // hides the icon and disables submit.
        binding.cleanView.setOnTouchListener { v, event ->
            binding.editPhone.setText("")
            binding.editPhone.setSelection(0)
            true
        }

        // Same clearing pattern as above. Each of the four icons empties only its own field.
        binding.imgCleanCode.setOnTouchListener { v, event ->
            binding.editCode.setText("")
            binding.editCode.setSelection(0)
            true
        }

        binding.imgCleanPas.setOnTouchListener { v, event ->
            binding.edtNewPassword.setText("")
            binding.edtNewPassword.setSelection(0)
            true
        }

        binding.imgCleanTwoPas.setOnTouchListener { v, event ->
            binding.edtTwoNewPassword.setText("")
            binding.edtTwoNewPassword.setSelection(0)
            true
        }

        // The flag flips first, so the first click shows plain text (TYPE_CLASS_TEXT) and the next
        // restores the password variation.
        binding.imgIsDisplay.setOnClickListener {
            passwordVisible = !passwordVisible
            val editText = binding.edtNewPassword
            val inputType = if (passwordVisible) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            editText.inputType = inputType
            // Changing inputType can move the cursor, so it is put back at the end of the current
            // text.
            editText.setSelection(ViewUtil.textOrEmpty(binding.edtNewPassword).length)
            // Limits typing to ASCII digits and letters. setKeyListener also sets the field's
            // input type from the listener, so setRawInputType then reapplies the chosen type
            // without replacing the listener.
            editText.keyListener =
                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            editText.setRawInputType(inputType)
            binding.imgIsDisplay.setImageResource(if (passwordVisible) R.mipmap.denglu_zhanghaomimadenglu_chakanicon else R.mipmap.denglu_zhanghaomimadenglu_yincangicon)
        }

        // Same toggle for the confirmation field, with its own flag so the two fields switch
        // independently.
        binding.imgTwoIsDisplay.setOnClickListener {
            newPasswordVisible = !newPasswordVisible
            val editText = binding.edtTwoNewPassword
            val inputType = if (newPasswordVisible) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            editText.inputType = inputType
            editText.setSelection(ViewUtil.textOrEmpty(binding.edtTwoNewPassword).length)
            editText.keyListener =
                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            editText.setRawInputType(inputType)
            binding.imgTwoIsDisplay.setImageResource(if (newPasswordVisible) R.mipmap.denglu_zhanghaomimadenglu_chakanicon else R.mipmap.denglu_zhanghaomimadenglu_yincangicon)
        }

        binding.editPhone.onFocusChangeListener = PhoneFocusListener(binding.editPhone, this)
        // textChanges emits the current text on subscribe, so this runs once straight away and
        // hides the icon for an empty field. The field that changed is tested raw and the other
        // three are tested trimmed. For example, phone "138", code " " and both passwords "a1"
        // leave submit disabled, because the code trims to empty.
        binding.editPhone.textChanges().subscribe { inputStr ->
            ViewUtil.setGoneIf(binding.cleanView) { inputStr.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.cleanView.visibility // its word 清除 goes with it
            val enableLogin = inputStr.isNotEmpty() && ViewUtil.textOrEmpty(binding.editCode).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtNewPassword).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtTwoNewPassword).trim().isNotEmpty()
            binding.tvOtherButLogin.isEnabled = enableLogin
            binding.tvOtherButLogin.setBackgroundResource(if (enableLogin) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but)
        }

        binding.editCode.onFocusChangeListener = CodeFocusListener(binding.editCode, this)
        // Mirrors the phone rule. Each subscription uses its own emitted value for its field and
        // the current text of the other three.
        binding.editCode.textChanges().subscribe { inputStr ->
            ViewUtil.setGoneIf(binding.imgCleanCode) { inputStr.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearCodeWord).visibility = binding.imgCleanCode.visibility // its word 清除 goes with it
            val enableLogin = inputStr.isNotEmpty() && ViewUtil.textOrEmpty(binding.editPhone).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtNewPassword).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtTwoNewPassword).trim().isNotEmpty()
            binding.tvOtherButLogin.isEnabled = enableLogin
            binding.tvOtherButLogin.setBackgroundResource(if (enableLogin) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but)
        }

        binding.edtNewPassword.onFocusChangeListener = PasswordFocusListener(binding.edtNewPassword, this)
        binding.edtNewPassword.textChanges().subscribe { inputStr ->
            ViewUtil.setGoneIf(binding.imgCleanPas) { inputStr.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearPasWord).visibility = binding.imgCleanPas.visibility // its word 清除 goes with it
            val enableLogin = inputStr.isNotEmpty() && ViewUtil.textOrEmpty(binding.editCode).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.editPhone).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtTwoNewPassword).trim().isNotEmpty()
            binding.tvOtherButLogin.isEnabled = enableLogin
            binding.tvOtherButLogin.setBackgroundResource(if (enableLogin) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but)
        }

        binding.edtTwoNewPassword.onFocusChangeListener = ConfirmPasswordFocusListener(binding.edtTwoNewPassword, this)
        // Last of the four subscriptions. The button state always reflects whichever field changed
        // most recently.
        binding.edtTwoNewPassword.textChanges().subscribe { inputStr ->
            ViewUtil.setGoneIf(binding.imgCleanTwoPas) { inputStr.isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearTwoPasWord).visibility = binding.imgCleanTwoPas.visibility // its word 清除 goes with it
            val enableLogin = inputStr.isNotEmpty() && ViewUtil.textOrEmpty(binding.editCode).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.edtNewPassword).trim().isNotEmpty()
                    && ViewUtil.textOrEmpty(binding.editPhone).trim().isNotEmpty()
            binding.tvOtherButLogin.isEnabled = enableLogin
            binding.tvOtherButLogin.setBackgroundResource(if (enableLogin) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but)
        }

        // Only an empty phone is rejected here. The countdown starts when the view model posts
        // codeResult, not on the click itself.
        ViewUtil.throttleClicks(binding.tvSendCode) {
            if (ViewUtil.textOrEmpty(binding.editPhone).isEmpty()) {
                ToastUtil.showToast(this, "请输入手机号！")
                return@throttleClicks
            }
            //发送验证码
            val currentTimeMillis = Calendar.getInstance().timeInMillis.toString()
            val sendPhone = binding.editPhone.text.toString().trim()
            val sendType = "forget_password"
            // Concatenated with no separators: phone 123 and time 456 give the MD5 of
            // "123456forget_password".
            val string: String = binding.editPhone.text.toString().trim() + currentTimeMillis + sendType
            val sendMD5Key = MD5Util.md5Encode(string)
            viewModel.sendVerifyCode(this, sendPhone, sendType, currentTimeMillis, sendMD5Key)
        }

        // Checks run in order and stop at the first failure with a toast: empty phone, empty code,
        // empty new password, empty confirmation, mismatch, then PasswordValidator. Emptiness here
        // is untrimmed, unlike the enable rule.
        ViewUtil.throttleClicks(binding.tvOtherButLogin) {
            if (ViewUtil.textOrEmpty(binding.editPhone).isEmpty()) {
                ToastUtil.showToast(this, "请输入手机号！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.editCode).isEmpty()) {
                ToastUtil.showToast(this, "请输入验证码！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtNewPassword).isEmpty()) {
                ToastUtil.showToast(this, "请输入新的登录密码！")
                return@throttleClicks
            }
            if (ViewUtil.textOrEmpty(binding.edtTwoNewPassword).isEmpty()) {
                ToastUtil.showToast(this, "再次确认新的登录密码！")
                return@throttleClicks
            }
            // Compared as exact, case-sensitive strings, before the validator, so a mismatch is
            // reported first.
            if (ViewUtil.textOrEmpty(binding.edtNewPassword) != ViewUtil.textOrEmpty(binding.edtTwoNewPassword)) {
                ToastUtil.showToast(this, "确认密码与密码不一致！")
                return@throttleClicks
            }
            val newPwd = ViewUtil.textOrEmpty(binding.edtNewPassword)
            val isPasswordValid = PasswordValidator.isValid(newPwd)
            if (!isPasswordValid) {
                ToastUtil.showToast(this, "密码不符合安全要求！")
                return@throttleClicks
            }
            // Both password values are passed, and they are already known to be equal at this
            // point.
            viewModel.resetPassword(
                this,
                ViewUtil.textOrEmpty(binding.editPhone),
                ViewUtil.textOrEmpty(binding.editCode),
                ViewUtil.textOrEmpty(binding.edtNewPassword),
                ViewUtil.textOrEmpty(binding.edtTwoNewPassword),
                true
            )
        }

    }

    override fun bindEvents() {
        // Each emission restarts the countdown, because startCountdown disposes any running one.
        viewModel.codeResult.observe(this) {
            startCountdown(countdownSeconds)
        }
        // On success the screen shows a toast and closes, and onDestroy then disposes any
        // countdown still running.
        viewModel.resetPasswordResult.observe(this){
            ToastUtil.showMessageToast(this, "密码修改成功！")
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(seconds: Long) {
        // Cancels an earlier countdown so two timers never write the label at once.
        countdownDisposable?.dispose()
        // Emits elapsed counts 0 to seconds-1, the first immediately and then one per second. With
        // 60, the label runs 60, 59 … 1, and completion follows the last value.
        countdownDisposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the subscribing thread, not on the observeOn scheduler.
                // startCountdown is called from a LiveData observer, which runs on the main
                // thread.
                startCountdownUi()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { elapsed ->
                val remaining = seconds - elapsed
                binding.tvSendCode.text = "重新获取($remaining)"
            }
            .doOnComplete {
                // Re-enables sending. A disposed countdown never reaches this, so a restart or
                // onDestroy skips it.
                resetSendCodeButton()
            }
            .subscribe()
    }

    /**
     * Restores the idle label, enabled state and active background, undoing startCountdownUi.
     */
    private fun resetSendCodeButton() {
        binding.tvSendCode.text = "获取验证码"
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdownUi() {
        // Shows the full countdownSeconds before the first tick. The first onNext, with elapsed 0,
        // writes the same number straight after.
        binding.tvSendCode.text = "重新获取($countdownSeconds)"
        binding.tvSendCode.isEnabled = false
        binding.tvSendCode.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
    }

    override fun onDestroy() {
        // Disposed before super so no tick or completion touches binding once the screen is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroy()
    }

}
