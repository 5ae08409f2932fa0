/*
 * Loads the saved notes of one recording from the record_details table and replays them on a new
 * background thread. invokeSuspend reads every row whose parentId matches and stops any recording
 * or playback in progress through the session. It then preloads each distinct sample and
 * re-indexes every note against the samples the audio handler has loaded. The notes become
 * parallel arrays in a PlaybackSchedule, timed from the moment of scheduling. A thread running
 * PlaybackTask plays them and is stored on the shared playback holder.
 */
package app.jaltarex;

import android.database.Cursor;

import com.drabetor.edit.audio.AudioHandler;
import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.records.RecordDao;
import app.records.RecordDetail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import functions.NoteEvent;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LoadRecordsJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final RecordingSession session;
    public final String parentId;

    public LoadRecordsJob(RecordingSession manager, String parentId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = manager;
        this.parentId = parentId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh job bound to the given continuation and runs it at once; the scope
        // argument is cast but otherwise unused.
        return ((LoadRecordsJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new LoadRecordsJob(this.session, this.parentId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        RecordingSession manager = this.session;

        RecordDao dao = manager.database;
        String queryParentId = this.parentId;
        // The query has no ORDER BY, so rows and schedule slots come in the order SQLite returns
        // them, while each note's start time still comes from its own recordTime.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM record_details WHERE parentId == ?", 1);
        query.bindString(1, queryParentId);
        RoomDatabase db = ((PlayMenuDatabase_Impl) dao.db);
        // The query below blocks the current thread, and Room rejects that here if a suspending
        // transaction is open.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList records;
        try {
            // Each lookup throws IllegalArgumentException when the table has no such column, so a
            // renamed column fails here rather than reading the wrong field.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int recordTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recordTime");
            int assetNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assetName");
            int volumeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
            int pitchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
            int hiHatCloseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isHiHatClose");
            int hiHatOpenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isHiHatOpen");
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int finishedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecordingFinished");
            records = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // parentId and assetName may be read as null here, but the mapping loop below
                // rejects a null in either field, so such a row ends the load with an exception.
                String recordParentId = cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn);
                long recordTime = cursor.getLong(recordTimeColumn);
                String assetName = cursor.isNull(assetNameColumn) ? null : cursor.getString(assetNameColumn);
                float volume = cursor.getFloat(volumeColumn);
                float pitch = cursor.getFloat(pitchColumn);
                boolean finished = true;
                boolean isHiHatClose = cursor.getInt(hiHatCloseColumn) != 0;
                boolean isHiHatOpen = cursor.getInt(hiHatOpenColumn) != 0;
                int index = cursor.getInt(indexColumn);
                // An isRecordingFinished of 0 means false and any other value means true, the same
                // rule the two hi-hat flags use.
                if (cursor.getInt(finishedColumn) == 0) {
                    finished = false;
                }
                records.add(new RecordDetail(id, recordParentId, recordTime, assetName, volume, pitch, isHiHatClose, isHiHatOpen, index, finished));
            }
        } finally {
            // Runs in finally so the cursor and the pooled query are released even when a column
            // lookup throws.
            cursor.close();
            query.release();
        }
        // Ends the session's active recording first, appending the END marker and starting the
        // save when it holds notes, and interrupts any running playback thread before a new one is
        // started.
        manager.stopRecording();
        PlaybackRowHolder player = (PlaybackRowHolder) manager.playbackHolder.getValue();
        player.getClass();
        // Preload each distinct sample once, skipping the end marker.
        HashSet seenAssets = new HashSet();
        ArrayList uniqueRecords = new ArrayList();
        Iterator recordIt = records.iterator();
        while (recordIt.hasNext()) {
            Object next = recordIt.next();
            // The first occurrence of each asset wins: assets kick, snare, kick, END give kick,
            // snare, END, and the filter below leaves kick and snare to preload.
            if (seenAssets.add(((RecordDetail) next).assetName)) {
                uniqueRecords.add(next);
            }
        }
        ArrayList toPreload = new ArrayList();
        Iterator uniqueIt = uniqueRecords.iterator();
        while (uniqueIt.hasNext()) {
            Object candidate = uniqueIt.next();
            if (!Intrinsics.areEqual(((RecordDetail) candidate).assetName, "END")) {
                toPreload.add(candidate);
            }
        }
        Iterator preloadIt = toPreload.iterator();
        while (preloadIt.hasNext()) {
            player.audioHandler.preload((RecordDetail) preloadIt.next());
        }
        // Each record is copied with its index replaced by the first position of its assetName in
        // the handler's loadedSounds list, or -1 when the name is not there; the other fields are
        // kept.
        ArrayList mappedRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator sourceIt = records.iterator();
        while (sourceIt.hasNext()) {
            RecordDetail localRecord = (RecordDetail) sourceIt.next();
            AudioHandler audioHandler = player.audioHandler;
            String assetName = localRecord.assetName;
            audioHandler.getClass();
            Intrinsics.checkNotNullParameter(assetName, "assetName");
            Integer itemIndex = CollectionsKt.indexOf(audioHandler.loadedSounds, assetName);
            if (itemIndex == -1) {
                itemIndex = null;
            }
            int mappedIndex = itemIndex != null ? itemIndex : -1;
            String parentId = localRecord.parentId;
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            String assetNameCopy = localRecord.assetName;
            Intrinsics.checkNotNullParameter(assetNameCopy, "assetName");

            long longId = localRecord.id;
            float pitch = localRecord.pitch;
            boolean usePedals = localRecord.isHiHatClose;
            long timestamp = localRecord.recordTime;
            float gain = localRecord.volume;
            boolean useOpenHat = localRecord.isHiHatOpen;
            boolean finished = localRecord.isRecordingFinished;

            mappedRecords.add(new RecordDetail(longId, parentId, timestamp, assetNameCopy, gain, pitch, usePedals, useOpenHat, mappedIndex, finished));
        }
        // The four arrays and the actions array are parallel, with one slot per note, and all are
        // sized to the number of rows read.
        PlaybackSchedule schedule = new PlaybackSchedule();
        int size = mappedRecords.size();
        schedule.startTimes = new long[size];
        schedule.soundIndices = new int[size];
        schedule.volumes = new float[size];
        schedule.pitches = new float[size];
        NoteEvent[] players = new NoteEvent[size];
        for (int slot = 0; slot < size; slot++) {
            // Each slot starts as a no-op ItemBinder, and the loop below overwrites every one of
            // them.
            players[slot] = new ItemBinder(0);
        }
        schedule.actions =  players;
        schedule.size = size;
        // Schedule each note relative to now, picking the hi-hat variant when flagged.
        long baseTimeNs = System.nanoTime();
        Iterator mappedIt = mappedRecords.iterator();
        int position = 0;
        while (mappedIt.hasNext()) {
            int nextPosition = position + 1;
            // Guards against the position counter wrapping negative after Integer.MAX_VALUE notes.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Object item = mappedIt.next();
            RecordDetail record = (RecordDetail) item;
            // recordTime is in milliseconds from the first recorded beat; a note at 1500 ms is due
            // 1,500,000,000 ns after baseTimeNs, which is taken from the monotonic nanoTime clock.
            schedule.startTimes[position] = baseTimeNs + (record.recordTime * 1000000);
            schedule.soundIndices[position] = record.index;
            schedule.volumes[position] = record.volume;
            schedule.pitches[position] = record.pitch;
            NoteEvent[] playerArray = schedule.actions;
            // The open hi-hat wins when both flags are set. Each reference targets an AudioHandler
            // method that takes an int and two floats, as do the per-slot index, volume and pitch
            // arrays.
            if (record.isHiHatOpen) {
                NoteEvent openHatRef = new PlayFunctionRef(3, player.audioHandler, AudioHandler.class, "playOpenHat", "playOpenHat(IFF)V", 0, 0);
                playerArray[position] = openHatRef;
            } else if (record.isHiHatClose) {
                NoteEvent closeHatRef = new PlayFunctionRef(3, player.audioHandler, AudioHandler.class, "playCloseHat", "playCloseHat(IFF)V", 0, 1);
                playerArray[position] =  closeHatRef;
            } else {
                NoteEvent playRef = new PlayFunctionRef(3, player.audioHandler, AudioHandler.class, "play", "play(IFF)V", 0, 2);
                playerArray[position] =  playRef;
            }
            position = nextPosition;
        }
        PlaybackTask playbackTask = new PlaybackTask(player, 1, schedule);
        Thread thread = new Thread(playbackTask::invoke);
        thread.setName("Audio-Playback");
        thread.start();
        // The thread is stored after it starts, so a later stopRecording can interrupt it and
        // clear the field.
        player.thread = thread;
        return Unit.INSTANCE;
    }
}
