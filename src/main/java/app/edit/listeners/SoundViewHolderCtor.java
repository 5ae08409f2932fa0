/*
 * Function reference to the SoundViewHolder constructor, kept as a single INSTANCE so it can be
 * passed where a view-to-holder function is expected. Each invoke null-checks the view and returns
 * a new holder.
 */
package app.edit.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SoundViewHolderCtor extends FunctionReferenceImpl implements Function1 {

	public static final SoundViewHolderCtor INSTANCE = new SoundViewHolderCtor(1, SoundViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "p0");
		return new SoundViewHolder(view);
	}

	public SoundViewHolderCtor(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
