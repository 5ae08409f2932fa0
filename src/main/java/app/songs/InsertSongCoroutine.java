/*
 * Writes one Song row through the song DAO's insert adapter inside a Room transaction, as a
 * coroutine body that finishes in a single call without suspending.
 */
package app.songs;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.CoroutineScope;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import androidx.room.RoomDatabase;

import songdao.SongDao;
import songdao.SongInsertAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.drabetor.edit.data.playMenu.Song;

public final class InsertSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongListViewModel viewModel;
    public final Song song;

    public InsertSongCoroutine(SongListViewModel songListViewModel, Song song, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = songListViewModel;
        this.song = song;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As with the other song coroutines, each call makes a fresh copy through create and runs
        // it straight away with Unit.
        InsertSongCoroutine coroutine = (InsertSongCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertSongCoroutine(this.viewModel, this.song, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SongListViewModel songListViewModel = this.viewModel;
        Song song = this.song;
        SongDao songDao = songListViewModel.songDatabase;
        RoomDatabase database = (PlayMenuDatabase_Impl) songDao.database;
        // Room throws here when called inside a suspending transaction, before this blocking
        // transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SongInsertAdapter adapter = (SongInsertAdapter) songDao.insertAdapter;
            // The adapter hands out a reusable statement; the inner finally gives it back even
            // when bind or execute throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, song);
                statement.execute();
            } finally {
                adapter.release(statement);
            }
            // Reached only if execute succeeded; otherwise endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
