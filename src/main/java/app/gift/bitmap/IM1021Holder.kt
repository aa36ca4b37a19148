/*
 * Wraps one IM1021 model in a reassignable field.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM1021Event

class IM1021Holder(var model: IM1021Event.IM1021Model)
