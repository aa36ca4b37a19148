/*
 * Lets the user create a voice room or re-enter an existing one, based on a VoiceCheckRoomEntity
 * passed in the launching intent. When live_status is 1, the title and password are prefilled and
 * locked, and only the room's current tag is highlighted. Otherwise the fields are editable, the
 * first tag is preselected and tapping a tag selects it alone. Pressing the create button sends
 * the form to VoiceViewModel.updateVoiceInfo, and each updateInfoResult emission closes the screen
 * and opens VoiceHallActivity. initArgs, loadData and bindEvents all read binding, so onCreate
 * inflates it before setupPage.
 */
package com.dl.show.ui.voice.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dl.show.databinding.ActivityCreateVoiceRoomBinding
import com.dl.show.ui.voice.VoiceHallActivity
import com.dl.show.ui.voice.VoiceViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import app.base.common.filter.TextInputFilter
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.dorberix.live.show.R

class CreateVoiceRoomActivity : BaseActivity() {
    private lateinit var binding: ActivityCreateVoiceRoomBinding
    private lateinit var viewModel: VoiceViewModel
    private lateinit var adapter: VoiceTagAdapter
    private lateinit var checkRoomEntity: VoiceCheckRoomEntity
    /**
     * 1 means the room is open; 0 means a password is required. viewSwitch flips the value, and
     * the create button checks it before submitting.
     */
    private var openStatus = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateVoiceRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        adapter = VoiceTagAdapter(this)
        // The cast throws if the extra is missing or has another type, so callers should launch
        // through Launcher.start, which stores it under this key.
        checkRoomEntity = intent.getSerializableExtra("checkRoomEntity") as VoiceCheckRoomEntity
        Log.e("checkRoomEntity", checkRoomEntity.toString())
        // Runs before viewModel is assigned on the next lines, so bindRoomState must only touch
        // binding and checkRoomEntity.
        bindRoomState()
        ImmersionBar.with(this).statusBarDarkFont(false)
            .init()
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        viewModel.fetchVoiceTags(this, false)
        ViewUtil.throttleClicks(binding.rootDialog) {
            finish()
        }
        binding.viewSwitch.setOnClickListener({
            // Toggles between the two values, for example 1 becomes 0, which reveals the password
            // title and row.
            openStatus = if (openStatus == 1) 0 else 1
            if (openStatus == 1) {
                ViewUtil.hide(binding.tvPasswordTitle)
                ViewUtil.hide(binding.mLinPasswordMan)
                binding.tvOpenMsg.setText("关闭后，可为房间设置密码")
                binding.viewSwitch.setImageResource(R.mipmap.icon_anniu_hongse_bg)
            } else {
                ViewUtil.show(binding.tvPasswordTitle)
                ViewUtil.show(binding.mLinPasswordMan)
                binding.tvOpenMsg.setText("开启后，房间将所有人可见")
                binding.viewSwitch.setImageResource(R.mipmap.icon_anniu_huise_bg)
            }
        })
        binding.editTitle.filters = arrayOf(TextInputFilter())
        binding.editTitle.textChanges()
            .subscribe { s: CharSequence ->
                binding.tvTitleCount.setText(s.toString().trim().length.toString() + "/10")
                binding.tvRoomCreate.setEnabled(s.length != 0)
                binding.tvRoomCreate.setSolid(
                    if (s.length == 0) ResourceUtil.getColor(R.color.color_999999) else ResourceUtil.getColor(
                        R.color.color_FC4C68
                    )
                )
            }
        // Editor actions on the title field are consumed without any further handling
        binding.editTitle.editorActions().subscribe({ });
        // Vertical scrolling is turned off, so the tag grid scrolls with the page instead of on
        // its own. It lays out four tags per row.
        val gridLayoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.setAdapter(adapter)
        // The listener is only attached for rooms that are not live, so a live room's tag cannot
        // be changed by tapping.
        if (checkRoomEntity.live_status != 1) adapter.setOnItemClickListener(object :
            RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Clears every item's flag before setting the tapped one, which keeps at most one
                // tag selected.
                for (i in 0 until adapter.allData.size) {
                    (adapter.getItem(i) as VoiceTagEntity).isShowType = false
                }
                (adapter.getItem(position) as VoiceTagEntity).isShowType = true
                adapter.notifyDataSetChanged()
            }
        })
        ViewUtil.throttleClicks(binding.tvRoomCreate) {
            val pwd = ""
            // A password is only required when openStatus is 0 or below. A blank or
            // whitespace-only entry shows a toast and stops the submit.
            if (openStatus <= 0) {
                if (ViewUtil.textOrEmpty(binding.editPassword).trim().isEmpty()) {
                    ToastUtil.showToast(this, "请输入房间密码！")
                    return@throttleClicks
                }
            }
            // When no tag is highlighted (-1), the tag argument becomes pwd instead of a tag id.
            val tagIdPass = if (selectedTagId < 0) pwd else selectedTagId.toString() + pwd
            viewModel.updateVoiceInfo(
                this,
                checkRoomEntity.id.toString() + pwd,
                ViewUtil.textOrEmpty(binding.editTitle).trim(),
                pwd,
                tagIdPass,
                pwd,
                openStatus.toString() + pwd,
                ViewUtil.textOrEmpty(binding.editPassword).trim(), "-1",
                true
            )
        }
    }

    /**
     * Returns the id of the first highlighted tag in adapter order, or -1 when none is highlighted
     * or the list is empty.
     */
    private val selectedTagId: Int
        private get() {
            for (i in 0 until adapter.allData.size) {
                if ((adapter.getItem(i) as VoiceTagEntity).isShowType) return (adapter.getItem(i) as VoiceTagEntity).id
            }
            return -1
        }

    // Marks the tag already used by the existing room as selected
    private fun selectMatchingTag() {
        // Stops at the first tag whose id equals tag_id. If none matches, no tag is highlighted
        // and selectedTagId later yields -1.
        for (i in 0 until adapter.allData.size) {
            if ((adapter.getItem(i) as VoiceTagEntity).id == checkRoomEntity.tag_id) {
                (adapter.getItem(i) as VoiceTagEntity).isShowType = true
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun bindRoomState() {
        // A live room gets its stored title and password, with null replaced by an empty string.
        // It also has its inputs disabled and the open switch and password row hidden. Any other
        // room is reset to empty, editable fields.
        if (checkRoomEntity.live_status == 1) {
            binding.editTitle.setText(if (checkRoomEntity.title != null) checkRoomEntity.title else "")
            binding.editPassword.setText(if (checkRoomEntity.passwd != null) checkRoomEntity.passwd else "")
            binding.editTitle.setEnabled(false)
            binding.editPassword.setEnabled(false)
            binding.recyclerView.setEnabled(false)
            ViewUtil.show(binding.imgVoiceStart)
            ViewUtil.hide(binding.tvTitleCount)
            ViewUtil.hide(binding.mLinRoomOpen)
            ViewUtil.hide(binding.mLinPasswordMan)
            binding.tvRoomCreate.setText("进入房间")
        } else {
            binding.editTitle.setText("")
            binding.editPassword.setText("")
            binding.editTitle.setEnabled(true)
            binding.editPassword.setEnabled(true)
            binding.recyclerView.setEnabled(true)
            ViewUtil.hide(binding.imgVoiceStart)
            ViewUtil.show(binding.tvTitleCount)
            ViewUtil.show(binding.mLinRoomOpen)
            binding.tvRoomCreate.setText("确定")
        }
    }

    override fun bindEvents() {
        // Every emission replaces the adapter's contents, with null treated as an empty list. The
        // selection is then reapplied: the room's own tag for a live room, otherwise the first
        // item.
        viewModel.voiceTags.observe(this) { voiceTagEntityList: ArrayList<VoiceTagEntity>? ->
            adapter.clear()
            adapter.addAll(voiceTagEntityList ?: ArrayList())
            if (adapter.allData.size > 0) {
                if (checkRoomEntity.live_status == 1) {
                    selectMatchingTag()
                } else {
                    (adapter.getItem(0) as VoiceTagEntity).isShowType = true
                }
            }
        }
        viewModel.updateInfoResult.observe(this) {
            // Any updateInfoResult emission closes this screen and opens the hall, whatever the message
            // says.
            finish()
            // The hall is opened with the room id converted to a string, together with the
            // entity's room_no and live_status.
            VoiceHallActivity.startVoiceHall(
                this,
                checkRoomEntity.id.toString(),
                checkRoomEntity.room_no,
                checkRoomEntity.live_status,
                "",
                1
            )
        }
    }

    companion object Launcher {
        fun start(context: Context, checkRoomEntity: VoiceCheckRoomEntity) {
            val intent = Intent(context, CreateVoiceRoomActivity::class.java)
            intent.putExtra("checkRoomEntity", checkRoomEntity)
            context.startActivity(intent)
        }
    }
}
