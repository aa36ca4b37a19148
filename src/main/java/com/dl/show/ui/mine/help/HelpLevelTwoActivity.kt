/*
 * Screen that lists help titles for one category, ten items per page. The category id and title
 * come from the Intent extras written by start. loadData requests page 1, while the adapter's
 * load-more callback and RefreshListener request later or first pages through the shared
 * viewModel. The page field records which page the next result belongs to. Results arrive through
 * helpTitleLiveData: page 1 replaces the list or shows an empty view, and later pages are
 * appended.
 */
package com.dl.show.ui.mine.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityHelpLevelTwoBinding
import com.dl.show.ui.mine.help.adapter.HelpLevelTwoAdapter
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar

class HelpLevelTwoActivity : BaseActivity(){
    private lateinit var binding: ActivityHelpLevelTwoBinding
    internal lateinit var viewModel: HelpCenterViewModel
    private lateinit var adapter: HelpLevelTwoAdapter
    /**
     * Current page number. It is internal so RefreshListener can reset it to 1, and bindEvents
     * reads it to decide whether to replace or append the list.
     */
    internal var page = 1


    companion object {
        /**
         * @param cateId 分类id
         */
        fun start(context: Context, cateId: Int,title: String) {
            val intent = Intent(context, HelpLevelTwoActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("cateId", cateId)
            context.startActivity(intent)
        }
    }

    override fun bindEvents() {
        viewModel.helpTitleLiveData.observe(this) {
            if (page <= 1) {
                adapter.clear()
                // On page 1 with a null or empty result, the list stays cleared and the empty view
                // is shown.
                if (it == null || it.list.isEmpty()) {
                    binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(
                        this,
                        R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                    ))
                } else {
                    adapter.apply {
                        clear()
                        addAll(it.list)
                    }
                }
            } else {
                // Later pages are appended, so page must still hold the number of the page that
                // produced this result.
                adapter.addAll(it.list)
            }
        }
    }

    override fun initArgs() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        viewModel = ViewModelProvider(this).get(HelpCenterViewModel::class.java)

    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        binding.tvTitle.text = intent.getStringExtra("title")
        page = 1
        // A missing cateId extra falls back to 0, which is sent as the string "0".
        viewModel.loadHelpTitles(this,intent.getIntExtra("cateId", 0).toString(), page, 10)
        //点击返回按钮
        binding.binToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))
    }

    override fun initView() {
        adapter = HelpLevelTwoAdapter(this)
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // Waits one second and increments page before requesting, so the first load-more
                // asks for page 2.
                binding.recyclerView.postDelayed({ //加载更多
                    page++
                    viewModel.loadHelpTitles(
                        this@HelpLevelTwoActivity,intent.getIntExtra("cateId", 0).toString(), page, 10
                    )
                }, 1000)
            }
            override fun onMoreClick() {

            }
        })
        adapter.setError(R.layout.view_error_foot, ErrorFootListener(adapter))
        adapter.setNoMore(R.layout.view_nomore)
        adapter.setOnItemClickListener(ItemClickListener(adapter,this))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HelpLevelTwoActivity)
            setAdapter(this@HelpLevelTwoActivity.adapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupPage because the overridden hooks, such as initArgs and
        // loadData, read it.
        binding = ActivityHelpLevelTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
