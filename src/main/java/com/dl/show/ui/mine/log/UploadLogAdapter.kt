package com.dl.show.ui.mine.log

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.tick.TickListener
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class UploadLogAdapter(context: Context) : RecyclerArrayAdapter<UploadLogModel>(context) {

    lateinit var listener: TickListener
    fun setButtonListener(butListener: TickListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<UploadLogModel>(parent, R.layout.item_upload_log) {
        val fileNameView: TextView
        val uploadButton: TextView

        init {
            fileNameView = `$`(R.id.fileName)
            uploadButton = `$`(R.id.uploadBut)
        }

        @SuppressLint("SetTextI18n")
        override fun setData(data: UploadLogModel) {
            try {
                fileNameView.text = data.fileName
                ViewUtil.throttleClicks(uploadButton) {
                    listener.onUpdate(getDataPosition())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
