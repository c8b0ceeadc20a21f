/*
 * Holds one palace's name, branch, stem, star names and transformation labels.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaZiweiPalace(
    val name: String,
    val branch: String,
    val heavenlyStem: String,
    val stars: List<String>,
    val transformations: List<String>,
)
