package profile

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Installs the app's bundled profile (asset dexopt/baseline.prof) into its code cache: kind 0 moves
 * the work off the calling thread, kind 1 copies it.
 */
class InstallRunnable(val context: Context?, val kind: Int) : Runnable {
    override fun run() {
        val context = context ?: return
        if (kind == 0) {
            Thread(InstallRunnable(context, 1), "ProfileInstaller").start()
            return
        }
        val target = File(context.codeCacheDir, "profile/baseline.prof")
        try {
            context.assets.open("dexopt/baseline.prof").use { input ->
                target.parentFile!!.mkdirs()
                target.outputStream().use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            // No bundled profile, or it could not be written: the app runs without it.
        }
    }
}
