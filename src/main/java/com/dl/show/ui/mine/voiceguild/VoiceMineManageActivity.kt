package com.dl.show.ui.mine.voiceguild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.util.KeyboardUtils
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceMineManageBinding
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceListEntity
import com.hn.common.base.BaseActivity
import app.banner.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Voice live room management
 */
class VoiceMineManageActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VoiceMineManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVoiceMineManageBinding;

    private lateinit var adapter: VoiceAnchorManageAdapter

    private lateinit var viewModel: VoiceGuildVoiceViewModel

    override fun bindEvents() {

        viewModel.guildVoice.observe(this) {

            binding.tvNum.text = "${it.num}"
            binding.tvPlayNum.text = "${it.play_num}"

            adapter.clear()
            if (it.list.size <= 0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this, R.mipmap.icon_new_wushuju_pic, ""
                    )
                )
            } else {
                adapter.addAll(it.list)
            }
        }

        viewModel.guildVoiceError.observe(this) {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this, R.mipmap.icon_new_wushuju_pic, "${it.msg}"
                )
            )
        }

    }

    override fun initArgs() {
        adapter = VoiceAnchorManageAdapter(this)
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java)

        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        binding.tvTimeFilteringLeft.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")

        viewModel.loadGuildVoice(
            this,
            startDay = binding.tvTimeFilteringLeft.text.toString(),
            endDay = binding.tvTimeFilteringRight.text.toString(),
            roomNo = ViewUtil.textOrEmpty(binding.searchEditView).trim(),
            isShowLoading = false
        )

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.searchEditView.run {

            this.textChanges().subscribe(NoOpConsumer)
            this.editorActions()
                .subscribe(SearchActionConsumer(this, this@VoiceMineManageActivity))

        }

        binding.tvTimeFilteringLeft.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        ViewUtil.throttleClicks(binding.tvTimeFilteringLeft) {
            DatePickerHelper.showDatePicker(
                this@VoiceMineManageActivity,
                binding.tvTimeFilteringLeft,
                "房间管理选择时间",
                true,
                binding.tvTimeFilteringRight.text.toString(),
                1
            )
        }

        binding.tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        ViewUtil.throttleClicks(binding.tvTimeFilteringRight) {
            DatePickerHelper.showDatePicker(
                this@VoiceMineManageActivity,
                binding.tvTimeFilteringRight,
                "房间管理选择时间",
                true,
                binding.tvTimeFilteringLeft.text.toString(),
                2
            )
        }


        binding.recyclerView.run {

            setLayoutManager(LinearLayoutManager(this@VoiceMineManageActivity))
            setAdapter(this@VoiceMineManageActivity.adapter)
            setProgressView(R.layout.base_loading_recy)
            this@VoiceMineManageActivity.adapter.setNoMoreView(R.layout.view_nomore)
        }

        adapter.setOnItemClickListener { position ->
            val currentEntity = adapter.getItem(position) as GuildVoiceListEntity
            VoiceRoomDetailsActivity.start(
                this@VoiceMineManageActivity, currentEntity.voice_id,
                binding.tvTimeFilteringLeft.text.toString(),
                binding.tvTimeFilteringRight.text.toString(),

                )
        }

    }

    @Subscribe(priority = 1)
    fun editProfit(key: String) {
        if (key.isEmpty()) return
        if (key == "房间管理选择时间") {
            viewModel.loadGuildVoice(
                this@VoiceMineManageActivity,
                startDay = binding.tvTimeFilteringLeft.text.toString(),
                endDay = binding.tvTimeFilteringRight.text.toString(),
                roomNo = ViewUtil.textOrEmpty(binding.searchEditView).trim(),
                isShowLoading = false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceMineManageBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(
            binding.root
        )
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private object NoOpConsumer : Consumer<CharSequence> {
        override fun accept(consumer: CharSequence) {
        }
    }

    /**
     * Reloads the list with the typed keyword when the search action is pressed.
     */
    private class SearchActionConsumer(
        private val text: AppCompatEditText,
        private val activity: VoiceMineManageActivity
    ) : Consumer<Int> {
        override fun accept(actionId: Int) {
            val keyword = ViewUtil.textOrEmpty(text).trim()
            if (actionId != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(activity)
                activity.viewModel.loadGuildVoice(
                    activity,
                    startDay = activity.binding.tvTimeFilteringLeft.text.toString(),
                    endDay = activity.binding.tvTimeFilteringRight.text.toString(),
                    roomNo = keyword,
                    isShowLoading = false
                )
            }
        }
    }
}
