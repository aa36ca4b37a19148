/*
 * Wraps the network calls for dynamics, topics, comments, likes and follows behind LiveData
 * fields. Each public method builds a parameter map and turns it into a request body with
 * RequestBodyModel.getRequestBody. It then calls one ApiProvider.getLiveApiService() endpoint,
 * passes the stream through RxSchedulers.ioMain() and the disposables composer, and subscribes an
 * RxObserver. On success the observer posts the response, or the caller's position for per-item
 * actions, to a LiveData the screen observes. On failure it posts a NetWorkMsgEntity, shows a
 * toast, or leaves handling to RxObserver; repeated calls of one method all post into the same
 * field.
 */
package com.dl.show.ui.square

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiProvider
import app.util.ToastUtil
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDataEntity
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDetailEntity
import com.dl.show.ui.square.dynamics.DynamicConfEntity
import com.dl.show.ui.square.dynamics.DynamicLikeEvent
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * Extends BaseViewModel, which supplies the disposables every request here is composed with; no
 * method returns a value, so the LiveData fields are the only way results reach callers.
 */
class DynamicViewModel : BaseViewModel() {

    //动态配置
    val dynamicConf = MutableLiveData<DynamicConfEntity>()
    //发布结果
    val publishResult = MutableLiveData<Any>()
    //动态列表数据
    val dynamicList = MutableLiveData<ArrayList<DynamicDetailEntity>>()
    /**
     * Set with the error code and message when loadDynamicList fails; dynamicList is not cleared
     * on failure, so it still holds the last successful list.
     */
    val dynamicListError = MutableLiveData<NetWorkMsgEntity>()

    //动态列表分页数据
    val pagedDynamicList = MutableLiveData<ArrayList<DynamicDetailEntity>>()
    /**
     * Error counterpart of pagedDynamicList, posted only by loadDynamicListPage.
     */
    val pagedDynamicListError = MutableLiveData<NetWorkMsgEntity>()

    //用户动态列表
    val userDynamicList = MutableLiveData<ArrayList<DynamicDetailEntity>>()
    /**
     * Error counterpart of userDynamicList, posted only by loadUserDynamicList.
     */
    val userDynamicListError = MutableLiveData<NetWorkMsgEntity>()

    //动态详情
    val dynamicDetail = MutableLiveData<DynamicDetailEntity>()
    /**
     * Posted by loadDynamicDetail on failure; dynamicDetail keeps any detail loaded earlier.
     */
    val dynamicDetailError = MutableLiveData<NetWorkMsgEntity>()
    //收藏结果
    val followResult = MutableLiveData<Any>()

    private val unusedTalkError = MutableLiveData<NetWorkMsgEntity>()

    //话题列表
    val subjectTalkList = MutableLiveData<ArrayList<SubjectTalkDetailEntity>>()
    /**
     * Posted only by loadSubjectTalkList when the topic list request fails.
     */
    val subjectTalkListError = MutableLiveData<NetWorkMsgEntity>()

    //话题详情
    val subjectTalkDetail = MutableLiveData<SubjectTalkDetailEntity>()
    private val subjectTalkDetailError = MutableLiveData<NetWorkMsgEntity>()

    //话题留言列表
    val dynamicReplyList = MutableLiveData<ArrayList<DynamicDetailEntity>>()
    /**
     * Posted only by loadDynamicReplies when the topic's dynamic list fails to load.
     */
    val dynamicReplyListError = MutableLiveData<NetWorkMsgEntity>()

    //点赞结果
    val likeResult = MutableLiveData<Int>()
    /**
     * likeResult and unlikeResult carry the position the caller passed to likeDynamic or
     * unlikeDynamic, not any server data, so an observer can refresh just that one item.
     */
    val unlikeResult = MutableLiveData<Int>()
    /**
     * Receives the position passed to collectDynamic once its request succeeds; nothing is posted
     * on failure.
     */
    val collectResult = MutableLiveData<Int>()

    //评论点赞
    val commentLikeResult = MutableLiveData<Int>()
    /**
     * commentLikeResult and commentUnlikeResult receive the position given to likeComment and
     * unlikeComment respectively, and only on success.
     */
    val commentUnlikeResult = MutableLiveData<Int>()
    /**
     * Receives the position given to thumbComment when that request succeeds.
     */
    val commentThumbResult = MutableLiveData<Int>()

    //发布留言结果
    val commentPublishResult = MutableLiveData<Any>()

    //评论错误
    val commentError = MutableLiveData<NetWorkMsgEntity>()

    //评论列表
    val commentPage = MutableLiveData<DynamicCommentDataEntity>()

    //关注用户结果
    val followUserResult = MutableLiveData<Any>()

    private val reservedResult = MutableLiveData<Any>()

    /**
     * 加载动态
     */
    fun loadDynamicList(
        context: Context,
        page :Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        // Example: page 2 and pageSize 20 become the map {page=2, pageSize=20}, which
        // getRequestBody turns into the body; the page value is sent exactly as given, so its
        // numbering is set by the caller.
        ApiProvider.getLiveApiService()
            .getDynamicList(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("page", page), Pair<String, Any>("pageSize", pageSize)))).compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<DynamicDetailEntity>>(context, showLoading) {
                // The list is posted as received; an empty list is posted like any other, so
                // observers must decide for themselves when there is no more data.
                override fun onSuccess(t: ArrayList<DynamicDetailEntity>) {
                    dynamicList.postValue(t)
                }

                // Both code and message are wrapped together so observers of dynamicListError get
                // the full failure in one value.
                override fun onErrors(errorCode: Int, message: String?) {
                    dynamicListError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }
    /**
     * The annotation only silences a lint check and has no effect at run time.
     */
    @SuppressLint("CheckResult")
    fun publishDynamic(
        context: Context,
        type: Int,
        comment: String?,
        url: ArrayList<String>,
        topicId: Int,
        isOpen: Int,
        showLoading: Boolean
    ) {
        // The map always gets type, url, topic_id and is_open; url is put as the list object
        // itself, and topic_id and is_open are sent even when the caller has nothing special for
        // them.
        ApiProvider.getLiveApiService()
            .addDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("type", type))
                .apply {
                    // Only non-empty text is sent: with comment null or "" there is no content key
                    // at all, while comment "hi" adds content="hi".
                    if (!comment.isNullOrEmpty()) {
                        put("content", comment)
                    }
                }
                .apply{ put("url", url) }
                .apply { put("topic_id", topicId); put("is_open", isOpen) }))
            .compose(RxSchedulers.ioMain()).compose(
            RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                // The raw response, which may be null, is posted; there is no onErrors override,
                // so failures are left to RxObserver and publishResult is not touched.
                override fun onSuccess(t: Any?) {
                    publishResult.postValue(t)
                }
            })
    }
    /**
     * 自己发布留言
     *
     */
    @SuppressLint("CheckResult")
    fun publishComment(
        context: Context,
        id: Int,
        comment: String,
        showLoading: Boolean) {
        // Sends {id, content}; the comment text is sent as given, with no empty check as in
        // publishDynamic.
        ApiProvider.getLiveApiService()
            .commentDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", id), Pair<String, Any>("content", comment))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                // Failures only show the server message as a toast using the caller's context;
                // commentPublishResult stays unchanged, so its observers see successes only.
                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }

                override fun onSuccess(t: Any?) {
                    commentPublishResult.postValue(t)
                }
            })
    }
    @SuppressLint("CheckResult")
    fun likeComment(context: Context,
                    commentId: Int,
                    position: Int,
                    showLoading: Boolean) {
        // Sends only the comment id; on success the caller's position, not the response, is posted
        // so the observer knows which item changed.
        ApiProvider.getLiveApiService()
            .deleteDynamicComment(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", commentId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    commentLikeResult.postValue(position)
                }

                // Nothing is posted on error, so observers of commentLikeResult only ever see
                // successful calls.
                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }

            })
    }

    @SuppressLint("CheckResult")
    fun unlikeComment(context: Context,
                    commentId: Int,
                    position: Int,
                    showLoading: Boolean) {
        // Same shape as likeComment: {id=commentId} goes in and, on success, the position comes
        // out through commentUnlikeResult.
        ApiProvider.getLiveApiService()
            .likeDynamicComment(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", commentId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    commentUnlikeResult.postValue(position)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }

            })
    }

    /**
     * 评论列表
     */
    fun loadComments(context: Context, dynamicId: Int, index: Int, pageSize: Int, showLoading: Boolean) {
        // Example: dynamicId 7, index 1 and pageSize 10 give {id=7, page=1, pageSize=10}; the
        // whole page object, not just a list, is posted to commentPage.
        ApiProvider.getLiveApiService()
            .getDynamicCommentList(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId), Pair<String, Any>("page", index), Pair<String,Any>("pageSize", pageSize))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DynamicCommentDataEntity>(context, false) {
                override fun onSuccess(t: DynamicCommentDataEntity) {
                    commentPage.postValue(t)
                }

                // commentError is posted only from here, so a value on it always refers to a
                // failed comment page load.
                override fun onErrors(errorCode: Int, message: String?) {
                    commentError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    @SuppressLint("CheckResult")
    fun thumbComment(context: Context,
                      commentId: Int,
                      position: Int,
                      showLoading: Boolean) {
        // Same request shape as the other comment actions, {id=commentId}; success posts the
        // position to commentThumbResult.
        ApiProvider.getLiveApiService()
            .unlikeDynamicComment(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", commentId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    commentThumbResult.postValue(position)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }

            })
    }
    fun loadDynamicConf(
        context: Context,
        showLoading: Boolean
    ) {
        // Sends no parameters; the configuration object is posted to dynamicConf, and without an
        // onErrors override failures are handled by RxObserver alone.
        ApiProvider.getLiveApiService()
            .getDynamicConf().compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DynamicConfEntity>(context, showLoading) {
                override fun onSuccess(t: DynamicConfEntity) {
                    dynamicConf.postValue(t)
                }
            })
    }
    @SuppressLint("CheckResult")
    fun collectDynamic(
        context: Context,
        dynamicId: Int,
        position: Int,
        showLoading: Boolean
    ) {
        // Sends {id=dynamicId}; success posts the position to collectResult and errors only show a
        // toast.
        ApiProvider.getLiveApiService()
            .deleteDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    collectResult.postValue(position)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }
            })
    }
    /**
     * 加载动态详情
     */
    fun loadDynamicDetail(
        context: Context,
        dynamicId: Int,
        showLoading: Boolean
    ) {
        // Example: dynamicId 42 sends {id=42}; success replaces dynamicDetail, while failure posts
        // to dynamicDetailError and leaves the old detail in place.
        ApiProvider.getLiveApiService()
            .getDynamicDetail(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DynamicDetailEntity>(context, showLoading) {
                override fun onSuccess(t: DynamicDetailEntity) {
                    dynamicDetail.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    dynamicDetailError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 加载动态列表 分页
     */
    fun loadDynamicListPage(
        context: Context,
        index: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        // Uses the same page and pageSize map as loadDynamicList, but results go to the separate
        // pagedDynamicList pair, so the two lists can be observed independently.
        ApiProvider.getLiveApiService()
            .followDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("page", index), Pair<String,Any>("pageSize", pageSize))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<DynamicDetailEntity>>(context, showLoading) {
                override fun onSuccess(t: ArrayList<DynamicDetailEntity>) {
                    pagedDynamicList.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    pagedDynamicListError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }
    /**
     * 加载用户动态列表
     */
    fun loadUserDynamicList(
        context: Context,
        userId: String,
        index: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        // userId is a String and goes in as user_id next to page and pageSize, for example
        // {page=1, user_id="u1", pageSize=20}.
        ApiProvider.getLiveApiService()
            .getDynamicByUser(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("page", index), Pair<String, Any>("user_id", userId), Pair<String,Any>("pageSize", pageSize))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<DynamicDetailEntity>>(context, showLoading) {
                override fun onSuccess(t: ArrayList<DynamicDetailEntity>) {
                    userDynamicList.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    userDynamicListError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 点赞动态
     */
    @SuppressLint("CheckResult")
    fun likeDynamic(
        context: Context,
        dynamicId: Int,
        position: Int,
        showLoading: Boolean
    ) {
        // The body is {id=dynamicId}; the same dynamicId is captured for the EventBus event below,
        // so subscribers learn which dynamic changed.
        ApiProvider.getLiveApiService()
            .likeDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                // The position is posted first, then a DynamicLikeEvent with 1 and the dynamic id
                // is sent through EventBus. Both happen only on success.
                override fun onSuccess(t: Any?) {
                    likeResult.postValue(position)
                    EventBus.getDefault().post(DynamicLikeEvent(1, dynamicId))
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }
            })
    }
    /**
     * 加载话题详情
     */
    fun loadSubjectTalkDetail(
        context: Context,
        talkId: Int,
        rootView: View,
        errorId: Int,
        showLoading: Boolean
    ) {
        // This is the only call that hands rootView and errorId to RxObserver's four-argument
        // constructor; what happens with them is up to RxObserver, and there is no onErrors
        // override.
        ApiProvider.getLiveApiService()
            .getTopicDetail(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", talkId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<SubjectTalkDetailEntity>(context, rootView, errorId, showLoading) {
                override fun onSuccess(t: SubjectTalkDetailEntity) {
                    subjectTalkDetail.postValue(t)
                }
            })
    }

    /**
     * 加载话题对应动态列表
     */
    fun loadDynamicReplies(
        context: Context,
        talkId: Int,
        index: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        // Loads the dynamics under one topic with {id=talkId, page=index, pageSize}, posting each
        // page to dynamicReplyList.
        ApiProvider.getLiveApiService()
            .getTopicInfo(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", talkId), Pair<String, Any>("page", index), Pair<String, Any>("pageSize", pageSize))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<DynamicDetailEntity>>(context, showLoading) {
                override fun onSuccess(t: ArrayList<DynamicDetailEntity>) {
                    dynamicReplyList.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    dynamicReplyListError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 加载话题列表
     */
    fun loadSubjectTalkList(
        context: Context,
        showLoading: Boolean
    ) {
        // No parameters and no paging: the full topic list from the server is posted in one value.
        ApiProvider.getLiveApiService()
            .getTopicList().compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<ArrayList<SubjectTalkDetailEntity>>(context, showLoading) {
                override fun onSuccess(t: ArrayList<SubjectTalkDetailEntity>) {
                    subjectTalkList.postValue(t)
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    subjectTalkListError.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 取消点赞动态
     */
    @SuppressLint("CheckResult")
    fun unlikeDynamic(
        context: Context,
        dynamicId: Int,
        position: Int,
        showLoading: Boolean
    ) {
        // Mirror of likeDynamic: on success the position goes to unlikeResult and a
        // DynamicLikeEvent with 0 instead of 1 is posted, e.g. dynamicId 42 posts
        // DynamicLikeEvent(0, 42).
        ApiProvider.getLiveApiService()
            .unlikeDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    unlikeResult.postValue(position)
                    EventBus.getDefault().post(DynamicLikeEvent(0, dynamicId))
                }

                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }
            })
    }

    /**
     * 收藏动态
     */
    @SuppressLint("CheckResult")
    fun favoriteDynamic(
        context: Context,
        dynamicId: Int,
        showLoading: Boolean
    ) {
        // No position is passed here; the raw response goes to followResult, and failures are left
        // to RxObserver.
        ApiProvider.getLiveApiService()
            .watchDynamic(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("id", dynamicId))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, showLoading) {
                override fun onSuccess(t: Any?) {
                    followResult.postValue(t)
                }
            })
    }

    fun followUser(context: Context, followedUid: String?, showLoading: Boolean) {
        // A null followedUid is replaced by "" through the elvis operator because the map holds
        // Pair<String, Any>, which cannot take null; null and "" therefore send the same request.
        ApiProvider.getLiveApiService()
            .followLive(RequestBodyModel.getRequestBody(hashMapOf(Pair<String, Any>("followedUid", (followedUid?:"")))))
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(context, false) {
                override fun onSuccess(t: Any?) {
                    followUserResult.postValue(t)
                }

                // Errors show a toast only; followUserResult keeps its previous value.
                override fun onErrors(errorCode: Int, message: String?) {
                    ToastUtil.showToast(context, message)
                }
            })
    }
}
