/*
 * A BaguaResultFragment whose start opens it through IntentStarter, from any caller object passed
 * in.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.ybkj.uibase.utils.IntentStarter

class BaguaBaziResultFragment : BaguaResultFragment() {
    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaBaziResultFragment::class.java)
        }
    }
}
