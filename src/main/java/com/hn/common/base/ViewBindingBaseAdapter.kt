/*
 * Holds the items in dataList and keeps the RecyclerView informed: each add, replace, update,
 * remove or clear changes the list and then sends the matching notify call. Binding looks up the
 * item at the holder's adapter position and hands holder, binding and item to the subclass's
 * four-argument onBindViewHolder. Subclasses also create the holders.
 */
package com.hn.common.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 使用 ViewBinding 绑定条目的 RecyclerView 适配器
 */
abstract class ViewBindingBaseAdapter<T : Any, V : ViewBinding> :
    RecyclerView.Adapter<ViewBindingHolder<V>>() {

    open var dataList = ArrayList<T>()

    fun addList(list: ArrayList<T>?) {
        list?.let {
            dataList.addAll(ArrayList(it))
            notifyDataSetChanged()
        }
    }

    fun addList(list: ArrayList<T>?, clearBefore: Boolean) {
        list?.let {
            if (clearBefore) dataList.clear()
            dataList.addAll(ArrayList(it))
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made through this adapter
     * show in the caller's list, and the reverse.
     */
    open fun replace(list: ArrayList<T>?) {
        list?.let {
            dataList = it
            notifyDataSetChanged()
        }
    }

    /**
     * Rebinds the items that shifted up so their positions are current. For example, with 5 items,
     * removing position 1 leaves 4 and refreshes positions 1 to 3. Removing the last item skips
     * the range call.
     */
    fun remove(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        if (position != dataList.size) notifyItemRangeChanged(
            position,
            dataList.size - position
        )
    }

    fun update(t: T, position: Int) {
        dataList[position] = t
        notifyItemChanged(position)
    }

    open fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    open fun getItem(position: Int) = dataList[position]

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<V>, position: Int) {
        val adapterPosition = holder.adapterPosition
        val binding: V = holder.binding
        val itemBean: T = dataList[holder.adapterPosition]
        onBindViewHolder(holder, adapterPosition, binding, itemBean)
    }

    abstract fun onBindViewHolder(holder: ViewBindingHolder<V>, position: Int, binding: V, item: T)

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<V>
}
