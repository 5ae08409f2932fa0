/*
 * No-argument supplier whose classId picks what it returns for a ViewModelLazy: 0 gives the host
 * activity's ViewModelStore, 1 gives null, and any other value gives the activity's default
 * factory. requireActivity throws if the fragment is not attached when this is invoked.
 */
package app.edit.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabSourceProvider extends Lambda implements Function0 {
	public final int classId;
	public final LoopsRecordsFragment owner;

	public TabSourceProvider(LoopsRecordsFragment fragment, int i) {
		super(0);
		this.classId = i;
		this.owner = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				return this.owner.requireActivity().getViewModelStore();
			case 1:
				return null; // the creation extras: lifecycle 2.3.1 has none
			default:
				return this.owner.requireActivity().getDefaultViewModelProviderFactory();
		}
	}
}
