/*
 * Holds one picker row's display title and trailing text, plus the optional province or city it
 * refers to.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaProvince

internal data class BaguaPickerRow(
    val title: String,
    val trailing: String,
    val province: BaguaProvince?,
    val city: BaguaCity?
)
