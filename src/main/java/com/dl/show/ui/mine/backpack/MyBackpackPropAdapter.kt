package com.dl.show.ui.mine.backpack

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callback.PageListener
import app.banner.TimeUtils
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class MyBackpackPropAdapter(context: Context) : RecyclerArrayAdapter<MyBackpackEntity>(context) {

	lateinit var listener : PageListener	// 侦听器

	fun setButListener(butListener: PageListener) {
		listener = butListener
	}

	override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
		return PicPersonViewHolder(parent)
	}

	inner class PicPersonViewHolder(parent: ViewGroup?) : BaseViewHolder<MyBackpackEntity>(parent, R.layout.item_new_two_backpack_prop) {
		private val propBgImage: ImageView = `$`(R.id.imgPropBg)
		private val titleText: TextView = `$`(R.id.tvPropTitle)
		private val timeText: TextView = `$`(R.id.tvPropTime)
		private val giveText: SuperTextView = `$`(R.id.tvGive)
		private val startButton: TextView = `$`(R.id.butStart)
		private val onDisplayText: SuperTextView = `$`(R.id.tvOnDisplay)
		private val dashedLineImage: ImageView = `$`(R.id.imgDashedLine)
		private val numberText: TextView = `$`(R.id.tvPropNumber)
		private val footButtonLayout: LinearLayout = `$`(R.id.mLinFootButton)
		private val startDefaultBg = startButton.background

		@SuppressLint("SetTextI18n")
		override fun setData(data: MyBackpackEntity) {
			try {
				titleText.text = data.name
				if (data.enabled == 1) {
					onDisplayText.show()
				} else {
					onDisplayText.hide()
				}
				timeText.text = ""
				timeText.text = if (!data.expired_at.toString().contains("永久")) {
					"${TimeUtils.formatMillisPattern(TimeUtils.parseDateTime(data.expired_at), "yyyy-MM-dd")}到期"
				} else {
					"永久"
				}

				dashedLineImage.visibility = if (data.type == 2 || data.type == -100)View.VISIBLE else View.GONE
				footButtonLayout.visibility = if (data.type == 2 || data.type == -100) View.VISIBLE else View.GONE
				startButton.text = if (data.type == 2) {
					"使用"
				} else	if (data.enabled == 1) { // 已装备
					"已装备"
				} else {
					"装备"
				}

				if (data.type != 2) {
					startButton.setBackgroundResource(
						if (data.enabled == 1) R.drawable.bg_remove else R.drawable.but_black_style)
				} else {
					startButton.background = startDefaultBg
				}


				startButton.throttleClicks {
					if (data.type == 2){
						listener.onSelect(getDataPosition())
					}else{
						listener.onPrevious(getDataPosition())
					}
				}

				giveText.text = if (data.type == 2){
					"赠送"
				}else{
					"续费"
				}

				giveText.throttleClicks {
					if (data.type == 2){
						listener.onNext(getDataPosition())
					}else{
						listener.onRefresh(getDataPosition())
					}
				}

				numberText.text = data.num.toString()
				GlideUtil.loadImage(context, propBgImage, data.icon)
			} catch (ex: Exception) {
				ex.printStackTrace();
			}
		}
	}
}
