/*
 * Empty serializable marker type with no fields or methods of its own.
 */
package com.dl.show.ui.live;

import java.io.Serializable;

public class FirstFramePictureEvent implements Serializable {

}
