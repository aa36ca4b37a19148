package com.hn.common.utils.picker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province of the address data (asset address.json): its label, value and cities, each with its
 * districts. The picker shows each level's toString, the label.
 */
public class ProvinceEntity implements Serializable {

    public String label;
    public String value;
    public List<CityEntity> children = new ArrayList<>();

    @Override
    public String toString() {
        return label;
    }

    public class CityEntity implements Serializable {

        public String label;
        public String value;
        public List<DistrictEntity> children = new ArrayList<>();

        @Override
        public String toString() {
            return label;
        }

        public class DistrictEntity implements Serializable {

            public String label;
            public String value;

            @Override
            public String toString() {
                return label;
            }
        }
    }
}
