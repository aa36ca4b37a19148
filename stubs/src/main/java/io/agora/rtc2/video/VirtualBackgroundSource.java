// Stand-in for the Agora RTC SDK (native, not loadable here): the virtual background settings.
package io.agora.rtc2.video;

public class VirtualBackgroundSource {
    public static final int BACKGROUND_COLOR = 1;

    public int backgroundSourceType = BACKGROUND_COLOR;
}
