/*
 * Holds one IM1013Event.IM1013Model in a reassignable property, nothing else.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM1013Event

class Im1013Holder(var model: IM1013Event.IM1013Model)
