/*
 * Application class that leaves setup to the ad library's base and gives Koin the view and network
 * modules from BaguaAppModule.
 */
package com.weltara.bazipbyjinbazi

import com.weltara.bazipbyjinbazi.fragment.BaguaAppModule
import com.ybkj.uibaseads.YbAdApplication

import org.koin.core.module.Module

class MyApplication: YbAdApplication() {

    override fun onCreate() {
        super.onCreate()

    }

    override fun koinModules(): List<Module> = listOf(
        BaguaAppModule.viewModule,
        BaguaAppModule.netModule,
    )

}
