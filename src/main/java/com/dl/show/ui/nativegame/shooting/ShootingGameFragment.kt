/*
 * A bottom sheet for a shooting game with an ordinary mode (1) and a senior mode (2).
 * `setListener` builds the two gift strips and the two config pickers, wires the buttons and asks
 * the view model for game data. `observeViewModel` then fills the strips and picks the default
 * configs. It also updates the displayed gemstone count and opens the result dialogs. The `mode`
 * field and the two selected configs are shared state that decide which ids and costs each request
 * and dialog uses. EventBus events from the mall and the popups reach this fragment only between
 * `onViewCreated` and `onDestroyView`.
 */
package com.dl.show.ui.nativegame.shooting

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentShootingGameBinding
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallDialogFragment
import com.dl.show.ui.nativegame.shooting.mall.MallBuySuccessEvent
import com.dl.show.ui.web.BaseWebDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.hide
import app.ui.helper.makeInvisible
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.common.dialog.makeBackgroundTransparent
import app.common.dialog.setDimAmount
import app.common.dialog.setGravity
import app.common.dialog.setHeight
import app.common.dialog.setWidth
import app.user.UserManager
import app.gift.GiftHelper
import app.gift.GiftStub
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShootingGameFragment() : BaseDialogFragment() {
    /**
     * Stores the values in the arguments bundle rather than in fields, so they survive when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(ctx: AppCompatActivity, group_id: String, aid: String) : this() {
        arguments = bundleOf("group_id" to group_id, "aid" to aid)
    }
    /**
     * These getters are read on each access and throw if the fragment is detached or an argument
     * is absent.
     */
    val ctx: AppCompatActivity get() = requireActivity() as AppCompatActivity
    val group_id: String get() = requireArguments().getString("group_id")!!
    val aid: String get() = requireArguments().getString("aid")!!

    /**
     * Set only by `switchMode` and read by the start button, observers and event handlers to
     * choose between the ordinary and senior config, cost and data.
     */
    private var mode = 1//1. 默认     2. 高级

    private lateinit var binding: DialogFragmentShootingGameBinding
    private lateinit var shootingAdapter: KtShootingGameAdapter
    private lateinit var seniorAdapter: KtShootingGameAdapter
    private val configAdapter = MultiTypeAdapter()
    private val seniorConfigAdapter = MultiTypeAdapter()
    private lateinit var viewModel: ShootingGameViewModel

    private val shootingConfigList = ArrayList<ConfigureGameEntity>()
    private val seniorConfigList = ArrayList<ConfigureGameEntity>()
    /**
     * The chosen config per mode. It is set by a picker click or by the `is_default` scan in the
     * `brickGameData` observer, and stays null until one of these runs.
     */
    private var shootingConfig: ConfigureGameEntity? = null
    private var seniorConfig: ConfigureGameEntity? = null

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentShootingGameBinding.inflate(LayoutInflater.from(ctx))
        viewModel = ViewModelProvider(this).get(ShootingGameViewModel::class.java)

        return binding.root
    }

    override fun getPageName(): String {
        return ShootingGameFragment::class.java.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the `register` in `onViewCreated`, so handlers that touch `binding` do not run
        // after the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        // -1 and -2 are the platform values for `MATCH_PARENT` and `WRAP_CONTENT`. The dialog
        // spans the width, sizes to its content and sits undimmed on the bottom edge.
        dialog?.run { setWidth(-1) }
        dialog?.run { setHeight(-2) }
        dialog?.run { setDimAmount(0.0f) }
        dialog?.run { makeBackgroundTransparent() }
        dialog?.run { setGravity(Gravity.BOTTOM) }

        setListener()

        observeViewModel()
    }

    /**
     * Runs once per view, before `observeViewModel`. The data requested here arrives through
     * LiveData observed afterwards, so the adapters below are initialized before any observer uses
     * them.
     */
    override fun setListener() {
        // Puts the layout into ordinary mode and sets `mode` to 1 before the ordinary binder reads
        // it.
        switchMode(false)

        viewModel.loadBrickGameData(ctx)
        shootingAdapter =
            KtShootingGameAdapter(ctx = ctx)
        binding.recyclerView.run {
            this.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = shootingAdapter
            startAutoPoll()
        }
        seniorAdapter =
            KtShootingGameAdapter(ctx = ctx)
        binding.recyclerViewSenior.run {
            this.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = seniorAdapter
            startAutoPoll()
        }

        shootingConfigList.clear()
        // The ordinary picker's binder starts with the current mode, but the mode buttons change
        // it later. The senior binder below is fixed at 2.
        val configureBinder = ItemConfigureBinder(ctx, mode).also {
            it.setOnItemClickListener(object : ItemConfigureBinder.ItemClickListener {
                override fun onItemClick(model: ConfigureGameEntity) {
                    shootingConfig = model
                    // The view model gets the whole list so it can mark the clicked config as the
                    // default. The full refresh then redraws every item's selection state.
                    viewModel.markDefaultConfig(model, shootingConfigList)
                    configAdapter.notifyDataSetChanged()
                }
            })
        }
        configAdapter.register(ConfigureGameEntity::class.java, configureBinder)
        binding.recyclerViewConfigure.run {
            this.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = configAdapter
        }
        seniorConfigList.clear()
        val configureSeniorBinder = ItemConfigureBinder(ctx, 2).also {
            it.setOnItemClickListener(object : ItemConfigureBinder.ItemClickListener {
                override fun onItemClick(model: ConfigureGameEntity) {
                    seniorConfig = model

                    viewModel.markDefaultConfig(model, seniorConfigList)
                    seniorConfigAdapter.notifyDataSetChanged()
                }
            })
        }
        seniorConfigAdapter.register(ConfigureGameEntity::class.java, configureSeniorBinder)
        binding.recyclerViewSeniorConfigure.run {
            this.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = seniorConfigAdapter
        }

        binding.imgGameRule.throttleClicks {
            val userInfo = UserManager.getInstance().getUserInfo()
            // 规则
            var url = "/page/v2/shootrule/index.html?aid=$aid&token=${userInfo?.new_token}"
            val ruleFragment = BaseWebDialogFragment(ctx, url)
            ruleFragment.show(childFragmentManager, "BaseWebDialogFragment")
        }
        binding.imgStartGame.setOnClickListener {
            // `tip` starts at whatever the server sent and is set to 1 by `propResultData` or a
            // `GiftHelper` event. After that, starting skips the confirmation popup and requests
            // the game list directly.
            val tip = viewModel.brickGameData.value?.tip ?: 0
            if (tip > 0) {
                viewModel.loadGameList(
                    ctx,
                    (if (mode > 1) seniorConfig?.id else shootingConfig?.id).toString(),
                    aid
                )
            } else {
                val brickGameEntity = if (mode > 1) (viewModel.brickGameData.value?.high) else (viewModel.brickGameData.value?.normal)
                val num = if (mode > 1) seniorConfig?.num ?: 0 else shootingConfig?.num ?: 0
                val gem = if (mode > 1) seniorConfig?.gold else shootingConfig?.gold

                val gameConfirmPopupDialogFragment = GameConfirmPopupDialogFragment(ctx, mode, brickGameEntity, num, gem)
                gameConfirmPopupDialogFragment.show(childFragmentManager, "GameConfirmPopupDialogFragment")
            }
        }
        binding.imgGameMall.throttleClicks {
            val exchangeMallDialogFragment = ExchangeMallDialogFragment(ctx)
            exchangeMallDialogFragment.show(childFragmentManager, "ExchangeMallDialogFragment")
        }
        binding.mLinOrdinarySiteGame.setOnClickListener {
            // Only the ordinary picker's binder is switched, so its items redraw in the style of
            // the chosen mode.
            configureBinder.setMode(1)
            configAdapter.notifyDataSetChanged()

            switchMode(false)
        }
        binding.mLinSeniorSiteGame.setOnClickListener {
            configureBinder.setMode(2)
            configAdapter.notifyDataSetChanged()

            switchMode(true)
        }
    }

    /**
     * Swaps which gift strip and config picker are visible, and swaps every mode-specific image to
     * the matching set.
     */
    fun switchMode(isSenior: Boolean) {
        if (isSenior) {
            mode = 2
            binding.recyclerView.makeInvisible()
            binding.recyclerViewSenior.show()
            binding.recyclerViewConfigure.hide()
            binding.recyclerViewSeniorConfigure.show()

            binding.imgMasonryBg.setImageResource(R.mipmap.icon_sheji_gaoji_zhuanshibg)
            binding.imgGameRule.setImageResource(R.mipmap.icon_sheji_gaoji_guize)
            binding.imgGameMall.setImageResource(R.mipmap.icon_sheji_gaoji_scheng)
            binding.imgOrdinarySiteIcon.setImageResource(R.mipmap.icon_sheji_gaojichang_weixuanzhongsj)
            binding.imgSeniorSiteIcon.setImageResource(R.mipmap.icon_sheji_gaoji_xuanzhong)
            binding.imgGameShooting.setImageResource(R.mipmap.icon_sheji_gaoji_kaishijian)
            binding.imgStartGame.setImageResource(R.mipmap.icon_sheji_gaoji_kaishiyx)
            binding.imgShootingBg.setImageResource(R.mipmap.icon_sheji_gaoji_beijing)
        } else {
            mode = 1
            binding.recyclerView.show()
            binding.recyclerViewSenior.makeInvisible()
            binding.recyclerViewConfigure.show()
            binding.recyclerViewSeniorConfigure.hide()

            binding.imgMasonryBg.setImageResource(R.mipmap.icon_sheji_kezhuan_yue_zs)
            binding.imgGameRule.setImageResource(R.mipmap.icon_xin_shejiguize)
            binding.imgGameMall.setImageResource(R.mipmap.icon_xin_sheji_schengrukou)
            binding.imgOrdinarySiteIcon.setImageResource(R.mipmap.icon_xin_sheji_gaojichang)
            binding.imgSeniorSiteIcon.setImageResource(R.mipmap.icon_xin_sheji_putongc)
            binding.imgGameShooting.setImageResource(R.mipmap.icon_xin_sheji_tubiao)
            binding.imgStartGame.setImageResource(R.mipmap.icon_xin_sheji_kaishi_sheji)
            binding.imgShootingBg.setImageResource(R.mipmap.icon_sheji_xin_beijing)
        }
    }

    private fun observeViewModel() {
        // Marks the loaded data as confirmed, so the next start press calls `loadGameList` without
        // the popup.
        viewModel.propResultData.observe(this, {
            (viewModel.brickGameData.value)?.tip = 1
        })
        // Each result is appended 2000 times, so a list of 5 gifts adds 10000 entries to the
        // auto-scrolling strip.
        viewModel.gameItemsData.observe(this, { gameShootList ->
            for (i in 0 until 2000) {
                shootingAdapter.addList(gameShootList)
            }
        })
        viewModel.gameItemsCache.observe(this, { gameShootList ->
            for (i in 0 until 2000) {
                seniorAdapter.addList(gameShootList)
            }
        })
        viewModel.gameListData.observe(this, { data ->

            replayAnimation()

            ViewGiftsDialogFragment(
                ctx,
                (if (mode > 1) seniorConfig?.gold?.toInt() ?: 0 else shootingConfig?.gold?.toInt() ?: 0).toString(),
                mode,
                (if (mode > 1) seniorConfig?.id ?: 0 else shootingConfig?.id ?: 0).toString(),
                group_id,
                aid,
                data.list
            ).show(childFragmentManager, "ViewGiftsDialogFragment")
        })
        viewModel.giftGameListData.observe(this, {
            // The displayed count must parse as an Int, or `toInt` throws. With 50 shown and a
            // cost of 20 it becomes 30; with a cost of 60 it stays 50.
            val existingNum = binding.tvGemstoneNum.text.toString().toInt()

            val needNum = if (mode > 1) seniorConfig?.gold?.toInt() ?: 0 else shootingConfig?.gold?.toInt() ?: 0
            if (existingNum >= needNum) {
                binding.tvGemstoneNum.text =
                    "${(binding.tvGemstoneNum.text.toString().toInt()) - (if (mode > 1) seniorConfig?.gold?.toInt() ?: 0 else shootingConfig?.gold?.toInt() ?: 0)}"
            }

            replayAnimation()

            // Shows the result dialog after 1000 ms, once the 900 ms shooting GIF and the 1000 ms
            // sound have finished; if the page was stopped meanwhile, it shows on return.
            Handler().postDelayed({
                if (!isAdded) return@postDelayed
                ViewGiftsDialogFragment(
                    ctx,
                    (if (mode > 1) seniorConfig?.gold?.toInt() ?: 0 else shootingConfig?.gold?.toInt() ?: 0).toString(),
                    mode,
                    (if (mode > 1) seniorConfig?.id else shootingConfig?.id).toString(),
                    group_id,
                    aid,
                    it.list
                ).let { dialog -> childFragmentManager.beginTransaction().add(dialog, "ViewGiftsDialogFragment").commitAllowingStateLoss() }
            }, 1000)
        })
        viewModel.brickGameData.observe(this, {
            // Resets the displayed count to the server value, falling back to "0" when it is null.
            binding.tvGemstoneNum.text = it.gemstone ?: "0"

            // Entry 0 holds the ordinary gifts and configs, and entry 1 the senior ones. Configs
            // are appended on each emission rather than replaced.
            if (it.list != null && it.list.size > 0) {
                for (i in 0 until 2000) {
                    shootingAdapter.addList(it.list[0].gift)
                }

                shootingConfigList.addAll(it.list[0].config)
                RecyclerViewUtil.updateItems(configAdapter, shootingConfigList)

                // The loop does not break, so when several configs are flagged, the last one with
                // `is_default == 1` wins. With none flagged, the previous selection is kept.
                for (config in shootingConfigList) {
                    if (config.is_default == 1) {
                        shootingConfig = config
                    }
                }
            }
            if (it.list != null && it.list.size > 1) {
                for (i in 0 until 2000) {
                    seniorAdapter.addList(it.list[1].gift)
                }

                seniorConfigList.addAll(it.list[1].config)
                RecyclerViewUtil.updateItems(seniorConfigAdapter, seniorConfigList)

                for (config in seniorConfigList) {
                    if (config.is_default == 1) {
                        seniorConfig = config
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buySuccessEvent(event: MallBuySuccessEvent) {
        // A type of 0 or below adds the amount, so 100 shown plus 30 gives 130. Otherwise the
        // handler plays the shooting animation and subtracts the amount.
        if (event.type <= 0) {
            binding.tvGemstoneNum.text =
                "${binding.tvGemstoneNum.text.toString().toInt() + event.gemstone.toInt()}"
        } else {
            replayAnimation()

            val existingNum = binding.tvGemstoneNum.text.toString().toInt()
            // A non-positive count is shown as "0". A positive count is reduced only when it
            // covers the amount, so 10 shown with an amount of 25 stays 10.
            if (existingNum <= 0) {
                binding.tvGemstoneNum.text = "0"
            } else {
                val needNum = event.gemstone.toInt()
                if (existingNum >= needNum) {
                    binding.tvGemstoneNum.text =
                        "${(binding.tvGemstoneNum.text.toString().toInt()) - event.gemstone.toInt()}"
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun confirmPopupEvent(event: GiftHelper) {
        (viewModel.brickGameData.value)?.tip = 1
    }

    /**
     * Shows the shooting GIF in place of the static icon for 900 ms and plays the shooting sound
     * for 1000 ms. The listed exceptions from the media calls are printed rather than thrown.
     */
    private fun playStartAnimation() {
        try {
            binding.imgGameShooting.makeInvisible()

            binding.imgGameGifShooting.show()
            // The GIF is chosen by `mode`, so it matches the mode active when the animation
            // starts.
            GlideUtil.loadGifResource(
                context = ctx,
                view = binding.imgGameGifShooting,
                placeholderRes = if (mode > 1) R.mipmap.gaojichangshejidongtu else R.mipmap.chujichangshejidongtu
            )

            Handler().postDelayed({
                binding.imgGameShooting.show()
                binding.imgGameGifShooting.makeInvisible()
            }, 900)

            // `MediaPlayer.create` returns null when the resource cannot be prepared. The
            // null-safe calls below then skip playback and release.
            val player = MediaPlayer.create(ctx, R.raw.shejiyinyue)
            mediaPlayer = player
            mediaPlayer?.isLooping = false

            playMusic()
            Handler().postDelayed({
                // A later call may already have replaced `mediaPlayer` with a newer player. In
                // that case the field is left for that player, and only this call's instance is
                // released.
                if (player === mediaPlayer) {
                    stopMusic()
                    mediaPlayer = null
                }
                player?.release()
            }, 1000)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun replayAnimation() {
        playStartAnimation()
    }

    private fun playMusic() {
        // Starts playback off the main thread. The player is read before the thread starts, so it
        // is the instance created for this call.
        val player = mediaPlayer
        Thread {
            if (null != player) {
                player.start()
            }
        }.start()
    }

    /**
     * Stops whatever player `mediaPlayer` currently refers to. It does not release it; that is
     * left to the delayed task in `playStartAnimation`.
     */
    private fun stopMusic() {
        if (null != mediaPlayer) {
            mediaPlayer?.stop()
        }
    }

    /**
     * Requests the game list for the current mode's config without checking `tip`, and the
     * `gameListData` observer then opens the result dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameShootingEvent(event: GiftStub) {
        viewModel.loadGameList(
            ctx,
            (if (mode > 1) seniorConfig?.id else shootingConfig?.id).toString(),
            aid
        )
    }
}
