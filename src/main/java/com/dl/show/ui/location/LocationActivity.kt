/*
 * Shows a picker of province-level region names, indexed by letter, and returns the chosen name to
 * the caller. initArgs sorts the fixed list and derives its index letters. initView builds the
 * current-location label, the list, its group-header decoration and a letter sidebar, and
 * setListener wires the back button, row clicks and a re-locate button. A row click and a
 * successful device fix both end in returnLocation, which caches the shared locationModel and
 * finishes with a result. initView must run after initArgs and before setListener, because it
 * reads indexLetters and creates locationBinder.
 */
package com.dl.show.ui.location

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.ui.helper.updateItems
import app.util.CacheUtil
import app.util.CommonUtil
import app.permission.PermissionHelper
import app.startup.AppBootstrap
import app.location.LocationHelper
import app.location.TitleHolder
import app.main.core.widget.index.sidebar.SideBarTouchListener
import com.dl.show.databinding.ActivityLocationBinding
import com.dl.show.network.model.LocationGpsModel
import com.dl.show.widget.groupindex.decoration.GroupHeaderItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class LocationActivity : BaseActivity() {

    private lateinit var binding: ActivityLocationBinding
    /**
     * Fixed list of region names; initArgs passes it to sortByLetter before it is shown, and the
     * same list backs the adapter.
     */
    private val locationList: ArrayList<TitleHolder> by lazy {
        arrayListOf(
            TitleHolder("北京市"),
            TitleHolder("天津市"),
            TitleHolder("上海市"),
            TitleHolder("重庆市"),
            TitleHolder("河北省"),
            TitleHolder("山西省"),
            TitleHolder("辽宁省"),
            TitleHolder("吉林省"),
            TitleHolder("黑龙江省"),
            TitleHolder("江苏省"),
            TitleHolder("浙江省"),
            TitleHolder("安徽省"),
            TitleHolder("福建省"),
            TitleHolder("江西省"),
            TitleHolder("山东省"),
            TitleHolder("河南省"),
            TitleHolder("湖北省"),
            TitleHolder("湖南省"),
            TitleHolder("广东省"),
            TitleHolder("海南省"),
            TitleHolder("四川省"),
            TitleHolder("贵州省"),
            TitleHolder("云南省"),
            TitleHolder("陕西省"),
            TitleHolder("甘肃省"),
            TitleHolder("青海省"),
            TitleHolder("台湾省"),
            TitleHolder("内蒙古自治区"),
            TitleHolder("广西壮族自治区"),
            TitleHolder("西藏自治区"),
            TitleHolder("宁夏回族自治区"),
            TitleHolder("新疆维吾尔自治区"),
            TitleHolder("香港特别行政区"),
            TitleHolder("澳门特别行政区")
        )
    }

    /**
     * Loaded from the user cache under the "LocationModel" key when the activity is constructed; a
     * default model is used when nothing is cached.
     */
    private var locationModel: LocationGpsModel = CacheUtil.getUserObject("LocationModel", LocationGpsModel::class.java)
            ?: LocationGpsModel()

    private val adapter = MultiTypeAdapter()

    private lateinit var locationBinder: ItemLocationBinder
    /**
     * Replaced in initArgs; initView hands this list to both the decoration and the sidebar, so it
     * must already hold the letters by then.
     */
    private var indexLetters = arrayListOf<String>()
    override fun initArgs() {
        val indexer = LocationIndexer()
        indexer.sortByLetter(locationList)
        // The letters are taken after sorting, so they line up with the order in which the rows
        // are shown.
        indexLetters = indexer.extractLetters(locationList) as ArrayList<String>
    }

    override fun setListener() {
        binding.backBut.throttleClicks { finish() }
        // A row click records the tapped title as the model's gpsLocationGpsModel before returning
        // it.
        locationBinder.setListener { location ->
            locationModel.gpsLocationGpsModel = location
            returnLocation(location)
        }
        binding.resetBut.throttleClicks {
            // If permission is granted but no location is available or there is no last known fix,
            // nothing happens and the page stays open.
            PermissionHelper.requestLocationForActivity(this, this, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    val locationHelper = LocationHelper.getInstance(this@LocationActivity)
                    if (locationHelper.isLocationAvailable) {
                        // The fresh fix replaces the whole locationModel, so returnLocation caches
                        // the device-derived model rather than the one loaded at start.
                        LocationHelper.getInstance(this@LocationActivity).lastKnownLocation?.also { location ->
                            locationModel = LocationHelper.toGpsModel(LocationHelper.getAddressList(location, this@LocationActivity), location)
                                .apply {
                                    updateGpsLocationGpsModel()
                                }
                            returnLocation(locationModel.gpsLocationGpsModel)
                        }
                    }
                }
            })
        }
    }

    private fun returnLocation(location: String) {
        AppBootstrap.cacheLocation(locationModel)
        val intent = Intent().apply {
            putExtra("selectLocation", location)
        }
        // The result code is 1001 rather than RESULT_OK, and the name travels in the
        // "selectLocation" extra, so the caller must match both.
        setResult(1001, intent)
        finish()
    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun initView() {
        // The label shows gpsLocationGpsModel, or locationName when gpsLocationGpsModel is empty,
        // inside a coloured FONT span.
        binding.locationText.text = Html.fromHtml("当前定位城市：<FONT color=#FF656A>${if (CommonUtil.isEmpty(locationModel.gpsLocationGpsModel)) { locationModel.locationName } else { locationModel.gpsLocationGpsModel }}</FONT>")
        locationBinder = ItemLocationBinder(this)
        // Registering the binder for TitleHolder is what lets the adapter render the list's items
        // as rows.
        adapter.register(TitleHolder::class.java, locationBinder)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LocationActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(
                GroupHeaderItemDecoration(this@LocationActivity).apply {
                    indexLetters = this@LocationActivity.indexLetters
                    headerHeight = 30
                    titlePadding = 20
                }
            )
            adapter = this@LocationActivity.adapter
        }
        // Touching a letter shows it in the tip and, unless position is -1, scrolls that row to
        // the top with zero offset; releasing the touch hides the tip.
        binding.sidebar.setOnSideBarTouchListener(indexLetters, object : SideBarTouchListener {
            override fun onTouchLetter(letter: String?, position: Int) {
                binding.tip.show()
                binding.tip.text = letter
                if (position != -1) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
            }

            override fun onTouchReleased() {
                binding.tip.hide()
            }
        })
        // Items are submitted last, once the binder is registered and the decoration and sidebar
        // are set up.
        adapter.updateItems(locationList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setupPage, because the other methods read views from it.
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the system bar styling with topView as the title bar and dark status bar text.
        with(
            ImmersionBar
                .with(this)
                .titleBar(binding.topView)
                .statusBarDarkFont(true)
        ) {
            val config = this
            config.init()
        }
        setupPage()
    }
}
