package com.dl.show.ui.personal.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.personal.banner.action.ActionListener
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDialogFragment
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.WxVideoDynamicDetailsActivity
import com.dl.show.ui.square.DynamicViewModel
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.hn.common.widget.recyclerview.adapter.BaseViewHolder
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.makeramen.roundedimageview.RoundedImageView

class UserDynamicAdapter(context: Context) : RecyclerArrayAdapter<DynamicDetailEntity>(context) {

    companion object{
        private lateinit var viewModel: DynamicViewModel
        private lateinit var dynamicListener: ActionListener
    }

    fun setDynamicListener(butListener: ActionListener) {
        dynamicListener = butListener
    }

    fun setViewModel(dynamicViewModel: DynamicViewModel) {
        viewModel = dynamicViewModel
    }

    override fun b(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when{
            viewType == textType -> TextPersonViewHolder(parent)
            viewType == videoType->VideoPersonViewHolder(parent)
            viewType == picOneType -> PicOnePersonViewHolder(parent)
            viewType == picTwoType || viewType == picFourType ->PicTwoPersonViewHolder(parent)
            else -> PicMultiplePersonViewHolder(parent)
        }
    }

    class TextPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_text) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinUserTxtRootView)

        @SuppressLint("SetTextI18n")
        override fun f(data: DynamicDetailEntity) {
            try {
                ViewUtil.throttleClicks(rootLayout) {
                    if ((context) is AppCompatActivity) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        var dialog = DynamicCommentDialogFragment(context, data.id)
                        dialog.show(
                            (context as AppCompatActivity).supportFragmentManager, "DynamicCommentDialogFragment"
                        )
                    }
                }
                //头部
                setHeadDynamicData(context, headView, data, c(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, c(), dynamicListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var textType = 0 //文本
    private val picOneType = 1 //图片为一张
    private val picTwoType = 2 //两张图
    private val picThreeType = 3 //三张
    private val picFourType = 4 //四张图
    private val picMultipleType = 5 //多张图
    private val videoType = 6

    class PicOnePersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_one_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageView: RoundedImageView = `$`(R.id.imgDynamicOne)

        @SuppressLint("SetTextI18n")
        override fun f(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, c(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, c(), dynamicListener)

                //图片
                if (data.url.size > 0) {
                    GlideUtil.loadVerticalImage(context, imageView, data.url[0])
                    ViewUtil.throttleClicks(imageView) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview
                            .k()
                            .B(context)
                            .G(data.url[0])
                            .C(true)
                            .D(true)
                            .E(false)
                            .K()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class PicTwoPersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun f(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, c(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, c(), dynamicListener)
                //图片
                var gridManager = object : GridLayoutManager(context, 2) {
                    // 禁止嵌套recyclerview滑动
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                imageListView.layoutManager = gridManager
                var mAdapter = BigImgDynamicAdapter(context)
                mAdapter.replace(data.url)
                imageListView.adapter = mAdapter
                mAdapter.setOnItemClickedListener(object : BigImgDynamicAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview
                            .k()
                            .B(context)
                            .I(position)
                            .H(data.url)
                            .C(true)
                            .D(true)
                            .E(false)
                            .K()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class PicMultiplePersonViewHolder(group: ViewGroup) :
        BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_img) {

        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val imageListView: RecyclerView = `$`(R.id.recyclerViewImg)

        @SuppressLint("SetTextI18n")
        override fun f(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, c(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, c(), dynamicListener)
                //图片
                var gridManager = object : GridLayoutManager(context, 3) {
                    // 禁止嵌套recyclerview滑动
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                imageListView.layoutManager = gridManager
                var mAdapter: RecyclerArrayAdapter<String> = ImgDynamicAdapter(context)
                mAdapter.d(data.url)
                imageListView.adapter = mAdapter
                mAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.e_2 {
                    override fun onItemClick(position: Int) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        ImagePreview
                            .k()
                            .B(context)
                            .I(position)
                            .H(data.url)
                            .C(true)
                            .D(true)
                            .E(false)
                            .K()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class VideoPersonViewHolder(group: ViewGroup) : BaseViewHolder<DynamicDetailEntity>(group, R.layout.item_user_dynamic_video) {


        val rootLayout: LinearLayout = `$`(R.id.mLinRootDynamic)
        val headView: View = `$`(R.id.headDynamic)
        val footView: View = `$`(R.id.footDynamic)
        val playerView: RoundedImageView = `$`(R.id.detail_player) as RoundedImageView


        @SuppressLint("SetTextI18n")
        override fun f(data: DynamicDetailEntity) {
            try {
                //头部
                setHeadDynamicData(context, headView, data, c(), viewModel, dynamicListener)
                //底部
                setFootDynamicData(context, footView, data, c(), dynamicListener)
                if (data.url.size > 0) {

                    GlideUtil.loadVerticalImage(context, playerView, data.url[0])
                    ViewUtil.throttleClicks(playerView) {
                        viewModel.favoriteDynamic(context, data.id, false)
                        WxVideoDynamicDetailsActivity.start3(context, data.url[0], data.id)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun m(position: Int): Int {
        var type = getItem(position)
        if (type.url == null || type.url.isEmpty()) {
            return textType //仅文本
        } else if (type.type == 2) return videoType
        val i = type.url.size
        return when (i) {
            1 -> picOneType
            2 -> picTwoType
            4 -> picFourType
            else -> picMultipleType
        }
    }
}
