/*
 * Comparison pair for diffing the song list. Mode 0 tells whether two entries are the same song.
 * Any other mode tells whether an entry's displayed contents are unchanged.
 */
package app.edit.listeners;

import functions.TwoArgFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.drabetor.edit.data.playMenu.Song;

/* Item and content comparisons for the song list. */
public final class SongEquality extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public SongEquality(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            // Identity rests on the media store id alone, so a renamed track still counts as the
            // same item.
            case 0: {
                Song oldItem = (Song) p1;
                Song newItem = (Song) p2;
                Intrinsics.checkNotNullParameter(oldItem, "p0");
                Intrinsics.checkNotNullParameter(newItem, "p1");
                ((SongListFragment) receiver).getClass();
                return (oldItem.id == newItem.id);
            }
            // Compares selection state, title and URI and leaves the id to mode 0. A change in any
            // of these three marks the item as changed, so its row is rebound.
            default: {
                Song oldItem = (Song) p1;
                Song newItem = (Song) p2;
                Intrinsics.checkNotNullParameter(oldItem, "p0");
                Intrinsics.checkNotNullParameter(newItem, "p1");
                ((SongListFragment) receiver).getClass();
                return (oldItem.selected == newItem.selected) && Intrinsics.areEqual(oldItem.title, newItem.title) && Intrinsics.areEqual(oldItem.uri, newItem.uri);
            }
        }
    }
}
