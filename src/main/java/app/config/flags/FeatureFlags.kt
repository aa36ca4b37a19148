package app.config.flags

import com.hn.common.ConfigModelProvider

/**
 * 功能开关
 * */
object FeatureFlags {

    /**
     * 是否启用游戏功能, 0不启用, 否则启用
     * */
    fun isAppGame() = ConfigModelProvider.instance.liveConfigModel.is_app_game > 0

    /**
     * 是否启用直播功能
     * */
    fun isBroadcast() = ConfigModelProvider.instance.liveConfigModel.is_broadcast > 0

    /**
     * game_shoot 小于等于1 时返回 true
     * */
    fun isGameShootLimited() = ConfigModelProvider.instance.liveConfigModel.game_shoot <= 1

    /**
     * 是否启用音乐播放
     * */
    fun isMusic() = ConfigModelProvider.instance.liveConfigModel.is_music > 0

    /**
     * 是否启用PK打赏加倍
     * */
    fun isPkMultiple() = ConfigModelProvider.instance.liveConfigModel.pk_mul > 0

    /**
     * 是否启用语音直播
     * */
    fun isVoice() = ConfigModelProvider.instance.liveConfigModel.is_voice > 0
}
