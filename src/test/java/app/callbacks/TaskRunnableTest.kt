/*
 * Drives TaskRunnable, which takes a kind, an owner and a payload and performs a kind-specific
 * action when run. The kinds reach player, media-loading, injection, executor, storage and
 * app-check objects. A shared recorder implements both the player and analytics listener
 * interfaces and logs each callback as a short string in events, so tests compare the exact text
 * and order of what was reported. Helpers build an ExoPlayerImpl wired to that recorder, seek maps
 * with a chosen duration and seekability, and app-check instances backed by a token store named
 * "test".
 */
package app.callbacks

import analytics.AnalyticsListener
import analytics.DefaultAnalyticsCollector
import analytics.EventTime
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.util.Base64
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallerInitializer
import appcheck.AppCheckTokenImpl
import appcheck.DefaultAppCheck
import appcheck.TokenStorage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import components.OptionalProvider
import components.ValueSet
import consumers.ValueConsumer
import executors.CallableFuture
import executors.PriorityThreadFactory
import executors.SequentialExecutor
import extractor.SeekMap
import extractor.UnseekableSeekMap
import firestore.FirestoreException
import futures.SettableFutureBase
import holders.Reference
import inject.Provider
import layout.LayoutCallback
import media.Format
import media.Metadata
import media.Timeline
import operations.DefaultOperationQueue
import operations.FragmentOperation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import output.ListConsumer
import player.*
import playlist.PlaylistChunk
import playlist.PlaylistLoader
import playlist.PlaylistSource
import session.DrmSessionManager
import session.SessionReference
import shared.PeriodId
import source.MediaPlayerView
import strictmode.Violation
import tasks.FutureCompleter
import tokens.AppCheckToken
import tracker.MediaPlaylistBundle
import tracker.PlaylistTracker
import util.ValueSupplier
import widget.EventDispatcher
import widget.TextHelper
import windowinfo.LayoutInfo
import java.io.File
import java.time.Duration
import java.util.AbstractMap
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    /**
     * Each callback appends one line, such as "jump 2 2500000" or "audio aac", so one list
     * comparison checks both the calls and their order.
     */
    private val recorder = object : PlayerListener, AnalyticsListener {
        override fun onPositionDiscontinuity(reason: Int, positionUs: Long) { events += "jump $reason $positionUs" }
        override fun onMetadata(metadata: Metadata?) { events += "metadata ${metadata?.entries}" }
        override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String?) { events += "audio $decoderName" }
        override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String?) { events += "video $decoderName" }
        override fun onVideoCodecError(eventTime: EventTime, error: Exception?) { events += "error ${error?.message}" }
    }

    private fun run(kind: Int, owner: Any?, payload: Any?) = TaskRunnable(kind, owner, payload).run()

    private fun player(timeline: Timeline = Timeline(), periodId: PeriodId = PeriodId("a"), requestedUs: Long = 0) =
        ExoPlayerImpl(DefaultAnalyticsCollector(), PlaybackInfo(timeline, periodId, 0, requestedUs)).also {
            it.listeners.add(recorder)
            it.analytics.listeners.add(recorder)
        }

    private fun seekMap(durationUs: Long, seekable: Boolean) = object : SeekMap {
        override fun durationUs() = durationUs
        override fun isSeekable() = seekable
    }

    @Test
    fun kind0BindsDispatcherOnActivityQueue() {
        val activity = Robolectric.buildActivity(fragments.FragmentHostActivity::class.java).get()
        val dispatcher = Dispatcher()
        // Kind 0 posts the binding to the main looper: the host is still null right after run and
        // is set only once the looper is idled.
        run(0, activity, dispatcher)
        assertNull(dispatcher.host)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, dispatcher.host)
    }

    @Test
    fun kinds1To6SetTypefaceEnqueueThrowAndHandOnValue() {
        val view = TextView(context)
        // Kind 1 sets the payload typeface on the helper's view.
        run(1, TextHelper(view), Typeface.MONOSPACE)
        assertSame(Typeface.MONOSPACE, view.typeface)

        val queue = DefaultOperationQueue()
        val operation = object : FragmentOperation {}
        // Kind 2 adds the operation to the queue's pending list.
        run(2, queue, operation)
        assertEquals(listOf(operation), queue.pending.toList())

        val violation = Violation("reuse")
        // Kind 5 throws the violation payload itself, unchanged.
        assertSame(violation, assertThrows(Violation::class.java) { run(5, "MyFragment", violation) })

        var got: Any? = null
        // Kind 6 reads the supplier and hands its value to the consumer.
        run(6, ValueSupplier { 42 }, ValueConsumer { got = it })
        assertEquals(42, got)
    }

    @Test
    fun kind7AppliesUpdateAndReportsDiscontinuityOnce() {
        val p = player()
        p.mediaSourceHolders += listOf(MediaSourceHolder(), MediaSourceHolder())
        val second = Timeline(listOf(Timeline.Period("b", 500_000)))
        val info = PlaybackInfo(PlaylistTimeline(arrayOf(Timeline(listOf(Timeline.Period("a"))), second)), PeriodId("b"), 2_000_000, 0)
        // One pending ack and an update carrying one ack means the update is applied at once:
        // playback info and the second holder's timeline are replaced. The reported position is
        // the update's 2,000,000 plus the 500,000 given for period "b", that is 2,500,000.
        p.pendingOperationAcks = 1
        run(7, p, PlaybackUpdate(info, 1, true, 2))
        assertSame(info, p.playbackInfo)
        assertSame(second, p.mediaSourceHolders[1].timeline)
        // A further update without the discontinuity flag reports nothing, so the list holds a
        // single jump.
        run(7, p, PlaybackUpdate(info, 0, false, 0))
        assertEquals(listOf("jump 2 2500000"), events)
    }

    @Test
    fun kind7WaitsForPendingAcksAndReportsTheEarlierDiscontinuity() {
        val p = player()
        // With two pending acks, the first update, which acks one, is held back. The second acks
        // the last one and is applied, and the discontinuity flagged by the first, reason 3 at
        // 700, is the one reported.
        p.pendingOperationAcks = 2
        val info = PlaybackInfo(Timeline(), PeriodId("b"), 700, 0)
        run(7, p, PlaybackUpdate(info, 1, true, 3))
        assertTrue(p.playbackInfo !== info && events.isEmpty())
        run(7, p, PlaybackUpdate(info, 1, false, 0))
        assertSame(info, p.playbackInfo)
        assertEquals(listOf("jump 3 700"), events)
    }

    @Test
    fun kind7SamePositionJumpIsNoDiscontinuityAndEmptyTimelineResetsMasking() {
        val p = player(Timeline(listOf(Timeline.Period("a"))), PeriodId("a"), requestedUs = 900)
        p.maskingIndex = 3
        p.maskingPositionMs = 40
        // The update lands in the same period at the requested 900, so no jump is reported. Its
        // empty timeline resets maskingIndex to -1 and maskingPositionMs to 0.
        run(7, p, PlaybackUpdate(PlaybackInfo(Timeline(), PeriodId("a"), 900, 0), 0, true, 1))
        assertEquals(-1, p.maskingIndex)
        assertEquals(0L, p.maskingPositionMs)
        assertTrue(events.isEmpty())
    }

    @Test
    fun kind8DeliversMessage() {
        val got = ArrayList<Any?>()
        val message = MessageBind({ type, payload -> got.addAll(listOf(type, payload)) }, 4, "x")
        // Kind 8 calls the message's target with its type and payload and marks the message
        // delivered.
        run(8, PlayerHandler(), message)
        assertTrue(got == listOf(4, "x") && message.delivered)
    }

    @Test
    fun kinds9And16To18SendRendererEvents() {
        val p = player()
        val dispatcher = EventDispatcher(PlayerWrapper(p))
        val metadata = Metadata(listOf("id3"))
        // Kinds 9 and 18 report audio and video decoder releases, 16 a codec error and 17
        // metadata, which the player also keeps. The collector ends up with event times under
        // three keys.
        run(9, dispatcher, "aac")
        run(18, dispatcher, "avc")
        run(16, dispatcher, Exception("codec"))
        run(17, dispatcher, metadata)
        assertEquals(listOf("audio aac", "video avc", "error codec", "metadata [id3]"), events)
        assertSame(metadata, p.metadata)
        assertEquals(setOf(1012, 1019, 1030), p.analytics.eventTimes.keys)
    }

    @Test
    fun kind10AcquiresSessionUnlessReleased() {
        val manager = DrmSessionManager().apply { prepareCount = 1; playbackLooper = Looper.getMainLooper() }
        val scheme = UUID.randomUUID()
        val reference = SessionReference(manager, EventDispatcher(null))
        // Kind 10 acquires a session for the format's scheme and registers the reference with the
        // manager.
        run(10, reference, Format(scheme))
        assertEquals(scheme, reference.session!!.scheme)
        assertEquals(setOf(reference), manager.references)
        val released = SessionReference(manager, null).apply { this.released = true }
        // A reference already marked released gets no session, so the single session keeps one
        // reference.
        run(10, released, Format(scheme))
        assertNull(released.session)
        assertEquals(1, manager.sessions.single().referenceCount)
    }

    @Test
    fun kinds11And12LoadPlaylistNowOrOnceReloadIsDue() {
        // The two segments are one after an EXTINF tag and one after a blank line, and both are
        // read on the first load.
        val file = File.createTempFile("media", ".m3u8").apply { writeText("#EXTM3U\n#EXTINF:4,\nseg1.ts\n\nseg2.ts\n") }
        val uri = Uri.fromFile(file)
        val bundle = MediaPlaylistBundle(uri, Handler(Looper.getMainLooper()), 10_000)
        val loader = PlaylistLoader(Reference(PlaylistSource(PlaylistTracker().apply { bundles[uri] = bundle })))
        run(11, loader, PlaylistChunk(uri))
        assertEquals(listOf("seg1.ts", "seg2.ts"), bundle.segments)
        file.writeText("seg3.ts")
        // A load right after the first one is not done at once: it sets loadPending and keeps the
        // two old segments. After the looper runs for ten seconds, the posted reload reads the
        // rewritten file's one segment.
        run(11, loader, PlaylistChunk(uri))
        assertTrue(bundle.loadPending)
        assertEquals(2, bundle.segments.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(bundle.loadPending)
        assertEquals(listOf("seg3.ts"), bundle.segments)
    }

    @Test
    fun kinds13And20DeliverToConsumers() {
        var list: List<*>? = null
        // Kinds 13 and 20 hand the list and the layout info to their consumers as they are.
        run(13, ListConsumer { list = it }, listOf(1))
        assertEquals(listOf(1), list)
        var info: Any? = null
        val layout = LayoutInfo(emptyList())
        run(20, LayoutCallback { info = it }, layout)
        assertSame(layout, info)
    }

    @Test
    fun kind14FinishesPreparingOrRefreshesSourceInfo() {
        val listener = object : MediaPlayerView.Listener {
            override fun onPrepared(source: MediaPlayerView) { events += "prepared" }
            override fun onSourceInfoRefreshed(durationUs: Long, seekable: Boolean, unbounded: Boolean) {
                events += "refreshed $durationUs $seekable $unbounded"
            }
        }
        val fresh = MediaPlayerView(listener, null, true)
        val map = seekMap(5_000, true)
        // On a view not yet prepared, kind 14 takes the seek map, copies its duration of 5,000,
        // sets dataType 1 and reports onPrepared.
        run(14, fresh, map)
        assertTrue(fresh.seekMap === map && fresh.prepared && fresh.dataType == 1 && fresh.durationUs == 5_000L)
        val live = MediaPlayerView(listener, byteArrayOf(1), false).apply { prepared = true }
        // On an already prepared view, this duration makes kind 14 swap in an UnseekableSeekMap,
        // set dataType 7 and report a refresh with unbounded true.
        run(14, live, seekMap(-9223372036854775807L, true))
        assertTrue(live.seekMap is UnseekableSeekMap && live.dataType == 7)
        assertEquals(listOf("prepared", "refreshed -9223372036854775807 true true"), events)
    }

    @Test
    fun kind19SchedulesInstallFiveToSixSecondsLater() {
        run(19, ProfileInstallerInitializer(), context)
        // nextScheduledTaskTime is an uptime instant, so subtracting the current uptime gives the
        // delay. Kind 19 must post the install between 5,000 and 5,999 ms out.
        val delay = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        assertTrue("delay $delay", delay in 5000..5999)
    }

    private fun appCheck() = DefaultAppCheck(TokenStorage(context, "test"))

    private fun restore(appCheck: DefaultAppCheck): Task<Void?> =
        TaskCompletionSource<Void?>().also { run(21, appCheck, it) }.task

    @Test
    fun kinds22Then21RestoreStoredToken() {
        // The claims segment is URL-safe Base64 with no padding or line wraps, between two other
        // dot-separated parts as in a JWT. iat 100 and exp 160 seconds become receivedAt 100,000
        // ms and expiresIn (160 − 100) × 1000 = 60,000 ms.
        val claims = Base64.encodeToString("""{"iat":100,"exp":160}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val raw = object : AppCheckToken { override val token = "h.$claims.s" }
        val cases = listOf(AppCheckTokenImpl("abc", 1000, 3600) to listOf("abc", 1000L, 3600L), raw to listOf(raw.token, 100_000L, 60_000L))
        for ((stored, expected) in cases) {
            // Kind 22 stores the token through one instance. A fresh instance with the same store
            // name restores it through kind 21, so the values checked come from storage and not
            // from memory.
            run(22, appCheck(), stored)
            val restoring = appCheck()
            assertTrue(restore(restoring).isSuccessful)
            val token = restoring.cachedToken as AppCheckTokenImpl
            assertEquals(expected, listOf(token.token, token.receivedAt, token.expiresIn))
        }
    }

    @Test
    fun kind21DropsTokenOfUnknownStoredType() {
        val appCheck = appCheck()
        val prefs = appCheck.storage.prefs.get() as SharedPreferences
        // With a stored type that is not recognised, kind 21 still succeeds, leaves the cached
        // token untouched and wipes the stored entries.
        prefs.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "OTHER")
            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", "x").commit()
        val kept = AppCheckTokenImpl("kept", 0, 1)
        appCheck.cachedToken = kept
        assertTrue(restore(appCheck).isSuccessful)
        assertSame(kept, appCheck.cachedToken)
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun kind23ProvidesOnceAndCallsHandler() {
        val handled = ArrayList<Provider<Any?>>()
        val optional = OptionalProvider<Any?> { handled += it }
        val provider = Provider<Any?> { "v" }
        // Kind 23 sets the provider and passes it to the handler. A second set throws, and the
        // first value and the single handler call remain.
        run(23, optional, provider)
        assertEquals(listOf(provider), handled)
        assertThrows(IllegalStateException::class.java) { run(23, optional, Provider<Any?> { "w" }) }
        assertEquals("v", optional.get())
        assertEquals(1, handled.size)
    }

    @Test
    fun kinds24And25AddProviderOrValueAndFailOnEntry() {
        val set = ValueSet()
        val provider = Provider<Any?> { "v" }
        // While values is null, kind 24 adds the provider itself. Once values is a set, it adds
        // the provider's result instead.
        run(24, set, provider)
        assertEquals(setOf(provider), set.providers)
        set.values = HashSet()
        run(24, set, provider)
        assertEquals(setOf("v"), set.values)
        // Kind 25 rejects an entry with a null value by throwing NullPointerException with the key
        // in its message.
        val e = assertThrows(NullPointerException::class.java) { run(25, AbstractMap.SimpleEntry("k", null), null) }
        assertTrue(e.message!!.contains("k"))
    }

    @Test
    fun kind26RunsAtFactoryPriorityAndPolicy() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        var seen: Pair<Int, String>? = null
        // The factory's thread runs its body at the given priority and under the given StrictMode
        // policy; policies are compared by their string form.
        PriorityThreadFactory("io", Process.THREAD_PRIORITY_BACKGROUND, policy).newThread {
            seen = Process.getThreadPriority(Process.myTid()) to StrictMode.getThreadPolicy().toString()
        }.apply { start(); join() }
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND to policy.toString(), seen)
    }

    @Test
    fun kind27CompletesFutureUnlessAlreadySet() {
        fun complete(callable: Callable<Any?>, preset: Any? = null) =
            CallableFuture().also { it.value = preset; run(27, callable, FutureCompleter(it)) }
        assertEquals("r", complete({ "r" }).get())
        val nulled = complete({ null })
        assertTrue(nulled.value === SettableFutureBase.NULL_VALUE && nulled.get() == null)
        val boom = Exception("boom")
        assertSame(boom, assertThrows(ExecutionException::class.java) { complete({ throw boom }).get() }.cause)
        assertEquals("first", complete({ "r" }, "first").value)
    }

    @Test
    fun kind28RunsTasksOneAtATime() {
        val handed = ArrayList<Runnable>()
        val ran = ArrayList<String>()
        val executor = SequentialExecutor { handed += it }
        executor.execute { ran += "a" }
        executor.execute { ran += "b" }
        // The delegate receives one runnable at a time: the second task is handed on only after
        // the first has run, and at the end the single permit is free again.
        assertEquals(1, handed.size)
        handed[0].run()
        assertEquals(2, handed.size)
        handed[1].run()
        assertEquals(listOf("a", "b"), ran)
        assertEquals(1, executor.permits.availablePermits())
    }

    @Test
    fun otherKindsClearPersistenceOrFailTask() {
        val db = context.getDatabasePath("firestore.[DEFAULT].(default)").apply { parentFile!!.mkdirs(); writeText("db") }
        val firestore = FirebaseFirestore(context, "(default)", "[DEFAULT]")
        // Clearing deletes the database file and succeeds.
        val cleared = TaskCompletionSource<Void?>().also { run(99, firestore, it) }.task
        assertTrue(cleared.isSuccessful && !db.exists())
        // With that path recreated as a directory holding a file, clearing fails and the task ends
        // with FirestoreException.
        File(db, "open").apply { parentFile!!.mkdirs(); writeText("") }
        val failed = TaskCompletionSource<Void?>().also { run(99, firestore, it) }.task
        assertTrue(failed.exception is FirestoreException)
    }
}
