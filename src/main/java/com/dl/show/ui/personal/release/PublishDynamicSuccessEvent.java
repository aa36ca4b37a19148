/*
 * An empty object with no fields, so a receiver can act only on its type.
 */
package com.dl.show.ui.personal.release;

import java.io.Serializable;

public class PublishDynamicSuccessEvent implements Serializable {

    public PublishDynamicSuccessEvent(){}

}
