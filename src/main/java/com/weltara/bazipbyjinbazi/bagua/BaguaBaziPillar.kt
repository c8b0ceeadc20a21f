/*
 * One pillar of a BaZi chart, holding its stem, branch and readings; text joins stem and branch,
 * e.g. 甲 and 子 give 甲子.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaBaziPillar(
    val label: String,
    val stem: String,
    val branch: String,
    val naYin: String,
    val tenGod: String,
    val hiddenStems: List<String>,
    val hiddenTenGods: List<String>,
    val kongWang: String,
    val changSheng: String,
    val selfSeat: String,
    val stemElement: String,
    val branchElement: String,
) {
    val text: String
        get() = "$stem$branch"
}
