/*
 * Orders gifts by gold as Int, lowest first, for the tvGiftSort button.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import com.dl.show.network.model.GiftGroupModel.GiftModel

internal val GOLD_ASC_SORT_COMPARATOR =
    Comparator<GiftModel> { giftModel1, giftModel2 ->
        giftModel1.gold.toInt() - giftModel2.gold.toInt()
    }
