/*
 * Identifies a song list entry by its path. Equality and hash follow songPath alone, so two items
 * with the same path compare equal.
 */
package app.jaltarex;

import kotlin.jvm.internal.Intrinsics;

public final class SongItem extends loops.AudioLoop {

    public final String songPath;

    public SongItem(String songPath) {
        super(5);
        // Rejecting a null path here keeps hashCode, which calls songPath.hashCode(), from
        // throwing.
        Intrinsics.checkNotNullParameter(songPath, "songPath");
        this.songPath = songPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SongItem)) {
                return false;
            }
            SongItem songItem = (SongItem) other;
            if (!Intrinsics.areEqual(this.songPath, songItem.songPath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.songPath.hashCode();
    }

    @Override
    public String toString() {
        return "Song(songPath=" + this.songPath + ")";
    }
}
