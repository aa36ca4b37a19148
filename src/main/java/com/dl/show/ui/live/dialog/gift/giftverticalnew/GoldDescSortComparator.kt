/*
 * Orders gifts by gold as Int, highest first, for the tvGiftSortTwo button.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import com.dl.show.network.model.GiftGroupModel.GiftModel

internal val GOLD_DESC_SORT_COMPARATOR =
    Comparator<GiftModel> { giftModel1, giftModel2 ->
        giftModel2.gold.toInt() - giftModel1.gold.toInt()
    }
