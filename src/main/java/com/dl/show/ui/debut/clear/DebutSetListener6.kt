package com.dl.show.ui.debut.clear

/** Gives the multi-anchor PK seat taps (DebutSetListener6Action*) the anchor layer they act on. */
class DebutSetListener6(val fragment: DebutLiveRoomFragment)
