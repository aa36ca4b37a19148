package app.barrage

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31035Entity
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31037Entity
import com.dl.show.widget.widget.IndicatorSeekBar
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class HallBattleController(
    private val context: Context,
    private val binding: FragmentVoiceRoomViewBinding,
    private val compositeDisposable: CompositeDisposable
) {

    private var countDownDisposable: Disposable? = null
    fun addCountDown(second: Int, stage: Int) {
        compositeDisposable.add(startCountDown(second, stage))
    }

    /**
     * 处理厅战阶段数据
     * @param stage 当前战斗阶段
     * @param selfId 当前主播ID
     * @param entity 战斗阶段实体
     */
    fun updateBattleStage(stage: Int, selfId: String?, entity: HallBattle31033InfoEntity?) {
        ViewUtil.hide(binding.hallBattlePanel.resultBanner)
        ViewUtil.hide(binding.hallBattlePanel.resultBackground)
        ViewUtil.hide(binding.hallBattlePanel.resultLabel)
        countDownDisposable?.dispose()

        // 检查当前阶段是否小于等于1
        if (stage <= 1) {
            // 检查实体对象中的阶段是否大于1
            if ((entity?.stage ?: 1) > 1) {
                // 设置结果图标
                setResultIcons(entity?.from_result ?: 0, entity?.to_result ?: 0, selfId, entity?.from_voice_id)
            }
            // 启动倒计时
            addCountDown(entity?.second ?: 0, entity?.stage ?: 1)
        } else {
            // 启动倒计时，使用实体中的分钟数
            addCountDown((entity?.num?.toInt() ?: 0) * 60, 1)
        }
    }


    /**
     * 处理厅战结果倒计时
     * @param entity 厅战结果实体对象
     */
    fun handleResultCountDown(entity: HallBattle31035Entity?) {
        // 释放倒计时对象
        countDownDisposable?.dispose()

        ViewUtil.hide(binding.hallBattlePanel.resultBanner)
        ViewUtil.hide(binding.hallBattlePanel.resultBackground)
        ViewUtil.hide(binding.hallBattlePanel.resultLabel)

        if (entity?.content?.info?.from_res == entity?.content?.info?.to_res) {
            compositeDisposable.add(
                startCountDown(
                    entity?.content?.info?.delay_num?.toInt() ?: 0,
                    2
                )
            )
        } else {
            compositeDisposable.add(
                startCountDown(
                    (entity?.content?.info?.show_num?.toInt() ?: 0) * 60,
                    2
                )
            )
        }
    }


    /**
     * 更新积分信息
     * @param entity 厅战积分实体对象
     * @param selfId 自身ID
     */
    fun updateScore(entity: HallBattle31037Entity?, selfId: String?) {
        if (binding.localVideoViewContainer.childCount > 0) {
            val leftScoreView =
                binding.localVideoViewContainer[0].findViewById<TextView>(R.id.tvLeftPkScore)
            val rightScoreView =
                binding.localVideoViewContainer[0].findViewById<TextView>(R.id.tvRightPkScore)
            val pkProgressView =
                binding.localVideoViewContainer[0].findViewById<IndicatorSeekBar>(R.id.pkProgress)

            // 新分数不能低于当前显示的分数
            val isValidScore = if (selfId == entity?.content?.info?.voice_id)
                (entity?.content?.info?.score ?: 0) >= (leftScoreView.text.toString().toIntOrNull() ?: 0)
            else
                (entity?.content?.info?.score ?: 0) >= (rightScoreView.text.toString().toIntOrNull() ?: 0)

            // 如果分数不合法，则直接返回
            if (!isValidScore) return

            // 初始化左右分数文本的变量
            val leftScore: Int
            val rightScore: Int

            // 根据自身ID设置左右分数文本，并计算总分数
            if (selfId == entity?.content?.info?.voice_id) {
                leftScore = entity?.content?.info?.score ?: 0
                rightScore = (rightScoreView.text.toString().toIntOrNull() ?: 0)
                leftScoreView.text = leftScore.toString()
            } else {
                leftScore = (leftScoreView.text.toString().toIntOrNull() ?: 0)
                rightScore = entity?.content?.info?.score ?: 0
                rightScoreView.text = rightScore.toString()
            }

            val totalScore = leftScore + rightScore

            // 根据左右分数设置进度条的值，并记录日志
            if (leftScore == rightScore) {
                pkProgressView.progress = 50f
                Timber.d("")
            } else if (leftScore > rightScore) {
                val leftProgress = floor((leftScore / totalScore.toFloat() * 100).toDouble())
                val rightProgress = floor((rightScore / totalScore.toFloat() * 100).toDouble())
                if (leftProgress > 97) {
                    pkProgressView.progress = 97f
                } else {
                    pkProgressView.progress = leftProgress.toFloat()
                }
            } else if (rightScore > leftScore) {
                val rightProgress = floor((rightScore / totalScore.toFloat() * 100).toDouble())
                val leftProgress = floor((leftScore / totalScore.toFloat() * 100).toDouble())
                if ((100 - rightProgress) < 3) {
                    pkProgressView.progress = 3f
                } else {
                    pkProgressView.progress = (100 - rightProgress).toFloat()
                }
            }
        }
    }


    fun updateResultIcons(entity: HallBattle31035Entity?, selfId: String?) {
        if (binding.localVideoViewContainer.childCount > 0) {
            // 获取左右结果图片
            val leftResultImage =
                binding.localVideoViewContainer[0].findViewById<ImageView>(R.id.imgResPic)
            val rightResultImage =
                binding.localVideoViewContainer[0].findViewById<ImageView>(R.id.imgRightResPic)

            // 获取自己和对手的结果图标及结果PK类型
            val selfResIcon: ImageView
            val selfResult: Int?

            val rightResIcon: ImageView
            val rightResult: Int?
            // 判断自己是左侧还是右侧
            if (selfId == entity?.content?.info?.from_voice_id) { // 自己是左侧
                // 更新左侧图片
                selfResIcon = leftResultImage
                selfResult = entity?.content?.info?.from_res

                // 更新右侧图片
                rightResIcon = rightResultImage
                rightResult = entity?.content?.info?.to_res
            } else { // 自己是右侧
                // 更新左侧图片
                selfResIcon = leftResultImage
                selfResult = entity?.content?.info?.to_res

                // 更新右侧图片
                rightResIcon = rightResultImage
                rightResult = entity?.content?.info?.from_res
            }

            when (selfResult) {
                1 -> selfResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                2 -> selfResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                else -> selfResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
            }

            when (rightResult) {
                1 -> rightResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                2 -> rightResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                else -> rightResIcon.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
            }
        }
    }


    /**
     * 设置结果图标
     * @param selfResult 自身结果
     * @param rightResult 右侧结果
     * @param selfId 自身ID
     * @param fromVoiceId 发起方VoiceID
     */
    fun setResultIcons(
        selfResult: Int,
        rightResult: Int,
        selfId: String?,
        fromVoiceId: String?
    ) {
        if (binding.localVideoViewContainer.childCount > 0) {
            // 获取左右结果图片
            val leftResultImage =
                binding.localVideoViewContainer[0].findViewById<ImageView>(R.id.imgResPic)
            val rightResultImage =
                binding.localVideoViewContainer[0].findViewById<ImageView>(R.id.imgRightResPic)

            // 判断自己是左侧还是右侧
            if (selfId == fromVoiceId) { // 自己是左侧
                // 更新左侧图片
                when (selfResult) {
                    1 -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                    2 -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                    else -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
                }

                // 更新右侧图片
                when (rightResult) {
                    1 -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                    2 -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                    else -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
                }
            } else { // 自己是右侧
                // 更新左侧图片
                when (rightResult) {
                    1 -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                    2 -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                    else -> leftResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
                }

                // 更新右侧图片
                when (selfResult) {
                    1 -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shengli_xiao)
                    2 -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_shibai_xiao)
                    else -> rightResultImage.setImageResource(R.mipmap.icon_yuyinting_pk_jieju_tb)
                }
            }
        }
    }


    /**
     * 设置分数进度条
     * @param selfScore 自身分数
     * @param rightScore 右侧分数
     * @param selfId 自身ID
     * @param fromVoiceId 发起方VoiceID
     */
    fun updateScoreBar(
        selfScore: String?,
        rightScore: String?,
        selfId: String?,
        fromVoiceId: String?
    ) {
        if (binding.localVideoViewContainer.childCount > 0) {
            val leftScoreView =
                binding.localVideoViewContainer[0].findViewById<TextView>(R.id.tvLeftPkScore)
            val rightScoreView =
                binding.localVideoViewContainer[0].findViewById<TextView>(R.id.tvRightPkScore)
            val pkProgressView =
                binding.localVideoViewContainer[0].findViewById<IndicatorSeekBar>(R.id.pkProgress)

            val leftScore: Int
            val rightScoreValue: Int

            // 根据自身VoiceID与发起方VoiceID判断分数位置
            if (selfId == fromVoiceId) {
                leftScore = if (rightScore.isNullOrEmpty()) 0 else rightScore.toInt()
                rightScoreValue = if (selfScore.isNullOrEmpty()) 0 else selfScore.toInt()
                leftScoreView.text = rightScore ?: "0"
                rightScoreView.text = selfScore ?: "0"
            } else {
                leftScore = if (selfScore.isNullOrEmpty()) 0 else selfScore.toInt()
                rightScoreValue = if (rightScore.isNullOrEmpty()) 0 else rightScore.toInt()
                leftScoreView.text = selfScore ?: "0"
                rightScoreView.text = rightScore ?: "0"
            }


            // 计算总分数
            val totalScore = leftScore + rightScoreValue

            // 根据左右分数设置进度条的值，并记录日志
            when {
                leftScore == rightScoreValue -> {
                    pkProgressView.progress = 50f
                    Timber.d("")
                }

                leftScore > rightScoreValue -> {
                    val leftProportion = (leftScore / totalScore.toFloat() * 100).toDouble()
                    val rightProportion = (rightScoreValue / totalScore.toFloat() * 100).toDouble()
                    pkProgressView.progress = when {
                        floor(leftProportion) > 97 -> {
                            97f
                        }

                        else -> {
                            floor(leftProportion).toFloat()
                        }
                    }
                }

                rightScoreValue > leftScore -> {
                    val leftProportion = (leftScore / totalScore.toFloat() * 100).toDouble()
                    val rightProportion = (rightScoreValue / totalScore.toFloat() * 100).toDouble()
                    pkProgressView.progress = when {
                        100 - floor(rightProportion) < 3 -> {
                            3f
                        }

                        else -> {
                            100 - floor(rightProportion).toFloat()
                        }
                    }
                }
            }
        }
    }


    /**
     * 启动倒计时
     * @param startTime 倒计时开始时间
     * @param type 倒计时类型
     * @return 返回倒计时对象，没有倒计时对象时返回compositeDisposable
     */
    fun startCountDown(startTime: Int, type: Int,num:Int=-1): Disposable {
        Log.e("startCountDown",startTime.toString())
        if (binding.localVideoViewContainer.childCount > 0) {
            // 获取相关视图
            val hallBattleTime =
                binding.localVideoViewContainer[0].findViewById<TextView>(R.id.tvHallBattleTime)
            val hallBattlePic =
                binding.localVideoViewContainer[0].findViewById<ImageView>(R.id.imgHallBattlePic)

            // 记录共用的时间变量
            var timeFlag: Long = 0
            // 启动倒计时
            countDownDisposable = Flowable.intervalRange(1, startTime + 1.toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { tick -> // 倒计时更新
                    timeFlag = tick
                    // 根据倒计时类型显示不同内容
                    if (type == 1) {
                        hallBattlePic.setImageResource(R.mipmap.icon_kuafang_pk_tingzhan_zhanshi)
                        hallBattleTime.text = "${
                            TimeUtils.formatMinutesSeconds(
                                startTime - tick
                            )
                        }"
                    } else {
                        hallBattlePic.setImageResource(R.mipmap.icon_tingzhan_biaoyanzhong_biaoti)
                        hallBattleTime.text = "${
                            TimeUtils.formatMinutesSeconds(
                                startTime - tick
                            )
                        }"
                    }
                }
                .doOnComplete { // 倒计时完成
                    hallBattleTime.text = ("")
                    if (type == 1) {
                        Timber.d("$timeFlag")
                    } else {
                        Timber.d("")
                    }
                }
                .subscribe({ },{})

        }
        return countDownDisposable ?: compositeDisposable
    }

}
