package com.dl.module.im.notice

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.dl.module.im.notice.entity.LatestNoticeListEntity
import com.dl.module.im.ui.web.ComBaseWebActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.im.DateUtils
import app.ui.helper.throttleClicks
import app.user.UserManager
import org.json.JSONObject

class OfficialNoticeAdapter(context: Context) : RecyclerArrayAdapter<LatestNoticeListEntity.NoticeListEntity>(context) {

    private val typeText = 1
    private val typeImage = 2

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>{
        return when(viewType){
            typeText -> NoticeTxtViewHolder(parent)
            typeImage -> NoticeImgViewHolder(parent)
            else -> NoticeTxtViewHolder(parent)
        }
    }

    override fun getViewType(position: Int): Int {
        return if (getItem(position).type == "text") typeText else typeImage
    }


    class NoticeImgViewHolder(viewGroup: ViewGroup)
        : BaseViewHolder<LatestNoticeListEntity.NoticeListEntity>(viewGroup, R.layout.item_official_notice_img) {


        private val timeView: TextView = `$`(R.id.tvOfficialTime)
        private val titleView: TextView = `$`(R.id.tvOfficialTitle)
        private val readView: SuperTextView = `$`(R.id.tvImgReadView)
        private val detailsView: TextView = `$`(R.id.tvImgNoticeDetails)
        private val detailsLayout:LinearLayout = `$`(R.id.mLinNoticeDetails)
        private val imageView: RoundedImageView = `$`(R.id.imgOfficialBkimg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: LatestNoticeListEntity.NoticeListEntity) {
            try {
                timeView.text = DateUtils.formatDate(DateUtils.parseDate(data.time), "yyyy-MM-dd")

                //是否已读显示
                readView.visibility = if (data.is_read > 0) View.GONE else View.VISIBLE

                //点击查看详情
                detailsView.throttleClicks {
                    val mContext = context
                    if (data.body?.isEmpty()==false){
                        if(data.body[0].intent.isNullOrEmpty()){
                            ComBaseWebActivity.start(
                                mContext,
                                data.body[0].title,
                                "",
                                data.id
                            )
                        }else{
                            val jsonObject = JSONObject(data.body[0].intent)
                            if(!jsonObject.isNull("url")){
                                if(jsonObject.getString("url").startsWith("http") || jsonObject.getString("url").startsWith("HTTP")){
                                    ComBaseWebActivity.start(
                                        mContext,
                                        data.body[0].title,
                                        jsonObject.getString("url"),
                                        data.id,1
                                    )
                                }else{
                                    var  mUrl = StringBuffer("/").append(jsonObject.getString("url")).append("?aid=0").append("&token=").append(UserManager.instance.getAccessToken())
                                    ComBaseWebActivity.start(
                                        mContext,
                                        data.body[0].title,
                                        mUrl.toString(),
                                        data.id,1
                                    )
                                }

                            }
                        }


                    }

                }

                if(data.body?.isEmpty() == false){
                    if(!data.body[0].title.isNullOrEmpty()){
                        titleView.text = data.body[0].title
                    }
                }
                if (data.body?.isEmpty() == false) {
                    if (data.body[0].bkimg.isNotEmpty()) {
                        GlideUtil.loadImage(context, imageView, data.body[0].bkimg[0])

                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    class NoticeTxtViewHolder(viewGroup: ViewGroup)
        : BaseViewHolder<LatestNoticeListEntity.NoticeListEntity>(viewGroup, R.layout.item_official_notice_txt) {


        private val timeView: TextView = `$`(R.id.tvTxtTime)
        private val titleView: TextView = `$`(R.id.tvTxtTitle)
        private val readView: SuperTextView = `$`(R.id.tvTxtReadView)
        private val detailsView: TextView = `$`(R.id.mTvTxtNoticeDetails)
        private val detailsLayout:LinearLayout = `$`(R.id.mLinTxtNoticeDetails)

        @SuppressLint("SetTextI18n")
        override fun setData(data: LatestNoticeListEntity.NoticeListEntity) {
            try {
                timeView.text = DateUtils.formatDate(DateUtils.parseDate(data.time), "yyyy-MM-dd")

                if(data.body?.isEmpty() == false){
                    titleView.text = data.body[0].title
                }
                //是否已读显示
                readView.visibility = if (data.is_read > 0) View.GONE else View.VISIBLE

                //点击查看详情
                detailsView.throttleClicks {
                    val mContext = context
                    if (data.body?.isEmpty() == false){
                        if(data.body[0].intent.isNullOrEmpty()){
                            ComBaseWebActivity.start(
                                mContext,
                                data.body[0].title,
                                "",
                                data.id
                            )
                        }else{
                            val jsonObject = JSONObject(data.body[0].intent)
                            if(!jsonObject.isNull("url")){
                                if(jsonObject.getString("url").startsWith("http") || jsonObject.getString("url").startsWith("HTTP")){
                                    ComBaseWebActivity.start(
                                        mContext,
                                        data.body[0].title,
                                        jsonObject.getString("url"),
                                        data.id,1
                                    )
                                }else{
                                    var  mUrl = StringBuffer("/").append(jsonObject.getString("url")).append("?aid=0").append("&token=").append(UserManager.instance.getAccessToken())
                                    ComBaseWebActivity.start(
                                        mContext,
                                        data.body[0].title,
                                        mUrl.toString(),
                                        data.id,1
                                    )
                                }

                            }
                        }

                    }

                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


}
