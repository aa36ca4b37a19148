package com.dl.show.ui.debut.clear

/** Gives the seat mute toggles (SetListenerClick*) the anchor layer they act on. */
class SetListenerHandler6(val fragment: DebutLiveRoomFragment)
