package com.dl.show.ui.live.dialog.newguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.NewItemGuardRenewBinding
import com.dl.show.ui.live.dialog.guard.GuardType
import com.hn.common.base.ViewBindingViewHolder
import com.hn.common.glide.GlideUtil
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.SpanUtil
import viewbinding.ViewBindingAdapter

class NewItemGuardRenewBinder(private val ctx: Context) :
    ViewBindingAdapter<GuardconListEntity, NewItemGuardRenewBinding>() {


    interface OnRenewClickListener {
        fun onItemClick(id: Int)
    }

    override fun createBinding(parent: ViewGroup): NewItemGuardRenewBinding {
        return NewItemGuardRenewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    private var listener: OnRenewClickListener? = null

    override fun onBindViewHolder(holder: ViewBindingViewHolder<NewItemGuardRenewBinding>, item: GuardconListEntity) {
        val binding = holder.binding

        if (item.checked) {
            binding.checkImage.setImageResource(R.mipmap.icon_xunfei_shouhu_xuanzhong_an_two)
        } else {
            binding.checkImage.setImageResource(R.mipmap.icon_xunfei_shouhu_xuanzhong_an)
        }

        when (item.type) {
            GuardType.ORDINARY_MONTH.typeId ->binding.contentLayout.setBackgroundResource(R.mipmap.icon_shouhu_bg_xunfei3)
            GuardType.ORDINARY_YEAR.typeId -> binding.contentLayout.setBackgroundResource(R.mipmap.icon_shouhu_bg_xunfei2)
            GuardType.MASONRY_MONTH.typeId -> binding.contentLayout.setBackgroundResource(R.mipmap.icon_shouhu_bg_xunfei1)
            GuardType.MASONRY_YEAR.typeId -> binding.contentLayout.setBackgroundResource(R.mipmap.icon_shouhu_bg_xunfei4)
        }
        binding.apply {
            guardText.apply {
                if (item.is_have == 1){
                    setTextColor( ResourceUtil.getColor(R.color.color_191919));
                    when(item.type){
                        GuardType.ORDINARY_MONTH.typeId -> text = SpanUtil.instance.highlightKeyword(
                            "当前等级为：" + item.name,
                            item.name,
                            ResourceUtil.getColor(R.color.color_34A5E9)
                        )
                        GuardType.ORDINARY_YEAR.typeId -> text = SpanUtil.instance.highlightKeyword(
                            "当前等级为：" + item.name,
                            item.name,
                            ResourceUtil.getColor(R.color.color_F47116)
                        )
                        GuardType.MASONRY_MONTH.typeId -> text = SpanUtil.instance.highlightKeyword(
                            "当前等级为：" + item.name,
                            item.name,
                            ResourceUtil.getColor(R.color.color_840FAD)
                        )
                        GuardType.MASONRY_YEAR.typeId -> text = SpanUtil.instance.highlightKeyword(
                            "当前等级为：" + item.name,
                            item.name,
                            ResourceUtil.getColor(R.color.color_FC5425)
                        )
                    }
                }else{
                    text =
                        "(" + item.name + ")" + item.gold.toInt() + if (item.type == 2 || item.type == 4) "" else ""
                    //判断身份
                    when(item.type){
                        GuardType.ORDINARY_MONTH.typeId -> setTextColor( ResourceUtil.getColor(R.color.color_34A5E9));
                        GuardType.ORDINARY_YEAR.typeId -> setTextColor( ResourceUtil.getColor(R.color.color_F47116));
                        GuardType.MASONRY_MONTH.typeId -> setTextColor( ResourceUtil.getColor(R.color.color_840FAD));
                        GuardType.MASONRY_YEAR.typeId -> setTextColor( ResourceUtil.getColor(R.color.color_FC5425));
                    }
                }

            }
            guardContentText.apply {
                if (item.is_have == 1){
                    setTextColor( ResourceUtil.getColor(R.color.color_191919));
                    when(item.type){
                        GuardType.ORDINARY_MONTH.typeId ->  text=SpanUtil.instance.highlightKeyword("" + item.expire_num + "",item.expire_num.toString(), ResourceUtil.getColor(R.color.color_34A5E9))

                        GuardType.ORDINARY_YEAR.typeId ->  text=SpanUtil.instance.highlightKeyword("" + item.expire_num + "",item.expire_num.toString(), ResourceUtil.getColor(R.color.color_F47116))

                        GuardType.MASONRY_MONTH.typeId ->  text=SpanUtil.instance.highlightKeyword("" + item.expire_num + "",item.expire_num.toString(), ResourceUtil.getColor(R.color.color_840FAD))
                        GuardType.MASONRY_YEAR.typeId ->  text=SpanUtil.instance.highlightKeyword("" + item.expire_num + "",item.expire_num.toString(), ResourceUtil.getColor(R.color.color_FC5425))
                    }
                }else{
                    text="开通即可解锁守护特权"
                    setTextColor( ResourceUtil.getColor(R.color.color_191919));
                }

            }

            GlideUtil.loadVerticalImage(ctx, guardImage, item.icon)
            ViewUtil.throttleClicks(contentLayout){
                listener?.onItemClick(item.id )
            }
        }

    }

    fun setListener(listener: OnRenewClickListener) {
        this.listener = listener
    }

}
