/*
 * Wraps an IM5011Event.Gift5011Model. GameGiftMsgAdapter binds these as list items.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM5011Event

class Gift5011Holder(var model: IM5011Event.Gift5011Model)
