/*
 * Empty serializable type with no fields; instances differ only by their class.
 */
package com.dl.show.ui.live.clear;

import java.io.Serializable;

public class ConnectionHungUpEvent implements Serializable {
}
