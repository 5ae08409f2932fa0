package app.edit.listeners;

import app.songs.SongListViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sorting.SortComparator;
import com.afollestad.recyclical.datasource.DataSource;

/**
 * Shared one-argument callback whose behaviour is picked by classId: 0 pushes a list into an
 * DataSource, any other value sorts it into a SongListViewModel. The list field must hold the
 * type the chosen branch casts to.
 */
public final class LiveListObserver implements Function1 {
	public final int classId;
	public final Object list;

	public LiveListObserver(Object obj, int i) {
		this.classId = i;
		this.list = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		Object obj2 = this.list;
		int i = this.classId;
		List liveList = (List) obj;
		switch (i) {
			case 0: {
				KProperty[] properties = LoopsRecordsFragment.$$delegatedProperties;
				DataSource itemAdapter = (DataSource) obj2;
				Intrinsics.checkNotNull(liveList);
				// A null emission fails the non-null check above before the adapter is touched.
				itemAdapter.set(liveList, null, null);
				return Unit.INSTANCE;
			}
			default: {
				SongListViewModel viewModel = (SongListViewModel) obj2;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				Intrinsics.checkNotNullParameter(liveList, "liveList");
				// The sorted copy replaces songs wholesale and is also returned as the callback
				// result.
				return viewModel.songs = CollectionsKt.sortedWith(liveList, new SortComparator(3));
			}
		}
	}
}
