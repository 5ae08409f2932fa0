package app.edit.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        C5.i.f(view, "itemView");
        View findViewById = view.findViewById(2131362069);
        C5.i.e(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
    }
}
