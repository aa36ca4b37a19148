/*
 * An empty marker object with no fields; its class alone signals the event.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class EndLiveEntityEvent implements Serializable {
    public EndLiveEntityEvent() {
    }
}
