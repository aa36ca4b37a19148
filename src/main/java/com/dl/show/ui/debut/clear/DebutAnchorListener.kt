package com.dl.show.ui.debut.clear

/** Gives the anchor mic toggles (CachedAnchorMicToggle*, AnchorMicToggle2) the anchor layer they act on. */
class DebutAnchorListener(val fragment: DebutLiveRoomFragment)
