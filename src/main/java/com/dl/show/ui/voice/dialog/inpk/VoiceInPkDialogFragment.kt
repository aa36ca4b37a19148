/*
 * Shows a bottom-anchored panel for a cross-room PK between two voice rooms, with one action that
 * toggles a mic-close state and one that ends the PK. It asks ExpressionViewModel for the PK info
 * and draws both rooms with the entity's room on the left. Each PK info delivery also calls
 * leaveWheat. The mic-close state arrives first through wheatInfo and then through wheatResult
 * after each toggle. It is kept in wheatStatus, which decides both the button's look and the value
 * the next toggle sends.
 */
package com.dl.show.ui.voice.dialog.inpk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.holder.ValueHolder
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceInPkBinding
import com.dl.show.ui.voice.dialog.HallBattleConfirmDialogFragment
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus

/**
 * ctx is used for inflation, requests, toasts and image loading. entity may be null, in which case
 * every request gets an empty room id and a PK id of 0.
 */
class VoiceInPkDialogFragment(val ctx: Context, val entity: VoiceJoinEntity?) :
    BaseHallDialogFragment() {

    override fun getPageName(): String {
        return javaClass.name
    }

    /**
     * Both lateinit fields are set in onCreateView, so reading them before that throws.
     */
    private lateinit var binding: DialogFragmentVoiceInPkBinding
    private lateinit var viewModel: ExpressionViewModel

    /**
     * Starts at 0, so a tap that comes before any wheat data arrives offers to close the mic and
     * sends 1.
     */
    private var wheatStatus = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from ctx and not from the supplied inflater, and does not attach the view to
        // container.
        binding = DialogFragmentVoiceInPkBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(ExpressionViewModel::class.java)
        return binding.root
    }


    /**
     * setListener starts the PK fetch before observeViewModels registers observers. LiveData still
     * delivers its latest value to an observer when it registers, so an early result is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModels()
    }

    override fun setListener() {
        // If the dialog is null, the window settings are skipped. Zero dim keeps the screen behind
        // undarkened.
        dialog?.apply {
            DialogWindowUtils.setWidth(this, FrameLayout.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, FrameLayout.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.0f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // With a null entity this fetches with "" and 0.
        viewModel.fetchPkInfo(ctx, entity?.voice_id ?: "", entity?.pk_id ?: 0, false)
        binding.binToolbar.setNavigationOnClickListener {
            dismiss()
        }
        ViewUtil.throttleClicks(binding.tvClosedWheat) {
            // A status of 0 or less gives the close prompt, and above 0 gives the restore prompt.
            val content = if (wheatStatus <= 0) {
                "确认将房间【" + entity?.title + "】闭麦？"
            } else {
                "确认将房间【" + entity?.title + "】恢复闭麦？"
            }
            // The confirm dialog reports back a type. Type 1 sends requestSignal for the entity's
            // room, type 2 toggles the mic state, and any other value does nothing.
            HallBattleConfirmDialogFragment(ctx, 2, content, entity, {}, { type ->
                when (type) {
                    1 -> {
                        viewModel.requestSignal(ctx, entity?.voice_id ?: "", false)
                    }
                    2 -> {
                        // Puts the entity's own room id first. For example, if entity.voice_id
                        // equals from_voice_id, the call is (from, to). Otherwise it is (to,
                        // from), even when entity matches neither side.
                        if (entity?.voice_id == viewModel.pkInfo.value?.from_voice_id) {
                            viewModel.setWheatState(
                                ctx, viewModel.pkInfo.value?.from_voice_id ?: "",
                                viewModel.pkInfo.value?.to_voice_id ?: "",
                                if (wheatStatus <= 0) 1 else 0, false
                            )
                        } else {
                            viewModel.setWheatState(
                                ctx, viewModel.pkInfo.value?.to_voice_id ?: "",
                                viewModel.pkInfo.value?.from_voice_id ?: "",
                                if (wheatStatus <= 0) 1 else 0, false
                            )
                        }
                    }
                }
            }).show(childFragmentManager, "HallBattleConfirmDialogFragment")

        }
        // Uses the same callback body as the mic button, so type 2 here also toggles the mic
        // state. Only the leading argument 1 and the prompt differ.
        ViewUtil.throttleClicks(binding.tvEndCrossRoomPK) {
            val content = "确认是否结束跨房PK？"
            HallBattleConfirmDialogFragment(ctx, 1, content, entity, {}, { type ->
                when (type) {
                    1 -> {
                        viewModel.requestSignal(ctx, entity?.voice_id ?: "", false)
                    }
                    2 -> {
                        if (entity?.voice_id == viewModel.pkInfo.value?.from_voice_id) {
                            viewModel.setWheatState(
                                ctx, viewModel.pkInfo.value?.from_voice_id ?: "",
                                viewModel.pkInfo.value?.to_voice_id ?: "",
                                if (wheatStatus <= 0) 1 else 0, false
                            )
                        } else {
                            viewModel.setWheatState(
                                ctx, viewModel.pkInfo.value?.to_voice_id ?: "",
                                viewModel.pkInfo.value?.from_voice_id ?: "",
                                if (wheatStatus <= 0) 1 else 0, false
                            )
                        }
                    }
                }
            }).show(childFragmentManager, "HallBattleConfirmDialogFragment")

        }

    }

    /**
     * The observers are tied to the fragment itself and must be registered after viewModel exists.
     */
    fun observeViewModels() {
        viewModel.apply {
            pkInfo.observe(this@VoiceInPkDialogFragment, Observer {
                // True when the entity is the "to" side. In that case the "to" room goes on the
                // left. In every other case, including no match, the "from" room goes on the left.
                val tempBool = (entity?.voice_id == it.to_voice_id)
                if (tempBool) {
                    binding.tvLeftVoiceTitle.text = it.to_title ?: ""
                    GlideUtil.loadImage(ctx, binding.imgLeftVoicePic, it.to_image)
                    GlideUtil.loadImage(ctx, binding.imgLeftUserPic, it.to_user_image)
                    binding.tvRightVoiceTitle.text = it.from_title ?: ""
                    GlideUtil.loadImage(ctx, binding.imgRightUserPic, it.from_user_image)
                    GlideUtil.loadImage(ctx, binding.imgRightVoicePic, it.from_image)
                } else {
                    binding.tvLeftVoiceTitle.text = it.from_title ?: ""
                    GlideUtil.loadImage(ctx, binding.imgLeftVoicePic, it.from_image)
                    GlideUtil.loadImage(ctx, binding.imgLeftUserPic, it.from_user_image)
                    binding.tvRightVoiceTitle.text = it.to_title ?: ""
                    GlideUtil.loadImage(ctx, binding.imgRightUserPic, it.to_user_image)
                    GlideUtil.loadImage(ctx, binding.imgRightVoicePic, it.to_image)
                }
                // Each pkInfo emission calls leaveWheat again, with the entity's room id first and
                // the same ordering rule as the toggle.
                if (entity?.voice_id == it.from_voice_id) {
                    viewModel.leaveWheat(
                        ctx,
                        it.from_voice_id ?: "",
                        it.to_voice_id ?: "",
                        false
                    )
                } else {
                    viewModel.leaveWheat(
                        ctx,
                        it.to_voice_id ?: "",
                        it.from_voice_id ?: "",
                        false
                    )
                }
            })
            // A successful signal shows a success toast and closes the dialog.
            signalAck.observe(
                this@VoiceInPkDialogFragment,
                Observer {
                    ToastUtil.showToast(ctx, "提前结束成功！")
                    this@VoiceInPkDialogFragment.dismiss()
                })
            // A failed signal shows the server message and also closes the dialog.
            signalError.observe(
                this@VoiceInPkDialogFragment,
                Observer {
                    ToastUtil.showToast(ctx, it.msg)
                    this@VoiceInPkDialogFragment.dismiss()
                })
            // Result of setWheatState. It updates wheatStatus so the next tap flips the other way.
            wheatResult.observe(
                this@VoiceInPkDialogFragment,
                Observer {
                    /** 设置闭麦的状态 **/
                    wheatStatus = it
                    // Broadcasts the new status wrapped in ValueHolder to any EventBus subscribers
                    // outside this dialog.
                    EventBus.getDefault().post(ValueHolder(wheatStatus))
                    // Above 0 gives an outlined button with transparent fill. 0 or less gives a
                    // filled button with no stroke. The filled branch sets the width to 0 but
                    // leaves the stroke color as it was.
                    if (it > 0) {
                        binding.apply {
                            tvClosedWheat.setStrokeWidth(1.0f)
                            tvClosedWheat.text = "恢复闭麦"
                            tvClosedWheat.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                            tvClosedWheat.setSolid(
                                    ResourceUtil.getColor(R.color.color_00000000))
                            tvClosedWheat.setStrokeColor(ResourceUtil.getColor(R.color.color_FF3059))
                        }
                    } else {
                        binding.apply {
                            tvClosedWheat.setStrokeWidth(0.0f)
                            tvClosedWheat.text = "闭麦"
                            tvClosedWheat.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                            tvClosedWheat.setSolid(
                                    ResourceUtil.getColor(R.color.color_FF3059))
                        }
                    }
                }
            )
            // A failed toggle only shows a toast. wheatStatus and the button keep their previous
            // values.
            wheatStateError.observe(
                this@VoiceInPkDialogFragment,
                Observer {
                    ToastUtil.showToast(ctx, it.msg)
                })
            // Sets the initial state with the same styling as wheatResult, but does not post to
            // EventBus.
            wheatInfo.observe(
                this@VoiceInPkDialogFragment,
                Observer {
                    /** 初始化闭麦的状态 **/
                    wheatStatus = it.is_wheat
                    if (it.is_wheat > 0) {
                        binding.apply {
                            tvClosedWheat.setStrokeWidth(1.0f)
                            tvClosedWheat.text = "恢复闭麦"
                            tvClosedWheat.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                            tvClosedWheat.setSolid(
                                    ResourceUtil.getColor(R.color.color_00000000))
                            tvClosedWheat.setStrokeColor(ResourceUtil.getColor(R.color.color_FF3059))
                        }
                    } else {
                        binding.apply {
                            tvClosedWheat.setStrokeWidth(0.0f)
                            tvClosedWheat.text = "闭麦"
                            tvClosedWheat.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                            tvClosedWheat.setSolid(
                                    ResourceUtil.getColor(R.color.color_FF3059))
                        }
                    }
                })
        }
    }


}
