package com.hn.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 构造时传入 itemView
 */
open class CommonViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView)
