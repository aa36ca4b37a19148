/*
 * Inflates the floating live layout, then makes the activity window fill the screen with a
 * transparent background before calling setupPage.
 */
package com.dl.show.ui.voice.miniroom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import com.dl.show.databinding.ShowFloatingLiveBinding
import com.hn.common.base.BaseActivity

/**
 * 语音直播小窗口
 */

class MiniVoiceRoomActivity : BaseActivity() {

    private lateinit var binding: ShowFloatingLiveBinding
    override fun getPageName(): String {
        // The page name is the activity's class name relative to the application package.
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowFloatingLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // A transparent background lets whatever lies behind show around the layout.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs only after the binding and window are configured.
        setupPage()

    }
}
