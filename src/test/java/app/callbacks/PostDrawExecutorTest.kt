/*
 * Exercises the activity's draw executor under Robolectric. Tasks given to execute while a content
 * view is attached wait for the next dispatched draw. The executor keeps listening for draws until
 * the activity has reported fully drawn, or until a draw arrives after a deadline with nothing
 * pending. Without a content view, a task instead runs on a later frame that the main looper
 * produces. Each test instance sets up its own activity.
 */
package app.callbacks

import android.os.Looper
import android.view.View
import fragments.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PostDrawExecutorTest {
    private val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
    private val executor = activity.drawExecutor
    private var runs = 0

    private fun draw() = activity.window.decorView.viewTreeObserver.dispatchOnDraw()

    @Test
    fun attachedTaskRunsOnNextDrawAndKeepsListeningUntilDrawn() {
        activity.setContentView(View(activity))
        // Nothing runs at execute time; the task is held until the draw below.
        executor.execute { runs++ }
        assertEquals(0, runs)
        draw()
        assertEquals(1, runs)
        assertTrue(executor.listening)

        // After reportFullyDrawn, the next draw still runs the queued task and then turns
        // listening off; idling the looper lets that change settle before the check below.
        activity.reportFullyDrawn()
        executor.execute { runs++ }
        draw()
        assertEquals(2, runs)
        assertFalse(executor.listening)
        shadowOf(Looper.getMainLooper()).idle()
        // Removed: a later pending task no longer runs on a draw.
        executor.pending = Runnable { runs++ }
        draw()
        assertEquals(2, runs)
    }

    @Test
    fun drawWithNothingPendingStopsOnlyAfterDeadline() {
        activity.setContentView(View(activity))
        draw()
        assertTrue(executor.listening)
        // The first draw fell inside the deadline and kept listening; jumping the clock 11 seconds
        // puts this draw past it, so a draw with nothing pending now ends listening.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        draw()
        assertFalse(executor.listening)
    }

    @Test
    fun withoutListenerTaskRunsOnNextAnimationFrame() {
        executor.execute { runs++ }
        assertEquals(0, runs)
        // No content view was set here, so the task waits for a frame, which arrives within the 50
        // ms the looper is idled for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(1, runs)
    }
}
