/*
 * Callback object for the song list fragment whose tag picks its job: showing songs, handling
 * permission results, setting up the list, or retrying access. A permission result comes to tag 1.
 * A grant launches LoadSongs on the IO dispatcher. A denial shows the warning panel and binds its
 * button to tag 3, which asks again, or, when the denial is permanent, to tag 4, which opens the
 * app settings. Tag 3 hands a tag-5 callback to the new request. Tag 5 falls to the default
 * branch, which hides the warning and launches LoadSongs without looking at the result.
 */
package app.edit.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import callbacks.MainThreadCallback;
import common.AppPermissions;
import widgets.ButtonBinder;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineStart;
import app.jaltarex.ItemBinder;
import com.afollestad.assent.GrantResult;
import com.afollestad.assent.Permission;
import permissions.PermissionHelpers;
import permissions.PermissionResult;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.afollestad.recyclical.ChildViewClick;
import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;
import com.drabetor.edit.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.drabetor.edit.data.playMenu.Song;

/* Callbacks of SongListFragment, selected by tag:
 *  0 = submits a loaded song list
 *  1 = handles the result of the permission request
 *  2 = configures the song list
 *  3 = requests the read permission again
 *  4 = opens the app's settings page
 *  other = hides the permission warning and loads the songs
 */
public final class FragmentCallbacks implements Function1 {
    /**
     * Selects the branch of invoke. Any value other than 0 to 4, such as the 5 used for retries,
     * takes the default branch.
     */
    public final int tag;

    /**
     * Fragment whose views, adapter, view model and lifecycle scope every branch uses.
     */
    public final SongListFragment fragment;

    public FragmentCallbacks(SongListFragment fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p) {
        final Unit unitValue = Unit.INSTANCE;
        SongListFragment fr = this.fragment;

        switch (tag) {
            case 0: {
                final List songs = (List) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                songs.size();
                // Passes a loaded song list straight to the fragment for display.
                fr.submitSongs(songs);
                break;
            }
            case 1: {
                PermissionResult result = (PermissionResult) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                result.toString();
                Object outcome;
                try {
                    // A result that arrives after the fragment is detached is dropped without
                    // touching any views.
                    if (!fr.isAdded()) {
                        return unitValue;
                    }
                    Permission permission = AppPermissions.READ_PERMISSION;
                    if (result.isGranted(permission)) {
                        // Songs load only while the view binding still exists. The media query
                        // then runs in a context built from the IO dispatcher.
                        if (fr.binding != null && fr.isAdded()) {
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fr);
                            CoroutineDispatcher io = Dispatchers.getIO();
                            CoroutineStart element = CoroutineStart.DEFAULT;
                            Builders.launch(scope, PermissionHelpers.createContext(io, element), new LoadSongs(fr, null), 2);
                        }
                    } else {
                        // The grant map must hold the read permission. If the entry is missing,
                        // the exception is caught below, so nothing propagates to the caller.
                        Map grants = result.grants;
                        GrantResult grant = (GrantResult) grants.get(permission);
                        if (grant == null) {
                            throw new IllegalStateException("No GrantResult for permission " + permission);
                        }
                        // A plain denial offers to ask again through tag 3. After a permanent
                        // denial the system no longer shows the request dialog, so the button
                        // opens settings through tag 4 instead.
                        if (grant != GrantResult.PERMANENTLY_DENIED) {
                            // Denied unless one of the requested permissions was granted.
                            boolean denied = true;
                            // The loop runs over a one-element array, so it comes down to whether
                            // the read permission itself is GRANTED. For example, DENIED keeps
                            // denied true and shows the panel.
                            Permission[] requested = {permission};
                            Iterator iterator = ArrayIteratorKt.iterator(requested);
                            while (iterator.hasNext()) {
                                Permission requestedPermission = (Permission) iterator.next();
                                GrantResult requestedGrant = (GrantResult) grants.get(requestedPermission);
                                if (requestedGrant == null) {
                                    throw new IllegalStateException("Permission " + requestedPermission
                                            + " not in result map.");
                                }
                                if (requestedGrant == GrantResult.GRANTED) {
                                    denied = false;
                                    break;
                                }
                            }
                            if (denied && fr.binding != null && fr.isAdded()) {
                                FragmentSongsBinding binding = fr.binding;
                                Intrinsics.checkNotNull(binding);
                                ((LinearLayout) binding.llPermissionsDenied).setVisibility(View.VISIBLE);
                                FragmentSongsBinding buttonBinding = fr.binding;
                                Intrinsics.checkNotNull(buttonBinding);
                                ButtonBinder.bind((Button) buttonBinding.btnGrantPermission, new FragmentCallbacks(fr, 3));
                            }
                        } else if (fr.binding != null && fr.isAdded()) {
                            FragmentSongsBinding binding = fr.binding;
                            Intrinsics.checkNotNull(binding);
                            ((LinearLayout) binding.llPermissionsDenied).setVisibility(View.VISIBLE);
                            FragmentSongsBinding buttonBinding = fr.binding;
                            Intrinsics.checkNotNull(buttonBinding);
                            ButtonBinder.bind((Button) buttonBinding.btnGrantPermission, new FragmentCallbacks(fr, 4));
                        }
                    }
                    outcome = unitValue;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                break;
            }
            case 2: {
                final RecyclicalSetup recyclerSetup = (RecyclicalSetup) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetup, "$this$setup");
                // The list reads from the fragment's adapter and lays out the songs in a
                // three-column grid.
                recyclerSetup.dataSource = fr.adapter;
                GridLayoutManager manager = new GridLayoutManager(recyclerSetup.recyclerView.getContext(), 3);
                recyclerSetup.recyclerView.setLayoutManager(manager);
                // Registers one item type, keyed by the Song class name, for the item_song layout.
                // ViewHolderFactory builds each row and ItemBinder fills it. Taps on a row go to
                // EditClickHandler. Taps on the child view given by ImageProperty.IMAGE inside a
                // SongViewHolder go to ItemClickHandler.
                final ItemDefinition itemBuilder = new ItemDefinition(recyclerSetup, Song.class.getName());
                ViewHolderFactory factory = ViewHolderFactory.FACTORY;
                ItemBinder binder = new ItemBinder(5);
                itemBuilder.viewHolderFactory = factory;
                itemBuilder.binder = binder;
                EditClickHandler clickHandler = new EditClickHandler(fr, 1);
                itemBuilder.clickHandler = clickHandler;
                ImageProperty property = ImageProperty.IMAGE;
                ItemClickHandler favouriteHandler = new ItemClickHandler(fr, 1);
                itemBuilder.childClicks.add(new ChildViewClick(SongViewHolder.class, property, favouriteHandler));
                recyclerSetup.withItem(R.layout.item_song, itemBuilder);
                break;
            }
            case 3: {
                Button button = (Button) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                try {
                    // Requests the read permission again with request code 80. The reply goes
                    // through MainThreadCallback to a tag-5 callback, which hides the warning and
                    // reloads.
                    Permission[] permissions = {AppPermissions.READ_PERMISSION};
                    FragmentCallbacks callback = new FragmentCallbacks(fr, 5);
                    PermissionHelpers.requestPermissions(fr, Arrays.copyOf(permissions, 1), 80, null,
                            new MainThreadCallback(permissions, 3, callback));
                } catch (Exception e) {
                    // a failed request leaves the warning as it is
                }
                break;
            }
            case 4: {
                Button button = (Button) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");

                final Context ctx = fr.getContext();
                // The settings intent needs the package name, so a detached fragment throws here
                // instead of launching anything.
                if (ctx == null) {
                    throw new IllegalArgumentException("Fragment context is null, is it attached? " + fr);
                }

                // Opens this app's system details page, where the user can grant a permission that
                // was denied permanently.
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                fr.startActivity(intent);
                break;
            }
            default: {
                PermissionResult result = (PermissionResult) p;
                Intrinsics.checkNotNullParameter(fr, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");

                // The warning is hidden in the lifecycle scope's own context because it changes
                // views, while loading goes to IO below. The two launches are independent, so
                // their order of completion is not fixed.
                Builders.launch(
                        LifecycleOwnerKt.getLifecycleScope(fr),
                        null,
                        new HidePermissionWarning(fr, null),
                        3);

                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fr);
                CoroutineDispatcher io = Dispatchers.getIO();
                CoroutineStart element = CoroutineStart.DEFAULT;
                Builders.launch(
                        scope,
                        PermissionHelpers.createContext(io, element),
                        new LoadSongs(fr, null),
                        2);
                break;
            }
        }

        return unitValue;
    }
}
