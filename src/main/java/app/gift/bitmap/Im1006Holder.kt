/*
 * Holds one IM1006Event.IM1006Model in a reassignable property, nothing else.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM1006Event

class Im1006Holder(var model: IM1006Event.IM1006Model)
