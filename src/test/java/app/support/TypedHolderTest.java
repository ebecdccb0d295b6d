/*
 * Exercises TypedHolder, whose constructor arguments select its behaviour, one behaviour per test:
 * a time-ordered cue timeline, an MP4 WebVTT sample parser, an XML manifest parser, a font
 * provider client, a per-key merger of document changes, a telemetry sender, a sync engine
 * control, an auth provider factory, a continuation that adds an App Check token or runs a
 * reCAPTCHA action, resettable key sets and sparse arrays, a dialog view observer and an overlay
 * build run. Many tests read the public data field to check the backing store in use. Each test
 * builds its own holders, so no state carries between them.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;

import appcheck.TokenResult;
import appcore.CoreApp;
import auth.ConfigFetchException;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import cue.Cue;
import errors.TokenError;
import fonts.FontInfo;
import fragments.DialogPage;
import io.SourceStream;
import local.SqlPersistence;
import manifest.Manifest;
import media.ParseFailure;
import model.DocumentKey;
import model.MutableDocument;
import subtitles.Subtitle;
import subtitles.TimedCues;
import sync.ChangeType;
import sync.DocumentChange;
import sync.SyncEngine;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import util.SharedHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Marks an unset time in cue entries; it sits one above Long.MIN_VALUE, which nextChangeTime
     * returns when no later change exists, so the asserts can tell the two apart.
     */
    private static final long UNSET = Long.MIN_VALUE + 1;

    private static TimedCues entry(String text, long start, long end) {
        return new TimedCues(List.of(new Cue(text, null, 0, true, 0, 1)), start, end);
    }

    /**
     * Returns the text of the first cue showing at timeUs, or null when nothing shows.
     */
    private static String textAt(TypedHolder timeline, long timeUs) {
        List<?> cues = timeline.cuesAt(timeUs);
        return cues.isEmpty() ? null : ((Cue) cues.get(0)).text.toString();
    }

    @Test
    public void cueTimelineBoundaries() throws Exception {
        // The timeline of the comments, [0,5) and [10,…), added out of order.
        TypedHolder timeline = new TypedHolder(15, 0);
        timeline.addCues(entry("b", 10, UNSET), 0);
        timeline.addCues(entry("a", 0, 5), 0);
        // Rows are query time and expected next boundary: from 2 the next change is the end of a
        // at 5, from 5 it is the start of b at 10, and from 10 there is none, giving
        // Long.MIN_VALUE since b never ends.
        long[][] next = {{-1, 0}, {2, 5}, {6, 10}, {5, 10}, {10, Long.MIN_VALUE}};
        for (long[] c : next) assertEquals("next at " + c[0], c[1], timeline.nextChangeTime(c[0]));
        // From -1 nothing has changed yet, giving UNSET; a time equal to a boundary returns that
        // boundary, as 5 gives 5 and 10 gives 10.
        long[][] previous = {{-1, UNSET}, {3, 0}, {7, 5}, {5, 5}, {10, 10}, {20, 10}};
        for (long[] c : previous) assertEquals("previous at " + c[0], c[1], timeline.previousChangeTime(c[0]));
        // End times are exclusive, so at 5 nothing shows, while start times are inclusive, so a
        // shows at 0.
        Object[][] shows = {{-1L, null}, {0L, "a"}, {4L, "a"}, {5L, null}, {10L, "b"}};
        for (Object[] c : shows) assertEquals("cues at " + c[0], c[1], textAt(timeline, (Long) c[0]));
        // A new entry showing now, one hidden by a later entry already started, one not yet started.
        assertTrue(timeline.addCues(entry("x", 10, UNSET), 10));
        assertFalse(timeline.addCues(entry("y", 1, 20), 12));
        assertFalse(timeline.addCues(entry("z", 30, UNSET), 12));
        // At 10 the later-added x wins over b, which starts at the same time.
        assertEquals("x", textAt(timeline, 10));
        // An entry with an unset start is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> timeline.addCues(entry("u", UNSET, 5), 0));
        // After discarding everything before 10 the backing list holds a single element, and z,
        // which starts at 30, still shows.
        timeline.discardBefore(10);
        assertEquals("z", textAt(timeline, 30));
        assertEquals(1, ((List<?>) timeline.data).size());
        timeline.clear();
        assertEquals(Long.MIN_VALUE, timeline.nextChangeTime(0));
    }

    /**
     * Builds an MP4 box: a 4-byte big-endian size that counts the 8-byte header, the 4-character
     * type in ASCII, then the children; box("vtte") is a bare 8-byte header.
     */
    private static byte[] box(String type, byte[]... children) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] child : children) out.writeBytes(child);
        byte[] body = out.toByteArray();
        return ByteBuffer.allocate(8 + body.length).putInt(8 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void mp4WebvttParsesCueBoxes() throws Exception {
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        // The first cue has settings in sttg and a payload with a leading space, a bold tag, an
        // entity and a trailing newline; the asserts show the text is trimmed and decoded to Hi &
        // bye with a bold span on its first two chars, that align:start gives ALIGN_NORMAL, and
        // that each percentage becomes a fraction, such as 10% to 0.1.
        sample.writeBytes(box("vttc", box("sttg", text("align:start line:10% position:20% size:50%")), box("payl", text(" <b>Hi</b> &amp; bye\n"))));
        sample.writeBytes(box("vtte"));
        // The vtte box between the cues adds nothing, so the second cue, with only an iden and a
        // payload, sits at index 1 with centre alignment and an unset position.
        sample.writeBytes(box("vttc", box("iden", text("7")), box("payl", text("Second"))));
        byte[] bytes = sample.toByteArray();
        Subtitle subtitle = new TypedHolder(17, 0).parseToSubtitle(bytes, 0, bytes.length);
        assertEquals(1, subtitle.cues.size());
        TimedCues timed = subtitle.cues.get(0);
        assertEquals(UNSET, timed.startTime);
        Cue first = timed.cues.get(0);
        assertEquals("Hi & bye", first.text.toString());
        StyleSpan bold = ((Spanned) first.text).getSpans(0, 2, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(Layout.Alignment.ALIGN_NORMAL, first.textAlignment);
        assertEquals(0.1f, first.line, 1e-6);
        assertFalse(first.snapToLines);
        assertEquals(0.2f, first.position, 1e-6);
        assertEquals(0.5f, first.size, 1e-6);
        Cue second = timed.cues.get(1);
        assertEquals("Second", second.text.toString());
        assertEquals(Layout.Alignment.ALIGN_CENTER, second.textAlignment);
        assertEquals(Cue.DIMEN_UNSET, second.position, 0);
    }

    @Test
    public void mp4WebvttRejectsTruncatedHeaders() throws Exception {
        // The first input is only 4 bytes, too short for an 8-byte top-level header; the second is
        // a 12-byte vttc box whose 4-byte body cannot hold an 8-byte child header.
        Object[][] cases = {
            {new byte[] {0, 0, 0, 8}, "Incomplete Mp4Webvtt Top Level box header found."},
            {ByteBuffer.allocate(12).putInt(12).put(text("vttc")).putInt(0).array(), "Incomplete vtt cue box header found."},
        };
        for (Object[] c : cases) {
            byte[] bytes = (byte[]) c[0];
            TypedHolder parser = new TypedHolder(17, 0);
            Exception e = assertThrows(IllegalArgumentException.class, () -> parser.parse(bytes, 0, bytes.length, null, cues -> { }));
            assertEquals(c[1], e.getMessage());
        }
    }

    @Test
    public void manifestParsesElementsAndReportsMalformedXml() throws Exception {
        TypedHolder parser = new TypedHolder(14, 0);
        Uri uri = Uri.parse("https://example.com/m.ism/Manifest");
        String xml = "<Media Duration=\"20\"><Stream Type=\"video\"/><Stream Type=\"audio\"/></Media>";
        // The result keeps the URI as its base and groups attributes by element name, one map per
        // element in document order, so the second Stream holds Type audio.
        Manifest manifest = (Manifest) parser.parseStream(uri, new SourceStream(new ByteArrayInputStream(text(xml))));
        assertEquals(uri.toString(), manifest.baseUri);
        assertEquals("20", manifest.elements.get("Media").get(0).get("Duration"));
        assertEquals("audio", manifest.elements.get("Stream").get(1).get("Type"));
        // Malformed XML surfaces as ParseFailure with the XmlPullParserException as its cause.
        ParseFailure failure = assertThrows(ParseFailure.class, () -> parser.parseStream(uri, new SourceStream(new ByteArrayInputStream(text("<Media><a></Media>")))));
        assertTrue(failure.getCause() instanceof XmlPullParserException);
    }

    /** A font provider that answers with the value of its one selection argument. */
    public static class FontProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows are added only for this exact selection, so a non-empty cursor proves the
            // holder passed it along with the caller's argument.
            if ("query = ?".equals(selection)) cursor.addRow(new Object[] {args[0]});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void fontProviderQueryRunsOnTheProviderOfTheUri() {
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/list");
        TypedHolder fonts = new TypedHolder(RuntimeEnvironment.getApplication(), uri);
        try (Cursor cursor = fonts.query(uri, new String[] {"name"}, new String[] {"Roboto"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Roboto", cursor.getString(0));
        }
        // The holder keeps the ContentProviderClient it acquired for the URI's authority in data,
        // and close releases it.
        ContentProviderClient client = (ContentProviderClient) fonts.data;
        fonts.close();
        assertTrue(Shadows.shadowOf(client).isReleased());
        // With no provider for the authority the holder still builds, and query returns null.
        TypedHolder none = new TypedHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://no.such/list"));
        assertNull(none.query(uri, null, new String[] {"x"}));
        none.close();
        FontInfo font = new FontInfo(700, true);
        assertEquals(700, fonts.weightOf(font));
        assertTrue(fonts.isItalic(font));
    }

    @Test
    public void documentChangesMergePerKey() throws Exception {
        ChangeType a = ChangeType.ADDED, r = ChangeType.REMOVED, m = ChangeType.MODIFIED, d = ChangeType.METADATA;
        // old, new, net type (null: dropped, "fail": unsupported), whether the net change keeps the old document
        Object[][] cases = {
            {a, a, "fail", false}, {a, r, null, false}, {a, m, a, false}, {a, d, a, false},
            {r, a, m, false}, {r, r, "fail", false}, {r, m, "fail", false}, {r, d, "fail", false},
            {m, a, "fail", false}, {m, r, r, true}, {m, m, m, false}, {m, d, m, false},
            {d, a, "fail", false}, {d, r, r, false}, {d, m, m, false}, {d, d, d, false},
        };
        DocumentKey key = new DocumentKey("rooms/1");
        for (Object[] c : cases) {
            String name = c[0] + " then " + c[1];
            TypedHolder changes = new TypedHolder(27, 0);
            MutableDocument before = new MutableDocument(key), after = new MutableDocument(key);
            changes.applyChange(new DocumentChange((ChangeType) c[0], before));
            DocumentChange second = new DocumentChange((ChangeType) c[1], after);
            if ("fail".equals(c[2])) {
                // Unsupported pairs raise AssertionError, an Error rather than an Exception, so
                // assertThrows must name that class.
                assertThrows(name, AssertionError.class, () -> changes.applyChange(second));
                continue;
            }
            changes.applyChange(second);
            // data is a TreeMap from key to the net change; a dropped pair leaves no entry, as
            // with ADDED then REMOVED, while REMOVED then ADDED nets to MODIFIED.
            DocumentChange net = (DocumentChange) ((TreeMap<?, ?>) changes.data).get(key);
            if (c[2] == null) {
                assertNull(name, net);
                continue;
            }
            assertEquals(name, c[2], net.type);
            // Only MODIFIED then REMOVED keeps the earlier document; every other surviving pair
            // carries the later one.
            assertSame(name, (Boolean) c[3] ? before : after, net.document);
        }
    }

    /** A telemetry service that reads back what it is sent. */
    private static class TelemetryBinder extends Binder {
        int code;
        TelemetryData received;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(TelemetryService.DESCRIPTOR);
            received = data.readInt() == 1 ? TelemetryData.CREATOR.createFromParcel(data) : null;
            return true;
        }
    }

    @Test
    public void telemetrySendsTheDataAndCompletesTheTask() {
        TelemetryBinder service = new TelemetryBinder();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // accept sends the holder's TelemetryData through the client as transaction 1 and
        // completes the task successfully.
        new TypedHolder(new TelemetryData(3, new ArrayList<>()), 0).accept(new TelemetryClient(service), source);
        assertEquals(1, service.code);
        assertEquals(3, service.received.versionCode);
        assertTrue(source.getTask().isSuccessful());
    }

    @Test
    public void syncEngineRefreshesAndPausesUnderTheHolder() {
        int[] passes = {0};
        // Runnable::run makes the engine run its work on the calling thread, so each refresh has
        // counted its pass before the next assert.
        SyncEngine engine = new SyncEngine(Runnable::run, () -> passes[0]++);
        SharedHolder holder = new SharedHolder("sync", engine);
        TypedHolder control = new TypedHolder(holder, 0);
        control.refresh();
        assertEquals(1, passes[0]);
        control.pause();
        assertFalse(engine.active);
        holder.closed = true;
        // Once the shared holder is closed, refresh throws IllegalStateException and runs no pass,
        // leaving the count at 1.
        assertThrows(IllegalStateException.class, control::refresh);
        assertEquals(1, passes[0]);
    }

    @Test
    public void createAuthProviderChecksItsArguments() {
        FirebaseAuth auth = FirebaseAuth.getInstance(new CoreApp("typed-holder-test"));
        SharedHolder provider = TypedHolder.createAuthProvider("github.com", auth);
        assertEquals("github.com", provider.name);
        assertSame(auth, provider.target);
        // An empty provider name is rejected with IllegalArgumentException and a null auth
        // instance with NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> TypedHolder.createAuthProvider("", auth));
        assertThrows(NullPointerException.class, () -> TypedHolder.createAuthProvider("github.com", null));
        // No Facebook Android SDK here, so the check on the app fails.
        assertThrows(IllegalArgumentException.class, () -> TypedHolder.createAuthProvider("facebook.com", auth));
    }

    @Test
    public void thenAddsTheAppCheckTokenOrRunsTheRecaptchaAction() throws Exception {
        // Given a token task, the holder puts the token into the fragment as fac=token and keeps
        // the query; a result that carries an error still uses its token, and a failed task
        // returns the URI unchanged.
        TypedHolder idp = new TypedHolder(Uri.parse("https://idp.example/auth?x=1"), 23);
        Uri withToken = (Uri) idp.then(Tasks.forResult(new TokenResult("t1", null)));
        assertEquals("fac=t1", withToken.getFragment());
        assertEquals("1", withToken.getQueryParameter("x"));
        assertEquals("fac=fallback", ((Uri) idp.then(Tasks.forResult(new TokenResult("fallback", new TokenError("offline"))))).getFragment());
        assertEquals("https://idp.example/auth?x=1", idp.then(Tasks.forException(new IllegalStateException("down"))).toString());

        RecaptchaAction login = new RecaptchaAction("login");
        TypedHolder recaptcha = new TypedHolder(login);
        // Given a client task, the holder asks that client to execute its action, so the token is
        // token-login; a ConfigFetchException turns into an empty token, while any other failure
        // passes through as the same exception object.
        Task<?> token = (Task<?>) recaptcha.then(Tasks.forResult((com.google.android.recaptcha.RecaptchaTasksClient) action -> Tasks.forResult("token-" + action.action)));
        assertEquals("token-login", token.getResult());
        assertEquals("", ((Task<?>) recaptcha.then(Tasks.forException(new ConfigFetchException("no config")))).getResult());
        Exception other = new IllegalStateException("network");
        assertSame(other, ((Task<?>) recaptcha.then(Tasks.forException(other))).getException());
    }

    @Test
    public void countKeysResetReplacementAndViewObserver() throws Exception {
        // A holder built from the int 5 alone reports a count of 0.
        assertEquals(0, new TypedHolder(5).getCount());
        TypedHolder set = new TypedHolder(1, 0);
        // getKeys returns a live read-only view: a key added to the backing set shows up in it,
        // and adding through it throws.
        Set<?> keys = set.getKeys();
        ((Set<Object>) set.data).add("k");
        assertTrue(keys.contains("k"));
        assertThrows(UnsupportedOperationException.class, () -> ((Set<Object>) keys).add("x"));
        TypedHolder sparse = new TypedHolder(13, 0);
        ((SparseArray<Object>) sparse.data).put(1, "v");
        // reset clears a sparse array but leaves the set's contents in place, so the set still
        // holds k.
        sparse.reset();
        assertEquals(0, ((SparseArray<?>) sparse.data).size());
        set.reset();
        assertEquals(1, ((Set<?>) set.data).size());
        assertEquals(2, set.replacementBehavior());
        DialogPage page = new DialogPage();
        TypedHolder observer = new TypedHolder(page, 0);
        androidx.lifecycle.LifecycleOwner owner = () -> null;
        // A null owner and a page that shows no dialog pass without error; once showsDialog is
        // set, a call without dialog and view throws IllegalStateException, and with both present
        // the view ends up inside the dialog, found there by its id 7.
        observer.onChanged(null);
        observer.onChanged(owner);
        page.showsDialog = true;
        assertThrows(IllegalStateException.class, () -> observer.onChanged(owner));
        page.dialog = new android.app.Dialog(RuntimeEnvironment.getApplication());
        page.view = new android.view.View(RuntimeEnvironment.getApplication());
        page.view.setId(7);
        observer.onChanged(owner);
        assertSame(page.view, page.dialog.findViewById(7));
    }

    @Test
    public void runBuildsOverlaysThroughTheScheduler() {
        // SQLiteDatabase.create with a null factory gives an in-memory database, so the test
        // starts from an empty store.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SqlPersistence persistence = new SqlPersistence(db);
        // run processes the pending BUILD_OVERLAYS migration row and deletes it, which the empty
        // table afterwards confirms.
        db.execSQL("INSERT INTO data_migrations (migration_name) VALUES ('BUILD_OVERLAYS')");
        new TypedHolder(persistence, 0).run();
        try (Cursor left = db.rawQuery("SELECT * FROM data_migrations", null)) {
            assertEquals(0, left.getCount());
        }
        db.close();
    }
}
