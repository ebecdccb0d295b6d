/*
 * Packs many unrelated small adapters into one class: each constructor stores a type tag and a
 * data object, and each interface method casts data to the class it expects. The cue-timeline
 * methods share one ArrayList of TimedCues kept sorted by start time, with findIndexFor as the
 * common lookup used by cuesAt and discardBefore. Other methods serve a byte reader for
 * box-formatted cue samples, a TreeMap that merges document changes per key, a content-provider
 * client, a pull-parser factory, task continuations and a few wrapped callbacks. Calling a method
 * on a holder built for a different purpose fails with ClassCastException, because only reset and
 * then check the tag.
 */
package app.support;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import appcheck.TokenResult;

import auth.ConfigFetchException;

import bytes.ByteReader;
import bytes.Platform;
import bytes.Receiver;

import app.callbacks.RunnableDispatcher;

import charsets.Encodings;

import checks.Check;

import collect.ArrayFixedList;
import collect.FixedList;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import counters.CountSource;

import cue.Cue;
import cue.CueBuilder;

import errors.TokenError;

import fontquery.ProviderQuery;

import fonts.FontInfo;

import fragments.DialogPage;

import helpers.Failures;
import helpers.ListHelper;

import io.SourceStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import loading.ResponseParser;

import manifest.ManifestParser;

import media.AudioApi29;
import media.AudioApi32;
import media.AudioSettings;
import media.ParseFailure;

import model.Document;
import model.DocumentKey;
import model.MutableDocument;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import overlays.OverlayScheduler;
import overlays.Resettable;
import overlays.StyleExtractor;

import players.PlayerHandle;

import renderers.RendererHandle;

import subtitles.ParseOptions;
import subtitles.Subtitle;
import subtitles.SubtitleParser;
import subtitles.TimedCues;

import sync.ChangeType;
import sync.DocumentChange;
import sync.EngineTask;
import sync.SyncEngine;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import timeline.CueTimeline;

import unnamed.ProviderBase;

import util.SharedHolder;

import webvtt.CueInfoBuilder;
import webvtt.CueParser;

public final class TypedHolder implements CueTimeline, CountSource, Observer, ResponseParser, ProviderQuery, SubtitleParser, RemoteCall, Continuation, Resettable, StyleExtractor, common.ObjectHolder {
    public static volatile TypedHolder instance;
    /**
     * Records which constructor produced the holder; reset and then switch on it, while every
     * other method trusts that data already has the matching class.
     */
    public int type;
    public Object data;

    @Override
    public Object getValue() {
        return data;
    }

    /**
     * Type 6 holds a counter starting at zero that getCount reads; the int argument is ignored.
     */
    public TypedHolder(int unused) {
        this.type = 6;
        this.data = new AtomicInteger(0);
    }

    public TypedHolder(PlayerHandle handle) {
        this(handle, 11);
    }

    public TypedHolder(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    public TypedHolder(RendererHandle handle) {
        this(handle, 12);
    }

    public TypedHolder(boolean initialValue) {
        this.type = 7;
        this.data = new AtomicBoolean(initialValue);
    }

    /**
     * 17 gives a ByteReader for parse, 27 a TreeMap for applyChange, 13 a SparseArray that reset
     * clears, 14 a pull-parser factory for parseStream, 15 the cue list for the timeline methods,
     * and any unlisted value a HashSet read by getKeys; the second argument is unused.
     */
    public TypedHolder(int type, int unused) throws XmlPullParserException {
        this.type = type;
        if (type == 17) {
            this.data = new ByteReader();
            return;
        }
        if (type == 27) {
            this.data = new TreeMap();
            return;
        }
        if (type == 28) {
            this.data = com.google.protobuf.l_2.b;
            return;
        }
        switch (type) {
            case 13:
                this.data = new SparseArray();
                return;
            case 14:
                // A factory creation failure is rethrown unchecked, so this path never surfaces
                // XmlPullParserException to the caller.
                try {
                    this.data = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 15:
                this.data = new ArrayList();
                return;
            default:
                this.data = new HashSet();
                return;
        }
    }

    /**
     * Builds the AudioAttributes once; capture policy is applied only from API 29 and
     * spatialization only from API 32, so on older releases those two settings are dropped.
     */
    public TypedHolder(AudioSettings settings) {
        this.type = 10;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType).setFlags(settings.flags).setUsage(settings.usage);
        int sdkInt = Platform.sdkInt;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            AudioApi29.applyCapturePolicy(builder, settings.capturePolicy);
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            AudioApi32.applySpatialization(builder, settings.spatialization);
        }
        this.data = builder.build();
    }

    public TypedHolder(AudioSettings settings, int unused) {
        this(settings);
    }

    public TypedHolder(ClassLoader classLoader) {
        this.type = 19;
        this.data = classLoader;
    }

    public TypedHolder(SignInHubActivity signInHubActivity) {
        this.type = 20;
        this.data = signInHubActivity;
    }

    public TypedHolder(RecaptchaAction recaptchaAction) {
        this.type = 24;
        this.data = recaptchaAction;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, which is
     * why query and close both check for null.
     */
    public TypedHolder(Context context, Uri uri) {
        this.type = 4;
        this.data = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * providerId must be non-empty and firebaseAuth non-null. "facebook.com" is rejected unless
     * the check on firebaseAuth.app passes.
     */
    public static SharedHolder createAuthProvider(String providerId, FirebaseAuth firebaseAuth) {
        Check.requireNotEmpty(providerId);
        Check.requireNotNull(firebaseAuth);
        // Every provider id except the one named here passes; that id is accepted only when the
        // check on the app returns true, and otherwise an IllegalArgumentException is thrown.
        if (!"facebook.com".equals(providerId) || zzafm.zza(firebaseAuth.app)) {
            return new SharedHolder(providerId, firebaseAuth);
        }
        throw new IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
    }

    @Override
    public final void onChanged(Object value) {
        LifecycleOwner owner = (LifecycleOwner) value;
        // Acts only for a non-null owner on a page that shows a dialog, and then makes the page's
        // view the dialog's content.
        if (owner != null && ((DialogPage) this.data).showsDialog) {
            ((DialogPage) this.data).dialog.setContentView(((DialogPage) this.data).requireView());
        }
    }

    @Override
    public final boolean addCues(TimedCues entry, long timeUs) {
        long startTime = entry.startTime;
        // Entries must carry a real start time; the sentinel value is rejected.
        Check.require(startTime != -9223372036854775807L);
        // An end time equal to the sentinel means the entry never ends.
        boolean showsNow = startTime <= timeUs && (entry.endTime == -9223372036854775807L || timeUs < entry.endTime);
        for (int index = ((ArrayList) this.data).size() - 1; index >= 0; index--) {
            if (startTime >= ((TimedCues) ((ArrayList) this.data).get(index)).startTime) {
                ((ArrayList) this.data).add(index + 1, entry);
                return showsNow;
            }
            showsNow = ((TimedCues) ((ArrayList) this.data).get(index)).startTime <= timeUs ? false : showsNow;
        }
        ((ArrayList) this.data).add(0, entry);
        return showsNow;
    }

    @Override
    public final void accept(Object client, Object source) {
        // Serializes the telemetry data into a parcel, sends it to the service with code 1, and
        // completes the task with null straight after the call without reading any reply.
        com.google.android.gms.common.internal.TelemetryData telemetryData = (com.google.android.gms.common.internal.TelemetryData) this.data;
        BaseGmsClient telemetryClient = (TelemetryClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        zaa service = (TelemetryService) telemetryClient.getService();
        Parcel parcel = service.zaa();
        zac.zad(parcel, telemetryData);
        service.zad(1, parcel);
        taskSource.setResult(null);
    }

    @Override
    public final FixedList cuesAt(long timeUs) {
        // index is the count of entries starting at or before timeUs, so index - 1 is the latest
        // one already started; its cues are returned only while it has not ended. Example: starts
        // 0 and 10, second ending at 20, time 15 gives index 2 and that entry's cues.
        int index = findIndexFor(timeUs);
        if (index == 0) {
            return ArrayFixedList.EMPTY;
        }
        TimedCues entry = (TimedCues) ((ArrayList) this.data).get(index - 1);
        return (entry.endTime == (-9223372036854775807L) || timeUs < entry.endTime) ? entry.cues : ArrayFixedList.EMPTY;
    }

    @Override
    public final long nextChangeTime(long timeUs) {
        if (((ArrayList) this.data).isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((TimedCues) ((ArrayList) this.data).get(0)).startTime) {
            return ((TimedCues) ((ArrayList) this.data).get(0)).startTime;
        }
        long next = Long.MIN_VALUE;
        for (int i = 1; i < ((ArrayList) this.data).size(); i++) {
            TimedCues entry = (TimedCues) ((ArrayList) this.data).get(i);
            if (timeUs < entry.startTime) {
                TimedCues previous = (TimedCues) ((ArrayList) this.data).get(i - 1);
                // Between two starts, the earlier entry's end is the next change only when it
                // falls after timeUs and before the next start. Example: previous [0,5), next
                // start 10, time 3 returns 5.
                return (previous.endTime == (-9223372036854775807L) || previous.endTime <= timeUs || previous.endTime >= entry.startTime) ? entry.startTime : previous.endTime;
            }
        }
        // Past every start, only the last entry's end can still lie ahead.
        TimedCues last = (TimedCues) ListHelper.last((ArrayList) this.data);
        if (last.endTime != -9223372036854775807L && timeUs < last.endTime) {
            next = last.endTime;
        }
        return next;
    }

    @Override
    public final void clear() {
        ((ArrayList) this.data).clear();
    }

    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) this.data;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final Subtitle parseToSubtitle(byte[] bytes, int offset, int length) {
        return ProviderBase.parseAll(this, bytes, offset, length);
    }

    @Override
    public final Object parseStream(Uri uri, SourceStream stream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.data).newPullParser();
            parser.setInput(stream, null);
            return new ManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            throw ParseFailure.malformed(null, e);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.data;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void parse(byte[] bytes, int offset, int length, final ParseOptions options, final Receiver output) {
        ((ByteReader) this.data).reset(bytes, length + offset);
        ((ByteReader) this.data).setPosition(offset);
        ArrayList cueList = new ArrayList();
        while (((ByteReader) this.data).limit - ((ByteReader) this.data).position > 0) {
            // A header needs 8 bytes; a shorter tail fails the check instead of reading past the
            // limit.
            Check.requireMessage("Incomplete Mp4Webvtt Top Level box header found.", ((ByteReader) this.data).limit - ((ByteReader) this.data).position >= 8);
            int boxSize = ((ByteReader) this.data).readInt();
            // "vttc" box: one cue
            if (((ByteReader) this.data).readInt() == 1987343459) {
                ByteReader reader = (ByteReader) this.data;
                int remaining = boxSize - 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    Check.requireMessage("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    int payloadSize = childSize - 8;
                    // Every child's payload is decoded as text whatever its type, so unrecognised
                    // child boxes are consumed and ignored.
                    String payload = new String(reader.data, reader.position, payloadSize, Encodings.TEXT_CHARSET);
                    reader.skip(payloadSize);
                    // remaining drops by the whole child size, so the loop ends exactly at the end
                    // of the cue box.
                    remaining -= 8 + payloadSize;
                    // "sttg" box: cue settings
                    if (childType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueParser.parseSettings(payload, infoBuilder);
                        builder = infoBuilder.toCueBuilder();
                    } else if (childType == 1885436268) {
                        // "payl" box: cue text
                        text = CueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue without a text box gets empty text, and one without a settings box is
                // built from a default CueInfoBuilder.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                cueList.add(cue);
            } else {
                ((ByteReader) this.data).skip(boxSize - 8);
            }
        }
        output.accept(new TimedCues(cueList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final long previousChangeTime(long timeUs) {
        if (((ArrayList) this.data).isEmpty() || timeUs < ((TimedCues) ((ArrayList) this.data).get(0)).startTime) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < ((ArrayList) this.data).size(); i++) {
            long startTime = ((TimedCues) ((ArrayList) this.data).get(i)).startTime;
            if (timeUs == startTime) {
                return startTime;
            }
            if (timeUs < startTime) {
                TimedCues previous = (TimedCues) ((ArrayList) this.data).get(i - 1);
                // The entry started most recently gives its start while still active and its end
                // once finished. Example: previous [0,5), next start 10, time 7 returns 5.
                return (previous.endTime == -9223372036854775807L || previous.endTime > timeUs) ? previous.startTime : previous.endTime;
            }
        }
        TimedCues last = (TimedCues) ListHelper.last((ArrayList) this.data);
        return (last.endTime == -9223372036854775807L || timeUs < last.endTime) ? last.startTime : last.endTime;
    }

    @Override
    public final int weightOf(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }

    @Override
    public final void discardBefore(long timeUs) {
        // Removes every entry that starts at or before timeUs, including the latest started one.
        int index = findIndexFor(timeUs);
        if (index > 0) {
            ((ArrayList) this.data).subList(0, index).clear();
        }
    }

    @Override
    public final int replacementBehavior() {
        return 2;
    }

    /**
     * Merges a new change with any pending change for the same key, so each key keeps one net
     * change. A first change is stored as is, and when the pending change is METADATA and the new
     * one is not ADDED, the new one simply replaces it. Otherwise: METADATA after non-REMOVED
     * keeps the old type with the new document; MODIFIED after MODIFIED stays MODIFIED; MODIFIED
     * after ADDED stays ADDED; REMOVED after ADDED drops the key; REMOVED after MODIFIED keeps the
     * previous document; ADDED after REMOVED becomes MODIFIED. Every other pair fails.
     */
    public final void applyChange(DocumentChange change) {
        Document document = change.document;
        DocumentKey key = ((MutableDocument) document).key;
        DocumentChange previous = (DocumentChange) ((TreeMap) this.data).get(key);
        if (previous == null) {
            ((TreeMap) this.data).put(key, change);
            return;
        }
        ChangeType added = ChangeType.ADDED;
        ChangeType metadata = ChangeType.METADATA;
        ChangeType oldType = previous.type;
        ChangeType newType = change.type;
        if (newType == added || oldType != metadata) {
            ChangeType removed = ChangeType.REMOVED;
            if (newType == metadata && oldType != removed) {
                change = new DocumentChange(oldType, document);
            } else {
                ChangeType modified = ChangeType.MODIFIED;
                if (newType == modified && oldType == modified) {
                    change = new DocumentChange(modified, document);
                } else if (newType == modified && oldType == added) {
                    change = new DocumentChange(added, document);
                } else {
                    if (newType == removed && oldType == added) {
                        ((TreeMap) this.data).remove(key);
                        return;
                    }
                    if (newType == removed && oldType == modified) {
                        change = new DocumentChange(removed, previous.document);
                    } else {
                        if (newType != added || oldType != removed) {
                            Failures.fail("Unsupported combination of changes %s after %s", newType, oldType);
                            throw null;
                        }
                        change = new DocumentChange(modified, document);
                    }
                }
            }
        }
        ((TreeMap) this.data).put(key, change);
    }

    public final void refresh() {
        // Holding the holder's lock keeps refresh and pause from interleaving; the engine is
        // prepared before the kind-1 task is queued.
        SharedHolder holder = (SharedHolder) this.data;
        synchronized (holder) {
            holder.ensureActive();
            SyncEngine engine = (SyncEngine) holder.target;
            engine.prepare();
            engine.queue.enqueue(new EngineTask(engine, 1));
        }
    }

    public final void pause() {
        SharedHolder holder = (SharedHolder) this.data;
        synchronized (holder) {
            holder.ensureActive();
            ((SyncEngine) holder.target).setActive(false);
        }
    }

    public final int getCount() {
        return ((AtomicInteger) this.data).get();
    }

    /**
     * Linear scan returning the index of the first entry that starts after timeUs, which is also
     * the count of entries starting at or before it. Example: starts 0 and 10, time 9 gives 1,
     * time 10 gives 2.
     */
    public final int findIndexFor(long timeUs) {
        for (int i = 0; i < ((ArrayList) this.data).size(); i++) {
            if (timeUs < ((TimedCues) ((ArrayList) this.data).get(i)).startTime) {
                return i;
            }
        }
        return ((ArrayList) this.data).size();
    }

    public final Set getKeys() {
        Set unmodifiableSet;
        synchronized (((Set) this.data)) {
            // unmodifiableSet returns a read-only view of the live set, not a copy, so later
            // additions show through; the lock is held only while the view is made.
            unmodifiableSet = Collections.unmodifiableSet((Set) this.data);
        }
        return unmodifiableSet;
    }

    @Override
    public final void reset() {
        // Only type 13 has state to clear; every other type does nothing.
        switch (this.type) {
            case 13:
                ((SparseArray) this.data).clear();
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() {
        ((OverlayScheduler) this.data).runNamed("build overlays", new RunnableDispatcher(this, 20));
    }

    @Override
    public final Object then(Task task) {
        // Type 23 appends the token to the stored Uri as a "fac=" fragment; on a failed task the
        // Uri is returned without a fragment after logging. A result carrying an error still
        // appends its token.
        switch (this.type) {
            case 23:
                Uri uri = (Uri) this.data;
                Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    TokenResult result = (TokenResult) task.getResult();
                    TokenError error = result.error;
                    if (error != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
                    }
                    builder.fragment("fac=" + result.token);
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builder.build();
            default:
                // Any other type runs the stored action on the successful client; a
                // ConfigFetchException becomes a successful empty-string result, while other
                // exceptions are passed on as a failed task.
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.data);
                }
                Exception exception = task.getException();
                Check.requireNotNull(exception);
                if (!(exception instanceof ConfigFetchException)) {
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                return Tasks.forResult("");
        }
    }
}
