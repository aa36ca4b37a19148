package com.dl.show.ui.mine.sign

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.mine.sign.entity.SignItemEntity
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class SignListAdapter(context: Context) :
    RecyclerArrayAdapter<SignItemEntity>(
        context
    ) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<SignItemEntity>(
        parent,
        R.layout.item_new_dign_dialog
    ) {
        private val signBackground: ImageView = `$`(R.id.imgSignBg)
        private val positionText: TextView = `$`(R.id.tvPosition)
        private val pathSignImage: ImageView = `$`(R.id.imgPathSign)
        private val signPicImage: ImageView = `$`(R.id.imgSignPic)
        private val signNumberText: TextView = `$`(R.id.tvSignNumber)
        private val seventhDayBackground: ImageView = `$`(R.id.imgOnSeventhDayBg)
        private val seventhDayFrame: ImageView = `$`(R.id.imgOnSeventhDayFL)
        private val positionLayout: RelativeLayout = `$`(R.id.mLinPosition)
        private val itemSignLayout: RelativeLayout = `$`(R.id.itemSignView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: SignItemEntity) {
            try {
                positionText.text = "第${data.day}天"

                if (data.day == 7) {
                    ViewUtil.hide(pathSignImage)
                    ViewUtil.show(positionLayout)
                    ViewUtil.show(seventhDayFrame)
                    ViewUtil.show(seventhDayBackground)
                    signNumberText.text = "神秘宝箱奖励"
                    signBackground.setImageResource(R.mipmap.tanchuang_qiandao_xz_bj01)
                    signPicImage.setImageResource(R.mipmap.tanchuang_qiandao_baoxiang_tp)
                } else {
                    ViewUtil.hide(seventhDayBackground)
                    ViewUtil.hide(seventhDayFrame)
                    signNumberText.text = "+${data.bonus}可豆"

                    if (data.is_patch == 1) {//补签
                        ViewUtil.hide(positionLayout)
                        ViewUtil.show(pathSignImage)
                        pathSignImage.setImageResource(R.mipmap.tanchuang_qiandao_buqian_bj)
                        signBackground.setImageResource(R.mipmap.tanchuang_qiandao_mr_bj)
                        signPicImage.setImageResource(R.mipmap.tanchuang_qiandao_kedou_tp)
                    } else if (data.is_sign == 1) {//已签到
                        ViewUtil.hide(positionLayout)
                        ViewUtil.show(pathSignImage)
                        pathSignImage.setImageResource(R.mipmap.tanchuang_qiandao_yiqian_bj)
                        signBackground.setImageResource(R.mipmap.tanchuang_qiandao_mr_bj)
                        signPicImage.setImageResource(R.mipmap.tanchuang_qiandao_kedou_tp)
                    } else {
                        ViewUtil.hide(pathSignImage)
                        ViewUtil.show(positionLayout)
                        signBackground.setImageResource(R.mipmap.tanchuang_qiandao_mr_bj)
                        signPicImage.setImageResource(R.mipmap.tanchuang_qiandao_kedou_tp)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
