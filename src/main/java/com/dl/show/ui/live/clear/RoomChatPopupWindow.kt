/*
 * A full-screen popup for live-room chat that posts typed or quick-pick messages on the EventBus
 * as WordsHolder events, tagged with the chosen chat mode and an optional @-name. A bottom tab
 * group sets msgMode, and msgMode decides both the event's position and which cached remaining
 * count shows in msgNum. A PanelSwitchHelper built over the activity window and this popup's
 * content view moves between keyboard, emoji panel and nothing, and it closes the popup when it
 * reaches the nothing state. The binding is inflated and contentView is set before the helper is
 * built, because the builder reads contentView.
 */
package com.dl.show.ui.live.clear

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.user.UserManager
import app.util.CommonUtil
import app.util.ResourceUtil
import app.config.flags.FeatureFlags
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.gift.bitmap.WordsHolder
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogRoomChatBinding
import com.dl.show.network.model.QuickChatModel
import com.dl.show.ui.live.clear.viewcomtrol.QuickAdapter
import com.dl.show.ui.live.face.FaceView
import com.effective.android.panel.view.panel.PanelView
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.effective.android.panel.PanelSwitchHelper
import com.jakewharton.rxbinding4.widget.textChanges
import org.greenrobot.eventbus.EventBus

class RoomChatPopupWindow(private val ctx: FragmentActivity) :
    PopupWindow() {
    /**
     * Starts empty, so the quick list is empty until setChatModels supplies data.
     */
    private var chatModels: ArrayList<QuickChatModel> = arrayListOf()
    private val binding: DialogRoomChatBinding = DialogRoomChatBinding.inflate(LayoutInflater.from(ctx))
    private lateinit var quickAdapter: QuickAdapter
    /**
     * Sent as WordsHolder.position on send and read by setUserMsgNum to pick which count to
     * display.
     */
    private var msgMode: Int = 1 //聊天模式 1是公聊 2是飞屏 3是广播
    private lateinit var panelHelper: PanelSwitchHelper
    /**
     * Remaining counts kept as text, so switching tabs later shows the latest values passed to
     * setUserMsgNum.
     */
    private var danmuText: String = ""
    private var flyScreenText: String = ""
    /**
     * Set by insertAtName, sent once with the next typed message, then cleared.
     */
    private var atName: String = "" //@某个用户 需要 加 @用户名+空格

    init {
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Must be set before initPanelSwitchHelper, which passes contentView to the builder.
        contentView = binding.root
        //初始化
        initChatUi()
        // Runs last; the click handlers set up earlier only touch panelHelper when clicked, after
        // init has finished.
        initPanelSwitchHelper()
    }

    override fun dismiss() {
        // Closing is skipped whenever panelHelper.hookSystemBackByPanelSwitcher() returns true, so that call leaves the window
        // open and a later dismiss() is needed to close it.
        if (panelHelper.hookSystemBackByPanelSwitcher()) {
            return
        }
        super.dismiss()
    }

    /** Closes the window even with the keyboard or a panel open, where the first dismiss() only closes those. */
    fun dismissFully() {
        dismiss()
        if (isShowing) dismiss()
    }

    private fun initChatUi() {
        initInputListeners()
        initFaceView()
        initQuickAdapter()
    }

    private fun initInputListeners() {
        // Posts the input text with the current mode and @-name, then asks the panel helper to
        // handle a back step. The input itself is not cleared here; callers use clearInput for
        // that.
        ViewUtil.throttleClicks(binding.sendBtn) {
            EventBus.getDefault().post(
                WordsHolder(
                    message = ViewUtil.textOrEmpty(binding.chatMessageInput),
                    position = msgMode, wordsName = atName
                )
            )
            atName = ""
            panelHelper.hookSystemBackByPanelSwitcher()
        }
        ViewUtil.throttleClicks(binding.checkedChatLayout) {
        }
        binding.chatMessageInput.let { input ->
            input.textChanges().subscribe {
                if (CommonUtil.isEmpty(it)) {
                    binding.sendBtn.isEnabled = false
                    binding.sendBtn.background =
                        ResourceUtil.getDrawable2(R.drawable.radius_room_chat_type_default)
                } else {
                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.background =
                        ResourceUtil.getDrawable2(R.drawable.radius_room_chat_type_checked)
                }
            }
            input.setOnEditorActionListener(EnterKeyListener)
        }
        binding.apply {
            // Each tab sets msgMode and the hint. msgNum stays hidden for the public tab and for a
            // count that is empty or zero. Re-checking the already-checked id is a no-op in
            // RadioGroup, so the check calls do not re-enter this listener.
            tabBottom.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.msgChat -> {
                        msgMode = 1
                        ViewUtil.makeInvisible(msgNum)
                        chatMessageInput.hint = "跟主播打个招呼吧~"
                        tabBottom.check(R.id.msgChat)
                    }
                    R.id.danmu -> {
                        msgMode = 2 //飞屏聊天
                        msgNum.text = danmuText
                        // For example, danmuText "0" hides the label and "3" shows "3".
                        ViewUtil.setInvisibleIf(msgNum) { danmuText.isEmpty() || danmuText.toInt() == 0 }
                        chatMessageInput.hint = "飞屏100可币一次哦~"
                        tabBottom.check(R.id.danmu)
                    }
                    R.id.flyScreen -> {
                        msgMode = 3
                        msgNum.text = flyScreenText
                        ViewUtil.setInvisibleIf(msgNum) { flyScreenText.isEmpty() || flyScreenText.toInt() == 0 }
                        chatMessageInput.hint = "全站广播500可币一次哦~"
                        tabBottom.check(R.id.flyScreen)
                    }
                }
            }
        }
    }

    /**
     * 清空输入
     */
    fun clearInput() {
        binding.chatMessageInput.setText("")
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // Hides the keyboard or panel through the helper rather than the input method manager, so
        // the helper's state stays in step.
        panelHelper.hookSystemBackByPanelSwitcher()
    }

    private fun initPanelSwitchHelper() {
        panelHelper = PanelSwitchHelper.Builder(ctx.window, contentView)
            .addPanelChangeListener {
                onKeyboard { binding.faceBtn.isSelected = false }
                onNone {
                    // Reaching the no-keyboard, no-panel state closes the popup itself.
                    dismiss()
                    binding.faceBtn.isSelected = false
                }
                //当前面板为表情面板时选中表情按钮
                onPanel { view ->
                    binding.faceBtn.isSelected =
                        (view as PanelView).id == R.id.panel_emotion
                }
            }
            .logTrack(true)
            .build(false)
    }

    private fun initQuickAdapter() {
        ViewUtil.show(binding.quickRecyclerView)
        quickAdapter = QuickAdapter(ctx)
        quickAdapter.setOnItemClickedListener(object : QuickAdapter.OnItemClickedListener {
            override fun onItemClicked(text: String) {
                // Quick replies need a logged-in user, are always sent in public mode 1, and carry
                // no @-name.
                if (!UserManager.checkLogin(quickAdapter.ctx)) {
                    return
                }
                EventBus.getDefault().post(WordsHolder(message = text, position = 1))
                panelHelper.hookSystemBackByPanelSwitcher()
            }
        })
        RecyclerViewUtil.initSnapRecycleView(binding.quickRecyclerView, ctx)
        binding.quickRecyclerView.adapter = quickAdapter
        quickAdapter.replace(chatModels)
    }

    private fun initFaceView() {
        binding.root.findViewById<FaceView>(R.id.faceLayoutView).let { v ->
            v.setListener(object : FaceView.OnEmojiActionListener {
                override fun onEmojiClick(emoji: Emoji?) {
                    try {
                        val edit = binding.chatMessageInput
                        // Inserts the emoji's filter text at the cursor, then has FaceManager
                        // re-render the whole field's text.
                        val index = edit.selectionStart
                        val editable: Editable = edit.text
                        if (emoji != null) {
                            editable.insert(index, emoji.filter)
                            FaceManager.handlerEmojiText(binding.chatMessageInput, editable.toString(), true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCustomFaceClick(key: Int, emoji: Emoji?) {
                }

                // Deletes a whole emoji code when one ends at the cursor. For "hi[ab]" with the
                // cursor at 6, index 5 is ']', and the backward scan finds '[' at 2. If
                // FaceManager.isFaceChar accepts "[ab]", range 2..6 is removed; otherwise only one
                // character is. The scan stops at the first '[' it finds, and when no '[' is found
                // it also falls back to the single-character delete.
                override fun onEmojiDelete() {
                    val edit = binding.chatMessageInput
                    val index = edit.selectionStart
                    val editable: Editable = edit.text
                    //如果删除到头了就不删
                    if (index <= 0) {
                        return
                    }

                    // 先看光标前是不是【表情】，如果是就删除【表情】，否则默认删除
                    var flag = false
                    if (editable[index - 1] == ']') {
                        for (i in index - 2 downTo 0) {
                            if (editable[i] == '[') {
                                if (FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                                    editable.delete(i, index)
                                    flag = true
                                }
                                break
                            }
                        }
                    }
                    if (!flag) {
                        editable.delete(index - 1, index)
                    }
                }
            })
        }
    }

    /**
     * Replaces any current text with the name plus a space and puts the cursor after it. For "Ann"
     * the text becomes "Ann " with the selection at 4.
     */
    fun insertAtName(name: String) {
        this.atName = name
        binding.chatMessageInput.setText("$name ")
        binding.chatMessageInput.setSelection("$name ".length)
        ViewUtil.show(binding.checkedChatLayout)
        binding.chatMessageInput.requestFocus()
    }

    /**
     * Safe to call after construction, because init has already created quickAdapter.
     */
    fun setChatModels(list: ArrayList<QuickChatModel>) {
        this.chatModels = list
        quickAdapter.replace(this.chatModels)
    }

    /**
     * Caches both counts, but refreshes the label only when the flying-screen or broadcast tab is
     * active. In public mode the label is left untouched.
     */
    fun setUserMsgNum(feiping: String, guangbo: String) {
        danmuText = feiping
        flyScreenText = guangbo
        when (msgMode) {
            2 -> {
                binding.msgNum.text = feiping
                ViewUtil.setInvisibleIf(binding.msgNum) {
                    feiping.isEmpty() || feiping.toInt() == 0
                }
            }
            3 -> {
                binding.msgNum.text = guangbo
                ViewUtil.setInvisibleIf(binding.msgNum) {
                    guangbo.isEmpty() || guangbo.toInt() == 0
                }
            }
        }
    }

    /**
     * Consumes any key event whose code is Enter, on both down and up, so the field keeps no line
     * break. Editor actions that arrive with a null event return false and are left to default
     * handling.
     */
    object EnterKeyListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val enterKeyActionUp = (event != null
                    && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (enterKeyActionUp) {
                return true
            }
            return false
        }
    }

    fun resetPanel() {
        // Switches the helper to keyboard mode, raising the keyboard and closing any open panel.
        panelHelper.toKeyboardState()
    }

    override fun showAtLocation(
        parent: View?,
        gravity: Int,
        x: Int,
        y: Int
    ) {
        // The flyScreen tab is re-shown or hidden from FeatureFlags on every show, so a flag
        // change takes effect the next time the popup opens.
        super.showAtLocation(parent, gravity, x, y)
        Log.e("liveConfigModel", FeatureFlags.isBroadcast().toString())
        if (FeatureFlags.isBroadcast()) {
            ViewUtil.show(binding.flyScreen)
        } else ViewUtil.hide(binding.flyScreen)
    }
}
