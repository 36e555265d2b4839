package com.github.tvbox.osc.base

import android.app.Application
import com.blankj.utilcode.util.OooOOO0
import com.lorretec.LiveRepository
import com.lorretec.LocalWebSocketServer
import com.orhanobut.hawk.Hawk

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Hawk is set up first because the api_url read below goes through it.
        Hawk.init(this)
        OooOOO0.init(this)
        // The sites of the stored config, loaded as BusEvent(25) loads them.
        if (Hawk.get<String?>("api_url", null) != null) LiveRepository.get().loadStoredConfig()
        synchronized(App::class.java) {
            // One local server per process, however many times the app object is created.
            if (!serverStarted) {
                serverStarted = true
                LocalWebSocketServer.getInstance().start()
            }
        }
    }

    companion object {
        private var instance: App? = null
        private var serverStarted = false

        /**
         * Throws a null-pointer exception if called before onCreate has set instance.
         */
        fun getInstance(): App = instance!!
    }
}
