/*
 * Serializable group pairing a list of ConfigureGameEntity settings with a list of
 * ShootingGameEntity gifts. toString prints both lists through their elements' toString.
 */
package com.dl.show.ui.nativegame.shooting;

import java.io.Serializable;
import java.util.ArrayList;

public class ShootingBrickGameEntity implements Serializable {
    public ArrayList<ConfigureGameEntity> config;
    public ArrayList<ShootingGameEntity> gift;

    @Override
    public String toString() {
        return "ShootingBrickGameEntity{" +
                "config=" + config +
                ", gift=" + gift +
                '}';
    }
}
