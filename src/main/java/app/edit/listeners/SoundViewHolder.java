/*
 * Row holder for a sound entry that looks up its title text and delete icon once, at construction,
 * so callers read the fields directly. A row layout missing either id fails while the holder is
 * being constructed.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.edit.R;
import kotlin.jvm.internal.Intrinsics;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
	public final ImageView imageDelete;
	public final TextView title;

	public SoundViewHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "itemView");
		View findViewById = view.findViewById(R.id.text_title);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.title = (TextView) findViewById;
		View findViewById2 = view.findViewById(R.id.imageview_delete_song);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
		this.imageDelete = (ImageView) findViewById2;
	}
}
