package app.edit.listeners;

import android.content.Context;
import android.graphics.Typeface;

public final class ErrorDialogListener implements E4.a_2 {
    @Override
    public final void a(E4.d_2 error) {
        if (error != null) {
            Context context = x1.a_2.l();
            Typeface typeface = n5.a_2.a_3;
            n5.a_2.a(context, "An error occurred, please check back again later.", a.a_2.k(context, 2131230949), com.bumptech.glide.f_2.l(context, 2131100475), com.bumptech.glide.f_2.l(context, 2131099716), 0).show();
        }
    }
}
