/*
 * RecyclerView adapter base in which subclasses supply the content for each view type and the
 * binding. getLayoutOrView returns either a layout resource id to inflate or a ready View, and
 * onBindViewHolder forwards straight to bindItem. items and context are lateinit and must be set
 * before the adapter is attached; otherwise getItemCount or inflation throws.
 */
package com.hn.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {
    lateinit var items: List<T>
    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.bindItem(holder, position)
    }

    abstract fun bindItem(holder: BaseAdapter.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, holderLayoutOrView: Int): ViewHolder {
        // An Int result is inflated with a null parent, so the root's XML layout params are
        // dropped. Any other result is cast to View, and a null or non-View value throws at the
        // cast.
        return ViewHolder(
            when (val view = getLayoutOrView(holderLayoutOrView)) {
                is Int -> LayoutInflater.from(context).inflate(view, null)
                else -> view as View
            }
        )
    }

    abstract fun getLayoutOrView(holderLayoutOrView: Int): Any?

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * This is one plain holder for every view type; bindItem reaches the views through
     * holder.itemView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
