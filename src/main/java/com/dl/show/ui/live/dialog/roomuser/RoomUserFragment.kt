/*
 * The page's RecyclerView is built in code in onCreateView, with one binder registered for user
 * items. All loading happens in setListener, which this class never calls itself: it first fills
 * the shared adapter from the cache, then posts groupId and anchorId to the endpoint for the mode.
 * onLazyInitView only calls initData.
 */
package com.dl.show.ui.live.dialog.roomuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiProvider
import app.ui.helper.RecyclerViewUtil
import app.util.CacheUtil
import com.dl.show.network.model.UserSortListModel
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseFragment
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers

/**
 * One page of RoomUserDialogFragment: mode 0 lists the room's online users, mode 2 its admins.
 * The list last loaded for the mode is shown at once from the cache, then replaced by the loaded
 * one, which is cached in turn.
 */
class RoomUserFragment(
    private val showAdmin: Boolean,
    private val mode: Int,
    private val groupId: String,
    private val anchorUserId: String
) : BaseFragment() {

    /**
     * A single adapter is shared by the view built in onCreateView and both list updates in
     * setListener, so each update replaces what the RecyclerView shows.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Mode 2 picks the admin key, and every other mode picks the online-users key; mode 1, for
     * example, would read the online list. The getter is re-evaluated on each access but gives the
     * same key for the cache read and the save.
     */
    private val cacheKey: String
        get() = if (mode == 2) RoomUserDialogFragment.getAdminKey() else RoomUserDialogFragment.getOnlineUsersKey()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binder gets the mode and the anchor id, so rows can differ per page. It is
        // registered before the adapter is attached and before any items arrive.
        adapter.register(UserSortListModel.UserSortModel::class.java, ItemRoomUserBinder(mode, requireContext(), anchorUserId))
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RoomUserFragment.adapter
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun setListener() {
        val cached = CacheUtil.getApiList<UserSortListModel.UserSortModel>(cacheKey, UserSortListModel.UserSortModel::class.java)
        if (cached.isNotEmpty()) {
            // An empty cache is skipped, leaving the list as it is until the response arrives.
            RecyclerViewUtil.updateItems(adapter, cached)
        }
        // Both endpoints take the same body: the group id and the anchor's user id.
        val body = RequestBodyModel.getRequestBody(hashMapOf<String, Any>("groupId" to groupId, "anchorId" to anchorUserId))
        val request = if (mode == 2) {
            ApiProvider.getLiveApiService().getLiveAdminList(body)
        } else {
            ApiProvider.getLiveApiService().getLiveUserSort(body)
        }
        // The request is tied to the fragment's disposable container through getDisposable().
        request.compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe(object : RxObserver<UserSortListModel>() {
                // Only success is handled, so after a failure the cached list stays on screen.
                override fun onSuccess(t: UserSortListModel) {
                    // A null list becomes empty. That empty list then overwrites the cache and
                    // clears the screen, and on the next open the empty cache is skipped.
                    val list = t.list ?: arrayListOf()
                    CacheUtil.saveApi(cacheKey, list)
                    RecyclerViewUtil.updateItems(adapter, list)
                }
            })
    }
}
