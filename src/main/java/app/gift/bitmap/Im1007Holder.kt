/*
 * Holds one IM1007Event.IM1007Model in a reassignable property, nothing else.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM1007Event

class Im1007Holder(var model: IM1007Event.IM1007Model)
