/*
 * An empty marker object with no fields; its class alone carries the signal.
 */
package com.dl.show.ui.debut.dialog;

import java.io.Serializable;

public class BeautyOpenEvent implements Serializable {
    public BeautyOpenEvent() {
    }
}
