/*
 * Loads the user's cached LiveVoiceSettingModel once, on first access, keyed by user id. Falls
 * back to a new default when nothing is cached.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import app.user.UserManager
import app.util.CacheUtil
import com.dl.show.network.model.LiveVoiceSettingModel

internal val LIVE_VOICE_SETTING_MODEL_DELEGATE = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CacheUtil.instance.getConfigObject(
        "LiveVoiceSettingModel" + UserManager.instance.getSafeUserId(),
        LiveVoiceSettingModel::class.java
    ) ?: LiveVoiceSettingModel()
}
