package com.dl.show.ui.voice.dialog.expression

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

//表情
class ExpressionAdapter(context: Context) : RecyclerArrayAdapter<ExpressionEmoteEntity>(context) {


    override fun onCreateItemViewHolder(modelList: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(modelList)

    }

    class PicPersonViewHolder(modelList: ViewGroup?) : BaseViewHolder<ExpressionEmoteEntity>(modelList, R.layout.item_expression_voice) {

        private val emoteImage: ImageView

        init {
            emoteImage = `$`(R.id.imgEmote)
        }


        override fun setData(data: ExpressionEmoteEntity) {

            try {

                data.let {

                    GlideUtil.loadImage(context,emoteImage,it.image)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

}
