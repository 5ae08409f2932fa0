/*
 * Screen that captures the initial drum layout. It starts the repository's init job and requests
 * the Default layout. Once the parent layout has real measurements, it turns each child view into
 * a DrumItem with the child's id, type, order, size, window position and index, and saves each
 * item through the view model. If the parent has not been laid out yet, the capture is left to a
 * LayoutReadyListener. A TouchHandler is attached to the parent in every case.
 */
package com.torvirel.edit.ui;

import coroutines.Launcher;

import layout.DrumLayouts;
import layout.DrumSpec;

import local.DrumItem;

import repository.DrumRepository;
import repository.InitJob;
import repository.LayoutKey;

import callbacks.ItemLoadedCallback;

import com.torvirel.edit.R;

import base.BaseActivity;
import base.LayoutReadyListener;
import base.ViewModelProducer;

import databinding.EditBinding;

import touch.TouchHandler;

import viewutil.ViewUtils;

import viewmodel.DrumViewModel;
import viewmodel.SaveItemJob;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;

import java.util.List;
import java.util.NoSuchElementException;

import lazy.LazyViewModel;
import kotlin.jvm.internal.Reflection;

public final class PlayBaseActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public final LazyViewModel viewModelLazy = new LazyViewModel(
            Reflection.getOrCreateKotlinClass(DrumViewModel.class),
            new ViewModelProducer(this, 7),
            new ViewModelProducer(this, 6),
            new ViewModelProducer(this, 8)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditBinding baseBinding = new EditBinding(this);
        setContentView(baseBinding.root);
        DrumRepository repository = ((DrumViewModel) viewModelLazy.getValue()).repository;
        // The repository's init job is launched on the repository's own scope before any layout is
        // requested.
        Launcher.launch(repository.scope, null, new InitJob(repository, null), 3);

        ConstraintLayout parentLayout = (ConstraintLayout) this.findViewById(R.id.parentLayout);

        String defaultState = "Default";
        DrumViewModel viewModel = (DrumViewModel) viewModelLazy.getValue();
        int defaultType = ViewUtils.itemCount;
        // The key uses the current ViewUtils.itemCount as its type, read before the block below
        // overwrites that count with the number of children.
        LayoutKey stateKey = new LayoutKey(defaultState, defaultType);
        ItemLoadedCallback viewOrientation = new ItemLoadedCallback(this, 3);
        viewModel.loadLayout(this, stateKey, viewOrientation);

        // Sizes and positions are only valid once the layout has run, so capture happens now only
        // if the parent is laid out and no new layout is pending.
        if (parentLayout.isLaidOut() && !parentLayout.isLayoutRequested()) {
            ViewUtils.itemCount = parentLayout.getChildCount();
            int childCount = parentLayout.getChildCount();

            int index = 0;
            children:
            while (index < childCount) {
                View child = parentLayout.getChildAt(index);
                int[] location = new int[2];
                // getLocationInWindow gives the child's top-left corner in window pixels: index 0
                // holds x and index 1 holds y.
                child.getLocationInWindow(location);

                Object typeValue = DrumLayouts.typeById.get(child.getId());
                // Every child id must appear in typeById; if the lookup returns null, unboxing
                // throws a NullPointerException.
                int type = ((Number) typeValue).intValue();

                // The first spec in primaryItems with the same type provides the order and label,
                // even when the secondary item set is active.
                for (DrumSpec spec : (List<DrumSpec>) DrumLayouts.primaryItems) {
                    if (type == spec.type) {
                        int id = child.getId();
                        int width = child.getWidth();
                        int height = child.getHeight();
                        int x = location[0];
                        int y = location[1];
                        int order = spec.order;
                        String label = spec.label;
                        DrumItem item = new DrumItem(id, type, order, width, height, x, y, index, label, 0.0F, null, 1536);
                        DrumViewModel itemViewModel = (DrumViewModel) viewModelLazy.getValue();
                        // Each item is saved through its own SaveItemJob, launched with the scope
                        // from c0_2.h(itemViewModel), so saves run asynchronously and the loop
                        // does not wait for them.
                        Launcher.launch(c0_2.h(itemViewModel), null, new SaveItemJob(itemViewModel, item, null), 3);
                        index++;
                        // Jumps to the next child once a spec has matched; index counts children
                        // and is also stored in each item.
                        continue children;
                    }
                }
                // Reached when no primary spec has the child's type, which aborts onCreate.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        } else {
            // Not laid out yet, so the same capture is left to a listener that fires when the
            // parent's layout changes.
            parentLayout.addOnLayoutChangeListener(new LayoutReadyListener(parentLayout, this));
        }

        parentLayout.setOnTouchListener(new TouchHandler(this, 1));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
