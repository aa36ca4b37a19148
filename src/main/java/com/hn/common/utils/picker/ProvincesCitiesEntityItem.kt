/*
 * Serializable province entry holding its title, value and cities.
 */
package com.hn.common.utils.picker

import java.io.Serializable

data class ProvincesCitiesEntityItem(
    var cities: List<City>,
    var title: String,
    var value: String
) : Serializable
