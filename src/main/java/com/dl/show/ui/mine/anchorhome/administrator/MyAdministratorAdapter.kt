/*
 * Binds administrator entries into rows that show a name, a level icon and an avatar. A tap on
 * each row's button is forwarded to a registered UploadListener together with the row's data
 * position. The hosting screen registers itself through setButListener and then uses that position
 * to look up the item and act on it.
 */
package com.dl.show.ui.mine.anchorhome.administrator

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.throttleClicks
import app.upload.listener.UploadListener
import com.coorchice.library.SuperTextView
import com.dorberix.live.show.R
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class MyAdministratorAdapter(context: Context) : RecyclerArrayAdapter<MyAdministratorEntity>(context) {
    /**
     * Each adapter instance keeps its own listener; the most recent setButListener call
     * wins.
     */
    private lateinit var listener: UploadListener

    /**
     * Must be called before any row button is tapped, because the click handler reads this
     * lateinit field.
     */
    fun setButListener(butListener: UploadListener) {
        listener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Every row uses the same holder and layout; viewType is ignored.
        return PicPersonViewHolder(parent)
    }

    inner class PicPersonViewHolder(parent: ViewGroup) :
        BaseViewHolder<MyAdministratorEntity>(parent, R.layout.item_my_administrator) {
        val avatar: RoundedImageView = findView(R.id.imgAdministratorPic)
        val nameView: TextView = findView(R.id.tvAdministratorName)
        val levelView: ImageView = findView(R.id.imgAdministratorLevel)
        val cloText: SuperTextView = findView(R.id.tvAdministratorClo)

        @SuppressLint("SetTextI18n")
        override fun setData(data: MyAdministratorEntity) {
            try {
                // Null fields fall back to an empty string, so a missing name shows blank text
                // instead of failing.
                nameView.text=data.user_name?:""
                GlideUtil.loadImage(getContext(), levelView, data.level_icon?:"")
                // The trailing 1 is passed straight through to GlideUtil.loadAvatar.
                GlideUtil.loadAvatar(getContext(),avatar,data.image?:"",1)
                // Clicks are throttled to prevent repeated taps on the button. The value from getDataPosition()
                // is read when the click happens, not when the row is bound.
                cloText.throttleClicks{
                    // The listener gets the data position, which the activity uses as the index
                    // into the adapter's items.
                    listener.onCountChanged(getDataPosition())
                }
            } catch (e: Exception) {
                // A binding failure is only printed, so that row may end up partly filled.
                e.printStackTrace()
            }
        }
    }

}
