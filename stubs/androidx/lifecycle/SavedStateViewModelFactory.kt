// Stands in for androidx.lifecycle.SavedStateViewModelFactory (lifecycle-viewmodel-savedstate).
package androidx.lifecycle

import android.app.Application
import android.os.Bundle

/**
 * Makes view models for [owner] from its saved state, with [defaultArgs] as their default arguments.
 */
class SavedStateViewModelFactory(val application: Application?, val owner: Any, val defaultArgs: Bundle?)
