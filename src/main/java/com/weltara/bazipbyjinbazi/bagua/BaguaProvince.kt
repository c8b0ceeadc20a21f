/*
 * Groups a province name and longitude with its BaguaCity list.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaProvince(
    val name: String,
    val longitude: Double,
    val cities: List<BaguaCity>,
)
