package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Thin alias of RecyclerView.ViewHolder. */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
