/*
 * Reuses BaguaResultFragment unchanged and adds only a companion start method that opens it
 * through IntentStarter.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.ybkj.uibase.utils.IntentStarter

class BaguaZiweiResultFragment : BaguaResultFragment() {
    companion object {
        fun start(any: Any) {
            IntentStarter.create(any)
                .startFragment(BaguaZiweiResultFragment::class.java)
        }
    }
}
