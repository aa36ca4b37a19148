/*
 * Holds one GiftInfoModel in a var, so it can be reassigned.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.GiftInfoModel

class GiftInfoHolder(var model: GiftInfoModel)
