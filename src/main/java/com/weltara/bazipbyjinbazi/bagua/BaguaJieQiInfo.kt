/*
 * Pairs a jieQi name with its date-time, built from jieQiData.json entries.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.time.LocalDateTime

data class BaguaJieQiInfo(val name: String, val time: LocalDateTime)
