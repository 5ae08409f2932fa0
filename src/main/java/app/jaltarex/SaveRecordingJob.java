/*
 * Writes the session's recorded notes, together with a Recording named by its title, to the
 * database in one transaction. RecordingSession.stopRecording launches it as a coroutine body.
 * invoke builds a fresh copy bound to the continuation and runs invokeSuspend directly. The
 * session's records list is passed by reference, not as a copy.
 */
package app.jaltarex;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.util.ArrayList;

import app.records.RecordDao;
import app.records.Recording;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRecordingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingSession session;

    public SaveRecordingJob(RecordingSession manager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.session = manager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SaveRecordingJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SaveRecordingJob(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        RecordingSession manager = this.session;

        RecordDao database = manager.database;

        ArrayList records = manager.records;

        String title = manager.recordingTitle;

        // Throws if the title was never set, before any transaction is opened.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordingTitle");
            throw null;
        }

        Recording titleRecord = new Recording(title);

        PlayMenuDatabase_Impl db = ((PlayMenuDatabase_Impl) database.db);
        // If insertTake throws, setTransactionSuccessful is never reached, so endTransaction rolls
        // everything back and no partial take is stored.
        db.beginTransaction();
        try {
            playback.AudioLoop.insertTake(database, records, titleRecord);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }


        return Unit.INSTANCE;
    }
}
