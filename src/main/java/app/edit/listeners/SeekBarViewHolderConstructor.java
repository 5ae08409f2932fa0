/*
 * Kotlin function reference to SeekBarViewHolder's one-View constructor, held as the CONSTRUCTOR
 * singleton: invoke casts the argument to View, rejects null through Intrinsics, and builds a new
 * holder.
 */
package app.edit.listeners;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarViewHolderConstructor extends FunctionReferenceImpl implements Function1 {
    public static final SeekBarViewHolderConstructor CONSTRUCTOR = new SeekBarViewHolderConstructor(1, SeekBarViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return new SeekBarViewHolder(view);
    }

    public SeekBarViewHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
