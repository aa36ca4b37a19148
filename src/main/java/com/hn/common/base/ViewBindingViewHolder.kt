/*
 * Final RecyclerView holder exposing a ViewBinding whose root is the item view.
 */
package com.hn.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingViewHolder<VB : ViewBinding>(val binding:VB) : RecyclerView.ViewHolder(binding.root)
