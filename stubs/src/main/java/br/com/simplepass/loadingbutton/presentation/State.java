// Stand-in for loading-button-android's State (br.com.simplepass:loading-button-android, not served): the stages a progress button goes through.
package br.com.simplepass.loadingbutton.presentation;

public enum State {
    BEFORE_DRAW,
    IDLE,
    WAITING_PROGRESS,
    MORPHING,
    PROGRESS,
    DONE,
    STOPPED
}
