/*
 * Shows a list of strings in a full-width, bottom-anchored dialog over a half-dimmed background,
 * and reports which row was tapped. The constructor takes the context, the rows and the callback.
 * onCreateView inflates the layout and copies the callback. onViewCreated then builds the adapter
 * before setListener configures the window, the dismiss clicks and the list. A row tap passes its
 * position to the callback and then closes the dialog. Tapping cancel or the root view closes it
 * without a callback.
 */
package com.dl.module.im.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import com.dl.module.im.databinding.ActivityChatMoreShowBinding
import com.dorberix.live.show.R
import com.hn.common.base.BaseDialogFragment
import com.hn.common.utils.popWindow.MyRecyclerViewAdapter
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter

class ChatPopMoreDialogFragment(private val pageContext: Context, private val itemList: ArrayList<String>, private val listener: OnItemClickListener) : BaseDialogFragment() {
    private lateinit var binding: ActivityChatMoreShowBinding
    private lateinit var adapter: MyRecyclerViewAdapter
    /**
     * Set from the constructor's listener in onCreateView. This is the copy that setListener
     * passes on to the adapter.
     */
    private lateinit var currentListener: OnItemClickListener

    override fun getPageName(): String {
        return javaClass.name
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment only applies setStyle before its dialog is created, so the theme is set
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentListener = listener
        binding = ActivityChatMoreShowBinding.inflate(LayoutInflater.from(pageContext))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because setListener reads the lateinit adapter, which would
        // throw if it were not yet assigned.
        initView()
        setListener()
    }

    fun initView() {
        adapter = MyRecyclerViewAdapter()
    }

    override fun setListener() {
        // Each window setting runs only when a dialog exists and is skipped while dialog is null.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5F) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        ViewUtil.throttleClicks(binding.tvCancel) {
            this.dismiss()
        }

        ViewUtil.throttleClicks(binding.rootDialog) {
            this.dismiss()
        }

        // The adapter is cleared before the rows are added, so it holds only this itemList.
        adapter.clear()
        adapter.addItem(itemList)
        binding.recyclerView.apply {
            // 创建垂直布局管理器
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = true // 启用嵌套滚动
            // item 变化不会改变 RecyclerView 自身尺寸
            setHasFixedSize(true)
            // 设置 adapter
            adapter = this@ChatPopMoreDialogFragment.adapter
        }

        addOnClickListener(currentListener)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The callback gets the adapter position first, and only then is the dialog dismissed. This
     * means the caller acts while the fragment is still attached.
     */
    private fun addOnClickListener(listener: OnItemClickListener) {
        adapter.addOnItemClickListener(object: BaseRecyclerViewAdapter.OnItemClickListener {
           override
            fun onItemClick(view: View?, position: Int) {
                listener.onItemClick(position)
               this@ChatPopMoreDialogFragment.dismiss()
            }
        })
    }
}
