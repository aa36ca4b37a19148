/*
 * A wrapper around one list of GuardModel entries; the list is null until it is set.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GuardGroupModel implements Serializable {

    public ArrayList<GuardModel> list;
}
