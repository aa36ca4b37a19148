/*
 * Wraps one LivePackGroupModel.LivePackModel in a read-only property, with no behavior.
 */
package app.live.entity

import com.dl.show.network.model.LivePackGroupModel

class LivePackSlotHolder(val pack: LivePackGroupModel.LivePackModel)
