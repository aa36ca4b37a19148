/*
 * Renders the location header row of the nearby list and passes its taps to a listener. Items
 * whose isLocation() is true hide flowLayout, show the city name and call onLocate on tap. All
 * other items show flowLayout and a prompt, and call onEnableGps on tap. The owner must call
 * setOnLocationListener first.
 */
package com.dl.show.ui.homepage.nearby

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding.ViewBindingAdapter
import app.util.CommonUtil
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ItemNearboyBinding
import com.dl.show.network.model.LocationGpsModel
import com.hn.common.base.ViewBindingViewHolder

class LocationBinder(private val context: Context) :
    ViewBindingAdapter<LocationGpsModel, ItemNearboyBinding>() {

    /**
     * Stays null until setOnLocationListener is called, so taps before that are ignored by the
     * safe calls below.
     */
    private var listener: LocationListener2? = null

    interface LocationListener2 {
        fun onLocate()
        fun onEnableGps()
    }

    fun setOnLocationListener(listener: LocationListener2) {
        this.listener = listener
    }

    override fun createBinding(parent: ViewGroup): ItemNearboyBinding =
        ItemNearboyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemNearboyBinding>,
        item: LocationGpsModel
    ) {
        holder.binding.run {
            // The gpsLocationGpsModel name is used first; locationName is used only when
            // CommonUtil reports it empty.
            val cityName = if (CommonUtil.isEmpty(item.gpsLocationGpsModel)) {
                item.locationName
            } else {
                item.gpsLocationGpsModel
            }

            if (item.isLocation()) {
                ViewUtil.hide(flowLayout)
                gps.text = "$cityName（当前定位城市）"
            } else {
                ViewUtil.show(flowLayout)
                gps.text = "点击开启定位，发现你附近的Ta"
            }

            ViewUtil.throttleClicks(rootLayout) {
                if (item.isLocation()) {
                    listener?.onLocate()
                } else {
                    listener?.onEnableGps()
                }
            }
        }
    }
}
