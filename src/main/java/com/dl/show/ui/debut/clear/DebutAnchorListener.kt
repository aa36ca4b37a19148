package com.dl.show.ui.debut.clear

/** Gives the cached anchor-seat invites (CachedAnchorInvite*, AnchorSlotInvite2) the anchor layer they act on. */
class DebutAnchorListener(val fragment: DebutLiveRoomFragment)
