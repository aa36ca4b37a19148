/*
 * Shows a bottom-anchored dialog where the user picks how many audience members may connect and
 * toggles a love flag, then saves both through LiveConnectionViewModel. onViewCreated sizes the
 * dialog window, then setListener requests the current settings and wires the clicks, and
 * initViewModel observes the view model's results. Loaded settings rebuild the adapter's option
 * list, and an error shows a default list of three. A successful save posts a
 * ConnectionSettingsNumEvent with the checked option's count and closes the dialog.
 */
package com.dl.show.ui.live.audiencecon.settings

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.throttleClicks
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentConnectionSettingsBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * *观众连线设置
 */
class ConnectionSettingsDialogFragment(val ctx: Context) : BaseDialogFragment() {

    override fun getPageName(): String {
        return this.javaClass.name
    }

    /**
     * Mirrors the love toggle image: it is set from loaded settings, flipped by clicks, and sent
     * as 1 or 0 on save.
     */
    private var isLove = false

    private lateinit var binding: DialogFragmentConnectionSettingsBinding
    private lateinit var viewModel: LiveConnectionViewModel


    private lateinit var settingsAdapter: ConnectionSettingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the constructor context ctx and ignores the passed inflater and container.
        binding = DialogFragmentConnectionSettingsBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsAdapter = ConnectionSettingsAdapter()
        viewModel = ViewModelProvider(this).get(LiveConnectionViewModel::class.java)
        // Sets full width, content height, light dim, a transparent background and bottom gravity
        // on the window; each step is skipped when dialog is null.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.2f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        setListener()
        initViewModel()
    }


    override fun setListener() {

        // Fetches the current settings; the outcome reaches the observers registered in
        // initViewModel through settings or settingsError.
        viewModel.requestSettings(ctx, false)

        binding.run {

            toolbar.setNavigationOnClickListener { dismiss() }

            recyclerView.layoutManager = LinearLayoutManager(ctx)
            recyclerView.adapter = settingsAdapter

            settingsAdapter.setOnItemClickedListener(object :
                ConnectionSettingsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    // Keeps the choice single: every item is unchecked, then the tapped one is
                    // checked, and the whole list is redrawn; map is used only for its side
                    // effect.
                    settingsAdapter.dataList.map { item -> item.isCheck = false }

                    (settingsAdapter.getItem(position) as ConnectionSettingsEntity).isCheck = true

                    settingsAdapter.notifyDataSetChanged()
                }

            })

            saveConnect.throttleClicks {
                // Sends the checked option's count and the love flag as 1 or 0.
                viewModel.requestLoveUpdate(ctx, findCheckedPosition(), if (isLove) 1 else 0, false)
            }

            loveSettings.setOnClickListener {
                isLove = !isLove
                loveSettings.setImageResource(
                    if (isLove)
                        R.mipmap.zblx_rsszxz_icon
                    else
                        R.mipmap.zblx_rsszwxz_icon
                )

            }

        }


    }


    private fun initViewModel() {
        viewModel.loveResult.observe(this, { userInfo ->
            ToastUtil.showToast(ctx, "设置成功！")

            // findCheckedPosition is read again here, so the event carries whichever option is
            // checked when the result arrives.
            EventBus.getDefault().post(ConnectionSettingsNumEvent(findCheckedPosition()))
            dismiss()
        })

        viewModel.settings.observe(this, { data ->

            isLove = (data?.is_love ?: 0) > 0
            binding.loveSettings.setImageResource(
                if (isLove)
                    R.mipmap.zblx_rsszxz_icon
                else
                    R.mipmap.zblx_rsszwxz_icon
            )
            settingsAdapter.clear()
            val settingList = arrayListOf<ConnectionSettingsEntity>()
            settingList.clear()
            // Builds at least three options: num 5 gives five options ending at "5", while num 0
            // or 2 gives three.
            for (i in 0 until if ((data?.num ?: 0) < 3) 3 else (data?.num ?: 0)) {
                settingList.add(
                    ConnectionSettingsEntity(
                        data?.id ?: 0,
                        data?.user_id ?: 0,
                        data?.num ?: 0,
                        data?.is_love ?: 0,
                        data?.is_open ?: 0,
                        data?.created_at.orEmpty(),
                        data?.updated_at.orEmpty(),
                        "最多支持${i + 1}位观众连线",
                        if ((data?.num ?: 0) > 0) {
                            // With a positive num, the option whose count equals num is checked,
                            // so num 2 checks the second option; otherwise the first option is
                            // checked.
                            data?.num == i + 1
                        } else {
                            i == 0
                        },
                        i + 1
                    )
                )
            }
            settingsAdapter.replace(settingList)
        })

        viewModel.settingsError.observe(this, { data ->

            settingsAdapter.clear()
            val settingList = arrayListOf<ConnectionSettingsEntity>()
            settingList.clear()
            // Without settings, three default options are shown, with the third (count 3) checked.
            for (i in 0 until 3) {

                settingList.add(
                    ConnectionSettingsEntity(
                        0,
                        0,
                        0,
                        0,
                        0,
                        "",
                        "",
                        "最多支持${i + 1}位观众连线",
                        i + 1 == 3,
                        i + 1
                    )
                )
            }
            settingsAdapter.replace(settingList)
        })


    }

    /**
     * Returns the count stored on the first checked item, or 1 when no item is checked.
     */
    private fun findCheckedPosition(): Int {

        settingsAdapter.dataList.forEach { connectionSettingsEntity ->
            if (connectionSettingsEntity.isCheck) {
                return connectionSettingsEntity.position
            }
        }

        return 1
    }

}
