/*
 * Fragment that lists SongListViewModel's songs in a Recyclical list with a search field.
 * onCreateView binds four views into FragmentSongsBinding, and onViewCreated observes the songs
 * for the life of the fragment's view and wires up the list and the search. submitSongs hands a
 * new list, with two comparison functions, to the DataSource. The binding exists only from
 * onCreateView to onDestroyView, so code that reads it must run inside that window.
 */
package app.edit.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.songs.SongListViewModel;
import app.ui.listeners.ActionRunnable;
import com.afollestad.recyclical.RecyclicalKt;
import com.afollestad.recyclical.datasource.DataSource;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import viewmodel.ViewModelLazy;

public final class SongListFragment extends Fragment {
    public final ViewModelLazy viewModelLazy;
    /**
     * Null outside the view's lifetime; each use below is guarded by Intrinsics.checkNotNull.
     */
    public FragmentSongsBinding binding;
    public final DataSource adapter;

    public SongListFragment() {
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SongListViewModel.class);
        // Suppliers 0, 1 and 2 give the store, the extras and the factory; the ViewModelLazy
        // constructor takes the factory before the extras.
        SongsSupplier storeProducer = new SongsSupplier(this, 0);
        SongsSupplier extrasProducer = new SongsSupplier(this, 1);
        SongsSupplier factoryProducer = new SongsSupplier(this, 2);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        List initialItems = kotlin.collections.CollectionsKt.emptyList();
        // Starts from a mutable copy of an empty list; submitSongs later swaps in the songs.
        this.adapter = new DataSource(CollectionsKt.toMutableList(initialItems));
    }

    public final SongListViewModel getViewModel() {
        return (SongListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.lifecycle.LiveData songs = this.getViewModel().getSongs();
        // Same check as getViewLifecycleOwner: the owner exists only while the view does.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Bound to the view's lifecycle owner, so updates stop after onDestroyView and a recreated
        // view registers its own observer.
        songs.observe(viewLifecycleOwner, new ObserverWrapper(new FragmentCallbacks(this, 0), 2));
        FragmentSongsBinding songsBinding = this.binding;
        Intrinsics.checkNotNull(songsBinding);
        ((LinearLayout) songsBinding.llPermissionsDenied).setVisibility(View.GONE);
        FragmentSongsBinding songsBinding2 = this.binding;
        Intrinsics.checkNotNull(songsBinding2);
        RecyclicalKt.setup((RecyclerView) songsBinding2.recyclerView, new FragmentCallbacks(this, 2));
        FragmentSongsBinding songsBinding3 = this.binding;
        Intrinsics.checkNotNull(songsBinding3);
        // Reads the current options first, so the OR below keeps them and only adds
        // IME_FLAG_NO_FULLSCREEN, which keeps the keyboard from taking the whole screen.
        int imeOptions = ((SearchView) songsBinding3.searchView).getImeOptions();
        FragmentSongsBinding songsBinding4 = this.binding;
        Intrinsics.checkNotNull(songsBinding4);
        ((SearchView) songsBinding4.searchView).setImeOptions(imeOptions | EditorInfo.IME_FLAG_NO_FULLSCREEN);
        FragmentSongsBinding songsBinding5 = this.binding;
        Intrinsics.checkNotNull(songsBinding5);
        SongSearchListener queryListener = new SongSearchListener(this, 27);
        ((SearchView) songsBinding5.searchView).setOnQueryTextListener(queryListener);
        // Posted so ActionRunnable variant 5 runs on the UI thread after this method returns.
        view.post(new ActionRunnable(this, 5));
    }

    /**
     * Replaces the data source's items with list; the two SongEquality references point at the
     * fragment's areItemsTheSame and areItemContentsTheSame, and they differ only in the last
     * constructor argument, 0 or 1.
     */
    public final void submitSongs(List list) {
        SongEquality itemsSame = new SongEquality(2, this, SongListFragment.class, "areItemsTheSame", "areItemsTheSame(Lcom/drabetor/edit/data/playMenu/Song;Lcom/drabetor/edit/data/playMenu/Song;)Z", 0, 0);
        SongEquality contentsSame = new SongEquality(2, this, SongListFragment.class, "areItemContentsTheSame", "areItemContentsTheSame(Lcom/drabetor/edit/data/playMenu/Song;Lcom/drabetor/edit/data/playMenu/Song;)Z", 0, 1);
        this.adapter.set(list, itemsSame, contentsSame);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131558457, viewGroup, false);
        // i holds the id looked up most recently, so the exception at the end names the first view
        // that was missing.
        int i = 2131361912;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361912);
        if (button != null) {
            i = 2131362111;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362111);
            if (linearLayout != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362258);
                if (recyclerView != null) {
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, 2131362279);
                    if (searchView != null) {
                        FragmentSongsBinding songsBinding = new FragmentSongsBinding();
                        songsBinding.btnGrantPermission = button;
                        songsBinding.llPermissionsDenied = linearLayout;
                        songsBinding.recyclerView = recyclerView;
                        songsBinding.searchView = searchView;
                        this.binding = songsBinding;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                        return coordinatorLayout;
                    }
                    i = 2131362279;
                } else {
                    i = 2131362258;
                }
            }
        }
        // Example: if the button is found but the LinearLayout is not, i still holds the
        // LinearLayout's id, and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the fragment keeps no reference to the destroyed
        // views.
        this.binding = null;
        super.onDestroyView();
    }
}
