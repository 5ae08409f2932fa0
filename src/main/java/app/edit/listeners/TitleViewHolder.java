/*
 * Row holder that finds the title text once, when it is created, so callers read the field
 * directly. An item layout without that id fails while the holder is being constructed.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.edit.R;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
	public final TextView title;

	public TitleViewHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "itemView");
		View findViewById = view.findViewById(R.id.text_title);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.title = (TextView) findViewById;
	}
}
