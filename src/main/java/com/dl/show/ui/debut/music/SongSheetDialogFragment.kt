/*
 * Shows the user's song list as a bottom sheet with play/pause, previous, next and play-mode
 * controls, and keeps each row's play flags in step with the rest of the app through EventBus.
 * Rows arrive from MusicManagementViewModel's userListResult after onResume calls loadUserMusic.
 * Picking a song posts its MusicFileDataEntity on EventBus and asks the view model for its music
 * id, whose result sets is_play to 1 on the matching row and 0 on all others; an incoming
 * AudioMixingStateEvent does the same and also sets isPay. Play mode, seek bar position and the
 * current song id are kept in CacheUtil under the companion keys, and the row list is saved under
 * barDataKey after list and play-state updates. onViewCreated must build the adapter and view
 * model before onResume and the click handlers use them.
 */
package com.dl.show.ui.debut.music

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.select.ValueListener
import f.j.b.g.e.seekbar.SeekBarHolder
import app.live.pay.switchmap.RoomStatusCache
import app.util.CacheUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentSongSheetBinding
import com.dl.show.ui.voice.event.AudioMixingStateEvent
import com.dl.show.ui.voice.music.MusicManagementActivity
import com.dl.show.ui.voice.music.MusicManagementViewModel
import com.dl.show.ui.voice.music.MusicSheetAdapter
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.databinding.CommentNotDataLayoutBinding
import io.agora.rtc2.RtcEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ValueListener so the adapter's row button can report a position through onValue,
 * which starts the delete confirmation.
 */
class SongSheetDialogFragment() : BaseDialogFragment(),
    ValueListener {
    /**
     * Only rtcEngine is stored; the passed context is not kept, and attachedContext is read from
     * the fragment's host instead. When the framework recreates the fragment through the
     * no-argument constructor, rtcEngine stays null.
     */
    constructor(mContext: Context, rtcEngine: RtcEngine?) : this() {
        this.rtcEngine = rtcEngine
    }
    private var rtcEngine: RtcEngine? = null
    /**
     * requireContext throws when the fragment is not attached, so this is only usable between
     * attach and detach.
     */
    val attachedContext: Context get() = requireContext()
    private var adapter: MusicSheetAdapter? = null
    private lateinit var viewModel: MusicManagementViewModel
    /**
     * Written by onValue and read later, when the delete dialog's confirm button is pressed.
     */
    private var selectedPosition = 0
    private lateinit var binding: DialogFragmentSongSheetBinding
    /**
     * Flipped only by imgMusicSound's click; updateEmptyState sets mLinMusicPlan's visibility
     * directly without touching this flag.
     */
    private var isOpenMusicPlan = false
    /**
     * Rebuilt on each list load to hold the indices 0 to n-1; for 3 songs it holds 0, 1, 2 and the
     * iterator below is reset to its start.
     */
    private var arrList = ArrayList<Int>()
    private var arrListIterator: MutableListIterator<Int>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here and unregistering in onDestroyView keeps this subscriber live only
        // while the view exists; the two calls must stay paired, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
        // Inflates with the host's context, not the inflater's.
        binding = DialogFragmentSongSheetBinding.inflate(LayoutInflater.from(attachedContext))
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the view is gone, so this post happens once the sheet is fully destroyed.
        EventBus.getDefault().post(RoomStatusCache())
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so coming back from MusicManagementActivity refreshes
        // the rows through userListResult.
        adapter!!.setButListener(this)
        viewModel.loadUserMusic(attachedContext, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MusicSheetAdapter(attachedContext)
        adapter!!.setButListener(this)
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with it.
        viewModel = ViewModelProvider(this).get(MusicManagementViewModel::class.java)
        // These window settings give a full-width sheet at half the height scale, with no dim, a
        // transparent background and bottom gravity.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.5f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // restorePlaybackState needs binding, and observeViewModel must register its observers
        // before onResume triggers the first load.
        restorePlaybackState()
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        setListener(binding.tvAddSong)
        setListener(binding.tvAddMusic)
        setListener(binding.imgMusicStart)
        setListener(binding.imgPreviousSong)
        setListener(binding.imgNextSong)
        setListener(binding.imgMusicRandom)
        binding.binToolbar.setNavigationOnClickListener { dismiss() }
        binding.imgMusicSound.setOnClickListener {
            isOpenMusicPlan = !isOpenMusicPlan
            binding.mLinMusicPlan.visibility = if (isOpenMusicPlan) View.VISIBLE else View.GONE
        }
        binding.seekbar.setOnSeekBarChangeListener(SeekBarChangeListener())
        binding.recyclerView.layoutManager = LinearLayoutManager(attachedContext)
        binding.recyclerView.adapter = adapter
        // The click is ignored when the row already has isPay set. Otherwise every row's isPay and
        // isPause are cleared, then the clicked row's isPay is flipped once for each row with the
        // same id, which is at least once since the row matches itself. The adapter is redrawn
        // when musicIdResult arrives.
        adapter?.setOnItemClickListener { position ->
            run {
                if (adapter!!.getItem(position).isPay) {
                    return@setOnItemClickListener
                }
                for (itemAll in 0 until adapter!!.allData.size) {
                    adapter!!.getItem(itemAll).isPay = false
                    adapter!!.getItem(itemAll).isPause = false
                }
                for (itemAll in 0 until adapter!!.allData.size) {
                    if (adapter!!.getItem(itemAll).id === adapter!!.getItem(position).id) {
                        adapter!!.getItem(position).isPay = !adapter!!.getItem(position).isPay
                    }
                }
                binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
                EventBus.getDefault().post(adapter!!.getItem(position))
                viewModel.queryMusicId(
                    attachedContext,
                    adapter!!.getItem(position).id.toString(),
                    false
                )
            }
        }
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.imgMusicRandom -> {
                    // Cycles the stored play mode between 1, -1 and 2
                    val playCount = CacheUtil.instance.getApiObject(
                        playCountKey,
                        Int::class.java
                    ) ?: 0
                    // Traces the cycle: a stored 1 becomes -1; -1 or 0 becomes 2; 2 or any other
                    // positive value becomes 1. So repeated taps go 1, -1, 2, 1.
                    if (playCount == 1) {
                        CacheUtil.instance.saveApi(playCountKey, -1)
                        binding.imgMusicRandom.setImageResource(R.mipmap.icon_yinyue_danqu_xunhuan)
                    } else {
                        if ((CacheUtil.instance.getApiObject(
                                playCountKey,
                                Int::class.java
                            )
                                ?: 0) <= 0
                        ) {
                            CacheUtil.instance.saveApi(playCountKey, 2)
                            binding.imgMusicRandom.setImageResource(R.mipmap.icon_yuyin_yinyue_suijibofang)
                        } else {
                            CacheUtil.instance.saveApi(playCountKey, 1)
                            binding.imgMusicRandom.setImageResource(R.mipmap.icon_yinyue_shunxu_xunhuan)
                        }
                    }
                }
                R.id.imgMusicStart -> {
                    if (adapter!!.allData.size > 0) {
                        // With a song marked is_play, the first such row has its isPay flipped and
                        // isPause set to true in both branches, is posted, and imgMusicStart's
                        // icon is swapped to match.
                        if (hasPlayingSong()) {
                            for (itemIndex in 0 until adapter!!.allData.size) {
                                if (adapter!!.getItem(itemIndex).is_play == 1) {
                                    if (adapter!!.getItem(itemIndex).isPay) {
                                        adapter!!.getItem(itemIndex).isPay = false
                                        adapter!!.getItem(itemIndex).isPause = true
                                        EventBus.getDefault().post(adapter!!.getItem(itemIndex))
                                        binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_bofang_yinyue)
                                    } else {
                                        adapter!!.getItem(itemIndex).isPay = true
                                        adapter!!.getItem(itemIndex).isPause = true
                                        EventBus.getDefault().post(adapter!!.getItem(itemIndex))
                                        binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
                                    }
                                    break
                                }
                            }
                        } else {
                            // With no song marked is_play, the first row is started and its id is
                            // queried, so musicIdResult will mark it as playing.
                            adapter!!.getItem(0).isPay = true
                            binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
                            EventBus.getDefault().post(adapter!!.getItem(0))
                            viewModel.queryMusicId(
                                attachedContext,
                                adapter!!.getItem(0).id.toString(),
                                false
                            )
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
                R.id.imgNextSong -> {
                    // Moves from the first row with is_play 1 to the next row. For 3 rows with
                    // index 1 playing, index 2 gets isPay true and isPause false and every other
                    // row gets isPay false; with index 2 playing, a toast is shown instead. If no
                    // row has is_play 1, nothing happens.
                    if (adapter!!.allData.size > 0) {
                        for (itemIndex in 0 until adapter!!.allData.size) {
                            if (adapter!!.getItem(itemIndex).is_play == 1) {
                                if (itemIndex == adapter!!.allData.size - 1) {
                                    ToastUtil.showToast(attachedContext, "已经是最后一首歌曲！")
                                    return@throttleClicks
                                }
                                val song = adapter!!.getItem(itemIndex + 1)
                                song.isPause = false
                                for (index in 0 until adapter!!.allData.size) {
                                    if (adapter!!.getItem(index).id === song.id) {
                                        song.isPay = true
                                    } else {
                                        adapter!!.getItem(index).isPay = false
                                    }
                                }
                                binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
                                EventBus.getDefault().post(song)
                                viewModel.queryMusicId(
                                    attachedContext,
                                    song.id.toString(),
                                    false
                                )
                                break
                            }
                        }
                    }
                }
                R.id.imgPreviousSong -> {
                    // Mirrors the next-song branch one row back; at index 0 a toast is shown and
                    // nothing is posted.
                    if (adapter!!.allData.size > 0) {
                        for (itemIndex in 0 until adapter!!.allData.size) {
                            if (adapter!!.getItem(itemIndex).is_play == 1) {
                                if (itemIndex == 0) {
                                    ToastUtil.showToast(attachedContext, "已经是第一首歌曲！")
                                    return@throttleClicks
                                }
                                val song = adapter!!.getItem(itemIndex - 1)
                                song.isPause = false
                                for (index in 0 until adapter!!.allData.size) {
                                    if (adapter!!.getItem(index).id === song.id) {
                                        song.isPay = true
                                    } else {
                                        adapter!!.getItem(index).isPay = false
                                    }
                                }
                                binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
                                EventBus.getDefault().post(song)
                                viewModel.queryMusicId(
                                    attachedContext,
                                    song.id.toString(),
                                    false
                                )
                                break
                            }
                        }
                    }
                }
                R.id.tvAddSong, R.id.tvAddMusic -> {
                    // Both add buttons open the management screen; the list is reloaded by
                    // onResume when this sheet shows again.
                    MusicManagementActivity.start(attachedContext)
                }
                else -> {}
            }
        }
    }

    private fun observeViewModel() {
        // Every load replaces the adapter's rows. If songSheetUrl is set, any row whose id string
        // equals it gets isPay true. songSheetUrl is lazy, so it is read once per fragment
        // instance and later changes to the cache are not seen here.
        viewModel.userListResult.observe(this, { arrayList: ArrayList<MusicFileDataEntity> ->
            adapter!!.clear()
            arrList.clear()
            if (arrayList.size <= 0) {
                updateEmptyState(true)
            } else {
                updateEmptyState(false)
                adapter!!.addAll(arrayList)
                if (!songSheetUrl.isNullOrEmpty()) {
                    for (itemIndex in 0 until adapter!!.allData.size) {
                        if (adapter!!.getItem(itemIndex).id.toString() == songSheetUrl) {
                            adapter!!.getItem(itemIndex).isPay = true
                        }
                    }
                }
                for (index in 0 until adapter!!.allData.size) {
                    arrList.add(index)
                }
                arrListIterator = arrList.listIterator()
            }
            // Saved even when the result is empty, so barDataKey then holds an empty list.
            CacheUtil.instance.saveApi(barDataKey, adapter!!.allData)
        })
        // Removes the row at the position the view model reports back and switches to the empty
        // layout if no rows are left.
        viewModel.removeResult.observe(this, { position: Int ->
            adapter!!.remove(position)
            adapter!!.notifyItemChanged(position)
            updateEmptyState(adapter!!.allData.size <= 0)
        })
        // Compares the returned id with each row's id as a string; for rows with ids 5, 7 and 9
        // and a result of "7", only the middle row gets is_play 1.
        viewModel.musicIdResult.observe(this, { musicId ->
            for (itemIndex in 0 until adapter!!.allData.size) {
                if (musicId == adapter!!.getItem(itemIndex).id.toString()) {
                    adapter!!.getItem(itemIndex).is_play = 1
                } else {
                    adapter!!.getItem(itemIndex).is_play = 0
                }
            }
            adapter?.notifyDataSetChanged()
            CacheUtil.instance.saveApi(barDataKey, adapter!!.allData)
        })
    }

    /**
     * A linear scan that is true when any row has is_play 1, the same flag that the next, previous
     * and start buttons search for.
     */
    private fun hasPlayingSong(): Boolean {
        for (itemIndex in 0 until adapter!!.allData.size) {
            if (adapter!!.getItem(itemIndex).is_play == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Stores the position first because the confirm button reads selectedPosition when it is
     * pressed. The empty title makes showConfirmDialog hide its title view.
     */
    override fun onValue(position: Int) {
        selectedPosition = position
        showConfirmDialog(
            attachedContext,
            "",
            "确定删除《" + adapter!!.getItem(position).music_name + "》吗？",
            "取消",
            "确定"
        )
    }

    /**
     * Builds an AlertDialog from CommentDialogBinding and wires cancel to dismiss and confirm to
     * removeMusic for selectedPosition.
     */
    private fun showConfirmDialog(
        context: Context, title: String?, message: String,
        negativeButtonText: String, positiveButtonText: String
    ) {
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(context))
        if (title.isNullOrEmpty()) {
            dialogBinding.titleView.visibility = View.GONE
        } else {
            dialogBinding.titleView.text = title
            dialogBinding.titleView.visibility = View.VISIBLE
        }
        dialogBinding.messageView.text = message
        dialogBinding.cancelButton.text = negativeButtonText
        dialogBinding.confirmButton.text = positiveButtonText
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(true)
        // The content is set after show() because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set before that.
        dialog.setContentView(dialogBinding.root)
        ViewUtil.throttleClicks(dialogBinding.cancelButton) { dialog.dismiss() }
        // Reads selectedPosition and the row's id at click time, not when the dialog is built.
        ViewUtil.throttleClicks(dialogBinding.confirmButton) {
            viewModel.removeMusic(
                context,
                adapter!!.getItem(selectedPosition).id,
                selectedPosition,
                true
            )
            dialog.dismiss()
        }
    }

    /**
     * In the empty case a new empty-state layout is inflated on each call and handed to the list,
     * and the playback and management areas are hidden so only tvAddSong stays visible.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            val dataLayoutBinding =
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from(attachedContext))
            dataLayoutBinding.imgComPic.visibility = View.GONE
            dataLayoutBinding.tvComTitle.text = "您还未添加歌曲，快去添加心怡的歌曲吧~"
            binding.recyclerView.setEmptyView(dataLayoutBinding.root)
            binding.tvAddMusic.visibility = View.GONE
            binding.mLinMusicPlan.visibility = View.GONE
            binding.mLinFootMusicManage.visibility = View.GONE
            binding.tvAddSong.visibility = View.VISIBLE
        } else {
            binding.tvAddMusic.visibility = View.VISIBLE
            binding.mLinMusicPlan.visibility = View.VISIBLE
            binding.mLinFootMusicManage.visibility = View.VISIBLE
            binding.tvAddSong.visibility = View.GONE
        }
    }

    /**
     * Read once per instance and used only by restorePlaybackState; the mode button reads the
     * cache directly so it sees every change.
     */
    private val playCount by lazy {
        CacheUtil.instance.getApiObject(
            playCountKey,
            Int::class.java
        ) ?: 0
    }

    /**
     * Read once, before restorePlaybackState may store the default, so it keeps the value the
     * cache held when first accessed.
     */
    private val progressChanged by lazy {
        CacheUtil.instance.getApiObject(
            progressChangedKey,
            Int::class.java
        ) ?: 0
    }

    private val songSheetUrl by lazy {
        CacheUtil.instance.getApiObject(
            songSheetUrlKey,
            String::class.java
        ) ?: ""
    }

    /**
     * Unlike the lazy songSheetUrl, this reads the cache on each call.
     */
    private fun hasSongSheetUrl(): Boolean {
        val songSheetUrl = CacheUtil.instance.getApiObject<String>(
            songSheetUrlKey,
            String::class.java
        )
        return !songSheetUrl.isNullOrEmpty()
    }

    /**
     * A stored progress of 0 or less is replaced with 30, so a seek bar left at 0 comes back at 30
     * next time. A play mode of 0 means nothing is stored yet, so mode 1 is saved and shown.
     */
    private fun restorePlaybackState() {
        if (progressChanged <= 0) {
            CacheUtil.instance.saveApi(progressChangedKey, 30)
        }
        val progress = CacheUtil.instance.getApiObject<Int>(
            progressChangedKey,
            Int::class.java
        )
        binding.seekbar.progress = progress ?: 0
        if (playCount == 0) {
            CacheUtil.instance.saveApi(playCountKey, 1)
            binding.imgMusicRandom.setImageResource(R.mipmap.icon_yinyue_shunxu_xunhuan)
        } else {
            // Modes 1 and -1 restore their own icons; any other stored mode uses the icon for mode 2.
            when (CacheUtil.instance.getApiObject<Int>(playCountKey, Int::class.java) ?: 0) {
                1 -> binding.imgMusicRandom.setImageResource(R.mipmap.icon_yinyue_shunxu_xunhuan)
                -1 -> binding.imgMusicRandom.setImageResource(R.mipmap.icon_yinyue_danqu_xunhuan)
                else -> binding.imgMusicRandom.setImageResource(R.mipmap.icon_yuyin_yinyue_suijibofang)
            }
        }
        // The start button's icon depends only on whether a song id is cached, not on which rows
        // are marked as playing.
        if (hasSongSheetUrl()) {
            binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_zanting_yinyue)
        } else {
            binding.imgMusicStart.setImageResource(R.mipmap.icon_yuyinting_bofang_yinyue)
        }
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    /**
     * Delivered on the main thread, so adapter updates here are safe to run against the views. The
     * matching row gets both is_play 1 and isPay true, and all other rows get both cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioMixingStateEvent(audioMixingStateEvent: AudioMixingStateEvent) {
        for (itemAll in 0 until adapter!!.allData.size) {
            if (audioMixingStateEvent.music_id == adapter!!.getItem(itemAll).id.toString()) {
                adapter!!.getItem(itemAll).is_play = 1
                adapter!!.getItem(itemAll).isPay = true
            } else {
                adapter!!.getItem(itemAll).is_play = 0
                adapter!!.getItem(itemAll).isPay = false
            }
        }
        adapter?.notifyDataSetChanged()
        CacheUtil.instance.saveApi(barDataKey, adapter!!.allData)
    }

    /**
     * A nested class with no reference to the fragment; it reacts only when the user lets go of
     * the bar, saving the progress under the companion key and posting the SeekBar wrapped in a
     * SeekBarHolder.
     */
    private class SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            CacheUtil.instance.saveApi(progressChangedKey, seekBar?.progress ?: 0)
            EventBus.getDefault().post(SeekBarHolder(seekBar))
        }
    }

    /**
     * The keys are mutable, so reassigning one changes where every read and write in this class
     * goes.
     */
    companion object {
        var playCountKey = "livePlayCount"
        var songSheetUrlKey = "liveSongSheetUrl"
        var barDataKey = "liveSongSheetBarData"
        var progressChangedKey = "liveSongProgressChanged"
    }
}
