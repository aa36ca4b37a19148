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
import app.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceMineManageBinding
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceListEntity
import com.hn.common.base.BaseActivity
import app.banner.f_2
import f.s.a.g_2
import f.u.b.e.a
import i.b.f0.f.e_2
import q.b.a.c_2
import q.b.a.l_2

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

        g_2.e0(this)
            .a0(binding.topView)
            .Y(true)
            .B()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {

        binding.tvTimeFilteringLeft.text = f_2.f("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = f_2.f("yyyy-MM-dd")

        viewModel.loadGuildVoice(
            this,
            startTime = binding.tvTimeFilteringLeft.text.toString(),
            endTime = binding.tvTimeFilteringRight.text.toString(),
            keyword = ViewUtil.textOrEmpty(binding.searchEditView).trim(),
            isNeedClear = false
        )

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.searchEditView.run {

            a.c(this).a(NoOpConsumer)
            a.b(this)
                .a(SearchActionConsumer(this, this@VoiceMineManageActivity))

        }

        binding.tvTimeFilteringLeft.text = f_2.f("yyyy-MM-dd")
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

        binding.tvTimeFilteringRight.text = f_2.f("yyyy-MM-dd")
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

    @l_2(priority = 1)
    fun editProfit(key: String) {
        if (key.isEmpty()) return
        if (key == "房间管理选择时间") {
            viewModel.loadGuildVoice(
                this@VoiceMineManageActivity,
                startTime = binding.tvTimeFilteringLeft.text.toString(),
                endTime = binding.tvTimeFilteringRight.text.toString(),
                keyword = ViewUtil.textOrEmpty(binding.searchEditView).trim(),
                isNeedClear = false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceMineManageBinding.inflate(layoutInflater)
        c_2.c().p(this)
        setContentView(
            binding.root
        )
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        c_2.c().r(this)
    }

    private object NoOpConsumer : e_2<CharSequence?> {
        override fun accept(consumer: CharSequence?) {
        }
    }

    /**
     * Reloads the list with the typed keyword when the search action is pressed.
     */
    private class SearchActionConsumer(
        private val text: AppCompatEditText,
        private val activity: VoiceMineManageActivity
    ) : e_2<Int?> {
        override fun accept(integer: Int?) {
            val keyword = ViewUtil.textOrEmpty(text).trim()
            if (integer != null && integer == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(activity)
                activity.viewModel.loadGuildVoice(
                    activity,
                    startTime = activity.binding.tvTimeFilteringLeft.text.toString(),
                    endTime = activity.binding.tvTimeFilteringRight.text.toString(),
                    keyword = keyword,
                    isNeedClear = false
                )
            }
        }
    }
}
