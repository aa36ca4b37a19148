package com.hn.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 构造时不传入 itemView（传 null）
 */
open class CommonViewHolder protected constructor() :
    RecyclerView.ViewHolder(View::class.java.cast(null))
