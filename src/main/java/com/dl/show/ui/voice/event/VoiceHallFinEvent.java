/*
 * Event type with no fields; its class alone is its whole content.
 */
package com.dl.show.ui.voice.event;

import java.io.Serializable;

public class VoiceHallFinEvent implements Serializable {

}
