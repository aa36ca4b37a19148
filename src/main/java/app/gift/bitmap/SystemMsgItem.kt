/*
 * Pairs an IM6102Event.IM6102Model with optional text, both mutable.
 */
package app.gift.bitmap

import com.dl.show.ui.live.model.IM6102Event

class SystemMsgItem(var model: IM6102Event.IM6102Model, var text: String?) {

}
