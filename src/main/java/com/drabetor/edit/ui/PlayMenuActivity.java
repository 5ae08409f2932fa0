/*
 * Builds the song menu screen. onCreate inflates the layout, checks its five required child views
 * and keeps them in a MergedHolder binding. It then sets the lazily created PlayMenuHelper as the
 * pager adapter, links the tab bar to the pager, restores the last saved tab, registers a
 * page-change callback, observes the song list from SongListViewModel, and binds the back, record
 * and play buttons plus a back-press callback. The adapter is set first because attaching the
 * mediator and restoring the saved tab both need the pager to have an adapter.
 */
package com.drabetor.edit.ui;

import com.google.android.material.tabs.TabLayoutMediator;


import paging.PageSelectionCallback;

import app.jaltarex.FactorySupplier;


import prefs.AdsManager;

import callbacks.IndexedCallback;

import app.edit.listeners.BackCallbackHolder;
import app.edit.listeners.BaseActivity;
import app.edit.listeners.ListLoadHandler;
import app.edit.listeners.ObserverWrapper;
import app.edit.listeners.PlayMenuClickHandler;
import app.edit.listeners.PlayMenuGetter;
import app.edit.listeners.PlayMenuHelper;

import widgets.ButtonBinder;


import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.songs.SongListViewModel;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import support.MergedHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



public final class PlayMenuActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public MergedHolder binding;

    /**
     * Resolves SongListViewModel through three PlayMenuGetter callbacks; its first getValue
     * happens in onCreate when the song list is observed.
     */
    public final MergedHolder viewModelDelegate = new MergedHolder(Reflection.getOrCreateKotlinClass(SongListViewModel.class), new PlayMenuGetter(this, 1), new PlayMenuGetter(this, 0), new PlayMenuGetter(this, 2));
    /**
     * FactorySupplier creates the adapter on the first getValue, which is when onCreate sets it on
     * the pager; Kotlin's lazy returns that same instance on any later read.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new FactorySupplier(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558430, null, false);
        // Each lookup first stores its ID in missingId, so the final throw names the first absent
        // view; if the three buttons are found but the tab layout is missing, missingId is
        // 2131362340 at the throw.
        int missingId = 2131361904;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361904);
        if (backButton != null) {
            missingId = 2131361907;
            AppCompatImageButton playButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361907);
            if (playButton != null) {
                missingId = 2131361926;
                AppCompatImageButton recordButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361926);
                if (recordButton != null) {
                    missingId = 2131362340;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362340);
                    if (tabLayout != null) {
                        missingId = 2131362412;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131362412);
                        if (viewPager2 != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            this.binding = new MergedHolder(coordinatorLayout, backButton, playButton, recordButton, tabLayout, viewPager2);
                            setContentView(coordinatorLayout);
                            MergedHolder adapterBinding = this.binding;
                            // binding was assigned just above, so this check cannot fail here;
                            // each later read of binding repeats the same uninitialized-property
                            // rule.
                            if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PlayMenuHelper playMenuHelper = (PlayMenuHelper) this.pagerAdapter.getValue();
                            ((ViewPager2) adapterBinding.viewPager).setAdapter(playMenuHelper);
                            MergedHolder tabsBinding = this.binding;
                            if (tabsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The mediator calls this tab configuration strategy once per tab
                            // position to set up each tab.
                            IndexedCallback tabConfig = new IndexedCallback(19);
                            TabLayout tabs = (TabLayout) tabsBinding.tabLayout;
                            ViewPager2 pager = (ViewPager2) tabsBinding.viewPager;
                            // attach the mediator: tabs and pages follow each other
                            TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, tabConfig);
                            // attach fills the tab bar from the pager's adapter and keeps tab and
                            // page selection in step; TabLayoutMediator throws
                            // IllegalStateException if the pager has no adapter yet.
                            mediator.attach();
                            MergedHolder pageBinding = this.binding;
                            if (pageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AdsManager.Companion.getClass();
                            int lastTab = AdsManager.lastTabPref.get();
                            ((ViewPager2) pageBinding.viewPager).setCurrentItem(lastTab, false);
                            MergedHolder callbackBinding = this.binding;
                            if (callbackBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PageSelectionCallback selectionCallback = new PageSelectionCallback();
                            ((ViewPager2) callbackBinding.viewPager).registerOnPageChangeCallback(selectionCallback);
                            LiveData items = ((SongListViewModel) this.viewModelDelegate.getValue()).getItems();
                            ListLoadHandler loadHandler = new ListLoadHandler();
                            // With this activity as lifecycle owner, LiveData delivers updates
                            // only while the activity is at least started and removes the observer
                            // on destroy; ListLoadHandler receives them through ObserverWrapper
                            // with index 1.
                            items.observe(this, new ObserverWrapper(loadHandler, 1));
                            MergedHolder backBinding = this.binding;
                            if (backBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PlayMenuClickHandler backClick = new PlayMenuClickHandler(this, 0);
                            // The back, record and play buttons each go through ButtonBinder with
                            // a PlayMenuClickHandler of index 0, 1 and 2 in that order.
                            ButtonBinder.bind((AppCompatImageButton) backBinding.backButton, backClick);
                            MergedHolder recordBinding = this.binding;
                            if (recordBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PlayMenuClickHandler recordClick = new PlayMenuClickHandler(this, 1);
                            ButtonBinder.bind((AppCompatImageButton) recordBinding.recordButton, recordClick);
                            MergedHolder playBinding = this.binding;
                            if (playBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            PlayMenuClickHandler playClick = new PlayMenuClickHandler(this, 2);
                            ButtonBinder.bind((AppCompatImageButton) playBinding.playButton, playClick);
                            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                            BackCallbackHolder callback = new BackCallbackHolder(this, 1);
                            // System back presses go to the BackCallbackHolder with index 1,
                            // separate from the on-screen back button; PlayActivity registers
                            // index 0.
                            dispatcher.addCallback(callback);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
