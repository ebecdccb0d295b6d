/*
 * Runs one deferred callback picked by the integer kind, casting the captured owner and payload to
 * the types that branch expects and acting on them when run() is called by whatever handler,
 * executor or thread received the instance. The branches cover applying player playback updates,
 * sending analytics and metadata events, acquiring media sessions, loading playlists, restoring
 * and saving App Check tokens in SharedPreferences, one-time provider registration, executor and
 * future bookkeeping, and clearing Firestore persistence. Every kind without its own branch,
 * including gaps such as 3, 4 and 15, reaches the final branch, which treats the owner as a
 * FirebaseFirestore. State is shared only through the owner objects, and an owner or payload of
 * the wrong type makes the cast throw ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log

import androidx.profileinstaller.ProfileInstallerInitializer

import analytics.ErrorEvent
import analytics.StringEvent

import appcheck.AppCheckTokenImpl
import appcheck.DefaultAppCheck
import appcheck.TokenStorage

import base.Checks

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore

import common.Errors

import components.OptionalProvider
import components.ValueSet

import consumers.ValueConsumer

import enums.Ordinals

import executors.PriorityThreadFactory
import executors.SequentialExecutor

import extractor.SeekMap
import extractor.UnseekableSeekMap

import firestore.FirestoreException
import firestore.MetadataEvent

import futures.SettableFutureBase

import inject.Provider

import java.util.Random
import java.util.concurrent.Callable

import layout.LayoutCallback

import media.Format
import media.Metadata

import operations.DefaultOperationQueue
import operations.FragmentOperation
import operations.OperationQueue

import org.json.JSONException
import org.json.JSONObject

import output.ListConsumer

import parsing.TokenTypes

import persistence.FirestoreBridge

import player.ExoPlaybackException
import player.ExoPlayerImpl
import player.MessageBind
import player.PlaybackUpdate
import player.PlayerHandler
import player.PlayerWrapper
import player.PlaylistTimeline

import playlist.PlaylistChunk
import playlist.PlaylistLoader
import playlist.PlaylistSource

import profile.AsyncHandlers
import profile.InstallRunnable

import session.SessionReference

import source.MediaPlayerView

import strictmode.Violation

import tasks.FutureCompleter

import tokens.AppCheckToken

import tracker.MediaPlaylistBundle

import util.PlayerLog
import util.ValueSupplier

import video.RendererListener

import widget.EventDispatcher
import widget.TextHelper

import windowinfo.LayoutInfo

/**
 * Sentinel for an absent time, equal to Long.MIN_VALUE + 1; durations and positions are compared
 * against it with ==.
 */
private const val TIME_UNSET = -9223372036854775807L

/**
 * The three fields are fixed at construction and nothing is reset after run(), so running the same
 * instance twice repeats the same work on the same owner and payload.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    // Each kind runs one deferred task on the captured owner and payload.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val activity = owner as HostActivity
                val dispatcher = payload as Dispatcher
                // The dispatcher is not called here; it is wrapped in a DispatchTask and posted to
                // the activity's queue, so it runs later on whatever thread serves that queue.
                activity.queue.post(
                    DispatchTask(
                        activity,
                        dispatcher
                    )
                )
            }

            1 -> {
                val helper = owner as TextHelper
                // A null typeface is passed through unchanged to setTypeface.
                val typeface = payload as Typeface?
                helper.setTypeface(typeface)
            }

            2 -> {
                val queue: OperationQueue = owner as DefaultOperationQueue
                val operation = payload as FragmentOperation
                queue.enqueue(operation)
            }

            5 -> {
                val name = owner as String?
                val violation = payload as Violation
                // The violation is logged and then thrown out of run(), so it propagates into
                // whatever thread or looper runs this task; a null name prints as "null" in the
                // message.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                throw violation
            }

            6 -> {
                val state = owner as ValueSupplier
                (payload as ValueConsumer).accept(state.value())
            }

            7 -> {
                val player = owner as ExoPlayerImpl
                val update = payload as PlaybackUpdate
                // Each update carries the acks for the operations it answers; the update is
                // applied only once the pending count reaches zero. Example: 3 pending and an
                // update with 2 acks leaves 1, so this update only records its discontinuity and
                // is otherwise skipped.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // The reason and flag are latched even when the update is skipped, so a later
                // update that brings the count to zero still reports this discontinuity.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }

                if (remainingAcks == 0) {
                    val info = update.playbackInfo
                    val timeline = info.timeline
                    // Going from a non-empty to an empty timeline resets the masking index to -1
                    // and the masking position to 0, dropping masked seek state that referred to
                    // the old timeline.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The playlist timeline holds one child timeline per media source holder
                        // in the same order; checkArgument enforces equal counts before the
                        // index-by-index copy.
                        val timelines = (timeline as PlaylistTimeline).timelines.asList()

                        Checks.checkArgument(timelines.size == player.mediaSourceHolders.size)

                        for (i in timelines.indices) {
                            player.mediaSourceHolders[i].timeline =
                                timelines[i]
                        }
                    }

                    var positionDiscontinuity = true
                    var discontinuityPositionUs = TIME_UNSET
                    if (player.pendingDiscontinuity) {
                        // Landing on the same period at exactly the requested position counts as
                        // the expected result of a seek, so no position discontinuity is reported.
                        if (info.periodId.equals(player.playbackInfo.periodId) &&
                            info.positionUs == player.playbackInfo.requestedPositionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // Outside ads, the reported position is window-relative:
                            // getPeriodByUid fills the shared player.period in place, and its
                            // offset is added. Example: positionUs 2,000,000 with
                            // positionInWindowUs 500,000 gives 2,500,000; for an ad or an empty
                            // timeline the raw positionUs is used.
                            if (!timeline.isEmpty() && !info.periodId.isAd()) {
                                val positionUs = info.positionUs
                                val period = player.period
                                timeline.getPeriodByUid(info.periodId.uid, period)
                                discontinuityPositionUs = positionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = info.positionUs
                            }
                        }
                    } else {
                        // Without a pending discontinuity the position stays unset and no
                        // discontinuity is passed on.
                        discontinuityPositionUs = TIME_UNSET
                        positionDiscontinuity = false
                    }

                    // Only the flag is cleared; pendingDiscontinuityReason keeps its value until
                    // the next update that has a discontinuity overwrites it.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        info,
                        1,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }

            8 -> {
                owner as PlayerHandler
                val message = payload as MessageBind?

                try {
                    // The message is delivered on the thread running this task; a playback
                    // exception is logged and rethrown wrapped in RuntimeException so it still
                    // escapes run().
                    PlayerHandler.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            9 -> {
                val dispatcher = owner as EventDispatcher
                val decoderName = payload as String?

                val playerWrapper = dispatcher.target as PlayerWrapper
                val collector = playerWrapper.player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1012, StringEvent(eventTime, decoderName, 0))
            }

            10 -> {
                val reference = owner as SessionReference
                val format = payload as Format?

                val manager = reference.manager
                // The manager may have been released or the reference released between posting and
                // running, so a session is acquired only while prepareCount is non-zero and the
                // reference is live; otherwise the task does nothing. playbackLooper!! throws if
                // the looper is null at that point.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(
                        looper,
                        reference.eventDispatcher,
                        format,
                        false
                    )
                    // The reference is registered with the manager only after its session has been
                    // acquired.
                    manager.references.add(reference)
                }
            }

            11 -> {
                val loader = owner as PlaylistLoader
                val chunk = payload as PlaylistChunk

                val holder = loader.holder
                // The chunk's URI selects the bundle from the tracker's map; if no bundle is
                // stored for that URI, the cast of the null result throws.
                val uri = chunk.uri
                ((holder.value as PlaylistSource).tracker.bundles.get(uri) as MediaPlaylistBundle)
                    .load(true)
            }

            12 -> {
                val bundle = owner as MediaPlaylistBundle
                val uri = payload as Uri?

                bundle.loadPending = false
                bundle.loadPlaylist(uri)
            }

            13 -> {
                // Owner and payload may both be null; they are handed unchanged to the static
                // deliver.
                ListConsumer.deliver(owner as ListConsumer?, payload as List<*>?)
            }

            14 -> {
                val self = owner as MediaPlayerView
                val seekMap = payload as SeekMap

                // With header data present, the stored map is replaced by an unseekable one with
                // an unset duration, but durationUs and isSeekable below are still read from the
                // incoming map.
                self.seekMap = if (self.headerData == null) seekMap else UnseekableSeekMap(TIME_UNSET)
                self.durationUs = seekMap.durationUs()
                // Unbounded means the length is unknown and the map has no duration; in that case
                // dataType is 7, otherwise 1.
                val unbounded = !self.lengthKnown && seekMap.durationUs() == TIME_UNSET
                self.unbounded = unbounded
                self.dataType = if (unbounded) 7 else 1
                // Once prepared, changes are reported to the listener as a refresh; before that,
                // maybeFinishPrepare decides whether preparation can complete.
                if (self.prepared) {
                    val durationUs = self.durationUs
                    val seekable = seekMap.isSeekable()
                    val isUnbounded = self.unbounded
                    self.listener.onSourceInfoRefreshed(durationUs, seekable, isUnbounded)
                } else {
                    self.maybeFinishPrepare()
                }
            }

            16 -> {
                val dispatcher = owner as EventDispatcher
                val error = payload as Exception?

                val listener = dispatcher.target as RendererListener
                val collector = (listener as PlayerWrapper).player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1030, ErrorEvent(eventTime, error, 0))
            }

            17 -> {
                val dispatcher = owner as EventDispatcher
                val metadata = payload as Metadata?

                val listener = dispatcher.target as RendererListener
                val player = (listener as PlayerWrapper).player
                // Metadata is stored on the player before listeners are notified, so a listener
                // that reads player.metadata during the callback sees the new value.
                player.metadata = metadata
                val event = MetadataEvent(metadata, 8)
                player.listeners.send(25, event)
            }

            18 -> {
                val dispatcher = owner as EventDispatcher
                val decoderName = payload as String?

                val listener = dispatcher.target as RendererListener
                val collector = (listener as PlayerWrapper).player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1019, StringEvent(eventTime, decoderName, 1))
            }

            19 -> {
                owner as ProfileInstallerInitializer
                val context = payload as Context?

                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(max(1000, 1)) is nextInt(1000), which gives 0 to 999, so the install
                // runs 5000 to 5999 ms after this task.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(InstallRunnable(context, 0), (delay + 5000).toLong())
            }

            20 -> {
                val callback = owner as LayoutCallback
                val layoutInfo = payload as LayoutInfo
                // The layout info is forwarded unchanged to the callback's consumer.
                callback.consumer.accept(layoutInfo)
            }

            21 -> {
                val appCheck = owner as DefaultAppCheck
                val completion = payload as TaskCompletionSource<Void?>

                val logger = TokenStorage.logger
                val prefs = appCheck.storage.prefs
                // A token is restored only when both the type and the token string are present in
                // preferences.
                val tokenType = (prefs.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (prefs.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)

                var restoredToken: AppCheckTokenImpl? = null
                if (tokenType != null && storedToken != null) {
                    try {
                        // The stored type name is parsed into a token type, and its ordinal
                        // selects how the stored string is read: 0 parses stored JSON, 1 wraps a
                        // raw token; an unknown name makes parse throw IllegalArgumentException.
                        when (Ordinals.of(TokenTypes.parse(tokenType))) {
                            0 -> restoredToken = AppCheckTokenImpl.fromStoredJson(storedToken)
                            1 -> restoredToken = AppCheckTokenImpl.fromRawToken(storedToken)
                            else -> Log.e(
                                logger.tag,
                                "Reached unreachable section in #retrieveAppCheckToken()",
                                null
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        val message = "Failed to parse TokenType of stored token  with type [" +
                                tokenType + "] with exception: " + e.message

                        // The stored type is not a known token type, so the stored token is dropped
                        Log.e(logger.tag, message, null)
                        (prefs.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                            .apply()
                    }
                }

                // The cached token is replaced only when one was restored, but the completion is
                // always set, so anything waiting on the restore continues even when nothing was
                // found.
                if (restoredToken != null) {
                    appCheck.cachedToken = restoredToken
                }

                completion.setResult(null)
            }

            22 -> {
                val appCheck = owner as DefaultAppCheck
                val storedToken = payload as AppCheckToken?

                val storage = appCheck.storage
                // A default token is saved as JSON with token, receivedAt and expiresIn under type
                // DEFAULT_APP_CHECK_TOKEN; any other token saves its raw token string under type
                // UNKNOWN_APP_CHECK_TOKEN.
                val isDefaultToken = storedToken is AppCheckTokenImpl
                val editor = (storage.prefs.get() as SharedPreferences).edit()
                val tokenEdit: SharedPreferences.Editor
                val tokenType: String
                if (isDefaultToken) {
                    val defaultToken = storedToken as AppCheckTokenImpl
                    var serialized: String? = null
                    try {
                        val json = JSONObject()
                        json.put("token", defaultToken.token)
                        json.put("receivedAt", defaultToken.receivedAt)
                        json.put("expiresIn", defaultToken.expiresIn)
                        serialized = json.toString()
                    } catch (e: JSONException) {
                        Log.e("x5.a", "Could not serialize token: " + e.message)
                    }
                    // If serialization failed, serialized is still null, and putting a null string
                    // removes the key in SharedPreferences.
                    tokenEdit = editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                    tokenType = "DEFAULT_APP_CHECK_TOKEN"
                } else {
                    tokenEdit = editor.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        (storedToken as AppCheckToken).token
                    )
                    tokenType = "UNKNOWN_APP_CHECK_TOKEN"
                }

                // Both keys go through one editor and are committed by a single asynchronous
                // apply().
                tokenEdit.putString("com.google.firebase.appcheck.TOKEN_TYPE", tokenType).apply()
            }

            23 -> {
                val holder = owner as OptionalProvider<Any?>
                val provider = payload as Provider<Any?>

                // delegate stays at the EMPTY sentinel until the first provide, so a second call
                // fails here.
                if (holder.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the holder's lock the pending handler is taken and cleared and the
                // delegate is set in one step; the handler is then called outside the lock with
                // the new provider.
                val listener = synchronized(holder) {
                    val current = holder.handler
                    holder.handler = null
                    holder.delegate = provider
                    current
                }
                listener.handle(provider)
            }

            // Adding to a value set is handled in addValue.
            24 -> addValue()

            25 -> {
                val entry = owner as Map.Entry<*, *>
                // The entry's key is passed to Errors.fail, and a NullPointerException follows, so
                // this branch never returns normally.
                Errors.fail(entry.key)
                throw NullPointerException()
            }

            26 -> {
                val factory = owner as PriorityThreadFactory
                val task = payload as Runnable
                // Priority and the optional StrictMode policy are set on the current thread before
                // the task runs and are not restored afterwards.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }

            27 -> {
                val callable = owner as Callable<*>
                val completer = payload as FutureCompleter

                try {
                    val result = callable.call()
                    val future = completer.future as executors.CallableFuture
                    // A null result is stored as NULL_VALUE because null in the future means not
                    // yet completed; the CAS from null succeeds only if no other completion won
                    // first, and only the winner calls complete.
                    val value = result ?: SettableFutureBase.NULL_VALUE
                    if (SettableFutureBase.casHelper.casValue(future, null, value)) {
                        SettableFutureBase.complete(future)
                    }
                } catch (e: Exception) {
                    // Any exception from the callable is routed into the completer instead of
                    // escaping run().
                    completer.setException(e)
                }
            }

            28 -> {
                val executor = owner as SequentialExecutor
                val task = payload as Runnable

                val semaphore = executor.permits
                try {
                    task.run()
                } finally {
                    semaphore.release()
                    executor.scheduleNext()
                }
            }

            else -> {
                val firestore = owner as FirebaseFirestore
                val completion = payload as TaskCompletionSource<Void?>

                try {
                    // A successful clear sets a null result; a FirestoreException is passed to the
                    // completion instead.
                    FirestoreBridge.clearPersistence(firestore.context, firestore.databaseId, firestore.persistenceKey)
                    completion.setResult(null)
                } catch (e: FirestoreException) {
                    completion.setException(e)
                }
            }
        }
    }

    // Before the set is initialized the provider itself is queued, afterwards its value is added.
    @Suppress("UNCHECKED_CAST")
    private fun addValue() {
        // The lock on the set makes the null check of values and the add one step with respect to
        // whatever fills values, and provider.get() is called while holding that lock. Example:
        // before values is set the provider object goes into providers; after that, the provider's
        // value goes into values.
        val set = owner as ValueSet
        val provider = payload as Provider<*>

        var value: Any? = provider
        synchronized(set) {
            val currentValues: MutableSet<Any?>
            if (set.values == null) {
                currentValues = set.providers as MutableSet<Any?>
            } else {
                currentValues = set.values as MutableSet<Any?>
                value = provider.get()
            }
            currentValues.add(value)
        }
    }
}
