/*
 * Shows one user's gift wall as a four-column grid, backed by its own EditUserProfileViewModel.
 * The adapter and view model are created in onViewCreated. That must happen before observeData or
 * setListener run, because both use these lateinit fields. setListener reads the uid argument,
 * starts loadGiftWalls and attaches the adapter. The two observers switch between the grid and a
 * placeholder inside scrollView, for either an empty result or an error message.
 */
package com.dl.show.ui.personal.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentGftWallBinding
import com.dl.show.ui.personal.edit.EditUserProfileViewModel
import com.hn.common.base.BaseFragment

class GiftWallFragment : BaseFragment() {

    private lateinit var binding: FragmentGftWallBinding
    private lateinit var adapter: GiftWallAdapter
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it is a different instance from any
     * edit-profile screen's view model.
     */
    lateinit var viewModel: EditUserProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the activity's inflater and not attached to container, so the binding root
        // becomes the fragment view.
        binding = FragmentGftWallBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }


    override fun observeData() {
        // Each emission clears the adapter and any placeholder first. This keeps repeated results
        // from stacking items or views.
        viewModel.giftWalls.observe(this, Observer {
            adapter.clear()
            binding.fragmentView.removeAllViews()
            // A null or empty list hides the grid and shows the placeholder with a fixed no-data
            // text.
            if (it == null || it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.fragmentView.addView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_comment_zanweitu, "暂无数据！"))
                return@Observer
            }
            binding.recyclerView.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            adapter.addAll(it)
        })

        // Errors reuse the placeholder area but with a different icon, showing the server message
        // as its text.
        viewModel.errorMessage.observe(this, Observer {
            binding.fragmentView.removeAllViews()
            binding.recyclerView.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.fragmentView.addView(EmptyViewUtil.createEmptyView(_mActivity, R.mipmap.icon_liwuqiang_weijiesuo, it))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = GiftWallAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(EditUserProfileViewModel::class.java)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setListener() {
        // Throws if the fragment was created without arguments. newInstance always sets them,
        // though uid itself may be null.
        val uid = arguments!!.getString("uid")
        viewModel.loadGiftWalls(_mActivity, uid, false)
        binding.recyclerView.layoutManager = GridLayoutManager(_mActivity, 4)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
    }

    companion object {
        /**
         * Use this factory so setListener finds the "uid" key it reads.
         */
        fun newInstance(uid: String?): GiftWallFragment {
            val giftWallFragment = GiftWallFragment()
            val args = Bundle()
            args.putString("uid", uid)
            giftWallFragment.arguments = args
            return giftWallFragment
        }
    }
}
