/*
 * Serializable picker row: its name and whether it is selected.
 */
package com.hn.common.utils.pickerUtils

import java.io.Serializable

data class PickerItemEntity(
    var paraName: String? = null,
    var selectedState: Boolean = false
) : Serializable
