/*
 * Both Koin modules come from empty module blocks, so they register no definitions.
 */
package com.weltara.bazipbyjinbazi.fragment

import org.koin.dsl.module

/**
 * The Koin modules MyApplication starts with. Nothing is injected yet, so both are empty.
 */
object BaguaAppModule {
    val viewModule = module { }
    val netModule = module { }
}
