/*
 * Holds one BaseIMBoxEventModel.GiftBoxModel in a var, so it can be reassigned.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.BaseIMBoxEventModel

class GiftBoxHolder(var model : BaseIMBoxEventModel.GiftBoxModel)
