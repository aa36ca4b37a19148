package com.dl.show.ui.personal.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class ImgDynamicAdapter (context: Context):RecyclerArrayAdapter<String>(context){
    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(group)
    }

    class PicPersonViewHolder(group: ViewGroup?) : BaseViewHolder<String>(group,R.layout.item_img_dynamic){

        val imageView:RoundedImageView = `$`(R.id.imgDynamicPic)

        @SuppressLint("SetTextI18n")
        override fun setData(data: String) {
            try {
                val context = getContext()
                GlideUtil.loadVerticalImage(context,imageView,data)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
}
