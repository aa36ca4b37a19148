/*
 * Shows one topic: a header with its title, counts, description and image, and below it a paged
 * list of posts in that topic. `onCreate` inflates the binding, registers with EventBus and calls
 * `setupPage`. `setListener` starts the first loads, and the LiveData observers in `bindEvents`
 * fill the header and the adapter. Row actions come back through the `StateListener` callbacks
 * using a row position. EventBus events find a row by id and patch it in place. The fields `page`,
 * `selectedPosition` and `talkId` carry state between these callbacks and the asynchronous
 * responses.
 */
package com.dl.show.ui.personal.dynamic.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.ui.helper.ViewUtil
import app.banner.RoomJumper
import app.ui.widget.state.StateListener
import app.im.ChatNavigator
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivitySubjectTalkDynamicDetailsBinding
import com.dl.show.ui.personal.PersonalPageViewModel
import com.dl.show.ui.personal.dynamic.comment.AddDynamicCommentEvent
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.release.PublishDynamicSuccessEvent
import com.dl.show.ui.personal.release.PublishUpdatesActivity
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.dl.show.ui.realname.RealNameAuthenticationActivity
import com.dl.show.ui.square.DynamicViewModel
import com.dl.show.ui.square.GeneralDynamicsAdapter
import com.dl.show.ui.square.dynamics.DynamicLikeEvent
import com.hn.common.base.BaseActivity
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.popWindow.BottomPopWindowUtils
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.gyf.immersionbar.ImmersionBar

//话题内动态详情
class SubjectTalkDynamicDetailsActivity : BaseActivity(), StateListener {
    /**
     * Read from the "talkId" intent extra, defaulting to 0, and sent with every list, detail and
     * publish request as well as to the adapter's display mode.
     */
    private var talkId = 0
    /**
     * Set by `onError` before the user-status request. The report and blacklist menu items run
     * later, after the response arrives, and read the row's author through this index.
     */
    private var selectedPosition = 0
    /**
     * One-based page counter: the list observer replaces rows when it is 1 or less and appends
     * rows otherwise, so each refresh path must reset it to 1 before loading.
     */
    private var page = 1
    private lateinit var dynamicsAdapter: GeneralDynamicsAdapter
    private lateinit var dynamicModel: DynamicViewModel
    private lateinit var viewModel: PersonalPageViewModel
    private lateinit var binding: ActivitySubjectTalkDynamicDetailsBinding
    private lateinit var butViewModel: UserButViewModel

    override fun bindEvents() {
        // The emitted value is used as an adapter position: that row is removed after a delete
        // confirmed in `onReady`, and the empty view appears once no rows remain.
        dynamicModel.collectResult.observe(this) {
            dynamicsAdapter.remove(it)
            dynamicsAdapter.notifyItemChanged(it)
            if (dynamicsAdapter.count <= 0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(this@SubjectTalkDynamicDetailsActivity, R.mipmap.icon_comment_zanweitu, "还没有人发布动态哦~")
                )
            }
        }

        // Response to `onError`'s user-status request; `is_black` decides whether the menu offers
        // blacklisting or removing from the blacklist.
        butViewModel.userStart.observe(this) {
            showPopWindowMore(2, it.is_black)
        }

        butViewModel.blacklistAddResult.observe(this) {
            ToastUtil.showToast(this@SubjectTalkDynamicDetailsActivity, "拉黑成功！")
        }

        butViewModel.blacklistRemoveResult.observe(this) {
            ToastUtil.showToast(this@SubjectTalkDynamicDetailsActivity, "取消拉黑成功！")
        }

        // Second step of the publish chain: a tap on `tvParticipateTopic` loads stats, and their
        // arrival triggers the auth-status load that is handled below.
        viewModel.statsData.observe(this) {
            viewModel.loadAuthStatus(this@SubjectTalkDynamicDetailsActivity, false)
        }

        viewModel.authStatus.observe(this, Observer<AuthenticationStatusEntity> {
            // An `is_auth_cancel` above 0 blocks publishing first, whatever the status. Only
            // status 3 opens the publish menu, and every other status shows the verification
            // prompt.
            if (it.is_auth_cancel > 0) {
                ToastUtil.showToast(this@SubjectTalkDynamicDetailsActivity, "解绑实名审核中，不可发布动态！")
            } else if (it.status == 3) {
                showPopWindowMore(1)
            } else {
                val message = ("<FONT color=#333333>" + "为了营造更安全的网络环境，保证您和他人的观看体验请您先进行"
                        + "</FONT>")+ "<FONT color=#FF3059>" + "实名验证" + "</FONT>"
                // The first button does nothing, and the second opens the real-name authentication
                // page.
                CommonQuadraticConfirmDialogFragment(
                    this,
                    message,
                    "取消",
                    "前往验证",
                    {},
                    {
                        //前往实名认证页
                        RealNameAuthenticationActivity.start(this)
                    }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
            }
        })

        dynamicModel.subjectTalkDetail.observe(this) {
            binding.tvTalkTitle.text = it.title ?: ""
            // For example, `news_num` 12 and `watch_num` 300 render as "12条动态  300人在看".
            binding.tvTalkWatchNum.text = "${it.news_num}条动态  ${it.watch_num}人在看"
            // The description view is shown only for non-empty text, so it takes no space when the
            // topic has none.
            if (!it.description.isNullOrEmpty()) {
                ViewUtil.show(binding.tvSubjectTalkMsg)
                binding.tvSubjectTalkMsg.text = it.description ?: ""
            } else {
                ViewUtil.hide(binding.tvSubjectTalkMsg)
            }
            GlideUtil.loadAvatar(this, binding.imgTalkHeadPic, it.image)
            GlideUtil.loadOriented(this, binding.imgTalkHeadBg, it.image)
        }

        // A list error wipes every loaded row, including earlier pages, and shows the server
        // message with "~" appended in the empty view.
        dynamicModel.dynamicReplyListError.observe(this) {
            dynamicsAdapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this@SubjectTalkDynamicDetailsActivity,
                    R.mipmap.icon_comment_zanweitu,
                    it.msg + "~"
                )
            )
        }

        dynamicModel.dynamicReplyList.observe(this) {
            // The first page replaces the list and shows the empty view when there are no rows;
            // later pages only append, so an empty later page leaves the current rows untouched.
            if (page <= 1) {
                dynamicsAdapter.clear()
                if (!it.isNullOrEmpty()) {
                    dynamicsAdapter.addAll(it)
                } else {
                    binding.recyclerView.setEmptyView(
                        EmptyViewUtil.createEmptyView(this@SubjectTalkDynamicDetailsActivity, R.mipmap.icon_comment_zanweitu, "还没有人发布动态哦~")
                    )
                }
            } else {
                dynamicsAdapter.addAll(it)
            }
        }
    }

    override fun initArgs() {
        // Must run before `initView` and `setListener` read `talkId`, and the adapter and view
        // models created here are used by every other method.
        talkId = intent.getIntExtra("talkId", 0)
        dynamicsAdapter = GeneralDynamicsAdapter(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)
        dynamicModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        viewModel = ViewModelProvider(this).get(PersonalPageViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun setListener() {
        // First page, 10 rows per page. The detail request passes the skeleton layout and `true`
        // here, while pull-to-refresh passes `false`.
        dynamicModel.loadDynamicReplies(this, talkId, page, 10, false)
        dynamicModel.loadSubjectTalkDetail(
            this,
            talkId,
            binding.root,
            R.layout.activity_subject_talk_view_skeleton,
            true
        )

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvParticipateTopic) {
            viewModel.loadStats(this, false)
        }

        ViewUtil.throttleClicks(binding.imgTalkHeadPic) {
            // Falls back to an empty string when the topic detail has not arrived yet.
            val imgUrl = dynamicModel.subjectTalkDetail.value?.image ?: ""
            ImagePreview.getInstance()
                .setContext(this)
                .setImage(imgUrl)
                .setShowIndicator(true)
                .setEnableDownload(true)
                .setZoomable(false)
                .show()
        }
    }

    /**
     * Linear scan by dynamic id. When no row matches it returns -1, and event handlers then
     * ignore the event.
     */
    private fun findPosition(id: Int): Int {
        val count = dynamicsAdapter.count
        for (i in 0 until count) {
            // Casts every item to `DynamicDetailEntity`, so all rows in this adapter are expected
            // to be of that type.
            if (id == (dynamicsAdapter.getItem(i) as DynamicDetailEntity).id) return i
        }
        return -1
    }

    /**
     * Like toggle: an already-liked post asks for confirmation before unliking, while a post not
     * yet liked is liked at once. This method changes no counts itself; `dynamicLikeSuccessEvent`
     * updates them when a `DynamicLikeEvent` arrives.
     */
    override fun onOpen(position: Int) {
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(position)
        if (entity.is_like == 1) {
            CommonQuadraticConfirmDialogFragment(
                this,
                "确定取消点赞吗？",
                "取消",
                "确定",  { },
                {
                    // Reads the row again when the confirm button is pressed, and sends both its
                    // id and the position.
                    dynamicModel.unlikeDynamic(
                        this, (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id, position, false
                    )
                }).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
        } else {
            dynamicModel.likeDynamic(this, entity.id, position, false)
        }
    }

    /**
     * Opens a private chat with the post's author, passing the user id as a string.
     */
    override fun onClose(position: Int) {
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(position)
        ChatNavigator.openChatMessage(
            this,
            false,
            entity.user_name,
            entity.user_id.toString()
        )
    }

    /**
     * Opens the comment dialog for this post; comment count changes come back through
     * `AddDynamicCommentEvent`.
     */
    override fun onLoad(position: Int) {
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(position)
        val commentDialog = DynamicCommentDialogFragment(this, entity.id)
        commentDialog.show(supportFragmentManager, "DynamicCommentDialogFragment")
    }

    /**
     * Asks for delete confirmation and then calls `collectDynamic` with the id and position; the
     * `collectResult` observer removes the row.
     */
    override fun onReady(position: Int) {
        CommonQuadraticConfirmDialogFragment(
            this,
            "作品及作品相关评论将永久删除，无法找回。确认删除吗？",
            "取消",
            "确认删除",  { },
            {
                dynamicModel.collectDynamic(
                    this,
                    (dynamicsAdapter.getItem(position) as DynamicDetailEntity).id, position, false
                )
            }
        ).show(supportFragmentManager, "CommonQuadraticConfirmDialogFragment")
    }

    override fun onDismiss(position: Int) {
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(position)
        // Sends the author's `live_status` and `user_id` to `RoomJumper.jumpToLive`, which decides
        // where to navigate.
        RoomJumper.jumpToLive(
            this,
            entity.live_status,
            1,
            entity.user_id,
            false,
            0,
            null
        )
    }

    /**
     * The position is stored before the asynchronous request because the `userStart` observer,
     * which opens the menu, receives only the user status.
     */
    override fun onError(position: Int) {
        selectedPosition = position
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(position)
        butViewModel.loadUserStart(
            this, entity.user_id.toString(), false
        )
    }

    override fun initView() {
        page = 1
        // Applied here and again in `onResume`; `onPause` (when finishing) and `onDestroy` reset
        // it to 0.
        dynamicsAdapter.setDisplayMode(talkId)
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = dynamicsAdapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        // After a 1-second delay, resets to page 1 and reloads both the list and the header. The
        // spinner stops as soon as the requests are sent, not when their responses arrive.
        refreshLayout.setOnRefreshListener {
            refreshLayout.postDelayed({
                page = 1
                dynamicModel.loadDynamicReplies(this, talkId, page, 10, false)
                dynamicModel.loadSubjectTalkDetail(
                    this,
                    talkId,
                    binding.root,
                    R.layout.activity_subject_talk_view_skeleton,
                    false
                )
                refreshLayout.isRefreshing = false
            }, 1000)
        }
        // Each load-more waits 1 second and then increments `page` before requesting, so the list
        // observer appends the result.
        dynamicsAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onMoreClick() {}
            override fun onLoadMore() {
                binding.recyclerView.postDelayed({
                    page++
                    dynamicModel.loadDynamicReplies(this@SubjectTalkDynamicDetailsActivity, talkId, page, 10, false)
                }, 1000)
            }
        })
        dynamicsAdapter.setError(R.layout.view_error_foot, object :
            RecyclerArrayAdapter.FootErrorRetryListener {
            override fun onErrorClick() {}
            // When the error footer is shown, `resumeMore` is called on the adapter at once.
            override fun onErrorShow() {
                dynamicsAdapter.resumeMore()
            }
        })
        // Footer layout for when there are no more pages.
        dynamicsAdapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * Type 1 or lower builds the publish menu; any higher type builds the report/blacklist menu
     * for the row in `selectedPosition`. `is_black` is captured when the menu is built, so the
     * label and the action agree with the status fetched for that row.
     */
    private fun showPopWindowMore(type: Int, is_black: Int = 0) {
        val itemArray: Array<String>
        if (type <= 1) {
            itemArray = arrayOf("发布图片", "发布视频")
        } else {
            itemArray = arrayOf("举报", if (is_black == 1) "取消拉黑" else "拉黑")
        }
        BottomPopWindowUtils.showPopWindow(
            this, itemArray.toCollection(ArrayList()),
            object : BottomPopWindowUtils.OnPopItemSelectedListener {
                override fun onPopItemSelected(
                    mPop: BottomPopWindowUtils, view: PopupWindow, position: Int
                ) {
                    if (type <= 1) {
                        // The menu index is passed on as the publish mode: 0 for "发布图片" and 1 for
                        // "发布视频", together with this topic's id.
                        PublishUpdatesActivity.start(this@SubjectTalkDynamicDetailsActivity,position, talkId)
                    } else if (position == 0) {
                        val entity = dynamicsAdapter.getItem(selectedPosition)
                        ChatNavigator.openReportPage(
                            entity.user_id.toString(),
                            entity.user_name
                        )
                    } else if (position == 1) {
                        // An author already blacklisted is removed without a prompt; adding to the
                        // blacklist first shows a confirmation dialog that explains its effects.
                        if (is_black == 1) {
                            val entity: DynamicDetailEntity =
                                dynamicsAdapter.getItem(selectedPosition)
                            butViewModel.removeBlacklist(
                                this@SubjectTalkDynamicDetailsActivity,
                                UserManager.safeUserId,
                                entity.user_id.toString(),
                                false
                            )
                        } else {
                            CommonQuadraticConfirmDialogFragment(
                                this@SubjectTalkDynamicDetailsActivity,
                                "拉黑后，TA不能进入你的直播间，不能互相关注、私信、评论、PK等",
                                "取消",
                                "拉黑",  { },
                                {
                                    val entity: DynamicDetailEntity =
                                        dynamicsAdapter.getItem(selectedPosition)
                                    butViewModel.addBlacklist(
                                        this@SubjectTalkDynamicDetailsActivity,
                                        UserManager.safeUserId,
                                        entity.user_id.toString(),
                                        false
                                    )
                                }
                            ).show(
                                supportFragmentManager,
                                "CommonQuadraticConfirmDialogFragment"
                            )
                        }
                    }
                    // Closes the popup after any item is chosen, including when a confirmation
                    // dialog is still open.
                    view.dismiss()
                }
            })
    }

    /**
     * After a post is published, the list reloads from page 1 so the new post appears; the header
     * counts are not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicAddSuccessEvent(event: PublishDynamicSuccessEvent) {
        page = 1
        dynamicModel.loadDynamicReplies(this, talkId, page, 10, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicCommentSuccessEvent(event: AddDynamicCommentEvent) {
        //增加或减少评论数
        val index = findPosition(event.dynamicId)
        if (index < 0) return
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(index)
        // A positive `type` adds a comment and anything else removes one, e.g. `comment_num` 5
        // becomes 6 for type 1 and 4 for type 0.
        entity.comment_num += if (event.type > 0) 1 else -1
        dynamicsAdapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLikeSuccessEvent(event: DynamicLikeEvent) {
        // Only `likeType` 1 counts as a like; any other value unlikes and decrements, e.g.
        // `like_num` 8 becomes 9 or 7.
        val index = findPosition(event.dynamicId)
        if (index < 0) return
        val entity: DynamicDetailEntity = dynamicsAdapter.getItem(index)
        if (event.likeType == 1) {
            //更新点赞状态
            entity.is_like = 1
            //更新点赞数
            entity.like_num = entity.like_num + 1
        } else {
            //更新点赞状态
            entity.is_like = 0
            //更新点赞数
            entity.like_num = entity.like_num - 1
        }
        dynamicsAdapter.notifyItemChanged(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before `setupPage` so publish, comment and like events are handled while the
        // page is alive; it is unregistered in `onDestroy`.
        EventBus.getDefault().register(this)
        // The binding has to exist before `setupPage` runs, because the view setup and listeners
        // read it.
        binding = ActivitySubjectTalkDynamicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // activity或者fragement被销毁时
        dynamicsAdapter.setDisplayMode(0)
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Resets the display mode as soon as a finishing activity pauses, before `onDestroy` runs.
        if (isFinishing) dynamicsAdapter.setDisplayMode(0)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the adapter's display mode, listener and shared view model each time the page
        // comes back to the front.
        dynamicsAdapter.setDisplayMode(talkId)
        dynamicsAdapter.setDynamicListener(this)
        dynamicsAdapter.setSharedViewModel(dynamicModel)
    }

    companion object {
        /**
         * The only argument is the topic id, which is stored under the "talkId" key that
         * `initArgs` reads.
         */
        fun start(context: Context, talkId: Int) {
            Intent(context, SubjectTalkDynamicDetailsActivity::class.java).also {
                it.putExtra("talkId", talkId)
                context.startActivity(it)
            }
        }
    }
}
