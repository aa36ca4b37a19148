/*
 * Collects a friend ID, a topping date and a time slot, then submits them through
 * MyBackpackViewModel to use a backpack item. Typing an ID starts a name lookup, and the lookup's
 * success or error response sets userFound. Picking a date fills editMoney. Expanding the time
 * list calls loadTimes, whose nestedListData result fills timeAdapter, and a picked slot is
 * written into tvToppingTime. The confirm button reads those views back for loadTimeRangeRecords,
 * and the objectData response closes the screen. The view model is lateinit, so initArgs must run
 * before any handler or observer touches it.
 */
package com.dl.show.ui.mine.backpack.use

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.show.databinding.ActivityUsePropsBinding
import com.dl.show.ui.mine.backpack.MyBackpackViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import app.statusbar.core.StatusBarConfig
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class UsePropsActivity : BaseActivity() {

    private lateinit var binding: ActivityUsePropsBinding
    private lateinit var timeAdapter: TopTimeAdapter
    private lateinit var dateAdapter: TopSimpleAdapter
    private lateinit var backpackViewModel: MyBackpackViewModel

    /**
     * Tracks whether the date dropdown (mLinSimple) is open, so editMoney taps toggle it and
     * picking a date or tapping the bottom area closes it.
     */
    private var simpleExpanded = false
    /**
     * Tracks whether the time-slot list is open; tvToppingTime requests slots only on the tap that
     * opens it.
     */
    private var timeListExpanded = false
    /**
     * Gate for the confirm button: submission is refused while this is false, even if an ID is
     * typed.
     */
    private var userFound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsePropsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        StatusBarConfig.with(this).darkFont(false).init()

        // ViewModelProvider(this) scopes the view model to this activity, so its LiveData observed
        // in bindEvents belongs to the same instance that the click handlers call.
        backpackViewModel =
            ViewModelProvider(this)[MyBackpackViewModel::class.java]
    }

    override fun getPageName(): String {
        // localClassName is the class name without the application package prefix.
        return this.localClassName
    }

    @SuppressLint("SimpleDateFormat")
    override fun loadData() {
        timeAdapter = TopTimeAdapter(this)
        // The listener keeps a reference to this activity and reaches its private fields directly,
        // which a private nested class may do.
        timeAdapter.setOnItemClickListener(TopTimeClickListener(timeAdapter, this))
        dateAdapter = TopSimpleAdapter(this)
        dateAdapter.clear()
        // The "yyyy-MM-dd" string picked here is what loadTimes and loadTimeRangeRecords receive
        // as the date.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()

        // Today and tomorrow are the selectable topping dates
        dateAdapter.add(
            simpleDateFormat.format(calendar.time)
        )
        // Calendar.add rolls over month and year ends, so 2 entries are always added: for example,
        // a 31 January calendar gives a second date of 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        dateAdapter.add(
            simpleDateFormat.format(calendar.time)
        )

        dateAdapter.setOnItemClickListener(TopSimpleClickListener(dateAdapter, this))

        binding.imgClose.throttleClicks {
            finish()
        }
        binding.rootDialog.throttleClicks {
            finish()
        }
        binding.imgEditDele.throttleClicks {
            binding.editUserNo.setText("")
        }

        // Tapping the bottom area collapses both the date dropdown and the time list and resets
        // both flags together, so the next tap on either one reopens it.
        binding.mLinBottomHeight.throttleClicks {
            simpleExpanded = false
            timeListExpanded = false
            binding.mLinSimple.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
        binding.editMoney.throttleClicks {
            simpleExpanded = !simpleExpanded
            binding.mLinSimple.visibility = if (simpleExpanded) View.VISIBLE else View.GONE
        }

        binding.tvToppingTime.throttleClicks {
            val dateStr = binding.editMoney.text.toString()
            if (dateStr.isEmpty()) {
                ToastUtil.showToast(this@UsePropsActivity, "请先选择置顶日期！")
                return@throttleClicks
            }
            // Open and close alternate on each tap; only the opening tap fetches slots for the
            // trimmed date, and the results arrive later through nestedListData.
            timeListExpanded = !timeListExpanded
            binding.recyclerView.visibility = if (timeListExpanded) View.VISIBLE else View.GONE
            if (timeListExpanded) {
                val dateTxt = binding.editMoney.text.toString().trim()
                backpackViewModel.loadTimes(this@UsePropsActivity, dateTxt, true)
            }

        }

        binding.recyclerView.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = timeAdapter

        binding.mLinSimple.visibility = View.GONE
        binding.recyclerViewSimple.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSimple.adapter = dateAdapter

        // onTextChanged fires on every character change, so each keystroke clears userFound and
        // sends a new name lookup; an emptied field skips the lookup and blanks the shown name
        // instead.
        binding.editUserNo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userFound = false
                binding.imgEditDele.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                binding.root.findViewById<View>(com.dorberix.live.show.R.id.clearWord).visibility = binding.imgEditDele.visibility // its word 清除 goes with it
                if (s.toString().isEmpty()) {
                    binding.tvRechargeUserNo.text = ""
                    return
                }
                backpackViewModel.loadRechargeName(
                    this@UsePropsActivity,
                    s.toString(),
                    false
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Checks run in this order: ID present, friend found, date set, time set. The first
        // failure shows its toast and stops the submission.
        binding.butConfirmPayment.throttleClicks {
            val currentId = binding.editUserNo.text
            if (currentId.isNullOrEmpty()) {
                ToastUtil.showMessageToast(this@UsePropsActivity, "请输入好友ID！")
                return@throttleClicks
            }
            // userFound is cleared on every edit and set by the responses to the name lookup, so
            // it follows whichever response arrived last.
            if (!userFound) {
                ToastUtil.showMessageToast(this@UsePropsActivity, "好友不存在哦！")
                return@throttleClicks
            }

            val dateStr = binding.editMoney.text.toString().trim()
            if (dateStr.isEmpty()) {
                ToastUtil.showToast(this@UsePropsActivity, "请设置置顶日期！")
                return@throttleClicks
            }
            val timeStr = binding.tvToppingTime.text.toString().trim()
            if (timeStr.isEmpty()) {

                ToastUtil.showToast(this@UsePropsActivity, "请设置置顶时间！")
                return@throttleClicks
            }
            // Sends the date, the slot text exactly as built from nestedListData (for example
            // "10:00-11:00"), and the friend ID.
            backpackViewModel.loadTimeRangeRecords(
                this@UsePropsActivity,
                binding.editMoney.text.toString().trim(),
                binding.tvToppingTime.text.toString().trim(),
                binding.editUserNo.text.toString().trim(),
                true
            )
        }
    }

    override fun bindEvents() {
        // A null or empty result leaves the old slots in place. Otherwise each inner list becomes
        // one row: ["10:00","11:00"] gives "10:00-11:00", ["10:00"] stays "10:00", empty lists are
        // skipped, and entries after the second are ignored.
        backpackViewModel.nestedListData.observe(this){
            if (it != null && it.isNotEmpty()) {
                timeAdapter.clear()
                for (index in it.indices) {
                    if (it[index].isEmpty()) {
                        continue
                    }
                    if (it[index].size >= 2) {
                        timeAdapter.add(
                            "${it[index][0]}-${it[index][1]}"
                        )
                    } else {
                        timeAdapter.add(
                            it[index][0]
                        )
                    }
                }
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        backpackViewModel.rechargeNameData.observe(this){
            // Any successful lookup counts as found, even when user_name is empty and the shown
            // name stays blank.
            userFound = true
            binding.tvRechargeUserNo.text = if (it.user_name.isNullOrEmpty()) "" else it.user_name
        }
        backpackViewModel.rechargeErrorData.observe(this){
            userFound = false
            binding.tvRechargeUserNo.text = ""
        }
        // Any emission counts as success: a toast is shown and the screen closes.
        backpackViewModel.objectData.observe(this){
            ToastUtil.showMessageToast(this@UsePropsActivity, "使用成功！")
            finish()
        }
    }

    /**
     * Picking a slot closes the time list and writes the slot into tvToppingTime, where the
     * confirm button reads it.
     */
    private class TopTimeClickListener(
        private val adapter: TopTimeAdapter,
        private val activity: UsePropsActivity
    ) : RecyclerArrayAdapter.OnItemClickListener {

        override fun onItemClick(position: Int) {
            activity.timeListExpanded = false
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.tvToppingTime.setText(
                adapter.getItem(position)
            );
        }
    }

    private class TopSimpleClickListener(
        private val adapter: TopSimpleAdapter,
        private val activity: UsePropsActivity
    ) : RecyclerArrayAdapter.OnItemClickListener {

        override fun onItemClick(position: Int) {
            // A different date invalidates the chosen time
            if (adapter.getItem(position) != activity.binding.editMoney.text.toString().trim()) {
                activity.binding.tvToppingTime.setText("")
            }
            // Flag and visibility are reset together so that the next editMoney tap reopens the
            // dropdown instead of closing it.
            activity.simpleExpanded = false
            activity.binding.editMoney.setText(
                adapter.getItem(position)
            );
            activity.binding.mLinSimple.visibility = View.GONE
        }
    }

    /**
     * No extras are put into the Intent; the friend, the date and the time are all chosen on this
     * screen.
     */
    companion object Launcher {
        fun start(context: Context) {
            val starter = Intent(context, UsePropsActivity::class.java)

            context.startActivity(starter)
        }
    }
}
