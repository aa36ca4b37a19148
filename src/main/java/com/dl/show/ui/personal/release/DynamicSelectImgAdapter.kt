/*
 * Turns album picker results into image entities and binds each one into a thumbnail row with a
 * select image and a delete icon. parseResult reads the picked items from the result Intent and
 * builds a new list; it does not change the adapter's own data. In onBindViewHolder, taps on
 * either view send the row position to the OnItemActionListener given through
 * setOnItemClickedListener. Each thumbnail is loaded through GlideUtil with the context passed to
 * the constructor.
 */
package com.dl.show.ui.personal.release

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.helper.throttleClicks as onClick
import app.util.ToastUtil
import com.dl.show.databinding.ItemDynamicSelectImgBinding
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.image.MultiImageEntity
import java.io.File

//动态图片适配器
class DynamicSelectImgAdapter(ctx: Context) : ViewBindingBaseAdapter<MultiImageEntity,ItemDynamicSelectImgBinding>() {
    /**
     * Kept from the constructor and used only for image loading in onBindViewHolder.
     */
    private var context: Context = ctx
    /**
     * Stays null until setOnItemClickedListener is called, so taps before then do nothing.
     */
    private var listener: OnItemActionListener? = null

    /**
     * Returns a new list, which is empty on a non-OK result, a missing extra, no picks or a
     * rejected duration. A duration of 16000 gives 16, so with max_seconds 15 the whole pick is
     * rejected; only the first item is checked.
     */
    @SuppressLint("CheckResult")
    fun parseResult(ctx: Context, requestCode: Int, resultCode: Int, data: Intent?, max_seconds: Int, max_size: Int): ArrayList<MultiImageEntity> {
        // Request code 10000 is the only path that applies the duration limit.
        if (requestCode == 10000) {
            if (resultCode == Activity.RESULT_OK) {
                val resultPhotos: ArrayList<CommonPhoto> =
                    data?.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: ArrayList()
                if (resultPhotos.size > 0) {
                    // max_size only appears in the toast text; no size is compared here.
                    if (resultPhotos[0].duration / 1000 > max_seconds) {
                        ToastUtil.showToast(
                            ctx,
                            "上传视频时长限制最多" + max_seconds + "S，视频大小" + max_size + "M"
                        )
                        // A rejection drops every picked item, not only the long one.
                        return ArrayList()
                    }
                    val list = ArrayList<MultiImageEntity>()
                    list.clear()
                    for (index in resultPhotos.indices) {
                        // Each entry is marked local (isUrl false) with an empty id, and the
                        // picker's path is stored as compressPath as it is.
                        val multiImageEntity = MultiImageEntity().apply {
                            this.isUrl = false
                            this.id = ""
                            this.compressPath = resultPhotos[index].path
                        }
                        list.add(multiImageEntity)
                    }
                    return list
                }
            }
            return ArrayList()
        }
        // Any other request code only needs RESULT_OK and keeps every picked item with no limit
        // check.
        if (resultCode == Activity.RESULT_OK) {
            val resultPhotos =
                data?.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: ArrayList<CommonPhoto>()
            val list = ArrayList<MultiImageEntity>()
            list.clear()
            for (index in resultPhotos.indices) {
                val multiImageEntity = MultiImageEntity().apply {
                    this.isUrl = false
                    this.id = ""
                    this.compressPath = resultPhotos[index].path
                }
                list.add(multiImageEntity)
            }
            return list
        }
        return ArrayList()

    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemDynamicSelectImgBinding>,
        position: Int,
        binding: ItemDynamicSelectImgBinding,
        bean: MultiImageEntity
    ) {
        binding.apply {
            // The position is captured when the row is bound and sent through the throttled click
            // helper.
            selectPicImage.onClick {
                listener?.onItemClick(position)
            }

            deletePicImage.onClick {
                listener?.onItemDelete(position)
            }
        }
        // File(String) throws on a null path, so every bound entity needs a non-null compressPath.
        var url = File(bean.compressPath)
        Log.e("onBindViewHolder",url.path)
        GlideUtil.loadMapImage(context, binding.selectPicImage, url.path)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemDynamicSelectImgBinding> {
        val binding =
            ItemDynamicSelectImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    fun setOnItemClickedListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /**
     * Positions passed here are the positions the rows had when they were last bound.
     */
    interface OnItemActionListener {
        fun onItemClick(position: Int)

        fun onItemDelete(position: Int)
    }
}
