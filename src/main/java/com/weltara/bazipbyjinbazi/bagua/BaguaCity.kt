/*
 * A city with province and longitude; displayName drops the province when both names are equal.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaCity(
    val province: String,
    val name: String,
    val longitude: Double,
) {
    val displayName: String
        get() = if (province == name) name else "$province $name"
}
