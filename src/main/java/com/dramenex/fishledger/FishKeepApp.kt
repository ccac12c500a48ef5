/*
 * Lazily builds one FishRepository on first access; on Android P and later, each non-main process
 * gets its own WebView data directory suffix.
 */
package com.dramenex.fishledger

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.dramenex.fishledger.data.FishRepository

class FishKeepApp : Application() {
    val repository: FishRepository by lazy { FishRepository() }

    override fun onCreate() {
        super.onCreate()
        // 非主进程使用独立的 WebView 数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = Application.getProcessName()
            if (process != null && packageName != process) {
                // Must run before that process creates any WebView; the process name becomes the
                // suffix.
                WebView.setDataDirectorySuffix(process)
            }
        }
    }
}
