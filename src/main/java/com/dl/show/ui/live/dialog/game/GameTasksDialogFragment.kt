/*
 * Shows a full-width, bottom-anchored dialog that lists unlock tasks. The caller's list is
 * labelled in place by position: the first five entries get a fixed icon and title, and any later
 * entries keep their own values. The list is then handed to GameTasksUnlockAdapter for display. A
 * companion showing flag, separate from the privacy dialog's flag, blocks a second show while this
 * dialog is up.
 */
package com.dl.show.ui.live.dialog.game

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentGameTasksBinding
import com.hn.common.base.BaseDialogFragment

class GameTasksDialogFragment(
    private val ctx: Context,
    private val listTask: ArrayList<GameTasksUnlockEntity>
) : BaseDialogFragment() {

    /**
     * Created in onViewCreated before setListener runs, because setListener attaches it and fills
     * it.
     */
    private lateinit var unlockAdapter: GameTasksUnlockAdapter

    private lateinit var binding: DialogFragmentGameTasksBinding

    override fun getPageName(): String {
        return GameTasksDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGameTasksBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before setListener, which touches the lateinit adapter.
        unlockAdapter = GameTasksUnlockAdapter()

        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.3f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
    }

    override fun setListener() {
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = unlockAdapter
        // Clearing first keeps a repeated setListener call from appending the same tasks twice.
        unlockAdapter.clear()
        // The labels are assigned by index and written into the caller's own objects. For example,
        // a list of 3 gets the first three icons and titles, and the checks for indexes 3 and 4
        // are skipped. The server order therefore has to match this fixed order.
        if(listTask.size > 0){
            listTask[0].tasksPic = R.mipmap.rw_jrzbj_icon
            listTask[0].tasksTitle = "进入直播间1次"
        }
        if(listTask.size > 1){
            listTask[1].tasksPic = R.mipmap.rw_jrpdfj_icon
            listTask[1].tasksTitle = "进入派对房间1次"
        }
        if(listTask.size > 2){
            listTask[2].tasksPic = R.mipmap.rw_gzzb_icon
            listTask[2].tasksTitle = "关注1位主播"
        }
        if(listTask.size > 3){
            listTask[3].tasksPic = R.mipmap.rw_szbxx_icon
            listTask[3].tasksTitle = "送主播"
        }
        if(listTask.size > 4){
            listTask[4].tasksPic = R.mipmap.rw_zbjfy_icon
            listTask[4].tasksTitle = "直播间或派对房间发言1次"
        }
        unlockAdapter.addList(listTask)

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The guard works as in the privacy dialog. The flag is checked, pending transactions are
        // flushed, the fragment is shown only if none with the tag exists, and the flag is reset
        // if showing throws.
        if (showing) return
        try {
            manager.executePendingTransactions()
            if (manager.findFragmentByTag(tag) == null) {
                showing = true
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            showing = false
            e.printStackTrace()
        }
    }

    companion object {
        var showing = false
    }
}
