package com.dl.show.ui.mall.newmall.car

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.ViewUtil
import app.util.FormatUtil
import app.download.listener.DownloadObserver
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class OrdinaryCarAdapter (context: Context) : RecyclerArrayAdapter<PropVipListEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PicPersonViewHolder(parent).also { it.owner = this };
    }

    public class PicPersonViewHolder(group:ViewGroup) : BaseViewHolder<PropVipListEntity>(group,R.layout.item_mall_car) {
        private val imgPic: ImageView
        private val tvName: TextView
        private val tvTime: TextView
        private val imgPlay: ImageView
        private val butPurchase: SuperTextView
        private val linOrdinary: LinearLayout
        internal var owner: OrdinaryCarAdapter? = null

        @SuppressLint("SetTextI18n")
        override fun setData(data: PropVipListEntity) {
            try {
                tvName.text = data.name
                tvTime.text = FormatUtil.formatNumber(data.gold)+"可币/月"
                GlideUtil.loadImage(context, imgPic, data.icon)
                ViewUtil.throttleClicks(linOrdinary) {
                    owner?.listener?.onProgress(getDataPosition());
                }
                ViewUtil.throttleClicks(butPurchase) {
                    owner?.listener?.onStateChanged(getDataPosition());
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            imgPic = `$`(R.id.imgGitPic)
            tvName = `$`(R.id.tvGitName)
            tvTime = `$`(R.id.tvGitTime)
            imgPlay = `$`(R.id.imgSvgPlay)
            butPurchase = `$`(R.id.butPurchase)
            linOrdinary = `$`(R.id.mLinOrdinary)
        }
    }


    fun setListener(butListener: DownloadObserver) {
        listener = butListener;
    }

    private lateinit var listener: DownloadObserver
}
