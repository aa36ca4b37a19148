/*
 * A small record pairing a count and an id with an int time value. Its fields default to 0 and
 * null.
 */
package com.dl.show.network.model;

import java.io.Serializable;

public class GiftTimeModel implements Serializable {
    public int num;
    public String id;
    public int time;
}
