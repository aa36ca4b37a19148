package com.dl.show.ui.square

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorberix.live.show.R
import com.dl.show.ui.personal.dynamic.BigImgDynamicAdapter
import com.dl.show.ui.personal.dynamic.ImgDynamicAdapter
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.WxVideoDynamicDetailsActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.widget.state.StateListener
import app.ui.helper.ViewUtil

class GeneralDynamicsAdapter(context: Context) : RecyclerArrayAdapter<DynamicDetailEntity>(context) {

    companion object {
        private lateinit var viewModel: DynamicViewModel
        private lateinit var dynamicListener: StateListener
        private var displayMode = 0
    }

    private val picOneType = 1
    private val picTwoType = 2
    private val picThreeType = 3
    private val picFourType = 4
    private val picManyType = 5
    private var textType = 0
    private val videoType = 6

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun setViewModel(dynamicViewModel: DynamicViewModel) {
        viewModel = dynamicViewModel
    }

    fun setDynamicListener(butListener: StateListener) {
        dynamicListener = butListener
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == textType) {
            TextPersonViewHolder(parent)
        } else if (viewType == videoType) {
            VideoPersonViewHolder(parent)
        } else if (viewType == picOneType) {
            PicOnePersonViewHolder(parent)
        } else if (viewType == picTwoType || viewType == picFourType) {
            // two and four images share the two-column grid
            PicTwoPersonViewHolder(parent)
        } else {
            PicMultiplePersonViewHolder(parent)
        }
    }

    override fun getViewType(position: Int): Int {
        // items without images are shown as text
        if (getItem(position).url == null || getItem(position).url.isEmpty()) {
            return textType
        }
        if (getItem(position).type == 2) {
            return videoType
        }
        return when (getItem(position).url.size) {
            1 -> {
                picOneType
            }
            2 -> {
                picTwoType
            }
            4 -> {
                picFourType
            }
            else -> {
                picManyType
            }
        }
    }

    class PicTwoPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                imageListView.layoutManager = object : GridLayoutManager(context, 2) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val adapter = BigImgDynamicAdapter(context)
                adapter.replace(data.url)
                imageListView.adapter = adapter
                adapter.setOnItemClickedListener(object : BigImgDynamicAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(data.url)
                            .setIndex(position)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class TextPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_text) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinTxtRootView)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                ViewUtil.throttleClicks(contentLayout) {
                    if (context is AppCompatActivity) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        DynamicCommentDialogFragment(context, data.id).show((context as AppCompatActivity).supportFragmentManager, "DynamicCommentDialogFragment")
                    }
                }
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class VideoPersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_video) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val playerView: RoundedImageView = `$`(R.id.detail_player)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                if (data.url.isNotEmpty()) {
                    GlideUtil.loadVerticalImage(context, playerView, data.url[0])
                    ViewUtil.throttleClicks(contentLayout) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        WxVideoDynamicDetailsActivity.start(context, data.url[0], data.id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class PicOnePersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_one_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageView: RoundedImageView = `$`(R.id.imgDynamicOne)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                if (data.url.isNotEmpty()) {
                    GlideUtil.loadVerticalImage(context, imageView, data.url[0])
                    ViewUtil.throttleClicks(contentLayout) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImage(data.url[0])
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class PicMultiplePersonViewHolder(parent: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(parent, R.layout.item_general_dynamic_img) {
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val contentLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        private val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun setData(data: DynamicDetailEntity) {
            try {
                setHeadDynamicData(context, headView, data, dataPosition, viewModel, dynamicListener, displayMode)
                setFootDynamicData(context, footView, data, dataPosition, dynamicListener)
                imageListView.layoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val adapter: RecyclerArrayAdapter<String> = ImgDynamicAdapter(context)
                adapter.addAll(data.url)
                imageListView.adapter = adapter
                adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(data.url)
                            .setIndex(position)
                            .setEnableClickClose(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
