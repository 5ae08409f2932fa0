/*
 * Coroutine body that narrows the fragment's song list to the songs whose titles contain a query,
 * then hands the result to the fragment for display. invoke builds a fresh instance through
 * create, so each run keeps the same fragment and query but gets its own continuation. It then
 * runs invokeSuspend once, and the work finishes in that one step without suspending.
 */
package app.edit.listeners;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.drabetor.edit.data.playMenu.Song;

public final class FilterSongs extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SongListFragment fragment;

    public final String query;

    public FilterSongs(SongListFragment fr, String query,
                       Continuation uc) {
        super(2, uc);
        this.fragment = fr;
        this.query = query;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((FilterSongs) create(
                (CoroutineScope) p1,
                (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FilterSongs(fragment, query, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows any failure passed in on resumption before filtering starts.
        ResultKt.throwOnFailure(result);

        SongListFragment fragment = this.fragment;
        // Filters all songs, so a shorter or cleared query brings back the songs a longer one hid.
        Iterable songs = fragment.getViewModel().songs;
        // Matches keep the view model's order. An empty query matches every title, so clearing the
        // search shows the full list.
        ArrayList matches = new ArrayList<>();
        for (Object song : songs) {
            // case-insensitive match on the title
            if (StringsKt.contains(((Song) song).title, query, true)) {
                matches.add(song);
            }
        }
        fragment.submitSongs(matches);

        return Unit.INSTANCE;
    }
}
