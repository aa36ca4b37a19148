/*
 * Empty Serializable type that ItemRoomGiftBoxBinder uses as its item type; it holds no data.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import java.io.Serializable

class RoomGiftBoxModel : Serializable
