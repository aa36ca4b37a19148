/*
 * Bundles an IM3001 model with a reassignable message and a fixed where string.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM3001Event

class IM3001Holder(var model: IM3001Event.IM3001Model,var msg:String,val where:String)
