/*
 * Binds one list item into a view holder, or does nothing, with the branch fixed at construction
 * by kind. Each call receives a holder, a position and an item value, and every branch returns
 * Unit. Position is only unboxed and is never used. Kinds 1 to 4 and the default branch write an
 * image resource, title text or song state into the holder's views, while kind 0 only unboxes its
 * three numeric arguments.
 */
package app.jaltarex;

import app.edit.listeners.ImageViewHolder;
import app.edit.listeners.LoopsRecordsFragment;
import app.edit.listeners.SongViewHolder;
import app.edit.listeners.SoundViewHolder;
import app.edit.listeners.TitleViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.NoteEvent;
import com.drabetor.edit.data.playMenu.Song;

public final class ItemBinder implements NoteEvent
{
    /**
     * Selects the branch taken by invoke: 0 is a no-op, 1 sets an image, 2 and 4 set a title, 3
     * sets a sound title, and any other value, including negatives, binds a song row.
     */
    public final int kind;

    public ItemBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder, Object position, Object value) {

        Unit unit = Unit.INSTANCE;
        // Each argument is cast to the type its branch expects, so a mismatched holder or value
        // fails with ClassCastException, and a null Integer or Float fails when it is unboxed.
        switch (this.kind) {
            // Takes an Integer and two Floats and discards them; LoadRecordsJob fills its action
            // array with this kind, then replaces every slot before the schedule is played.
            case 0:
                ((Integer) holder).intValue();
                ((Float) position).floatValue();
                ((Float) value).floatValue();
            return unit;
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                ((Integer) position).intValue();
                int drawableId = (Integer) value;
                Intrinsics.checkNotNullParameter(imageViewHolder, "$this$onBind");
                imageViewHolder.imageView.setImageResource(drawableId);
                return unit;
            case 2:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                ((Integer) position).intValue();
                String text3 = (String) value;
                kotlin.reflect.KProperty[] titleProperties = LoopsRecordsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(titleViewHolder, "$this$onBind");
                Intrinsics.checkNotNullParameter(text3, "item");

                titleViewHolder.title.setText(text3);
                return unit;
            case 3:
                SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
                ((Integer) position).intValue();
                String text2 = (String) value;
                kotlin.reflect.KProperty[] soundProperties = LoopsRecordsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(soundViewHolder, "$this$onBind");
                Intrinsics.checkNotNullParameter(text2, "item");
                soundViewHolder.title.setText(text2);
                return unit;
            case 4:
                TitleViewHolder titleViewHolder2 = (TitleViewHolder) holder;
                ((Integer) position).intValue();
                String text = (String) value;
                kotlin.reflect.KProperty[] secondTitleProperties = LoopsRecordsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(titleViewHolder2, "$this$onBind");
                Intrinsics.checkNotNullParameter(text, "item");
                titleViewHolder2.title.setText(text);
                return unit;
            default:
                SongViewHolder songViewHolder = (SongViewHolder) holder;
                ((Integer) position).intValue();
                Song songItem = (Song) value;
                Intrinsics.checkNotNullParameter(songViewHolder, "$this$onBind");
                Intrinsics.checkNotNullParameter(songItem, "item");
                songItem.toString();
                // Both the title and the menu button's selected flag are written on every bind, so
                // a reused holder shows only the current song's state and never keeps the previous
                // one's selection.
                songViewHolder.titleView.setText(songItem.title);
                boolean selected = songItem.selected;
                songViewHolder.menuButton.setSelected(selected);
                return unit;
        }
    }
}
