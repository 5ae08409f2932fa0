package app.edit.listeners;

import android.view.View;

public final class SeekBarViewHolderConstructor extends C5.h_2 implements B5.l_2 {
    public static final SeekBarViewHolderConstructor CONSTRUCTOR = new SeekBarViewHolderConstructor(1, SeekBarViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object c(Object obj) {
        View view = (View) obj;
        C5.i.f(view, "p0");
        return new SeekBarViewHolder(view);
    }

    public SeekBarViewHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
