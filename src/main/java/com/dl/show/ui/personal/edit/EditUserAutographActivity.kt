/*
 * Edits a single free-text profile field, opened through start with the current text passed as the
 * "userAutograph" extra. initArgs puts that text in the editor and creates the view model. The
 * save button sends the trimmed text through updateProfile. When profileResult emits, the trimmed
 * text goes to the listener stored in the companion, a string event is posted on EventBus, and the
 * screen closes.
 */
package com.dl.show.ui.personal.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.personal.banner.text.TextListener
import app.ui.helper.ViewUtil
import app.util.KeyboardUtils
import com.dl.show.databinding.ActivityEditUserAutographBinding
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class EditUserAutographActivity : BaseActivity() {
    private lateinit var binding: ActivityEditUserAutographBinding
    private lateinit var viewModel: EditUserProfileViewModel

    companion object Companion {
        fun start(context: Context, userAutograph: String?) {
            val intent = Intent(context, EditUserAutographActivity::class.java)
            intent.putExtra("userAutograph", userAutograph)
            context.startActivity(intent)
        }

        /**
         * The listener lives in the companion, so it is shared by every instance of this screen.
         * setUserAutographListener must run before a save result arrives, because bindEvents reads
         * this lateinit without checking it.
         */
        private lateinit var contentOnListener: TextListener

        fun setUserAutographListener(contentOnListener: TextListener) {
            this.contentOnListener = contentOnListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserAutographBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.attach(binding.root, this)
        setupPage()
    }

    override fun setListener() {
        binding.binToolbar.setNavigationOnClickListener { finish() }

        binding.editDescContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The counter shows the trimmed length, so "  ab " shows 2. Empty input falls through
            // to "0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvDescCount.text =
                    s.toString().takeIf { it.isNotEmpty() }?.trim()?.length?.toString() ?: "0"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the edited text is passed as the real value; the other arguments are fixed blanks.
        // An empty or all-space entry is sent as "-1" rather than as an empty string.
        ViewUtil.throttleClicks(binding.tvPreservation) {
            viewModel.updateProfile(
                ctx = this,
                name = "",
                gender = -1,
                location = "",
                industry = "",
                detail = ViewUtil.textOrEmpty(binding.editDescContext).trim()
                    .ifEmpty { "-1" },
                birthDay = "",
                img = ArrayList(),
                load = true
            )
        }
    }

    override fun initArgs() {
        viewModel =
            ViewModelProvider(this@EditUserAutographActivity)[EditUserProfileViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        binding.editDescContext.setText(intent.getStringExtra("userAutograph") ?: "")
        // The initial count uses the same trimming as the text watcher, so the counter matches
        // before any typing.
        binding.tvDescCount.text =
            ViewUtil.textOrEmpty(binding.editDescContext).trim().length.toString()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun bindEvents() {
        // The observer runs for every emitted result, whatever its value.
        viewModel.profileResult.observe(this) {
            contentOnListener.onTextHidden(ViewUtil.textOrEmpty(binding.editDescContext).trim())
            EventBus.getDefault().post("编辑资料成功")
            finish()
        }
    }
}
