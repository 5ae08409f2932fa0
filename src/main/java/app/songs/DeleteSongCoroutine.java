/*
 * Deletes the cached entry with a given title from the song-list view model's record database, as
 * a coroutine body that does all its work in one call without suspending.
 */
package app.songs;

import kotlinx.coroutines.CoroutineScope;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import playback.AudioLoop;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.records.RecordDao;

public final class DeleteSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongListViewModel viewModel;
    public final String title;

    public DeleteSongCoroutine(SongListViewModel songListViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = songListViewModel;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create, runs it at once with Unit and
        // returns Unit after the delete has finished.
        DeleteSongCoroutine coroutine = (DeleteSongCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteSongCoroutine(this.viewModel, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result is a failure, so a failed resume never touches the
        // database.
        ResultKt.throwOnFailure(obj);
        SongListViewModel songListViewModel = this.viewModel;
        String title = this.title;
        RecordDao cacheDao = songListViewModel.cacheDatabase;
        // The cast needs the DAO's database to be PlayMenuDatabase_Impl; anything else throws
        // ClassCastException before a transaction is opened.
        RoomDatabase database = (PlayMenuDatabase_Impl) cacheDao.database;
        // The transaction is always closed in the finally block; if deleteEntry throws,
        // setTransactionSuccessful is skipped and the delete rolls back.
        database.beginTransaction();
        try {
            AudioLoop.deleteEntry(cacheDao, title);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
