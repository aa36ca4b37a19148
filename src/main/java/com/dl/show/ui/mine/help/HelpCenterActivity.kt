/*
 * Shows the help center: a three-column grid of top-level help categories, a list of hot issues,
 * and FAQ groups built by hand inside a LinearLayout. Each section is filled from its own LiveData
 * in the view model, observed in bindEvents. loadData asks for the first-level list and the FAQ
 * tree, and pull-to-refresh asks for both again. A tapped FAQ entry or hot issue opens a web page,
 * and its url decides the address: empty, relative or absolute. Category taps open either the
 * wealth level page or a second-level help page.
 */
package com.dl.show.ui.mine.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.helper.ViewUtil
import app.user.UserManager

import com.dorberix.live.show.R
import com.dl.module.im.ui.web.ComBaseWebActivity
import com.dl.show.databinding.ActivityHelpCenterBinding
import com.dl.show.databinding.ItemProblemHotBinding
import com.dl.show.databinding.ItemProblemHotChildBinding
import com.dl.show.ui.mine.feedback.FeedbackActivity
import com.dl.show.ui.mine.help.adapter.HelpCenterHeadAdapter
import com.dl.show.ui.mine.help.adapter.HelpHotIssuesAdapter
import com.dl.show.ui.mine.level.WealthLevelActivity
import com.dl.show.ui.web.customer.CustomerServiceWebActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

import com.gyf.immersionbar.ImmersionBar

/**
 * 帮助中心
 */
class HelpCenterActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupPage, so the setup hooks that read views, such as initArgs
     * for the title bar, find it initialized.
     */
    private lateinit var binding: ActivityHelpCenterBinding
    private lateinit var viewModel: HelpCenterViewModel
    /**
     * Backs the category grid; its contents are fully replaced on every firstLevelLiveData
     * emission.
     */
    private lateinit var adapter: HelpCenterHeadAdapter
    private lateinit var hotIssuesAdapter: HelpHotIssuesAdapter

    /**
     * Wires each view-model stream to its section; viewModel must already be created in initArgs.
     */
    override fun bindEvents() {
        viewModel.faqTreeLiveData.observe(this) {
            // Clears the previous groups so that a refresh rebuilds the FAQ list instead of
            // appending a second copy.
            binding.mLinAddHotView.removeAllViews()
            for (i in it.indices) {
                val groupBinding = ItemProblemHotBinding.inflate(LayoutInflater.from(this))
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                groupBinding.tvHotTitle.text = it[i].name
                // A group's divider is shown only under the last group; every other group hides
                // it.
                if (i == it.size - 1) {
                    groupBinding.viewLine.visibility = View.VISIBLE
                } else {
                    groupBinding.viewLine.visibility = View.GONE
                }
                GlideUtil.loadImage(this, groupBinding.imgHotPic, it[i].bkimg)
                // Each child entry is inflated and added to its group's own container,
                // mLinHotCont.
                for (j in it[i].child.indices) {
                    val childBinding = ItemProblemHotChildBinding.inflate(LayoutInflater.from(this))
                    val childLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    childLayoutParams.setMargins(0, 0, 0, 0)
                    childBinding.tvHotContent.text = it[i].child[j].title
                    // Child dividers separate entries, so the last child of each group hides its
                    // divider.
                    if (j == it[i].child.size - 1) {
                        childBinding.viewLine.visibility = View.GONE
                    } else {
                        childBinding.viewLine.visibility = View.VISIBLE
                    }
                    ViewUtil.throttleClicks(childBinding.container) {
                        // Here the url is null or empty, so the inline conditionals resolve to an
                        // empty address and type 2.
                        if (it[i].child[j].url.isNullOrEmpty()) {
                            ComBaseWebActivity.start(
                                this,
                                it[i].child[j].title,
                                if (it[i].child[j].url.isNullOrEmpty()) "" else it[i].child[j].url,
                                it[i].child[j].id,
                                if (it[i].child[j].url.isNullOrEmpty()) 2 else 3
                            )
                        } else {
                            // A url containing neither "http" nor "HTTP" counts as a site path.
                            // For example, "faq/1.html" becomes "/faq/1.html?aid=0&token="
                            // followed by the current access token. The url is non-empty here, so
                            // the type argument is 3.
                            if (!it[i].child[j].url.contains("http") && !it[i].child[j].url.contains("HTTP")) {
                                // relative page: add the login token
                                val sb = StringBuffer()
                                sb.append("/").append(it[i].child[j].url)
                                sb.append("?aid=0")
                                sb.append("&token=").append(UserManager.instance.accessToken)
                                ComBaseWebActivity.start(
                                    this,
                                    it[i].child[j].title,
                                    sb.toString(),
                                    it[i].child[j].id,
                                    if (it[i].child[j].url.isNullOrEmpty()) 2 else 3
                                )
                            } else {
                                // An absolute url is passed unchanged, with type 3.
                                ComBaseWebActivity.start(
                                    this,
                                    it[i].child[j].title,
                                    if (it[i].child[j].url.isNullOrEmpty()) "" else it[i].child[j].url,
                                    it[i].child[j].id,
                                    if (it[i].child[j].url.isNullOrEmpty()) 2 else 3
                                )
                            }
                        }
                    }
                    childBinding.root.layoutParams = childLayoutParams
                    groupBinding.mLinHotCont.addView(childBinding.root)
                }
                groupBinding.root.layoutParams = layoutParams
                binding.mLinAddHotView.addView(groupBinding.root)
            }
        }

        // Load errors for the FAQ tree are observed but ignored.
        viewModel.faqErrorLiveData.observe(this, NoOpObserver)
        viewModel.firstLevelLiveData.observe(this) {
            // Clearing before addAll keeps repeated emissions from stacking duplicate categories.
            this.adapter.clear()
            this.adapter.addAll(it)
        }
        viewModel.helpTitleLiveData.observe(this) {
            // Replaces the hot issues with the entry's list on each emission.
            hotIssuesAdapter.clear()
            hotIssuesAdapter.addAll(it.list)
        }
    }

    override fun loadData() {
        viewModel.loadFirstLevelList(this,"1","","1")
        viewModel.loadFaqTree(this, "2", 1, 10)
        // The toolbar's navigation icon closes the screen.
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvFeedback) {
            FeedbackActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLinOnlineService) {
            // Opens a fixed customer-service address in the in-app web page, titled "客服反馈".
            var customerServiceUrl = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1?device=android"
            CustomerServiceWebActivity.openCustomerService(this, customerServiceUrl, "客服反馈")

        }

        // After a 1000 ms delay the refresh repeats the two requests from loadData. isRefreshing
        // is cleared right after the calls are issued, not when their results arrive.
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                postDelayed({
                    viewModel.loadFirstLevelList(this@HelpCenterActivity, "1", "", "1")
                    viewModel.loadFaqTree(this@HelpCenterActivity, "2", 1, 10)
                    isRefreshing = false
                }, 1000)
            }
        }
    }
    /**
     * A shared stateless observer whose onChanged does nothing; it lets the error stream be
     * observed without a reaction.
     */
    object NoOpObserver : Observer<NetWorkMsgEntity> {
        override fun onChanged(msg: NetWorkMsgEntity) {}
    }
    companion object {
        /**
         * 启动帮助中心页面
         */
        fun start(context: Context) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as the content before setupPage, so the later hooks can
        // read its views.
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        // Fits the title bar below the status bar and switches to dark status-bar icons; it needs
        // binding.topView, so it runs after inflation.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        viewModel =
            ViewModelProvider(this).get(HelpCenterViewModel::class.java)
    }

    override fun getPageName(): String {
        // Reports the activity's class name relative to the app package as the page name.
        return localClassName
    }

    override fun initView() {
        adapter = HelpCenterHeadAdapter(this)
        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The category is matched by its displayed name; "等级中心" goes to the wealth level
                // page, and every other category goes to HelpLevelTwoActivity with its id and
                // name.
                if (adapter.getItem(position).name == "等级中心") {
                    WealthLevelActivity.start(this@HelpCenterActivity,0, UserManager.instance.safeUserId)
                } else {
                    HelpLevelTwoActivity.start(
                        this@HelpCenterActivity,
                        adapter.getItem(position).id,
                        adapter.getItem(position).name
                    )
                }

            }
        })
        binding.recyclerView.run {
            // Lays the categories out three per row.
            layoutManager = GridLayoutManager(this@HelpCenterActivity, 3)
            adapter = this@HelpCenterActivity.adapter
        }
        hotIssuesAdapter = HelpHotIssuesAdapter(this)
        hotIssuesAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Uses the same three-way url rule as the FAQ children: empty gives an empty
                // address with type 2, a relative path gets "/" plus aid and token, and an
                // absolute url passes unchanged with type 3.
                if (hotIssuesAdapter.getItem(position).url.isNullOrEmpty()){
                    ComBaseWebActivity.start(this@HelpCenterActivity,hotIssuesAdapter.getItem(position).title,if(hotIssuesAdapter.getItem(position).url.isNullOrEmpty()) "" else hotIssuesAdapter.getItem(position).url,hotIssuesAdapter.getItem(position).id,if(hotIssuesAdapter.getItem(position).url.isNullOrEmpty()) 2 else 3)
                }else{
                    // Only the exact spellings "http" and "HTTP" mark an address as absolute.
                    if (!hotIssuesAdapter.getItem(position).url.contains("http") && !hotIssuesAdapter.getItem(position).url.contains("HTTP")){
                        // relative page: add the login token
                        val sb = StringBuffer()
                        sb.append("/").append(hotIssuesAdapter.getItem(position).url)
                        sb.append("?aid=0")
                        sb.append("&token=").append(UserManager.instance.accessToken)
                        ComBaseWebActivity.start(this@HelpCenterActivity,hotIssuesAdapter.getItem(position).title,sb.toString(),hotIssuesAdapter.getItem(position).id,if(hotIssuesAdapter.getItem(position).url.isNullOrEmpty()) 2 else 3)
                    }else{
                        ComBaseWebActivity.start(this@HelpCenterActivity,hotIssuesAdapter.getItem(position).title,if(hotIssuesAdapter.getItem(position).url.isNullOrEmpty()) "" else hotIssuesAdapter.getItem(position).url,hotIssuesAdapter.getItem(position).id,if(hotIssuesAdapter.getItem(position).url.isNullOrEmpty()) 2 else 3)
                    }
                }
            }
        })
    }
}
