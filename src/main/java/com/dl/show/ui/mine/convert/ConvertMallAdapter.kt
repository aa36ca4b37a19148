package com.dl.show.ui.mine.convert

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.ui.hook.VisibilityListener
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ConvertMallAdapter(context: Context) : RecyclerArrayAdapter<String>(context) {

    fun setListener(butListener: VisibilityListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<String>(parent, R.layout.item_convert_mall) {

        val propBgImage: ImageView = `$`(R.id.imgPropBg)
        val startButton: TextView = `$`(R.id.butStart)

        @SuppressLint("SetTextI18n")
        override fun setData(data: String) {
            try {
                ViewUtil.throttleClicks(startButton){
                    listener.onVisible(dataPosition)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    // Click callback shared by all item holders, set by the hosting screen
    private lateinit var listener: VisibilityListener

}
