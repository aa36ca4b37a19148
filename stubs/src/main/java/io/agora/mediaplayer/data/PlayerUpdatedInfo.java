// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): player information updates.
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
}
