/*
 * Fragment that fills one options list in one of three modes, chosen in onViewCreated from two
 * stored flags: recording titles read live from the Room table, the preset sound names, or the
 * tempo options together with a volume seek bar. The view binding is created in onCreateView and
 * cleared in onDestroyView, so every binding access must happen between those two calls. Its
 * SongListViewModel is scoped to the host activity, so other screens of that activity share the
 * same instance.
 */
package app.edit.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import app.jaltarex.Presets;
import app.model.cymbals.LayoutBinding;
import app.model.cymbals.QueryCallable;
import app.records.RecordDao;
import app.songs.SongListViewModel;
import app.ui.dispatch.TaggedDispatcher;
import com.afollestad.recyclical.RecyclicalKt;
import com.afollestad.recyclical.datasource.DataSource;
import com.drabetor.edit.R;
import com.drabetor.edit.data.db.PlayMenuDatabase_Impl;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import preferences.StoredPreference;
import settings.AdsManager;

import java.util.List;
import java.util.Map;

public final class LoopsRecordsFragment extends Fragment {
	/**
	 * Property references used as keys when reading the two stored flags; index 0 is showLoops and
	 * index 1 is showRecords.
	 */
	public static final KProperty[] $$delegatedProperties;
	/**
	 * Null outside the view's lifetime; each use is guarded by checkNotNull, which throws if the
	 * view is gone.
	 */
	public LayoutBinding binding;
	public final ViewModelLazy viewModelDelegate;
	public final TaggedDispatcher showLoopsPref = new TaggedDispatcher(Boolean.TRUE, 29);
	public final TaggedDispatcher showRecordsPref = new TaggedDispatcher(Boolean.FALSE, 29);

	static {
		MutablePropertyReference1Impl showLoopsRef = new MutablePropertyReference1Impl(LoopsRecordsFragment.class, "showLoops", "getShowLoops()Z", 0);
		$$delegatedProperties = new KProperty[]{showLoopsRef, new MutablePropertyReference1Impl(LoopsRecordsFragment.class, "showRecords", "getShowRecords()Z", 0)};
	}

	public LoopsRecordsFragment() {
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(SongListViewModel.class);
		TabSourceProvider tabSourceProvider = new TabSourceProvider(this, 0);
		TabSourceProvider tabSourceProvider2 = new TabSourceProvider(this, 1);
		// The store and factory come from the host activity, so the view model is created once per
		// activity and outlives this fragment's view.
		this.viewModelDelegate = new ViewModelLazy(viewModelClass, tabSourceProvider, new TabSourceProvider(this, 2));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		KProperty[] properties = $$delegatedProperties;
		// The records flag is checked first, so it wins when both flags are set.
		if (((Boolean) this.showRecordsPref.getExtra(this, properties[1])).booleanValue()) {
			EmptyList emptyList = EmptyList.INSTANCE;
			DataSource itemAdapter = new DataSource(CollectionsKt.toMutableList(emptyList));
			RecordDao recordingsDao = getViewModel().cacheDatabase;
			recordingsDao.getClass();
			// Fetches recording titles in descending title order; the query has no bind arguments,
			// hence the count of 0.
			RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT title FROM recordings ORDER BY title DESC", 0);
			RoomDatabase database = (PlayMenuDatabase_Impl) recordingsDao.database;
			// The invalidation tracker reruns the query whenever the recordings table changes and
			// delivers the new list through the LiveData.
			LiveData liveData = database.getInvalidationTracker().createLiveData(new String[]{"recordings"}, false, new QueryCallable(recordingsDao, 5, query));
			LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
			if (viewLifecycleOwner != null) {
				// Observed with the view's lifecycle owner, so updates stop when the view is
				// destroyed, and each new list replaces the adapter's contents.
				liveData.observe(viewLifecycleOwner, new ObserverWrapper(new LiveListObserver(itemAdapter, 0), 0));
				LayoutBinding layoutBinding = this.binding;
				Intrinsics.checkNotNull(layoutBinding);
				RecyclicalKt.setup((RecyclerView) layoutBinding.optionsList, new ListConfigurator(itemAdapter, this, 2));
				return;
			}
			// Reached only when no view lifecycle owner is available at this point.
			throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
		}
		if (((Boolean) this.showLoopsPref.getExtra(this, properties[0])).booleanValue()) {
			// Loops mode lists the keys of the lazily built preset map; they are copied into a
			// mutable list that the adapter holds.
			List presetList = CollectionsKt.toList(((Map) ((Lazy) Presets.PRESET_SOUNDS).getValue()).keySet());
			DataSource itemAdapter2 = new DataSource(CollectionsKt.toMutableList(presetList));
			LayoutBinding layoutBinding2 = this.binding;
			Intrinsics.checkNotNull(layoutBinding2);
			RecyclicalKt.setup((RecyclerView) layoutBinding2.optionsList, new ListConfigurator(itemAdapter2, this, 1));
			return;
		}
		// Fallback mode: tempo option names, plus the menu buttons and a volume bar.
		List tempoList = CollectionsKt.toList(((Map) ((Lazy) Presets.TEMPO_OPTIONS).getValue()).keySet());
		DataSource itemAdapter3 = new DataSource(CollectionsKt.toMutableList(tempoList));
		LayoutBinding layoutBinding3 = this.binding;
		Intrinsics.checkNotNull(layoutBinding3);
		((LinearLayout) layoutBinding3.menuButtons).setVisibility(View.VISIBLE);
		AdsManager.Companion.getClass();
		StoredPreference volumePref = AdsManager.volumePref;
		// The stored volume defaults to 1.0 when no value has been saved under the preference key.
		float f = ((AdsManager) volumePref.owner).prefs.getFloat((String) volumePref.key, 1.0f);
		// Called only for its effect: it forces the shared view model to exist before the static
		// volume is set.
		getViewModel();
		SongListViewModel.setVolume(f);
		LayoutBinding layoutBinding4 = this.binding;
		Intrinsics.checkNotNull(layoutBinding4);
		((IndicatorSeekBar) layoutBinding4.volumeSeekBar).setMax(10.0f);
		LayoutBinding layoutBinding5 = this.binding;
		Intrinsics.checkNotNull(layoutBinding5);
		((IndicatorSeekBar) layoutBinding5.volumeSeekBar).setProgress(f * 10.0f);
		LayoutBinding layoutBinding6 = this.binding;
		Intrinsics.checkNotNull(layoutBinding6);
		((IndicatorSeekBar) layoutBinding6.volumeSeekBar).setOnSeekChangeListener(new TaggedDispatcher(this, 24));
		LayoutBinding layoutBinding7 = this.binding;
		Intrinsics.checkNotNull(layoutBinding7);
		// Only the tempo list uses configurator mode 0; records use 2 and loops use 1.
		RecyclicalKt.setup((RecyclerView) layoutBinding7.optionsList, new ListConfigurator(itemAdapter3, this, 0));
	}

	public final SongListViewModel getViewModel() {
		return (SongListViewModel) this.viewModelDelegate.getValue();
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View inflate = layoutInflater.inflate(2131558456, viewGroup, false);
		ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
		// i tracks the id of the view currently being looked up, so the exception below names the
		// first one missing.
		int i = R.id.listMenuButtons;
		LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.listMenuButtons);
		if (linearLayout != null) {
			i = R.id.listOptions;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.listOptions);
			if (recyclerView != null) {
				i = R.id.seek_bar_popup_2;
				IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(inflate, R.id.seek_bar_popup_2);
				if (indicatorSeekBar != null) {
					LayoutBinding layoutBinding = new LayoutBinding();
					layoutBinding.menuButtons = linearLayout;
					layoutBinding.optionsList = recyclerView;
					layoutBinding.volumeSeekBar = indicatorSeekBar;
					this.binding = layoutBinding;
					Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
					return constraintLayout;
				}
			}
		}
		// Reached when any required child is absent; view creation aborts and no binding is
		// stored.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding lets the old views be released while the fragment lives on, so
		// nothing may use it until the next onCreateView.
		this.binding = null;
	}
}
