/*
 * Builds one small task object that serves several unrelated callbacks. The constructor stores an
 * untyped source, an argument and a type code, and each interface method casts source and argument
 * to the types it needs. The callbacks cover track selection, loading and deleting stored events,
 * recording dropped events, pending playback formats, purchase updates and forwarding analytics
 * events. Only createItems and execute switch on type; the other methods ignore it, so one
 * instance must only be called through the interface it was built for.
 */
package app.promo;

import collections.ArrayBuilder;
import collections.ItemIterator;
import collections.PlaybackMode;
import collections.Preconditions;
import collections.RefreshCallback;

import coroutines.CoroutineLauncher;

import mediasource.FormatGroup;
import mediasource.LoadData;
import mediasource.PeriodId;

import app.edit.listeners.PlayStateHandler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;

import androidx.lifecycle.B_2;

import selection.SelectorParameters;
import selection.TextTrackInfo;
import selection.TrackInfoFactory;
import selection.VideoTrackInfo;

import common.BuildInfo;
import common.IterationListener;
import common.ListenerEvent;
import common.ResultCallback;

import persistence.EventStore;
import persistence.MetadataEntry;
import persistence.PersistedEvent;
import persistence.StoreConfig;
import persistence.StoreFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import media.InterstitialCallback;
import media.PendingFormatUpdate;

import billing.BillingResponse;
import billing.PurchasesListener;

import sync.GuardedSection;

import transport.EventContext;
import transport.EventRecord;

import runtime.EventPriority;

import builders.ContextBuilder;

import internal.EventRecordBuilder;

import logging.DropReason;

import analytics.AnalyticsCollector;
import analytics.MetricsListener;
import analytics.PlaybackEventTime;
import analytics.PlaybackListener;

import tracking.EventSet;

import playback.PlayerHandle;

import upload.Uploader;

import lang.Checks;

public final class DelegatingTask implements PurchasesListener, TrackInfoFactory, GuardedSection, StoreFunction, ListenerEvent, IterationListener {
    /**
     * source and argument are read with casts in every method, so a task built for one callback
     * throws ClassCastException if it is called through another.
     */
    public final Object argument;
    public final Object source;
    /**
     * type is read only by createItems (1 builds video infos, anything else text infos) and by
     * execute (3 deletes events, anything else records drops).
     */
    public final int type;

    public DelegatingTask(Object source, int type, Object argument) {
        this.type = type;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Returns one track info per format in group, in index order. With type 1 each is a
     * VideoTrackInfo flagged by whether the format fits the viewport; otherwise each is a
     * TextTrackInfo carrying argument as a String. formatSupport must hold an entry for every
     * format index.
     */
    @Override // selection.TrackInfoFactory
    public PlaybackMode createItems(int rendererIndex, FormatGroup group, int[] formatSupport) {
        switch (this.type) {
            case 1: {
                // argument is an int[] of per-renderer support, read at rendererIndex and passed
                // unchanged to every VideoTrackInfo.
                int rendererSupport = ((int[]) this.argument)[rendererIndex];
                SelectorParameters parameters = (SelectorParameters) this.source;
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A pixel cap is computed only when both viewport sides are set (not
                // Integer.MAX_VALUE). Otherwise maxPixels stays at MAX_VALUE and every format
                // counts as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    int index = 0;
                    maxPixels = Integer.MAX_VALUE;
                    while (index < group.length) {
                        InterstitialCallback format = group.formats[index];
                        int width = format.width;
                        // Formats with a width or height of zero or less take no part in finding
                        // the cap.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int boundWidth;
                                int boundHeight;
                                // The viewport is turned to match the format's orientation when allowed
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    boundWidth = viewportHeight;
                                    boundHeight = viewportWidth;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                int scaledByHeight = width * boundHeight;
                                int scaledByWidth = height * boundWidth;
                                Point point;
                                // The format's aspect ratio is fitted into the bounds. If the
                                // format is relatively wider, width is clamped to boundWidth and
                                // height is rounded up; otherwise height is clamped. Example:
                                // bounds 1920x1080 and format 3840x2160 give 3840*1080 = 2160*1920
                                // = 4147200, so point = (1920, ceil(4147200/3840) = 1080).
                                if (scaledByHeight >= scaledByWidth) {
                                    point = new Point(boundWidth, BuildInfo.ceilDivide(scaledByWidth, width));
                                } else {
                                    point = new Point(BuildInfo.ceilDivide(scaledByHeight, height), boundHeight);
                                }
                                int pixels = width * height;
                                // A format qualifies when each side reaches at least 98% of the
                                // fitted size, truncated, and maxPixels keeps the smallest pixel
                                // count among qualifying formats. For point (1920, 1080) the
                                // thresholds are 1881 and 1058, so 3840x2160 qualifies with
                                // 8294400 pixels while 1280x720 does not.
                                if (width >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                        index++;
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                // Results collect in an array that starts at 4 slots and grows through
                // ArrayBuilder.expandedCapacity whenever the next item would not fit. The count of
                // filled slots goes to RefreshCallback.asList with the array.
                Preconditions.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.length) {
                    InterstitialCallback format = group.formats[index];
                    int width = format.width;
                    int height;
                    int pixels;
                    // A side of -1 marks an unknown size. Such a format gets pixels -1 and is
                    // within the viewport only when no cap was found; with a cap of 8294400, a
                    // 1280x720 format (921600 pixels) is within it.
                    if (width != -1 && (height = format.height) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
                    VideoTrackInfo info = new VideoTrackInfo(rendererIndex, group, index, parameters, formatSupport[index], rendererSupport, withinViewport);
                    int needed = count + 1;
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, ArrayBuilder.expandedCapacity(items.length, needed));
                    } else if (false) {
                        items = (Object[]) items.clone();
                    }
                    items[count] = info;
                    index++;
                    count++;
                }
                return RefreshCallback.asList(count, items);
            }
            default: {
                ItemIterator emptyIterator = RefreshCallback.emptyIterator;
                Preconditions.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;
                int index = 0;
                while (index < group.length) {
                    int support = formatSupport[index];
                    SelectorParameters parameters = (SelectorParameters) this.source;
                    // Every TextTrackInfo gets the same SelectorParameters from source and the
                    // same String from argument; only the index and its support value change.
                    TextTrackInfo info = new TextTrackInfo(rendererIndex, group, index, parameters, support, (String) this.argument);
                    int needed = count + 1;
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, ArrayBuilder.expandedCapacity(items.length, needed));
                    } else if (false) {
                        items = (Object[]) items.clone();
                    }
                    items[count] = info;
                    index++;
                    count++;
                }
                return RefreshCallback.asList(count, items);
            }
        }
    }

    /**
     * Runs on the database handed in by the store. It gathers up to config.loadBatchSize events,
     * first for the context's own priority, then from the other priorities in declaration order.
     * It then attaches each event's metadata rows and returns the list.
     */
    @Override // persistence.StoreFunction
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.source;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = store.config;
        EventContext context = (EventContext) this.argument;
        ArrayList events = store.loadEvents(database, context, config.loadBatchSize);
        // Fill the rest of the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.priority) {
                // remaining shrinks as batches arrive. For example, a batch size of 100 with 70
                // events loaded asks the next priority for 30; once it reaches 0 no further
                // priorities are queried.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                // The context for another priority copies the backend name and extras from the
                // original, so only the priority differs.
                ContextBuilder builder = EventContext.builder();
                builder.setBackendName(context.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                builder.extras = context.extras;
                events.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a WHERE clause listing every loaded id; ids 4, 9 and 12 give event_id IN
        // (4,9,12).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // Metadata rows are grouped into one set per event id. The cursor is closed in finally
        // even if reading a row throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Events with metadata are rebuilt with each entry added and replaced in place through the
        // ListIterator, which keeps the list order. Events without metadata rows are returned as
        // loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(persisted.id))) {
                EventRecordBuilder recordBuilder = persisted.event.toBuilder();
                long eventId = persisted.id;
                for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(eventId))) {
                    recordBuilder.addMetadata(entry.name, entry.value);
                }
                EventRecord record = recordBuilder.build();
                listIterator.set(new PersistedEvent(eventId, persisted.context, record));
            }
        }
        return events;
    }

    @Override // sync.GuardedSection
    public Object execute() {
        switch (this.type) {
            // argument is an Iterable of event ids. The DELETE runs only when it yields at least
            // one id, so no statement with an empty id list is compiled.
            case 3: {
                EventStore store = (EventStore) ((Uploader) this.source).eventStore;
                store.getClass();
                Iterable iterable = (Iterable) this.argument;
                if (iterable.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            }
            default: {
                // argument maps a String key to an Integer count. Each pair is recorded on the
                // uploader's metrics store as that many dropped events with reason INVALID_PAYLOD.
                Uploader uploader = (Uploader) this.source;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    ((EventStore) uploader.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Stores a pending format on the listener for the track type of a load, tied to the session id
     * the sessionManager gives for the event's timeline and period. Nothing is stored when the
     * event time has no periodId.
     */
    @Override // common.ListenerEvent
    public void configure(Object obj) {
        MetricsListener listener = (MetricsListener) obj;
        listener.getClass();
        PlaybackEventTime eventTime = (PlaybackEventTime) this.source;
        PeriodId periodId = eventTime.periodId;
        if (periodId != null) {
            LoadData loadData = (LoadData) this.argument;
            InterstitialCallback format = (InterstitialCallback) loadData.trackFormat;
            format.getClass();
            PendingFormatUpdate update = new PendingFormatUpdate(format, listener.sessionManager.sessionIdFor(eventTime.timeline, periodId), false);
            // Track types 0 and 2 both reach the pendingVideoFormat assignment, 1 sets
            // pendingAudioFormat, and 3 sets pendingTextFormat. Any other type returns without
            // storing the update.
            int trackType = loadData.trackType;
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.pendingAudioFormat = update;
                    return;
                }
                if (trackType != 2) {
                    if (trackType == 3) {
                        listener.pendingTextFormat = update;
                    }
                    return;
                }
            }
            listener.pendingVideoFormat = update;
        }
    }

    /**
     * Checks both arguments for null, then launches a RemoveAdsPurchaseCheck coroutine on the
     * scope held in source. The coroutine gets the purchase list and the PlayStateHandler from
     * argument, which receives its result.
     */
    @Override // billing.PurchasesListener
    public void onPurchasesUpdated(BillingResponse response, List purchases) {
        B_2 scope = (B_2) this.source;
        Checks.requireParameter(response, "<unused var>");
        Checks.requireParameter(purchases, "purchases");
        purchases.toString();
        CoroutineLauncher.launch(scope, null, new RemoveAdsPurchaseCheck(purchases, (PlayStateHandler) this.argument, null), 3);
    }

    /**
     * Forwards to the listener's onEvents with argument as the player handle and an EventSet built
     * from the callback and the collector's eventTimes. obj must be a MetricsListener for the cast
     * to succeed.
     */
    @Override // common.IterationListener
    public void callWithResult(Object obj, ResultCallback resultCallback) {
        PlaybackListener listener = (PlaybackListener) obj;
        ((MetricsListener) listener).onEvents((PlayerHandle) this.argument, new EventSet(resultCallback, ((AnalyticsCollector) this.source).eventTimes));
    }
}
