/*
 * Checks, under Robolectric, what LazyInitializer returns or records when invoked for a
 * FragmentHostActivity with kinds 0, 1 and 3, plus how the activity's frame state is tied to its
 * draw executor. Each test sets up a fresh activity first, so kind 0 can read intent extras and
 * kind 3 can register a hook. Kind 3 is also invoked from a worker thread, which shows that
 * registration happens on the main looper.
 */
package app.callbacks

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import fragments.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyInitializerTest {
    /**
     * setup() takes the activity through create, start and resume, so window and decor view exist
     * before any test dispatches a draw; the intent is the only way to hand extras to kind 0.
     */
    private fun activity(intent: Intent = Intent()) =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

    @Test
    fun kind0BuildsFactoryFromApplicationActivityAndExtras() {
        val activity = activity(Intent().putExtra("id", 7))
        val factory = LazyInitializer(activity, 0)() as SavedStateViewModelFactory
        assertSame(activity.application, factory.application)
        assertSame(activity, factory.owner)
        assertEquals(7, factory.defaultArgs!!.getInt("id"))
    }

    @Test
    fun kind1ReportsFullyDrawnIntoFrameState() {
        val activity = activity()
        LazyInitializer(activity, 1)()
        assertTrue((activity.frameState.get() as FrameStateHolder).drawReported)
    }

    @Test
    fun kind2FrameStateReportsThroughDrawExecutorOnNextDraw() {
        val activity = activity()
        activity.setContentView(View(activity))
        val state = activity.frameState.get() as FrameStateHolder
        assertSame(activity.drawExecutor, state.executor)
        // Reporting does not set the flag directly: it goes through the draw executor, so
        // drawReported stays false until a draw is dispatched on the decor view.
        state.report()
        assertFalse(state.drawReported)
        activity.window.decorView.viewTreeObserver.dispatchOnDraw()
        assertTrue(state.drawReported)
    }

    @Test
    fun kind3RegistersHookOnMainThreadOrPostsIt() {
        val activity = activity()
        val onMain = LazyInitializer(activity, 3)() as BackPressDispatcher
        assertTrue(activity.hooks.any { it.dispatcher === onMain })

        var fromWorker: BackPressDispatcher? = null
        // Called off the main thread, kind 3 still returns its dispatcher but posts the
        // registration, so the hook appears only after the main looper is idled.
        Thread { fromWorker = LazyInitializer(activity, 3)() as BackPressDispatcher }.apply { start(); join() }
        assertFalse(activity.hooks.any { it.dispatcher === fromWorker })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.hooks.any { it.dispatcher === fromWorker })

        // With nothing else to handle it, a back press falls back on the platform's, which finishes.
        onMain.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
