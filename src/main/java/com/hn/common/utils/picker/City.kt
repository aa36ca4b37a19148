/*
 * Serializable city entry with optional title and value.
 */
package com.hn.common.utils.picker

import java.io.Serializable

data class City(var title: String? = null, var value: String? = null) : Serializable
