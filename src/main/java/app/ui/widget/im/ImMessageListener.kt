/*
 * Subclasses the Tencent IM simple message listener without overriding any callback.
 */
package app.ui.widget.im

import com.tencent.imsdk.v2.V2TIMSimpleMsgListener

class ImMessageListener : V2TIMSimpleMsgListener()
