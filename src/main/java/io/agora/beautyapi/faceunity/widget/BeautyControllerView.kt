package io.agora.beautyapi.faceunity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.google.android.material.tabs.TabLayoutMediator
import com.hn.common.databinding.BeautyControllerViewBinding

/**
 * Beauty panel: one tab and page per [PageInfo] from [onPageListCreate], each page a row of
 * items. Tapping an item selects it and calls [onSelectedChanged]; the slider shows and sets the
 * selected item's value (0 to 100 on the slider is 0.0 to 1.0). The compare button calls the
 * beauty-open listener.
 */
abstract class BeautyControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class PageInfo(val name: String, val itemList: List<ItemInfo>) {
        var selectedIndex = -1
    }

    /** isSelected marks the item selected when the panel is built. */
    class ItemInfo(val name: String, val icon: Int, var value: Float, val isSelected: Boolean = false)

    val viewBinding: BeautyControllerViewBinding =
        BeautyControllerViewBinding.inflate(LayoutInflater.from(context), this, true)

    val pageList: List<PageInfo> by lazy { onPageListCreate() }

    private var selectedPage = 0
    private var beautyOpenClickListener: (() -> Unit)? = null

    abstract fun onPageListCreate(): List<PageInfo>

    fun setBeautyOpenClickListener(listener: () -> Unit) {
        beautyOpenClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewBinding.viewPager.adapter != null) {
            return
        }
        pageList.forEach { page -> page.selectedIndex = page.itemList.indexOfFirst { it.isSelected } }
        viewBinding.viewPager.adapter = ViewComLivePageAdapter(pageList) { pageIndex, itemIndex ->
            selectedPage = pageIndex
            onSelectedChanged(pageIndex, itemIndex)
        }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = pageList[position].name
        }.attach()
        viewBinding.slider.max = 100
        viewBinding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val page = pageList.getOrNull(selectedPage) ?: return
                if (fromUser && page.selectedIndex >= 0) {
                    page.itemList[page.selectedIndex].value = progress / 100f
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewBinding.compareView.setOnClickListener { beautyOpenClickListener?.invoke() }
        val first = pageList.getOrNull(0)
        if (first != null && first.selectedIndex >= 0) {
            onSelectedChanged(0, first.selectedIndex)
        }
    }

    /** Moves the slider to the newly selected item's value. */
    open fun onSelectedChanged(pageIndex: Int, itemIndex: Int) {
        val item = pageList[pageIndex].itemList[itemIndex]
        viewBinding.slider.progress = (item.value * 100).toInt()
    }
}
