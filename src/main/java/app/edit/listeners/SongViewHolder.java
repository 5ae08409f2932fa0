/*
 * Holds the title text and menu button of one song row, looked up once when the row view is
 * created.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.drabetor.edit.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public final AppCompatImageButton menuButton;

    public SongViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        View titleView = itemView.findViewById(
                R.id.title);

        // Both lookups must find their views. A layout that lacks title or menu_button fails here
        // when the holder is built, rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(titleView,
                "findViewById(...)");

        this.titleView = (TextView) titleView;

        View menuButton = itemView.findViewById(
                R.id.menu_button);

        Intrinsics.checkNotNullExpressionValue(menuButton,
                "findViewById(...)");

        this.menuButton = (AppCompatImageButton) menuButton;
    }
}
