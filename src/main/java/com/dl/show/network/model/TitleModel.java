package com.dl.show.network.model;

import java.io.Serializable;

/**
 * Title row of a mixed list (shown by TitleAdapter).
 */
public class TitleModel implements Serializable {
}
