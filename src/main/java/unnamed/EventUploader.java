/*
 * Bundles several unrelated helpers behind one class whose three untyped fields, cache, context
 * and state, are filled with different objects by different constructors and cast back by each
 * method, so a method works only on an instance built for it. getInstance fills the
 * startup-initializer registry that discoverAndInitialize and initialize use. The Callback
 * constructor fills the lock and map that getCached uses. Kind 14 creates three TypedHolders for
 * track, hasPending and isTracked, and the HostActivity constructor serves canAuthenticate and
 * startAuthentication. Static helpers do span-aware deletion in an Editable, key warm-up for the
 * password store and the biometric preference lookup, while other methods schedule upload jobs,
 * match code point sequences against a trie and snap a float to anchors.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.PersistableBundle;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.zip.Adler32;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EventUploader implements RequestHandler, ContentInfo, FutureResolver, FloatAdjuster, ListenerRegistry {
    /**
     * LOCK guards the one-time creation in getInstance; instance is volatile, so the unlocked
     * first null check there sees a fully assigned object once another thread has published it.
     */
    public static final Object LOCK;
    public static volatile EventUploader instance;

    static {
        LOCK = new Object();
    }

    /**
     * Picks the field layout by kind: 3 gives a NaN FloatState plus a StateMap, 14 gives three
     * separate TypedHolders (state, cache, context), 17 gives only a Tracker, 25 gives an
     * EntryList with a HashMap, and any other value gives only a SyncObject in context. Fields a
     * case does not set stay null, so the methods that read them must match the kind.
     */
    public EventUploader(byte kind) {
        switch (kind) {
            case 3: {
                final FloatState floatState = new FloatState();
                floatState.value = Float.NaN;
                this.state = floatState;
                this.cache = new StateMap();
                return;
            }
            case 14:
                this.state = new TypedHolder((byte)22);
                this.cache = new TypedHolder((byte)22);
                this.context = new TypedHolder((byte)22);
                return;
            case 17:
                this.state = new Tracker();
                return;
            case 25:
                this.cache = new EntryList();
                this.state = new HashMap<>();
                return;
            default:
                this.context = new SyncObject((byte)13);
                return;
        }
    }

    /**
     * Deletes a GlyphSpan-covered range near a collapsed cursor and returns true only when at
     * least one GlyphSpan lies in the searched range; otherwise nothing changes and false is
     * returned. The range reaches beforeLength units back and afterLength units forward. Units are
     * code points when inCodePoints is set and chars otherwise, and the range is then widened to
     * cover every span it touches.
     */
    public static boolean deleteSpansAroundCursor(final BatchEditConnection connection, final Editable editable, final int beforeLength, final int afterLength, final boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd0 = Selection.getSelectionEnd(editable);
            int selectionEnd = selectionEnd0;
            // A selection with distinct ends, or no selection at all (-1), is not handled here and
            // yields false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // step back over whole code points; -1 marks a broken surrogate pair
                    int remaining = Math.max(beforeLength, 0);
                    final int textLength = editable.length();
                    backward: {
                        // The walk starts only from a cursor inside the text; otherwise control
                        // falls through to the -1 assignment below.
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            invalidBefore: while (true) {
                                boolean pendingHigh = false;
                                while (true) {
                                    // All requested code points are consumed, so selectionStart
                                    // now sits on the first char to delete.
                                    if (remaining == 0) {
                                        break backward;
                                    }
                                    // Running off the front only clamps to 0, unless the low half
                                    // of a pair was just read; in that case the text starts with a
                                    // lone low surrogate and the pair is reported as broken.
                                    if (--selectionStart < 0) {
                                        if (pendingHigh) {
                                            break invalidBefore;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    final char charAt = editable.charAt(selectionStart);
                                    // After a low surrogate, the preceding char must be its high
                                    // half; the pair then counts as one code point, and the inner
                                    // loop restarts with pendingHigh cleared. Example: with "ab"
                                    // followed by a two-char emoji at 2..3, cursor 4 and
                                    // beforeLength 1, index 3 is low and index 2 is high, so
                                    // remaining hits 0 and selectionStart ends at 2.
                                    if (pendingHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidBefore;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    // A plain char counts as one code point. A high surrogate met
                                    // first while walking backwards has no low half after it, so
                                    // it counts as broken.
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidBefore;
                                    }
                                    pendingHigh = true;
                                }
                            }
                        }
                        // Reached only through a broken pair or the failed guard; -1 makes the
                        // method return false below.
                        selectionStart = -1;
                    }
                    // step forward over whole code points; -1 marks a broken surrogate pair
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    forward: {
                        // Mirror of the backward walk: a high surrogate must be followed by a low
                        // one, and the pair counts once.
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidAfter: while (true) {
                                boolean pendingLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break forward;
                                    }
                                    // Hitting the text end while a pair is open counts as broken;
                                    // otherwise end keeps editable.length(), which clamps short
                                    // text.
                                    if (selectionEnd >= end) {
                                        if (pendingLow) {
                                            break invalidAfter;
                                        }
                                        break forward;
                                    }
                                    final char charAt = editable.charAt(selectionEnd);
                                    // selectionEnd was already advanced past the high half, so
                                    // this reads the low half and steps past it too.
                                    if (pendingLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidAfter;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first while walking forwards has no high
                                    // half before it.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidAfter;
                                    }
                                    selectionEnd++;
                                    pendingLow = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // A broken surrogate pair in either direction aborts without deleting
                    // anything.
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                }
                else {
                    // Char mode only clamps: cursor 2 with beforeLength 5 gives start 0, and
                    // cursor 8 in 10 chars with afterLength 5 gives end 10. Unlike the code point
                    // walk, this may split a surrogate pair.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Each span found pulls the range outwards to its own bounds, so a span only
                // partly inside the window is deleted whole. Example: window 4..6 and a span at
                // 3..7 give a deletion of 3..7.
                final GlyphSpan[] array = editable.getSpans(selectionStart, end, GlyphSpan.class);
                if (array != null && array.length > 0) {
                    for (final GlyphSpan span : array) {
                        final int spanStart = editable.getSpanStart(span);
                        final int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped again so span bounds cannot push the delete outside the text.
                    final int max = Math.max(selectionStart, 0);
                    final int min = Math.min(end, editable.length());
                    // The delete runs inside a batch edit on the connection, so it is reported as
                    // one change.
                    connection.beginBatchEdit();
                    editable.delete(max, min);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds fresh VaultSalt parameters and a new Cipher2 from mode 1, the password and those
     * parameters. It then runs a TextActionDispatcher over the store inside one database
     * transaction, with the current session cipher for sessionName and the new one. The Boolean
     * the transaction returns is stored as the session together with the new parameters, and
     * VaultState.warmedUp is raised.
     */
    public static void warmUpKey(final String sessionName, final String password) {
        final VaultRepository passwordStore = App.instance.getPasswordStore();
        final Cipher2 key = App.instance.sessionFor(sessionName);
        try {
            // Random bytes are generated on every call, so each warm-up produces different
            // parameters even with the same password.
            final VaultSalt cryptoParams = new VaultSalt(600000, RandomBytes.generate());
            final Cipher2 cipher2 = new Cipher2(1, password, new EventUploader(new DispatchTask2(cryptoParams, (byte)20)));
            cipher2.configure(4, "key warm-up");
            final boolean unlocked = (Boolean)passwordStore.database.runInTransaction(new TextActionDispatcher(passwordStore, key, cipher2, (byte)8));
            // The session is swapped under the store's own lock and only after the transaction
            // returned, so a failed transaction leaves the old session in place.
            synchronized (passwordStore.lock) {
                passwordStore.session = new FlaggedValue(unlocked, cryptoParams);
            }
            VaultState.warmedUp = true;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new VaultException(ex.getMessage(), ex);
        }
    }

    /**
     * Reads the fingerprint setting from the default preferences file and returns the
     * authenticator mask used by canAuthenticate and startAuthentication. It returns 255, which
     * startAuthentication labels BIOMETRIC_WEAK, when weak biometrics are allowed, and otherwise
     * 15, labelled BIOMETRIC_STRONG.
     */
    public static int getFingerprintFlags(final Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        boolean b;
        // One-time migration: when the newer key is absent, the older security_fingerprint value
        // is copied into it with apply, so later calls read only the new key. Example:
        // security_fingerprint true with no new key gives 255 now and on every later call.
        if (!sharedPreferences.contains("security_fingerprint_allows_weak")) {
            final boolean boolean1 = sharedPreferences.getBoolean("security_fingerprint", false);
            b = boolean1;
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("security_fingerprint_allows_weak", boolean1);
            edit.apply();
        }
        else {
            b = sharedPreferences.getBoolean("security_fingerprint_allows_weak", false);
        }
        if (b) {
            return 255;
        }
        return 15;
    }

    /**
     * Deletes a whole GlyphSpan when a delete key press would touch it, returning true if a span
     * was removed. With b set, a span starting at the cursor qualifies; otherwise one ending at it
     * does. A cursor strictly inside a span qualifies either way, and only the first qualifying
     * span is deleted.
     */
    public static boolean handleDeleteKey(final Editable editable, final KeyEvent keyEvent, final boolean b) {
        // Any held modifier leaves the key to default handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart((CharSequence)editable);
        final int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
        // Only a collapsed cursor is handled; ranges are left alone.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        final GlyphSpan[] array = editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
        if (array != null && array.length > 0) {
            for (final GlyphSpan span : array) {
                final int spanStart = editable.getSpanStart((Object)span);
                final int spanEnd = editable.getSpanEnd((Object)span);
                // Example: for a span 5..9, cursor 9 with b false satisfies the spanEnd test and
                // deletes 5..9, while cursor 7 satisfies the inside test regardless of b.
                if ((b && spanStart == selectionStart) || (!b && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * These three Object fields have no fixed type; each method casts them to what the constructor
     * it relies on put there.
     */
    public Object cache;

    public Object context;

    /**
     * Lazily creates the shared instance with double-checked locking on LOCK. It gives the
     * instance an empty HashSet of discovered initializer classes in cache and an empty HashMap of
     * results in state, for discoverAndInitialize and initialize.
     */
    public static EventUploader getInstance(final Context context) {
        if (EventUploader.instance == null) {
            synchronized (LOCK) {
                if (EventUploader.instance == null) {
                    final EventUploader c = new EventUploader();
                    // The application context is kept rather than the argument, so the shared
                    // instance does not hold on to the calling component.
                    c.context = context.getApplicationContext();
                    c.cache = new HashSet();
                    c.state = new HashMap();
                    EventUploader.instance = c;
                }
            }
        }
        return EventUploader.instance;
    }
    public Object state;

    /**
     * Registers listener with the executor it should be called on, and the HashMap in state
     * doubles as the lock for add and remove. The first listener, added to an empty map, posts a
     * ListenerStateTask with flag 1 to the main executor; any later one gets a ListenerNotifyTask
     * on its own executor instead. Adding the same listener twice replaces its executor and, since
     * the map is not empty, triggers a notify.
     */
    @Override
    public void addListener(final Executor executor, final StateListener listener) {
        synchronized ((HashMap)this.state) {
            final boolean empty = ((HashMap<Object, Executor>)this.state).isEmpty();
            ((HashMap<StateListener, Executor>)this.state).put(listener, executor);
            if (empty) {
                ExecutorProvider.mainExecutor().execute(new ListenerStateTask(this, (byte)1));
            }
            else {
                executor.execute(new ListenerNotifyTask(this, listener, (byte)23));
            }
        }
    }

    /**
     * These accessors and the matching setters below all read and write the shared state object of
     * the DrawContext held in context.
     */
    public LayoutDir getLayoutDirection() {
        return ((DrawContext)this.context).state.layoutDirection;
    }

    public long getSize() {
        return ((DrawContext)this.context).state.size;
    }

    /**
     * Reports whether the paint in the GlyphChecker held in context can draw the chars from i up
     * to j, caching the answer in the low two bits of info.flags: 2 means drawable, 1 means not,
     * and 0 means not yet checked. Of the other bits only 0x4 is kept. Example: flags 0x4 with a
     * drawable glyph become 0x6 and the method returns true, and later calls skip the paint check.
     */
    public boolean hasGlyph(CharSequence charSequence, int i, final int j, final GlyphInfo info) {
        if ((info.flags & 0x3) == 0x0) {
            final GlyphChecker checker = (GlyphChecker)this.context;
            final MetadataTable table = info.table();
            final int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer)table.buffer).getShort(offset + table.position);
            }
            Objects.requireNonNull(checker);
            final ThreadLocal builders = GlyphChecker.builderCache;
            // A per-thread StringBuilder is reused to copy the subsequence, avoiding a new builder
            // per query, and it is cleared before each use.
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            final StringBuilder sb = (StringBuilder)builders.get();
            sb.setLength(0);
            while (i < j) {
                sb.append(charSequence.charAt(i));
                ++i;
            }
            charSequence = (CharSequence)sb.toString();
            final boolean hasGlyph = checker.paint.hasGlyph((String)charSequence);
            final int c = info.flags;
            i = (0x4 & c);
            if (hasGlyph) {
                i |= 2;
            }
            else {
                i |= 1;
            }
            info.flags = i;
        }
        return (info.flags & 0x3) == 0x2;
    }

    /**
     * Scans the text from i to end for code point sequences in the trie rooted at the
     * ProviderBundle in cache, passing each match to collector with its start, end and glyph info.
     * It stops at maxCount matches or when collector.handle returns false, then returns
     * collector.result(). Unless replaceAll is set, matches the paint can already draw are
     * skipped. The walker keeps the current node, the depth and state 2 while a walk is in
     * progress.
     */
    public Object processText(final CharSequence charSequence, int i, final int end, final int maxCount, final boolean replaceAll, final SpanCollector collector) {
        final TrieWalker walker = new TrieWalker((TrieNode)((ProviderBundle)this.cache).root);
        int codePoint = Character.codePointAt(charSequence, i);
        int count = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            // Each pass of the outer loop starts a candidate at i. Continue outer resets start to
            // the current i without re-reading codePoint, so the code point that ended a match is
            // examined again as a new start.
            final int start = i;
            while (i < end && count < maxCount && keepGoing) {
                final TrieNode node = (TrieNode)walker.currentNode.children.get(codePoint);
                // 1: no match, restart after start; 2: keep walking; 3: flush a match
                int action;
                // Outside a sequence, a child of the root starts one at depth 1; otherwise this
                // position cannot start a match.
                if (walker.state != 2) {
                    if (node == null) {
                        walker.reset();
                        action = 1;
                    }
                    else {
                        walker.state = 2;
                        walker.currentNode = node;
                        walker.depth = 1;
                        action = 2;
                    }
                }
                else if (node != null) {
                    walker.currentNode = node;
                    walker.depth++;
                    action = 2;
                }
                else if (codePoint == 65038) {
                    walker.reset();
                    action = 1;
                }
                else if (codePoint != 65039) {
                    final TrieNode current = walker.currentNode;
                    if (current.glyph != null) {
                        // A single code point matches only when the walker prefers emoji style;
                        // longer sequences always match. Example: with a trie path X then Y, glyph
                        // info at Y and input XYZ, X starts at depth 1 and Y gives depth 2. Z has
                        // no child, so XY is flushed and scanning resumes at Z.
                        if (walker.depth == 1) {
                            if (!walker.prefersEmojiStyle()) {
                                walker.reset();
                                action = 1;
                            }
                            else {
                                walker.flushNode = walker.currentNode;
                                walker.reset();
                                action = 3;
                            }
                        }
                        else {
                            walker.flushNode = current;
                            walker.reset();
                            action = 3;
                        }
                    }
                    else {
                        walker.reset();
                        action = 1;
                    }
                }
                else {
                    action = 2;
                }
                walker.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // A flush ends the candidate just before the current code point, which is
                        // why i is not advanced on this path.
                        if (!replaceAll && hasGlyph(charSequence, start, i, walker.flushNode.glyph)) {
                            continue outer;
                        }
                        keepGoing = collector.handle(charSequence, start, i, walker.flushNode.glyph);
                        count++;
                        continue outer;
                    }
                    // The walk continues: step over the code point just consumed and load the next
                    // one if any remains.
                    i = Character.charCount(codePoint) + i;
                    if (i < end) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                    continue;
                }
                // With no match, scanning restarts one code point after where this candidate began
                // rather than at i, so a sequence starting inside a failed candidate is still
                // found.
                i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (i < end) {
                    codePoint = Character.codePointAt(charSequence, i);
                }
                continue outer;
            }
            // After the loop, a sequence still in progress at the end of the text gets the same
            // checks as a mid-text flush, plus the limits on count and keepGoing.
            if (walker.state == 2 && walker.currentNode.glyph != null && (walker.depth > 1 || walker.prefersEmojiStyle()) && count < maxCount && keepGoing
                    && (replaceAll || !hasGlyph(charSequence, start, i, walker.currentNode.glyph))) {
                collector.handle(charSequence, start, i, walker.currentNode.glyph);
            }
            return collector.result();
        }
    }

    /**
     * Schedules an upload job for uploadContext with JobScheduler, using the SchedulerConfig in
     * cache, the Context in context and the EventStore in state. The job id is a checksum of the
     * upload context, so repeat calls target the same job. Unless force is set, a pending job with
     * that id and an equal or higher attempt number makes the call return early.
     */
    public void schedule(final UploadContext uploadContext, final int attemptNumber, final boolean force) {
        final SchedulerConfig config = (SchedulerConfig)this.cache;
        final Context appContext = (Context)this.context;
        final ComponentName name = new ComponentName(appContext, JobInfoSchedulerService.class);
        final JobScheduler systemService = (JobScheduler)appContext.getSystemService("jobscheduler");
        // Adler32 covers the package name, the backend name, the priority as four big-endian bytes
        // and the extras when present. Casting the 32-bit value to int turns values above
        // Integer.MAX_VALUE into negative ids.
        final Adler32 adler = new Adler32();
        adler.update(appContext.getPackageName().getBytes(Charset.forName("UTF-8")));
        final String backendName = uploadContext.backendName;
        adler.update(backendName.getBytes(Charset.forName("UTF-8")));
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        final UploadPriority priority = uploadContext.priority;
        adler.update(buffer.putInt(PriorityMapping.toInt(priority)).array());
        final byte[] extras = uploadContext.extras;
        if (extras != null) {
            adler.update(extras);
        }
        final int jobId = (int)adler.getValue();
        pendingCheck: {
            // The loop reads the attempt number of each pending job and stops at the first one
            // whose id equals jobId; with no match, scheduling proceeds. Example: a pending job
            // with attempt 2 blocks attemptNumber 2 but not 3.
            if (!force) {
                final Iterator<JobInfo> iterator = systemService.getAllPendingJobs().iterator();
                JobInfo info;
                int attempt;
                do {
                    if (!iterator.hasNext()) {
                        break pendingCheck;
                    }
                    info = iterator.next();
                    attempt = ((BaseBundle)info.getExtras()).getInt("attemptNumber");
                } while (info.getId() != jobId);
                if (attempt >= attemptNumber) {
                    Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                    return;
                }
            }
        }
        // The backend's next request time comes from transport_contexts, and a missing row counts
        // as 0. The cursor is closed in finally even if reading fails.
        final Cursor cursor = ((EventStore)this.state).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
        Long nextRequest;
        try {
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            }
            else {
                nextRequest = 0L;
            }
        }
        finally {
            cursor.close();
        }
        final long nextRequestMs = nextRequest;
        final JobInfo.Builder builder = new JobInfo.Builder(jobId, name);
        // The delay comes from the config using the priority, that timestamp and the attempt
        // number; the same call is repeated for the log line below.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequestMs, attemptNumber));
        final Set flags = ((ConfigValue)config.configs.get(priority)).flags;
        // Network type 2 requires an unmetered network and 1 accepts any connection. Charging and
        // idle requirements are added only when their flags are set.
        if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        }
        else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras carry the attempt number, backend name, priority and Base64 extras with the
        // job, and the pending-job check above reads attemptNumber back from them.
        final PersistableBundle bundle = new PersistableBundle();
        ((BaseBundle)bundle).putInt("attemptNumber", attemptNumber);
        ((BaseBundle)bundle).putString("backendName", backendName);
        ((BaseBundle)bundle).putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            ((BaseBundle)bundle).putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        final Object[] args = {uploadContext, jobId, config.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
        final String tag = Logging.getTag("JobInfoScheduler");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    args));
        }
        // Scheduling with an id that is already pending replaces that job, per JobScheduler's
        // contract.
        systemService.schedule(builder.build());
    }

    /**
     * Builder step that stores the backend name in state; a null name is not stored and is passed
     * to Fail.nullValue instead.
     */
    public void setBackendName(final String backendName) {
        if (backendName != null) {
            this.state = backendName;
            return;
        }
        Fail.nullValue("Null backendName");
    }

    public void setCanvas(final DrawCanvas canvas) {
        ((DrawContext)this.context).state.canvas = canvas;
    }

    public void setDensity(final ScreenDensity density) {
        ((DrawContext)this.context).state.density = density;
    }

    public void setLayoutDirection(final LayoutDir layoutDirection) {
        ((DrawContext)this.context).state.layoutDirection = layoutDirection;
    }

    public void setSize(final long size) {
        ((DrawContext)this.context).state.size = size;
    }

    /**
     * Returns mapper applied to the KeyPair2 cached under a key built from version, bytes and
     * name, creating the entry with factory on a miss. It uses the MonitorLock in context and the
     * HashMap in state, as the Callback constructor sets them up.
     */
    public Object getCached(final String name, final int version, final byte[] bytes, final Callback factory, final Transform mapper) {
        try {
            final Transform formatter = new FormatFunctions((byte)17);
            final StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // The separators are empty strings, so the formatted bytes are joined directly.
            // Example: version 3 and name "k" give "1:3:" followed by the joined bytes and ":k".
            for (final byte b : bytes) {
                if (++count > 1) {
                    builder.append("");
                }
                builder.append((CharSequence)formatter.apply(Byte.valueOf(b)));
            }
            builder.append("");
            // cache key: format version, parameter, formatted bytes and name
            final String key = "1:" + version + ":" + builder.toString() + ":" + name;
            KeyPair2 entry;
            // Only the map access is locked; the mapper runs outside the lock.
            synchronized ((MonitorLock)this.context) {
                entry = (KeyPair2)((HashMap)this.state).get(key);
            }
            if (entry != null) {
                return mapper.apply(entry);
            }
            // On a miss the factory runs without the lock, so two threads may both create an entry
            // for the same key.
            final KeyPair2 created = (KeyPair2)factory.get();
            synchronized ((MonitorLock)this.context) {}
            final Object result = mapper.apply(created);
            // Insert only if absent: the first stored entry stays for later lookups, while this
            // call still returns the result mapped from its own entry.
            synchronized ((MonitorLock)this.context) {
                if (!((HashMap)this.state).containsKey(key)) {
                    ((HashMap)this.state).put(key, created);
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Call for the request from the Client in state and the Engine in context, with fresh
     * options, tracker and metrics and a runner over a new pipeline. It then blocks the current
     * thread on a RequestBlock coroutine and returns its Boolean result.
     */
    @Override
    public boolean process(final Request request) {
        final CallOptions options = new CallOptions();
        final EventTracker tracker = new EventTracker();
        final Client client = (Client)this.state;
        final String clientName = ((NamedComponent)client).name;
        final NamedScope scope = new NamedScope(clientName);
        final Engine engine = (Engine)this.context;
        final Metrics metrics = new Metrics();
        final Pipeline pipeline = engine.createPipeline();
        final PipelineRunner runner = new PipelineRunner(pipeline);
        final Defaults empty = Defaults.EMPTY;
        final Call call = new CallBuilder(options, tracker, scope, engine, metrics, runner, client, null, null)
                .build(0, request, true, null, null, empty, empty);
        final RequestBlock block = new RequestBlock(this, call, null, (byte)24);
        return (Boolean)Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * True while any of the three node sets from the kind 14 constructor still holds a node.
     */
    public boolean hasPending() {
        return !((NodeSet)((TypedHolder)this.state).value).isEmpty() || !((NodeSet)((TypedHolder)this.context).value).isEmpty() || !((NodeSet)((TypedHolder)this.cache).value).isEmpty();
    }

    /**
     * Returns a LocaleSet for the current default LocaleList. It is rebuilt only when none is
     * cached or when LocaleList.getDefault() returns a different object than the one stored in
     * state, comparing by reference. All of this runs under a lock on context.
     */
    public LocaleSet getLocaleList() {
        final LocaleList locales = LocaleList.getDefault();
        synchronized (this.context) {
            LocaleSet current = (LocaleSet)this.cache;
            if (current == null || locales != this.state) {
                final int size = locales.size();
                final ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    list.add(new LocaleEntry(locales.get(i)));
                }
                final LocaleSet created = new LocaleSet(list);
                this.state = locales;
                this.cache = created;
                current = created;
            }
            return current;
        }
    }

    /**
     * Connects a completer to a scheduled task: a CancelTask registered on a direct executor
     * reacts to cancellation, and the completer is put into the task's state. The returned string
     * is a label built from the Callable in cache.
     */
    @Override
    public Object getFuture(final Completer completer) {
        completer.addCancellationListener(new CancelTask(this, (byte)9), DirectExecutor.get());
        ((ScheduledTask)this.context).state.set(completer);
        return "HandlerScheduledFuture-" + ((Callable)this.cache).toString();
    }

    /**
     * The content getters return cache, context and state cast to the expected types; the payload
     * is always null and requestPermission does nothing.
     */
    @Override
    public ClipDescription getClipDescription() {
        return (ClipDescription) this.cache;
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.context;
    }

    @Override
    public Uri getContentUri() {
        return (Uri) this.state;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public void requestPermission() {}

    /** The change-password helper's settings (AppPreferences) and verifier. */
    public Object settings;
    public Object verifier;

    /**
     * Delegates to clearPendingFlag.
     */
    public void clearWearPendingPreference() {
        clearPendingFlag();
    }

    /**
     * Removes wear_ccc4_pending from the default preferences file of the Application in state.
     * Commit writes synchronously, and the lock on PreferenceSync.class serializes this with any
     * other code locking that class.
     */
    public void clearPendingFlag() {
        final Context appContext = (Application)this.state;
        synchronized (PreferenceSync.class) {
            appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .remove("wear_ccc4_pending").commit();
        }
    }

    /**
     * Files node into the TypedHolders, where state is primary, cache is secondary and context is
     * the hosted holder. Ordinal 0 adds to primary and hosted, 1 to secondary and hosted, 2 to
     * hosted when the node has a host and else to primary, and 3 likewise but with secondary. Any
     * other ordinal goes to Fail.unreachable.
     */
    public void track(final PendingNode node, final ChangeKind kind) {
        final TypedHolder primary = (TypedHolder)this.state;
        final TypedHolder secondary = (TypedHolder)this.cache;
        final TypedHolder hosted = (TypedHolder)this.context;
        final int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.host != null) {
                            hosted.add(node);
                            return;
                        }
                        secondary.add(node);
                        return;
                    }
                    Fail.unreachable();
                    return;
                }
                if (node.host != null) {
                    hosted.add(node);
                    return;
                }
                primary.add(node);
                return;
            }
            secondary.add(node);
            hosted.add(node);
            return;
        }
        primary.add(node);
        hosted.add(node);
    }

    /**
     * Shows the biometric prompt for the HostActivity in state. It wires an AuthCallback into the
     * activity's AuthViewModel, keeps a new AuthSession in context, and prompts with the title,
     * the cancel label and the mask from getFingerprintFlags. Setup problems go to
     * Fail.badArgument, and an unsupported mask throws IllegalArgumentException. A runtime failure
     * while prompting is logged and shown as an error dialog.
     */
    public void startAuthentication() {
        final HostActivity activity = (HostActivity)this.state;
        final Executor executor = ExecutorUtils.mainExecutor(activity);
        final AuthCallback callback = new AuthCallback(this);
        final AuthSession session = new AuthSession();
        if (executor != null) {
            final FragmentManagerRef fragmentManager = ((FragmentHost)activity.fragments.host).fragmentManager;
            final ModelStore store = activity.getModelStore();
            final ModelFactory factory = activity.getModelFactory();
            final ModelExtras extras = ModelExtrasProvider.from(activity);
            final ProviderBundle provider = new ProviderBundle(store, factory, extras);
            final ClassRef modelClass = Reflection.classOf(AuthViewModel.class);
            final String qualifiedName = modelClass.qualifiedName();
            if (qualifiedName != null) {
                // The key matches the one ViewModelProvider uses by default, so this returns the
                // same AuthViewModel that a default lookup for the activity would get.
                final AuthViewModel model = (AuthViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                session.enabled = true;
                session.fragmentManager = fragmentManager;
                model.executor = executor;
                model.callback = callback;
                // The session is stored before the checks below, so context already holds it even
                // when no prompt is shown.
                this.context = session;
                final String title = activity.getString(R.string.dialog_title_authentication);
                final String cancel = activity.getString(R.string.dialog_button_cancel);
                final int authenticators = getFingerprintFlags(activity);
                if (!TextUtils.isEmpty(title)) {
                    if (AuthenticatorUtils.isSupported(authenticators)) {
                        final PromptInfo promptInfo = new PromptInfo(authenticators, title, cancel);
                        try {
                            ((AuthSession)this.context).authenticate(promptInfo);
                            return;
                        }
                        catch (RuntimeException e) {
                            Log.w("BiometricHandler", "Cannot start the biometric prompt", e);
                            Dialogs.show(activity, R.string.dialog_title_biometric_error,
                                    R.string.dialog_msg_biometric_unknown_error);
                            return;
                        }
                    }
                    final StringBuilder builder = new StringBuilder("Authenticator combination is unsupported on API ")
                            .append(Build.VERSION.SDK_INT).append(": ");
                    // Bit 0x10000, labelled IDENTITY_CHECK, is masked off to name the base
                    // combination and appended afterwards. Example: mask 0x1000F reduces to 15 and
                    // yields "BIOMETRIC_STRONG | IDENTITY_CHECK"; an unlisted base falls back to
                    // the decimal mask.
                    final int withoutIdentityCheck = ~0x10000 & authenticators;
                    String description;
                    if (withoutIdentityCheck != 15) {
                        if (withoutIdentityCheck != 255) {
                            if (withoutIdentityCheck != 32768) {
                                if (withoutIdentityCheck != 32783) {
                                    if (withoutIdentityCheck != 33023) {
                                        description = String.valueOf(authenticators);
                                    }
                                    else {
                                        description = "BIOMETRIC_WEAK | DEVICE_CREDENTIAL";
                                    }
                                }
                                else {
                                    description = "BIOMETRIC_STRONG | DEVICE_CREDENTIAL";
                                }
                            }
                            else {
                                description = "DEVICE_CREDENTIAL";
                            }
                        }
                        else {
                            description = "BIOMETRIC_WEAK";
                        }
                    }
                    else {
                        description = "BIOMETRIC_STRONG";
                    }
                    if ((authenticators & 0x10000) == 65536) {
                        if (authenticators != 65536) {
                            description = description + " | ";
                        }
                        description = description + "IDENTITY_CHECK";
                    }
                    final String message = builder.append(description).toString();
                    throw new IllegalArgumentException(message);
                }
                Fail.badArgument("Title must be set and non-empty.");
                return;
            }
            Fail.badArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        Fail.badArgument("Executor must not be null.");
    }

    /**
     * Computes how far to move from the current offset of the SnapState in state. It picks the
     * closest anchor from the offset, the velocity, the Transform in cache and the
     * ThresholdFunction in context. It keeps the current value if confirmValueChange rejects that
     * anchor, and returns the chosen position minus offset. Example: offset 120 and an accepted
     * anchor at 300 give 180.
     */
    @Override
    public float adjustFloat(final float velocity) {
        final SnapState snapState = (SnapState)this.state;
        final float offset = snapState.offset();
        final Object target = SnapMath.closestAnchor(snapState.anchors(), offset, velocity, (Transform)this.cache, (ThresholdFunction)this.context);
        final Object value = !((Boolean)snapState.confirmValueChange.apply(target)).booleanValue() ? snapState.currentValueState.getValue() : target;
        return snapState.anchors().positionOf(value) - offset;
    }

    /**
     * Builder finish: state holds the backend name, context the priority and cache the optional
     * extras. Missing required parts are listed in the message; both null gives "Missing required
     * properties: backendName priority", which goes to Fail.badState, and null is returned on that
     * path.
     */
    public UploadContext build() {
        String missing;
        if ((String)this.state == null) {
            missing = " backendName";
        }
        else {
            missing = "";
        }
        if ((UploadPriority)this.context == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new UploadContext((String)this.state, (byte[])this.cache, (UploadPriority)this.context);
        }
        Fail.badState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Checks whether the HostActivity in state can authenticate with the mask from
     * getFingerprintFlags, returning true only for result 0. Any other result shows an error
     * dialog chosen by code, going by the message resources: 1 hardware unavailable, 11 nothing
     * enrolled, 12 no hardware and 15 security update required. Everything else, including the -1
     * set when the check throws, shows an unknown error.
     */
    public boolean canAuthenticate() {
        final HostActivity activity = (HostActivity)this.state;
        final ProviderBundle manager = new ProviderBundle(new BiometricInjector(activity));
        int result;
        try {
            result = manager.canAuthenticate(getFingerprintFlags(activity));
        }
        catch (RuntimeException e) {
            Log.w("BiometricHandler", "Cannot check for biometrics", e);
            result = -1;
        }
        boolean available = true;
        if (result != 0) {
            if (result != 1) {
                if (result != 11) {
                    if (result != 12) {
                        if (result != 15) {
                            Dialogs.show(activity, R.string.dialog_title_biometric_error,
                                    R.string.dialog_msg_biometric_unknown_error);
                        }
                        else {
                            Dialogs.show(activity, R.string.dialog_title_biometric_error,
                                    R.string.dialog_msg_biometric_security_update_required);
                        }
                    }
                    else {
                        Dialogs.show(activity, R.string.dialog_title_biometric_error, R.string.dialog_msg_biometric_no_hardware);
                    }
                }
                else {
                    Dialogs.show(activity, R.string.dialog_title_biometric_error, R.string.dialog_msg_biometric_none_enrolled);
                }
            }
            else {
                Dialogs.show(activity, R.string.dialog_title_biometric_error, R.string.dialog_msg_biometric_hardware_unavailable);
            }
            available = false;
        }
        return available;
    }

    /**
     * True only for a node that has a host and sits in the primary (state) or secondary (cache)
     * set; the hosted set in context is not consulted. Example: a node with a host that is in
     * neither set gives false.
     */
    public boolean isTracked(final PendingNode node) {
        final int detached = node.host == null ? 1 : 0;
        final int queued = !((NodeSet)((TypedHolder)this.state).value).contains(node) && !((NodeSet)((TypedHolder)this.cache).value).contains(node) ? 0 : 1;
        return detached == 0 && queued != 0;
    }

    /**
     * Finds initializer classes listed in bundle and initializes each one. A key qualifies when
     * its value equals the androidx_startup string and the class it names is a StartupInitializer.
     * Such classes join the shared HashSet in cache, so the loop also revisits classes found in
     * earlier calls, which initialize answers from its map. A null bundle does nothing, and an
     * unknown class name raises InitializationException.
     */
    public void discoverAndInitialize(final Bundle bundle) {
        final HashSet discovered = (HashSet)this.cache;
        final String startupValue = ((Context)this.context).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                final HashSet initializing = new HashSet<>();
                for (final String key : bundle.keySet()) {
                    if (startupValue.equals(bundle.getString(key, null))) {
                        final Class<StartupInitializer> initializerClass = StartupInitializer.class;
                        final Class component = Class.forName(key);
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }
                for (final Class component : (HashSet<Class>)discovered) {
                    initialize(component, initializing);
                }
            }
            catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Creates the initializer for component through its no-argument constructor and initializes
     * its dependencies first. It then calls create with the Context in context and memoizes the
     * result in the HashMap in state. initializing holds the classes on the current path, so
     * meeting one again means a cycle. Example: if A depends on B and B on A, the inner visit of A
     * throws IllegalStateException, which reaches the caller wrapped in InitializationException.
     */
    public Object initialize(final Class component, final HashSet initializing) {
        final HashMap initialized = (HashMap)this.state;
        final boolean tracing = TraceUtil.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(TraceUtil.truncate(component.getSimpleName()));
            }
            if (initializing.contains(component)) {
                final String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    final StartupInitializer initializer = (StartupInitializer)component.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
                    final List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (final Class dependency : (List<Class>)dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    // A component leaves the path and is recorded only after create succeeds, so a
                    // failure leaves nothing in the map and a later call with a fresh set tries
                    // again.
                    result = initializer.create((Context)this.context);
                    initializing.remove(component);
                    initialized.put(component, result);
                }
                catch (Throwable e) {
                    throw new InitializationException(e);
                }
            }
            else {
                result = initialized.get(component);
            }
        }
        finally {
            Trace.endSection();
        }
        return result;
    }

    public DrawCanvas getCanvas() {
        return ((DrawContext)this.context).state.canvas;
    }

    public ScreenDensity getDensity() {
        return ((DrawContext)this.context).state.density;
    }

    /**
     * Ignores the argument and always returns 0.
     */
    @Override
    public float getFloatZero(final float n) {
        return 0.0f;
    }

    /**
     * Removes listener under the map's lock. When that empties the map, a ListenerStateTask with
     * flag 0 is posted to the main executor, the counterpart of flag 1 in addListener. Removing a
     * listener from an already empty map posts the task again.
     */
    @Override
    public void removeListener(final StateListener listener) {
        synchronized ((HashMap)this.state) {
            ((HashMap<Object, Executor>)this.state).remove(listener);
            if (((HashMap)this.state).isEmpty()) {
                ExecutorProvider.mainExecutor().execute(new ListenerStateTask(this, (byte)0));
            }
        }
    }

    /**
     * Must run on the main thread. Reads another EventUploader from cache, whose context is an
     * OutputSet, whose state is the main SurfaceListener and whose cache is a second listener. It
     * prepares the primary surface and attaches a close callback for it on the main executor. An
     * extra surface, when present, gets a callback with no listener; the secondary surface is
     * prepared only when there is more than one output.
     */
    public void startObservers() {
        Threads.checkMainThread();
        final EventUploader value = (EventUploader)this.cache;
        Threads.checkMainThread();
        final OutputSet outputs = (OutputSet)value.context;
        Objects.requireNonNull(outputs);
        final SurfaceListener listener = (SurfaceListener)value.state;
        Objects.requireNonNull(listener);
        final SurfaceListener secondaryListener = (SurfaceListener)value.cache;
        final OutputSurface primary = outputs.primary;
        Objects.requireNonNull(primary);
        primary.prepare();
        final OutputSurface primaryAgain = outputs.primary;
        Objects.requireNonNull(primaryAgain);
        FutureChain.from(primaryAgain.closeFuture).addCallback(new SurfaceCallback(listener, (byte)0), ExecutorProvider.mainExecutor());
        final OutputSurface extra = outputs.extra;
        if (extra != null) {
            extra.prepare();
            FutureChain.from(outputs.extra.closeFuture).addCallback(new SurfaceCallback(null, (byte)1), ExecutorProvider.mainExecutor());
        }
        if (outputs.outputs.size() > 1) {
            final OutputSurface secondary = outputs.secondary;
            if (secondary != null) {
                secondary.prepare();
                FutureChain.from(outputs.secondary.closeFuture).addCallback(new SurfaceCallback(secondaryListener, (byte)2), ExecutorProvider.mainExecutor());
            }
        }
    }

    /**
     * Stores the three values as given; the boolean is not kept.
     */
    public EventUploader(final boolean flag, final Object contextValue, final Object stateValue, final Object cacheValue) {
        this.context = contextValue;
        this.state = stateValue;
        this.cache = cacheValue;
    }

    /**
     * Layout used by getCached: a MonitorLock guarding an empty HashMap of entries, with factory
     * kept in cache.
     */
    public EventUploader(final Callback factory) {
        this.cache = factory;
        this.context = new MonitorLock((byte)2);
        this.state = new HashMap<>();
    }

    /**
     * Layout used by canAuthenticate and startAuthentication; context stays null until
     * startAuthentication stores its session.
     */
    public EventUploader(final HostActivity activity, final AuthListener listener) {
        this.state = activity;
        this.cache = listener;
    }

    public EventUploader(final Object stateValue, final Object cacheValue, final Object contextValue) {
        this.state = stateValue;
        this.cache = cacheValue;
        this.context = contextValue;
    }

    /**
     * A CopyOnWriteArrayList in context, an empty HashMap in state and runnable in cache.
     */
    public EventUploader(final Runnable runnable) {
        this.context = new CopyOnWriteArrayList<>();
        this.state = new HashMap<>();
        this.cache = runnable;
    }

    /**
     * Only context is set; state and cache stay null.
     */
    public EventUploader(final TypedHolder holder) {
        this.context = holder;
    }

    /**
     * Each of the three crypto constructors holds one object, a Signature in state, a Cipher in
     * cache or a Mac in context, and leaves the other fields null.
     */
    public EventUploader(final Signature signature) {
        this.state = signature;
        this.cache = null;
        this.context = null;
    }

    public EventUploader(final Cipher cipher) {
        this.cache = cipher;
        this.state = null;
        this.context = null;
    }

    public EventUploader(final Mac mac) {
        this.context = mac;
        this.cache = null;
        this.state = null;
    }

    /**
     * Leaves all fields null; getInstance and builder-style setters such as setBackendName fill
     * them afterwards.
     */
    public EventUploader() {}

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T, which the call site infers as RuntimeException, compiles without a throws
        // clause for checked types. It is erased at run time, so the original throwable propagates
        // unchanged, and the declared return type lets callers write throw.
        throw (T) thrown;
    }
}
