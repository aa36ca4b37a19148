/*
 * Shows the purchase screen for one mall item and lets the user choose a quantity from four fixed
 * configurations in a horizontal list. The days, gemstone and gold labels show the item's values
 * multiplied by the chosen config's num. Tapping buy sends that num and the item's prop_id to the
 * view model. When the view model emits a result, the dialog dismisses, posts a
 * MallBuySuccessEvent and opens a success dialog. The chosen config lives in selectedConfig, which
 * the labels, the buy call and the result handler all read.
 */
package com.dl.show.ui.nativegame.shooting.mall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.show.databinding.DialogFragmentExchangeMallBuyBinding
import com.dl.show.ui.nativegame.shooting.ConfigureGameEntity
import com.dl.show.ui.nativegame.shooting.ShootingGameViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.throttleClicks as onClick
import org.greenrobot.eventbus.EventBus

class ExchangeMallBuyDialogFragment(
    val ctx: Context,
    val entity: ExchangeMallEntity?,
    val manager: FragmentManager
) : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentExchangeMallBuyBinding
    private lateinit var viewModel: ShootingGameViewModel
    private val configList = ArrayList<ConfigureGameEntity>()
    private val adapter = MultiTypeAdapter()
    /**
     * Starts as the config whose is_default is 1. If none matches it stays null, and every
     * multiplication then uses 1.
     */
    private var selectedConfig: ConfigureGameEntity? = null
    fun observeViewModel(){
        // Runs on each giftsResultData emission. The gemstone total is computed again from the
        // current selection, so gemstone "5" with num 10 gives "50". If the entity or its gemstone
        // is null, the result is the text "null".
        viewModel.giftsResultData.observe(this, Observer {
            dismiss()
            EventBus.getDefault().post(MallBuySuccessEvent(
                (entity?.gemstone?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString(),
                0
            ))
            MallBuySuccessDialogFragment(
                ctx,
                (entity?.gemstone?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()
            ).show(manager, "MallBuySuccessDialogFragment")
        })
    }
    override fun getPageName(): String {
        return ExchangeMallBuyDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentExchangeMallBuyBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        // Must be assigned before observeViewModel. The click handlers set up in setListener read
        // viewModel only when tapped.
        viewModel = ViewModelProvider(this).get(ShootingGameViewModel::class.java)
        setListener()
        observeViewModel()
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        configList.clear()
        // Each string field is parsed with Integer.parseInt. A non-numeric value from the entity
        // throws here and in the label updates.
        configList.add(ConfigureGameEntity(1,1, 1, "1", 1))
        configList.add(ConfigureGameEntity(2, 10,2, "10", 0))
        configList.add(ConfigureGameEntity(3, 50,3, "50", 0))
        configList.add(ConfigureGameEntity(4, 100,4, "100", 0))
        // If more than one entry had is_default 1, the last one would win.
        for (entity in configList){
            if(entity.is_default == 1){
                selectedConfig = entity
            }
        }
        binding.tvPropType.text = entity?.type_name
        // For example, days "3" with num 10 gives "30天".
        binding.tvGiftDay.text = "${(entity?.days?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}天"
        binding.tvGemstoneNum.text = "${(entity?.gemstone?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}"
        binding.tvTotalValue.text = "${(entity?.gold?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}可币"
        binding.tvMallBuyTitle.text = entity?.type_name +"·"+ entity?.props_name
        GlideUtil.loadMapImageWithOptions(ctx,binding.imgGiftIcon,entity?.icon)
        // 关闭
        binding.imgClose.onClick {
            dismiss()
        }
        binding.tvGiftBuy.onClick {//buy gift
            // When nothing is selected, the quantity falls back to 0. When the entity has no
            // prop_id, "0" is sent.
            viewModel.exchangeProp(ctx,selectedConfig?.num ?: 0,entity?.prop_id ?: "0")

        }
        val binder = ItemBsConfigureBinder(ctx)
        binder.setListener(object : ItemBsConfigureBinder.OnConfigureSelectListener {
            override fun onConfigureSelected(model: ConfigureGameEntity) {
                selectedConfig = model
                binding.tvGiftDay.text = "${(entity?.days?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}天"
                binding.tvTotalValue.text = "${(entity?.gold?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}可币"
                binding.tvGemstoneNum.text = "${(entity?.gemstone?.let { Integer.parseInt(it) * (selectedConfig?.num ?: 1) }).toString()}"
                // Passes the new choice and the full list to the view model. notifyDataSetChanged
                // then redraws every item so the list reflects the change.
                viewModel.markDefaultConfig(model,configList)
                adapter.notifyDataSetChanged()
            }
        })
        adapter.register(ConfigureGameEntity::class.java, binder)
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Fills the adapter from configList only after the binder is registered for
        // ConfigureGameEntity.
        RecyclerViewUtil.updateItems(adapter,configList)

    }
}
