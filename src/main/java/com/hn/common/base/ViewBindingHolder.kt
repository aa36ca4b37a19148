/*
 * Open RecyclerView holder keeping an item ViewBinding whose root is itemView.
 */
package com.hn.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewBindingHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
