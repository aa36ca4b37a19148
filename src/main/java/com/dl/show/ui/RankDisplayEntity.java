/*
 * Holds a single boolean status flag and prints it in a one-field toString form.
 */
package com.dl.show.ui;

import java.io.Serializable;

public class RankDisplayEntity implements Serializable {

    public boolean status;

    @Override
    public String toString() {
        return "RankDisplayEntity{" +
                "status=" + status +
                '}';
    }
}
