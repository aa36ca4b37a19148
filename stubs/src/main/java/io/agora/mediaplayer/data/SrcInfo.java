// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer, native, not loadable here): a media source's description.
package io.agora.mediaplayer.data;

public class SrcInfo {
}
