/*
 * Wraps one GiftGroupModel.GiftModel in a read-only property, with no behavior.
 */
package app.live.entity

import com.dl.show.network.model.GiftGroupModel

class GiftSlotHolder(val gift: GiftGroupModel.GiftModel)
