package appcore

/**
 * An initialised app, found again by its name.
 */
class CoreApp(val name: String) {
    init {
        synchronized(APPS) { APPS[name] = this }
    }

    companion object {
        private val APPS = HashMap<String, CoreApp>()

        @JvmStatic
        fun getByName(name: String): CoreApp =
            synchronized(APPS) { APPS[name] } ?: throw IllegalStateException("App with name $name doesn't exist.")
    }
}
