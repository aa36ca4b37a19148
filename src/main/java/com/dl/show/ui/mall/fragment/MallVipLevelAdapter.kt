/*
 * Supplies a list of strings where every row, whatever its view type, gets a holder built from
 * item_privilege_level.
 */
package com.dl.show.ui.mall.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

/**
 * The constructor is protected, so only this class or a subclass can create one; it passes null to
 * the base constructor.
 */
class MallVipLevelAdapter protected constructor()
    : RecyclerArrayAdapter<String>(null) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Each view type gets the same holder type.
        return PicPersonViewHolder(parent)
    }

    class PicPersonViewHolder(parent: ViewGroup)
        : BaseViewHolder<String>(parent, R.layout.item_privilege_level){
        @SuppressLint("SetTextI18n")
        override fun setData(data: String) {

        }
    }
}
