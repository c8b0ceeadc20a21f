// Stand-in for the maker's com.ybkj.uibaseads library, which no registry serves: the application
// base, which starts Koin with the app's modules.
package com.ybkj.uibaseads

import android.app.Application
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

open class YbAdApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A process holds one Koin; stopping first lets a new Application (as in tests) start again.
        stopKoin()
        startKoin { modules(koinModules()) }
    }

    open fun koinModules(): List<Module> = emptyList()
}
