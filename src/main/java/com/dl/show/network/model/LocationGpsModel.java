/*
 * Holds one resolved position as text: coordinates, country, first- and second-level region, road
 * name and a cached display name. getLocationName and updateGpsLocationGpsModel use the same
 * fallback: adminArea first, then locality, then an empty string. getLocationName returns the
 * result, while updateGpsLocationGpsModel stores it in gpsLocationGpsModel, so that field keeps
 * its old value until the update is called again after the area fields change.
 */
package com.dl.show.network.model;

import app.util.CommonUtil;

import java.io.Serializable;

/**
 * 经纬度模型
 */

public class LocationGpsModel implements Serializable {

    public static final String IPMODEL = "LocationModel";

    public String longitude;//经度
    public String latitude;//纬度
    public String countryName;//国家名
    public String adminArea;//一级行政区名
    public String locality;//二级行政区名
    public String featureName;//道路名
    /**
     * Set only by updateGpsLocationGpsModel in this class; toString prints it as it stands.
     */
    public String gpsLocationGpsModel;//gps位置

    public String getLocationName() {
        if (!CommonUtil.isEmpty(adminArea)) {
            return adminArea;
        } else if (!CommonUtil.isEmpty(locality)) {
            return locality;
        } else {
            return "";
        }
    }

    /**
     * True when CommonUtil.isEmpty reports any one of the six location fields as non-empty;
     * gpsLocationGpsModel is not checked, so a model holding only that cached name reads as no
     * location.
     */
    public boolean isLocation() {
        return !CommonUtil.isEmpty(longitude) || !CommonUtil.isEmpty(latitude) || !CommonUtil.isEmpty(countryName) || !CommonUtil.isEmpty(adminArea) || !CommonUtil.isEmpty(locality) || !CommonUtil.isEmpty(featureName);
    }

    @Override
    public String toString() {
        return "LocationGpsModel{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", countryName='" + countryName + '\'' +
                ", adminArea='" + adminArea + '\'' +
                ", locality='" + locality + '\'' +
                ", featureName='" + featureName + '\'' +
                ", gpsLocationGpsModel='" + gpsLocationGpsModel + '\'' +
                '}';
    }

    public void updateGpsLocationGpsModel() {
        if (!CommonUtil.isEmpty(adminArea)) {
            this.gpsLocationGpsModel = adminArea;
        } else if (!CommonUtil.isEmpty(locality)) {
            this.gpsLocationGpsModel = locality;
        } else {
            this.gpsLocationGpsModel = "";
        }
    }
}
