/*
 * Shows a bottom list of string options passed in the Intent and reports the tapped row's position
 * to a caller-supplied listener, then closes. launch() puts the listener in a static companion
 * field and the list in the Intent extra "mItemList". setListener() copies that static listener
 * into usedListener and wires it to adapter item clicks. The cancel button and the root area close
 * the page without calling the listener. onDestroy() clears the static field only when this
 * instance is finishing and still holds the same listener, so a listener stored by a newer
 * launch() survives.
 */
package com.dl.module.im.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.module.im.databinding.ActivityChatMoreShowBinding
import com.hn.common.base.BaseActivity
import com.hn.common.utils.popWindow.MyRecyclerViewAdapter
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.throttleClicks as click

class ChatPopMoreActivity : BaseActivity() {

    private lateinit var adapter: MyRecyclerViewAdapter
    private lateinit var binding:ActivityChatMoreShowBinding
    /**
     * The listener this instance took from the companion; onDestroy() compares it by identity to
     * decide whether to clear the shared field.
     */
    private var usedListener: ItemClickListener? = null

    companion object Launcher {

        // set by launch() before the page opens, read in setListener()
        private var listenerNew: ItemClickListener? = null

        /**
         * The listener is kept in the companion, not in the Intent, so it must be set here before
         * the activity starts. setListener() reads it.
         */
        fun launch(context:Context, mItemList:ArrayList<String>, listener:ItemClickListener){
            listenerNew = listener
            val intent = Intent(context, ChatPopMoreActivity::class.java)
            intent.putStringArrayListExtra("mItemList", mItemList)
            context.startActivity(intent)
        }
    }

    interface ItemClickListener{
        fun onItemClick(position: Int)
    }

    /**
     * The caller's callback runs before finish(), so it still sees a live activity; the position
     * indexes the string list read from "mItemList".
     */
    private fun addOnClickListener(listener: ItemClickListener) {
        adapter.addOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                listener.onItemClick(position)
                finish()
            }
        })
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun setListener() {
        binding.tvCancel.click {
            finish()
        }

        binding.rootDialog.click {
            finish()
        }

        // Emptying the adapter first means running this setup again does not duplicate rows.
        adapter.clear()

        // The key must match the one used in launch().
        val mItemList = intent.getStringArrayListExtra("mItemList")
        adapter.addAll(mItemList)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.adapter = adapter
        // Captures the static listener now, because launch() may overwrite the companion value
        // later.
        usedListener = listenerNew
        usedListener?.let { addOnClickListener(it) }
    }

    override fun initView() {
        // The adapter must exist before setListener() and addOnClickListener() use it.
        adapter = MyRecyclerViewAdapter()
        ImmersionBar.with(this)
                .init()
    }

    /**
     * The binding is inflated and set as content before setupPage(), because setListener() reads
     * binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatMoreShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // listener stays for the new instance. The === check keeps a listener that another
        // launch() stored in the meantime.
        if (isFinishing && listenerNew === usedListener) listenerNew = null
        super.onDestroy()
    }
}
