/*
 * Copies the selection from the view model's current song list onto a passed list of songs and
 * writes that list to the song database. Songs are matched by title: each selected song in
 * viewModel.songs marks the first entry in the passed list with the same title. The whole passed
 * list is then updated in one Room transaction.
 */
package app.songs;

import kotlinx.coroutines.CoroutineScope;

import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;

import helpers.DaoHelper;

import androidx.room.RoomDatabase;

import songdao.SongDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drabetor.edit.data.playMenu.Song;

public final class SelectSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongListViewModel viewModel;
    public final ArrayList selected;

    public SelectSongsCoroutine(SongListViewModel songListViewModel, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = songListViewModel;
        this.selected = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectSongsCoroutine coroutine = (SelectSongsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelectSongsCoroutine(this.viewModel, this.selected, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Song songA;
        ResultKt.throwOnFailure(obj);
        SongListViewModel songListViewModel = this.viewModel;
        // Read only; it is the passed list whose songs get their flags changed in place.
        Iterable songs = songListViewModel.songs;
        ArrayList arrayList = new ArrayList();
        for (Object next : songs) {
            if (((Song) next).selected) {
                arrayList.add(next);
            }
        }
        // Carry the selection over to the matching songs of the new list
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Song songA2 = (Song) it.next();
            Iterator it2 = this.selected.iterator();
            // Linear search for the first passed song with an equal title; Intrinsics.areEqual
            // also counts two null titles as equal. E.g. songs A (selected) and B with passed list
            // A, C flags the passed A, while C keeps its own flag; flags here are only set, never
            // cleared.
            while (true) {
                if (!it2.hasNext()) {
                    songA = null;
                    break;
                }
                Object next2 = it2.next();
                Song songB = (Song) next2;
                if (Intrinsics.areEqual(songA2.title, songB.title)) {
                    songA = songB;
                    break;
                }
            }
            Song songA3 = songA;
            if (songA3 != null) {
                songA3.selected = true;
            }
        }
        SongDao songDao = songListViewModel.songDatabase;
        RoomDatabase database = (PlayMenuDatabase_Impl) songDao.database;
        database.beginTransaction();
        try {
            // Every passed song is written, matched or not, and all of them roll back together if
            // the update throws.
            DaoHelper.updateAll(songDao, this.selected);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
