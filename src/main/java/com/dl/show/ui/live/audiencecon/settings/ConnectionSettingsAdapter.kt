/*
 * Binds ConnectionSettingsEntity rows, each showing its title and one of two icons chosen by
 * isCheck. A tap on a row's container passes that row's position to a single listener. The adapter
 * itself never changes isCheck or refreshes rows.
 */
package com.dl.show.ui.live.audiencecon.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemConnectionSettingsBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder

class ConnectionSettingsAdapter : ViewBindingBaseAdapter<ConnectionSettingsEntity, ItemConnectionSettingsBinding>() {

    /**
     * Null until setOnItemClickedListener is called, so taps before then are ignored.
     */
    private var listener: OnItemClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemConnectionSettingsBinding>,
        position: Int,
        binding: ItemConnectionSettingsBinding,
        bean: ConnectionSettingsEntity
    ) {
        // A null title is shown as an empty label.
        binding.tvSettingTitle.text = bean.title ?: ""
        binding.imgSettingCheck.setImageResource(
            if (bean.isCheck) {
                R.mipmap.zblx_szxz_icon
            } else {
                R.mipmap.zblx_szwxz_icon
            }
        )

        // The handler passes the position the row was bound with.
        ViewUtil.throttleClicks(binding.mLinSettingNum) {
            listener?.onItemClick(position)
        }
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Inflated against the parent without attaching, so the parent's layout params apply and the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemConnectionSettingsBinding> {
        return ViewBindingHolder(
            ItemConnectionSettingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Receives only the adapter position; the caller looks up the item itself.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
