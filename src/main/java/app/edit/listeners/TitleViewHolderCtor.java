/*
 * Function reference to the TitleViewHolder constructor, shared as a single INSTANCE for code that
 * expects a view-to-holder function. Every invoke checks the view for null and builds a new
 * holder.
 */
package app.edit.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolderCtor extends FunctionReferenceImpl implements Function1 {

	public static final TitleViewHolderCtor INSTANCE = new TitleViewHolderCtor(1, TitleViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "p0");
		return new TitleViewHolder(view);
	}

	public TitleViewHolderCtor(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
