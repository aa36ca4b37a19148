/*
 * Wraps one GuardGroupConfigModel in a read-only property, with no behavior.
 */
package app.live.entity

import com.dl.show.network.model.GuardGroupConfigModel

class GuardConfigHolder(val config: GuardGroupConfigModel)
