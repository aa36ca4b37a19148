package com.dl.show.network.model;

import java.io.Serializable;

/**
 * Row of a mixed list that stands for "nothing here" (shown by EmptyAdapter).
 */
public class EmptyModel implements Serializable {
}
