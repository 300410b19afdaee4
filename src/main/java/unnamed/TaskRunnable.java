/*
 * Runnable that carries four untyped slots and a kind byte; run() casts the slots according to
 * kind to do one of several unrelated jobs. These are collapsing a menu and selecting a submenu
 * entry, answering print layout and write requests, starting a view animation, and filling ML
 * model telemetry events. Constructors only store values, so callers must put objects of the types
 * each branch casts to into the right slots. The model branches fill the builder held in
 * task.first, set task.second to a request or report, then hand the task to a listener or queue.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class TaskRunnable implements Runnable {

    // selects which task run() performs
    public final byte kind;

    /**
     * The meaning of each slot depends on kind; each case below lists the type it expects in every
     * slot.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Constructor for kind 0. The holder goes into fourth and the state into first, matching what
     * case 0 reads.
     */
    public TaskRunnable(Holder holder, MenuState state, MenuEntry entry, MenuCallback callback) {
        this.kind = 0;
        this.fourth = holder;
        this.first = state;
        this.second = entry;
        this.third = callback;
    }

    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Leaves all four slots null, so they must be set before run(), because every branch
     * dereferences at least one slot.
     */
    public TaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {


            // Any kind other than 0–5 lands here and records a model-download event. The slots
            // hold first the manager, second the task, third the download conditions and fourth
            // the remote model.
            default: {
                ModelManager manager = (ModelManager) this.first;
                Task task = (Task) this.second;
                DownloadConditions conditions = (DownloadConditions) this.third;
                RemoteModel model = (RemoteModel) this.fourth;

                EventType eventType = EventType.MODEL_DOWNLOAD;
                // task.first must already hold the MetricsBuilder being filled; its event type is
                // set first.
                MetricsBuilder metrics = (MetricsBuilder) task.first;
                metrics.value = eventType;

                OptionalValue optional = manager.optionalTag;
                String language;
                // An explicitly present tag wins; otherwise the manager's languageTag is converted
                // through Languages.
                if (optional.isPresent()) {
                    language = (String) optional.get();
                } else {
                    String tag = manager.languageTag;
                    language = Languages.INSTANCE.getLanguageTag(tag);
                }
                // The event name passed is the literal "NA", and the language chosen above is the
                // second argument.
                task.second = manager.buildRequest("NA", language);

                SharedPrefManager sharedPref = manager.sharedPref;
                Logger logger = ModelLogs.LOGGER;

                ModelType modelType = conditions.modelType;
                String modelHash = model.getModelHash();

                ByteBuilder builder = new ByteBuilder((byte) 9);
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.modelName = model.getModelNameForBackend();
                dispatcher.source = Source.CLOUD;
                // A null model hash becomes an empty string, so dispatcher.hash is never null.
                dispatcher.hash = modelHash == null ? "" : modelHash;
                // Ordinal 2 maps to BASE_TRANSLATE, 4 to CUSTOM and 5 to BASE_DIGITAL_INK;
                // anything else maps to TYPE_UNKNOWN. Reordering the ModelType constants would
                // change this mapping.
                int ordinal = modelType.ordinal();
                dispatcher.type = ordinal != 2
                        ? (ordinal != 4 ? (ordinal != 5 ? ModelTypeMap.TYPE_UNKNOWN : ModelTypeMap.BASE_DIGITAL_INK) : ModelTypeMap.CUSTOM)
                        : ModelTypeMap.BASE_TRANSLATE;
                builder.payload = new Payload(dispatcher);

                Request request = new Request(builder);
                MetricsBuilder metricsOut = new MetricsBuilder();
                metricsOut.model = conditions.name;
                metricsOut.flag = conditions.flag;
                metricsOut.count = (long) conditions.count;
                metricsOut.payload = request;

                // Measures time from download begin to first use. A begin time of 0 means none was
                // recorded, so only an error is logged and value stays unset. First use is stamped
                // on the first call and reused afterwards; for example, begin 1000 and first use
                // 4500 give 3500.
                if (conditions.needsTiming) {
                    long start = sharedPref.getModelDownloadBeginTimeMs(model);
                    if (start == 0) {
                        logger.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    } else {
                        long firstUse = sharedPref.getModelFirstUseTimeMs(model);
                        if (firstUse == 0) {
                            firstUse = SystemClock.elapsedRealtime();
                            sharedPref.setModelFirstUseTimeMs(model, firstUse);
                        }
                        // The mask clears only the sign bit, so a difference of -1 becomes
                        // Long.MAX_VALUE rather than its absolute value.
                        metricsOut.value = (firstUse - start) & 0x7fffffffffffffffL;
                    }
                }

                // Uses the same begin-time lookup but measures download duration up to now instead
                // of up to first use.
                if (conditions.needsDownloadTiming) {
                    long start = sharedPref.getModelDownloadBeginTimeMs(model);
                    if (start == 0) {
                        logger.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    } else {
                        metricsOut.timing = (SystemClock.elapsedRealtime() - start) & 0x7fffffffffffffffL;
                    }
                }

                // The filled builder is attached before the task is queued, so the listener
                // receives a complete event.
                metrics.model = new Response(metricsOut);
                manager.listener.enqueue(task);
                return;
            }

            // Menu selection. Slots hold first an optional MenuState, second the entry, third the
            // callback, and fourth a Holder whose value is the host.
            case 0: {
                MenuHost host = (MenuHost) ((Holder) this.fourth).value;
                MenuEntry entry = (MenuEntry) this.second;
                MenuState state = (MenuState) this.first;
                if (state != null) {
                    // busy is true only while setCollapsed runs.
                    host.busy = true;
                    state.menu.setCollapsed(false);
                    host.busy = false;
                }
                // The callback fires only for an enabled entry that has a submenu, with a null
                // second argument and the value 4.
                if (entry.isEnabled() && entry.hasSubMenu()) {
                    ((MenuCallback) this.third).onMenuItemSelected(entry, null, 4);
                }
                return;
            }

            // Print layout. Slots hold first and second PrintAttributes, third the
            // CancellationSignal and fourth the callback; a fired signal reports cancellation.
            case 1: {
                PrintDocumentAdapter.LayoutResultCallback callback = (PrintDocumentAdapter.LayoutResultCallback) this.fourth;
                CancellationSignal signal = (CancellationSignal) this.third;
                if (signal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    // Content type 0 is CONTENT_TYPE_DOCUMENT and -1 is PAGE_COUNT_UNKNOWN. The
                    // first build() result is discarded, and the builder is built again for the
                    // callback.
                    PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("MyPasswords.pdf");
                    builder.setContentType(0).setPageCount(-1).build();
                    // The layout counts as changed whenever the attributes in second differ from
                    // those in first.
                    boolean changed = !((PrintAttributes) this.second).equals((PrintAttributes) this.first);
                    callback.onLayoutFinished(builder.build(), changed);
                }
                return;
            }

            // Print write. The fixed PDF in the storage directory of the Context in fourth is
            // copied to the descriptor in first, in 16 KB chunks; third is the callback and second
            // the signal.
            case 2: {
                PrintDocumentAdapter.WriteResultCallback callback = (PrintDocumentAdapter.WriteResultCallback) this.third;
                CancellationSignal signal = (CancellationSignal) this.second;
                InputStream in = null;
                OutputStream out = null;
                try {
                    try {
                        File file = new File(FileUtils.getStorageDir((Context) this.fourth), "MyPasswords.pdf");
                        in = new FileInputStream(file);
                        out = new FileOutputStream(((ParcelFileDescriptor) this.first).getFileDescriptor());
                        byte[] buffer = new byte[16384];
                        while (true) {
                            int read = in.read(buffer);
                            // Cancellation is checked after each read and before its write, so a
                            // cancel stops the copy within one chunk and is then reported instead
                            // of success.
                            if (read < 0 || signal.isCanceled()) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        if (signal.isCanceled()) {
                            callback.onWriteCancelled();
                        } else {
                            // Success always reports ALL_PAGES, whatever ranges were requested.
                            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                        }
                    } catch (Exception e) {
                        // Any failure, including a missing source file, goes to onWriteFailed with
                        // the exception message, which may be null.
                        callback.onWriteFailed(e.getMessage());
                    }
                } finally {
                    // Streams are closed here whether or not the copy succeeded.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            }

            // Runs ViewAnimator.animate on the view, animation info and requirement, then starts
            // the animator in fourth only after that call returns.
            case 3: {
                ViewAnimator.animate((View) this.first, (AnimationInfo) this.second, (Requirement) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            }

            // Builds a model report of event type 10. Slots hold first the engine, second the
            // task, third a ModelInfo and fourth the model name.
            case 4: {
                Engine engine = (Engine) this.first;
                Task task = (Task) this.second;
                ModelInfo modelInfo = (ModelInfo) this.third;
                String modelName = (String) this.fourth;

                Triple triple = (Triple) task.first;
                // The ModelInfo is stored in the task's Triple before the report is built.
                triple.second = modelInfo;

                Metadata metadata = (Metadata) triple.first;
                String version;
                if (metadata != null) {
                    String name = metadata.name;
                    int i = Constants.value;
                    // A missing metadata object or a null or empty name becomes "NA".
                    version = (name == null || name.isEmpty()) ? "NA" : name;
                } else {
                    version = "NA";
                }

                ReportBuilder report = new ReportBuilder();
                report.appId = engine.appId;
                report.appVersion = engine.appVersion;

                LanguageList languages;
                // Device locales are turned into language tags once and cached in the static
                // Engine.sharedLanguages. The lock on Engine.class stops concurrent tasks from
                // building the list twice.
                synchronized (Engine.class) {
                    languages = Engine.sharedLanguages;
                    if (languages == null) {
                        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                        LocaleSet locales = new LocaleSet(new LocaleWrapper(localeList));
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int i = 0; i < locales.size(); i++) {
                            String tag = CommonUtils.languageTagFromLocale(locales.get(i));
                            if (tag == null) tag.getClass();
                            int needed = count + 1;
                            int length = tags.length;
                            // grow the backing array when it is full
                            if (length < needed) {
                                // Growth is about 1.5 times plus one, so 4 slots grow to 7, then
                                // 11. If that is still short, twice the highest one bit of count
                                // is used, and a negative size from overflow is clamped to
                                // Integer.MAX_VALUE.
                                int grown = length + (length >> 1) + 1;
                                if (grown < needed) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    grown = highestOneBit + highestOneBit;
                                }
                                if (grown < 0) {
                                    grown = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, grown);
                            }
                            tags[count] = tag;
                            count = needed;
                        }
                        Sink sink = Logging.LOGGER;
                        // No locales yields the shared EMPTY list; otherwise the possibly larger
                        // array is passed together with its real count.
                        languages = count == 0 ? LanguageList.EMPTY : new LanguageList(tags, count);
                        Engine.sharedLanguages = languages;
                    }
                }

                report.languages = languages;
                report.enabled = Boolean.TRUE;
                report.modelVersion = version;
                report.modelName = modelName;
                // A present enabledFlag supplies the instance id; otherwise the SDK's instance id
                // is used.
                report.instanceId = engine.enabledFlag.isPresent()
                        ? (String) engine.enabledFlag.get()
                        : engine.sdk.getMlSdkInstanceId();
                report.eventType = 10;
                report.extra = engine.extra;

                // The report becomes task.second, and the task goes on the engine's own queue
                // rather than to a listener.
                task.second = report;
                engine.queue.enqueue(task);
                return;
            }

            // Records a generic model event. Slots hold first the manager, second the task, third
            // the EventType and fourth a name passed as the request's second argument.
            case 5: {
                ModelManager manager = (ModelManager) this.first;
                Task task = (Task) this.second;
                EventType eventType = (EventType) this.third;
                String name = (String) this.fourth;

                MetricsBuilder metrics = (MetricsBuilder) task.first;
                metrics.value = eventType;

                Event event = (Event) metrics.payload;
                String eventName;
                // A missing payload, a null name or an empty name all become "NA"; the assignment
                // inside the condition runs only when the event exists.
                if (event == null || (eventName = event.name) == null || eventName.isEmpty()) {
                    eventName = "NA";
                }
                task.second = manager.buildRequest(eventName, name);
                manager.listener.enqueue(task);
                return;
            }
        }
    }
}
