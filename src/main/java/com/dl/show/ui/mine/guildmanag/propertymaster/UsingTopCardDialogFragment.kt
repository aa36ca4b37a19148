/*
 * Shows a bottom dialog where the user enters a recipient id, picks a date (today or tomorrow) and
 * a time slot, then submits a prop use through LivePropertyMasterViewModel. Each id edit starts a
 * user lookup, and the userInfo or userError result sets userFound. Picking a date calls
 * loadDates, and its dateList result refills the shared timeAdapter that the second popup shows.
 * Both popups come from showTopPopup over adapters created once in setListener. On confirm, the
 * date and time text are joined into usageInfo and passed to useProp; on success the dialog posts
 * SuccessfullyUsedEvent and dismisses.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentUsingTopCardBinding
import com.dl.show.databinding.PopTopDateViewBinding
import com.dl.show.ui.mine.backpack.use.TopSimpleAdapter
import com.dl.show.ui.mine.backpack.use.TopTimeAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @明：使用置顶卡弹窗
 *
 */
class UsingTopCardDialogFragment(val ctx: Context, val model: LiveGuildGoodsEntity) : BaseDialogFragment() {

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated; every lookup and use
     * request goes through it.
     */
    private lateinit var viewModel: LivePropertyMasterViewModel
    private lateinit var binding: DialogFragmentUsingTopCardBinding

    /**
     * Both adapters are built once in setListener and reused by every popup; a popup only picks
     * which one its RecyclerView shows.
     */
    private lateinit var timeAdapter: TopTimeAdapter
    private lateinit var simpleAdapter: TopSimpleAdapter

    /**
     * Holds the most recently shown popup so the item click listeners can dismiss it; each
     * showTopPopup call replaces it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Becomes true only when a userInfo result arrives. Every id text change and every userError
     * result set it to false, and the confirm handler checks it first.
     */
    private var userFound = false//道具使用者是否存在
    /**
     * Set on confirm: with date text D, a time "A-B" gives "D A,D B", and a time "A" gives "D A".
     */
    private var usageInfo: String = ""

    override fun getPageName(): String = javaClass.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from ctx with no parent container, so the dialog window settings applied in
        // onViewCreated decide the size.
        binding = DialogFragmentUsingTopCardBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog may be null here, so each window setting is guarded: full width, wrap height,
        // dim 0.4, transparent background, bottom gravity.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.4f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        // Must exist before setListener runs, because the id text watcher calls loadUserInfo.
        viewModel = ViewModelProvider(this)[LivePropertyMasterViewModel::class.java]

        // setListener creates timeAdapter, which is lateinit, before the dateList observer can
        // write into it.
        setListener()
        observeViewModel()
    }

    private fun observeViewModel() {
        // 使用者信息数据观察
        viewModel.userInfo.observe(this) {
            userFound = true
            binding.tvToUserName.text = it.user_name
        }
        // 使用者信息错误
        viewModel.userError.observe(this) {
            userFound = false
            binding.tvToUserName.text = "未知"
        }

        // 道具使用成功观察
        viewModel.useResult.observe(this) {
            ToastUtil.showMessageToast(ctx, "道具使用成功！")
            //通知刷新道具列表
            EventBus.getDefault().post(SuccessfullyUsedEvent(1, model.attribute))
            // Closes only on success; on failure the dialog stays open with the error toast.
            dismiss()
        }
        // 道具使用失败观察
        viewModel.useError.observe(this) {
            ToastUtil.showMessageToast(ctx, it.msg)
        }

        // 获取日期列表数据观察
        viewModel.dateList.observe(this) {
            // A null or empty list keeps the old items. For each inner list, two or more values
            // become "first-second" and any extras are dropped, one value is shown alone, and an
            // empty list is skipped; e.g. ["10:00","12:00"] gives "10:00-12:00".
            if (!it.isNullOrEmpty()) {
                timeAdapter.clear()
                for (data in it.indices) {
                    if (it[data].isNotEmpty()) {
                        if (it[data].size >= 2) {
                            timeAdapter.add("${it[data][0]}-${it[data][1]}")
                        } else {
                            timeAdapter.add(it[data][0])
                        }
                    }
                }
            }
        }
    }

    override fun setListener() {
        // Confirm starts disabled; the id watcher changes its enabled state and background
        // together.
        binding.tvSure.isEnabled = false
        binding.tvSure.setBackgroundResource(R.drawable.bg_use_prop_button)

        timeAdapter = TopTimeAdapter(ctx)
        simpleAdapter = TopSimpleAdapter(ctx)

        setListener(binding.tvSure)
        setListener(binding.imgClose)
        setListener(binding.editMoney)
        setListener(binding.imgEditDele)
        setListener(binding.tvToppingTime)

        binding.editUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // userFound is cleared on every change, so it becomes true again only when a userInfo
            // result arrives after this edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val userId = s.toString().trim()
                userFound = false
                if (userId.isEmpty()) {
                    binding.tvSure.isEnabled = false
                    binding.imgEditDele.visibility = View.GONE
                    binding.tvSure.setBackgroundResource(R.drawable.bg_use_prop_button)
                } else {
                    binding.tvSure.isEnabled = true
                    binding.imgEditDele.visibility = View.VISIBLE
                    viewModel.loadUserInfo(ctx, s.toString().trim(), false)
                    binding.tvSure.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        simpleAdapter.clear()
        // The only date choices are today and tomorrow in yyyy-MM-dd format, using the default
        // locale and time zone; editMoney gets this same string and it is passed to loadDates.
        val simpleFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance() //现在的时间
        simpleAdapter.add(simpleFormat.format(calendar.time))
        //获取明天的时间
        calendar.add(Calendar.DATE, 1)
        simpleAdapter.add(simpleFormat.format(calendar.time))

        // The listeners hold the fragment so they can write into its bindings and dismiss its
        // popupWindow.
        simpleAdapter.setOnItemClickListener(SimpleItemClickListener(simpleAdapter, this))
        timeAdapter.setOnItemClickListener(TimeItemClickListener(timeAdapter, this))

    }

    /**
     * popup视图
     *
     */
    private fun showTopPopup(anchor: View, type: Int) {
        val popupBinding = PopTopDateViewBinding.inflate(LayoutInflater.from(ctx))
        // A new focusable popup is made on each call and stored in popupWindow, replacing the
        // previous reference.
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Type 1 or lower shows the date list; any higher type shows the time slots.
        if (type <= 1) {
            popupBinding.simpleRecyclerView.layoutManager = LinearLayoutManager(ctx)
            popupBinding.simpleRecyclerView.adapter = simpleAdapter
        } else {
            popupBinding.simpleRecyclerView.layoutManager = LinearLayoutManager(ctx)
            popupBinding.simpleRecyclerView.adapter = timeAdapter
        }

        // Set background drawable to make popup dismiss when touching outside the popup
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set animation style (optional)
        popupWindow?.animationStyle = R.style.PopupAnimation
        popupWindow?.isOutsideTouchable = true // dismiss on touch outside
        // Display popup below the anchor view
        popupWindow?.showAsDropDown(anchor)
    }

    override fun setListener(view: View) {
        // Clicks are throttled; return@throttleClicks leaves only this lambda, so the later checks
        // are skipped.
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.imgClose -> {
                    dismiss()
                }
                //选择置顶日期
                R.id.editMoney -> {
                    showTopPopup(binding.editMoney, 1)
                }
                R.id.tvToppingTime -> {
                    //判断当前设置日期
                    val timeData = binding.editMoney.text.toString()
                    // Time slots come from loadDates for the chosen date, so the time popup needs
                    // a date first.
                    if (timeData.isEmpty()) {
                        ToastUtil.showToast(ctx, "请先选择置顶日期！")
                        return@throttleClicks
                    }
                    showTopPopup(binding.tvToppingTime, 2)
                }

                //确定使用道具
                R.id.tvSure -> {
                    // userFound is set by the userInfo and userError observers and cleared when
                    // the id text changes, so it only holds once the current id was looked up.
                    if (!userFound) {
                        ToastUtil.showMessageToast(ctx, "当前用户不存在，请重新输入！")
                        return@throttleClicks
                    }
                    val data = binding.editMoney.text.toString().trim()
                    if (data.isEmpty()) {
                        ToastUtil.showToast(ctx, "请设置置顶日期！")
                        return@throttleClicks
                    }
                    val time = binding.tvToppingTime.text.toString().trim()
                    if (time.isEmpty()) {
                        ToastUtil.showToast(ctx, "请设置置顶时间！")
                        return@throttleClicks
                    }

                    // split always returns at least one part, so the check passes. A time with
                    // more hyphens uses only its first two parts.
                    binding.tvToppingTime.text.split("-").let { timeAry ->
                        if (timeAry.isNotEmpty()) {
                            usageInfo = if (timeAry.size <= 1) {
                                "${binding.editMoney.text.toString()} ${timeAry[0]}"
                            } else {
                                "${binding.editMoney.text.toString()} ${timeAry[0]},${binding.editMoney.text.toString()} ${timeAry[1]}"
                            }
                        }
                    }

                    // The recipient id comes from the last userInfo value, not the edit text, and
                    // falls back to "0" when no lookup has produced one.
                    viewModel.useProp(ctx, viewModel.userInfo.value?.user_id ?: "0", 2, model.type, "1", model.attribute, usageInfo, false)
                }
                //删除
                R.id.imgEditDele -> {
                    // Clearing the text fires the watcher, which disables confirm, hides this
                    // button and clears userFound; an empty id starts no lookup, so the name is
                    // reset here.
                    binding.editUserId.setText("")
                    binding.tvToUserName.text = "未知"
                }
            }
        }
    }

    /**
     * When a different date is picked, the time is cleared because the old slot came from the
     * previous date. Then the popup closes, the date is written, and loadDates fetches that date's
     * slots into timeAdapter.
     */
    class SimpleItemClickListener(private val adapter: TopSimpleAdapter, private val fragment: UsingTopCardDialogFragment) : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            //选择了不同日期时，清除之前设置的时间
            val dateTime = adapter.getItem(position) as String
            val timeDate = fragment.binding.editMoney.text.toString().trim()
            if (dateTime != timeDate) {
                fragment.binding.tvToppingTime.setText("")
            }
            fragment.popupWindow?.dismiss()
            fragment.binding.editMoney.setText(adapter.getItem(position) as CharSequence)
            fragment.viewModel.loadDates(fragment.ctx, fragment.binding.editMoney.text.toString().trim(), false)
        }
    }


    /**
     * Writes the chosen "A-B" or "A" slot text, which the confirm handler later splits on "-".
     */
    class TimeItemClickListener(private val adapter: TopTimeAdapter, private val fragment: UsingTopCardDialogFragment) : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            fragment.popupWindow?.dismiss()
            fragment.binding.tvToppingTime.setText(adapter.getItem(position) as CharSequence)
        }
    }
}
