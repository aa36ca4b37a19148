/*
 * Declares an empty serializable class with no fields, so an instance carries nothing but its
 * type.
 */
package com.dl.show.ui.mine.guard.entity;

import java.io.Serializable;

public class PurchaseEvent implements Serializable {
}
