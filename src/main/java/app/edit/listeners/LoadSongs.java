/*
 * Coroutine body that reads the music tracks from the external media store and passes the
 * resulting Song list to the view model. It is launched in a context built from the IO dispatcher
 * once the read permission is granted, and the query blocks that thread. The hand-off to the view
 * model is a separate launch in the view model's own scope, so publishing runs in whatever context
 * that scope uses.
 */
package app.edit.listeners;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import app.core.AppContext;
import app.jaltarex.Presets;
import app.songs.SelectSongsCoroutine;
import app.songs.SongListViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drabetor.edit.data.playMenu.Song;

public final class LoadSongs extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SongListFragment fragment;

    public LoadSongs(SongListFragment fr, Continuation uc) {
        super(2, uc);
        this.fragment = fr;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadSongs) create(
                (CoroutineScope) p1,
                (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadSongs(fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        SongListViewModel viewModel = fragment.getViewModel();
        Object suspended = Presets.DRUM_PAD_IDS;

        // all music files with a non-empty title
        Cursor cursor = AppContext.get().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title"},
                "is_music=1 AND title != ''",
                null,
                null);

        ArrayList list = new ArrayList();
        // A null cursor and an empty result both leave the list empty, and the view model still
        // receives that empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns are read by position to match the projection order: 0 is _id and 1 is
                // title.
                long id = cursor.getLong(0);
                String title = cursor.getString(1);
                // Each song's URI is the collection URI with its id appended, so id 42 gives a URI
                // ending in /42. It is stored as a string, and selected starts as false.
                Uri uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                Intrinsics.checkNotNullExpressionValue(
                        uri, "withAppendedId(...)");
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(
                        uriString, "toString(...)");
                Intrinsics.checkNotNull(title);
                list.add(new Song(id, title, uriString, false));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            // Closed once every row has been copied into Song objects.
            cursor.close();
        }

        Builders.launch(
                viewModel.scope,
                null,
                new SelectSongsCoroutine(viewModel, list, null),
                3);

        return Unit.INSTANCE;
    }
}
