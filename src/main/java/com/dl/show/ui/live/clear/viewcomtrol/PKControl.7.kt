package com.dl.show.ui.live.clear.viewcomtrol

import android.view.View
import android.view.ViewGroup
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import debug.log.Logger
import io.reactivex.disposables.Disposable
import java.util.Calendar

class PKControl(val binding: FragmentLiveRoomViewBinding) {

    private var disposable: Disposable? = null

    fun bindPkInfo(entity: RoomPkMulInfoEntity?, anchorUserId: String) {
        // 初始化
        ViewUtil.hide(binding.pkView.root)
        ViewUtil.hide(binding.pkMultipleView.root)
        ViewUtil.hide(binding.pkResultMultipleView.root)
        ViewUtil.hide(binding.pkCompetitionModelView.vCompetition)
        ViewUtil.show(binding.pkLandlordModelMultipleView.vLord)

        disposable?.apply {
            disposable?.dispose()
        }

        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop1)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop2)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop3)
        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.probar.setProgress(50f)

        binding.pkLandlordModelMultipleView.tvLeftTop1.text = "0"
        binding.pkLandlordModelMultipleView.tvLeftTop2.text = "0"
        binding.pkLandlordModelMultipleView.tvLeftTop3.text = "0"
        // 座位的布局位置设置
        val paramsLeft = binding.pkLandlordModelMultipleView.ivLeftSeat.layoutParams as ViewGroup.MarginLayoutParams
        paramsLeft.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        paramsLeft.width = -1
        paramsLeft.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelMultipleView.ivLeftSeat.layoutParams = paramsLeft
        // 数据填充
        var leftCount = 0
        for (i in 0 until (entity?.team_score?.size ?: 0)) {
            if (entity?.team_score?.get(i)?.type != "")
                continue
            else {
                leftCount = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }

        var rightCount = 0
        for (i in 0 until (entity?.team_score?.size ?: 0)) {
            if (entity?.team_score?.get(i)?.type == "")
                continue
            else {
                rightCount = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }
        val total = leftCount + rightCount
        if (leftCount == rightCount) {
            binding.pkLandlordModelMultipleView.probar.setProgress(50f)
            Logger.log("")
        } else {
            if (leftCount > rightCount) {
                val leftParent = Math.floor((leftCount / total.toFloat() * 100).toDouble())
                val rightParent = Math.floor((rightCount / total.toFloat() * 100).toDouble())
                if (leftParent>97){
                    binding.pkLandlordModelMultipleView.probar.setProgress(97f)
                }else{
                    binding.pkLandlordModelMultipleView.probar.setProgress(leftParent.toFloat())
                }
            } else {
                val leftParent = Math.floor((leftCount / total.toFloat() * 100).toDouble())
                val rightParent = Math.floor((rightCount / total.toFloat() * 100).toDouble())
                val tmp=(100 - rightParent)
                if (tmp<3){
                    binding.pkLandlordModelMultipleView.probar.setProgress(3f)
                }else{
                    binding.pkLandlordModelMultipleView.probar.setProgress(tmp.toFloat())
                }

            }
        }

        if (leftCount>binding.pkLandlordModelMultipleView.myPkText.text.toString().toInt())
            binding.pkLandlordModelMultipleView.myPkText.text = leftCount.toString()
        if (rightCount>binding.pkLandlordModelMultipleView.otherPkText.text.toString().toInt())
            binding.pkLandlordModelMultipleView.otherPkText.text = rightCount.toString()

        if ((entity?.res?.status ?: 0) > 0) {
            if ((entity?.list?.size ?: 0) > 0) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop1)
                binding.pkLandlordModelMultipleView.ivTop1.setImageResource(
                    if (entity?.list?.get(0)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((entity?.list?.size ?: 0) >= 2) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop2)
                binding.pkLandlordModelMultipleView.ivTop2.setImageResource(
                    if (entity?.list?.get(1)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }

            if ((entity?.list?.size ?: 0) >= 3) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop3)
                binding.pkLandlordModelMultipleView.ivTop3.setImageResource(
                    if (entity?.list?.get(2)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }
            val endTime =
                (entity?.res?.show_time?.toLong() ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (entity?.res?.start_time?.toLong() ?: 0))
            startMultipleCountdown(endTime, 3)
        } else {
            val endTime =
                (entity?.res?.time?.toLong() ?: 0) * 60 - (Calendar.getInstance()
                    .timeInMillis / 1000 - (entity?.res?.start_time?.toLong() ?: 0))
            startMultipleCountdown(endTime, 4)
        }
        if ((entity?.list?.size ?: 0) > 0) {
            if ((entity?.list?.get(0)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(0)?.score?.isNotEmpty() == true) {
                val lTop1Num = entity?.list?.get(0)?.score?.toInt() ?: 0
                if (lTop1Num > binding.pkLandlordModelMultipleView.tvLeftTop1.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop1.text = entity?.list?.get(0)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop1Uid.text = entity?.list?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftGold.text =
                StringTruncator.truncate(entity?.list?.get(0)?.user_name, 4)
            binding.pkLandlordModelMultipleView.tvLeft1Next.visibility = if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.tvLeft1Next.setImageResource(
                if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((entity?.list?.size ?: 0) >= 2) {
            if ((entity?.list?.get(1)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(1)?.score?.isNotEmpty() == true) {
                val lTop2Num = entity?.list?.get(1)?.score?.toInt() ?: 0
                if (lTop2Num > binding.pkLandlordModelMultipleView.tvLeftTop2.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop2.text = entity?.list?.get(1)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop2Uid.text = entity?.list?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftSilver.text =
                StringTruncator.truncate(entity?.list?.get(1)?.user_name, 4)
            binding.pkLandlordModelMultipleView.tvLeft2Next.visibility = if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.tvLeft2Next.setImageResource(
                if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((entity?.list?.size ?: 0) >= 3) {
            if ((entity?.list?.get(2)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(2)?.score?.isNotEmpty() == true) {
                val lTop3Num = entity?.list?.get(2)?.score?.toInt() ?: 0
                if (lTop3Num > binding.pkLandlordModelMultipleView.tvLeftTop3.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop3.text = entity?.list?.get(2)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop3Uid.text = entity?.list?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftBronze.text =
                StringTruncator.truncate(entity?.list?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.ivLeft3Next.visibility = if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.ivLeft3Next.setImageResource(
                if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
    }


}
