/*
 * One final class implements many single-method interfaces, and the int type set at construction
 * picks which behavior each switching method runs. fromBundle rebuilds format groups, ad
 * schedules, ad groups, captions or color info from Bundle keys, putting defaults in place of
 * missing entries. apply, invoke and handle switch the same way for database, collector and
 * subscription callbacks. createExtractors, isActive, onBatch and release do the same thing for
 * every type, so only the switching methods depend on building the instance with the right type.
 */
package seek;

import app.model.cymbals.ContextBuilder;
import app.ui.listeners.Callback;

import events.Event;
import events.Subscription;
import events.SubscriptionAction;

import collection.ActivityHost;
import collection.ItemList;
import collection.PlaybackMode;
import collection.RefreshCallback;

import tracks.FormatGroup;
import tracks.FormatGroupArray;
import tracks.PeriodId;
import tracks.PeriodKey;
import tracks.SourceHolder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;

import ads.AdSchedule;
import ads.SoundEntity;

import analytics.CollectorCallback;
import analytics.CollectorEvent;
import analytics.EventCollector;
import analytics.EventTime;

import batch.BatchListener;
import batch.BatchOwner;

import container.StreamExtractor;

import errors.TimeoutError;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import func.Function;

import jobs.Job;

import mapping.PriorityMapping;

import playback.ErrorHandler;
import playback.PlaybackItem;

import player.Creator;
import player.InterstitialCallback;
import player.PlaybackError;
import player.PlayerComponent;
import player.PlayerEvent;
import player.VersionInfo;

import tasks.Task;

import text.Caption;

import transport.ContextInfo;

import util.BundleLists;
import util.ListenerEvent;
import util.TimeSource;

import validation.Checks;

import video.ColorSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 按 type 分派的多种回调实现。
 */
public final class BundleDecoder implements Function, Callback, ExtractorsFactory, SubscriptionAction, Task, Creator,
        BatchListener, Job, ListenerEvent {
    /**
     * Selects the branch in every switching method; it is final, so one instance keeps one
     * behavior for its whole life.
     */
    public final int type;

    public BundleDecoder(int type) {
        this.type = type;
    }

    /**
     * Presets type 28, which makes invoke send the reading-time CollectorCallback event; only the
     * type is kept from this call.
     */
    public BundleDecoder(float value) {
        this.type = 28;
    }

    /**
     * Presets type 29, which falls to the default branch of invoke and sends a PlayerEvent at the
     * reading event time.
     */
    public BundleDecoder(int first, int second) {
        this.type = 29;
    }

    /**
     * Presets type 26, the invoke branch that sends CollectorEvent 9 at the current event time.
     */
    public BundleDecoder(PlayerComponent component) {
        this.type = 26;
    }

    @Override
    public VersionInfo fromBundle(Bundle bundle) {
        int i = this.type;
        // Types 14 to 18 each decode a different object; every other type, including types meant
        // for the other interfaces, falls to the ColorSpec branch.
        switch (i) {
            case 14:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                ItemList formats;
                // A missing formats list yields the shared empty ItemList, so a FormatGroup with
                // zero formats is still built instead of null.
                if (parcelableArrayList == null) {
                    ActivityHost host = RefreshCallback.DEFAULT;
                    formats = PlaybackMode.EMPTY;
                } else {
                    formats = BundleLists.fromBundleList(InterstitialCallback.CREATOR, parcelableArrayList);
                }
                String string = bundle.getString(FormatGroup.KEY_ID, "");
                return new FormatGroup(string, (InterstitialCallback[]) formats.toArray(new InterstitialCallback[0]));
            case 15:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                // Without a groups key an empty FormatGroupArray is returned; otherwise each child
                // Bundle is decoded through FormatGroup.CREATOR.
                return parcelableArrayList2 == null ? new FormatGroupArray() : new FormatGroupArray((FormatGroup[]) BundleLists.fromBundleList(FormatGroup.CREATOR, parcelableArrayList2).toArray(new FormatGroup[0]));
            case 16:
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(AdSchedule.KEY_AD_GROUPS);
                // Sizing the array from the list means a missing list gives zero ad groups rather
                // than a null array.
                SoundEntity[] groups = parcelableArrayList3 == null ? new SoundEntity[0] : new SoundEntity[parcelableArrayList3.size()];
                if (parcelableArrayList3 != null) {
                    for (int index = 0; index < parcelableArrayList3.size(); index++) {
                        // Each list element must be a Bundle; any other element type throws
                        // ClassCastException here.
                        groups[index] = (SoundEntity) SoundEntity.CREATOR.fromBundle((Bundle) parcelableArrayList3.get(index));
                    }
                }
                // Resume position and removed-group count default to 0, while content duration
                // defaults to the same unset sentinel that the seek maps use for an unknown
                // duration.
                return new AdSchedule(groups, bundle.getLong(AdSchedule.KEY_RESUME_POSITION, 0L), bundle.getLong(AdSchedule.KEY_CONTENT_DURATION, -9223372036854775807L), bundle.getInt(AdSchedule.KEY_REMOVED_GROUP_COUNT, 0));
            case 17:
                // Bundle returns 0 or false for absent primitive keys, so only the three arrays
                // below need explicit null fallbacks.
                long time = bundle.getLong(SoundEntity.KEY_TIME);
                int count = bundle.getInt(SoundEntity.KEY_COUNT);
                int originalCount = bundle.getInt(SoundEntity.KEY_ORIGINAL_COUNT);
                ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(SoundEntity.KEY_URIS);
                int[] intArray = bundle.getIntArray(SoundEntity.KEY_STATES);
                long[] longArray = bundle.getLongArray(SoundEntity.KEY_DURATIONS);
                // Null arrays become empty ones, so the ad group always receives non-null states,
                // URIs and durations.
                return new SoundEntity(time, count, originalCount, intArray == null ? new int[0] : intArray, parcelableArrayList4 == null ? new Uri[0] : (Uri[]) parcelableArrayList4.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, bundle.getLong(SoundEntity.KEY_RESUME_OFFSET), bundle.getBoolean(SoundEntity.KEY_SERVER_SIDE));
            case 18:
                CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
                if (charSequence == null) {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                if (bitmap == null) {
                    bitmap = null;
                }
                String lineKey = Caption.KEY_LINE;
                String lineTypeKey = Caption.KEY_LINE_TYPE;
                // 行位置与行类型必须同时存在
                boolean hasLine = bundle.containsKey(lineKey) && bundle.containsKey(lineTypeKey);
                // Negative Float.MAX_VALUE and Integer.MIN_VALUE act as unset markers for the
                // float and int layout fields, which keeps a missing field apart from a real 0. If
                // only one key of the pair is present, both fall back to their markers.
                float line = hasLine ? bundle.getFloat(lineKey) : -3.4028235E38f;
                int lineType = hasLine ? bundle.getInt(lineTypeKey) : Integer.MIN_VALUE;
                String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = Caption.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                String textSizeKey = Caption.KEY_TEXT_SIZE;
                // 文字大小与其类型必须同时存在
                boolean hasTextSize = bundle.containsKey(textSizeKey) && bundle.containsKey(textSizeTypeKey);
                float textSize = hasTextSize ? bundle.getFloat(textSizeKey) : -3.4028235E38f;
                int textSizeType = hasTextSize ? bundle.getInt(textSizeTypeKey) : Integer.MIN_VALUE;
                String sizeKey = Caption.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                String windowColorKey = Caption.KEY_WINDOW_COLOR;
                boolean hasWindowColor = bundle.containsKey(windowColorKey);
                // A missing window color takes the -16777216 default, and the set flag below is
                // forced false, so the default is never reported as chosen.
                int windowColor = hasWindowColor ? bundle.getInt(windowColorKey) : -16777216;
                boolean windowColorSet = bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearKey = Caption.KEY_SHEAR_DEGREES;
                // Shear defaults to 0 rather than to an unset marker, and the constructor takes
                // textSizeType before textSize, the reverse of the order they were read.
                return new Caption(charSequence, alignment, alignment2, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, bundle.containsKey(shearKey) ? bundle.getFloat(shearKey) : 0.0f);
            default:
                // Color space, range and transfer each default to -1 when absent; the HDR info
                // stays null if its key is missing.
                return new ColorSpec(bundle.getInt(ColorSpec.KEY_COLOR_SPACE, -1), bundle.getInt(ColorSpec.KEY_COLOR_RANGE, -1), bundle.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorSpec.KEY_HDR_STATIC_INFO));
        }
    }

    @Override
    public Object apply(Object obj) {
        // Type 1 is an identity cast, type 23 loads transport contexts from SQLite, and every
        // other type wraps a TimeSource in an EventCollector.
        switch (this.type) {
            case 1:
                return (PlaybackItem) obj;
            case 23:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                ArrayList arrayList = new ArrayList();
                // The join with events keeps only contexts referenced by at least one event, and
                // distinct stops a context with many events from being listed more than once.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    while (rawQuery.moveToNext()) {
                        ContextBuilder builder = ContextInfo.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text; flag 0 is Base64.DEFAULT, and a null
                        // column leaves extras null instead of being decoded.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                } finally {
                    // Closing in finally frees the cursor even when building or decoding a row
                    // throws.
                    rawQuery.close();
                }
                return arrayList;
            default:
                return new EventCollector((TimeSource) obj);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Returns a new one-element array on each call, whatever the type, uri or map.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public void invoke(Object obj) {
        int i = this.type;
        // Every branch needs the argument to be an EventCollector and sends one event made of an
        // event time, an int code and a listener object.
        EventCollector collector = (EventCollector) obj;
        switch (i) {
            case 26:
                collector.send(collector.currentEventTime(), 14, new CollectorEvent(9));
                return;
            case 27:
                // Type 27 reports a release timeout as a PlaybackError; the event time is looked
                // up by period when the error carries a period id, otherwise the current event
                // time is used.
                TimeoutError timeout = new TimeoutError("Player release timed out.");
                PlaybackError error = new PlaybackError(2, timeout, 1003);
                PeriodId periodId = error.periodId;
                EventTime eventTime = periodId != null ? collector.eventTimeFor(new PeriodKey(periodId)) : collector.currentEventTime();
                collector.send(eventTime, 10, new ErrorHandler(eventTime, error, 20));
                return;
            case 28:
                collector.send(collector.readingEventTime(), 22, new CollectorCallback(19));
                return;
            default:
                collector.send(collector.readingEventTime(), 24, new PlayerEvent(27));
                return;
        }
    }

    @Override
    public boolean isActive() {
        // Always false, whatever the type.
        return false;
    }

    @Override
    public void onBatch(BatchOwner owner, List list) {
        // Only the owner is checked; a null owner fails the check, and the list is never read.
        Checks.checkNotNull(owner, "<unused var>");
    }

    @Override
    public void handle(Subscription subscription, Event event, boolean emittedToSubscriber) {
        int i = this.type;
        // Types 4 to 6 forward the event to the matching subscription callback, type 7 completes
        // without it, and any other type disposes the subscription.
        switch (i) {
            case 4:
                subscription.onNext(event);
                return;
            case 5:
                subscription.onFailure(event);
                return;
            case 6:
                subscription.onCancel(event);
                return;
            case 7:
                subscription.onComplete();
                return;
            default:
                subscription.onDispose();
        }
    }

    /**
     * Works the same for every type: the argument must be a SourceHolder, and its source is
     * released.
     */
    public void release(Object obj) {
        ((SourceHolder) obj).source.release();
    }
}
