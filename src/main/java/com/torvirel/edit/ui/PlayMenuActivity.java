/*
 * Builds the play menu screen: the constructor only prepares a lazily resolved view model holder
 * and a lazily created pager adapter, and onCreate inflates the layout, binds its views and wires
 * them together. The pager adapter must be set before the tab mediator attaches, because the
 * attach step reads the adapter and throws without one. After tabs and pager are linked, the pager
 * jumps to the saved tab. Then page callbacks, view model state observation, three button
 * listeners and a back callback are registered.
 */
package com.torvirel.edit.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import holders.MultiHolder;

import lazy.SyncLazy;

import lists.ItemAdapter;

import mediator.TabMediator;

import models.PlayMenuViewModel;

import navigation.BackDispatcher;

import observers.MediatorObserver;

import pager.PageCallback;

import prefs.Settings;

import providers.LazyProvider;

import reflection.ClassRefs;

import screens.BackCallback;
import screens.BaseScreenActivity;
import screens.ClickAction;
import screens.PlayMenuPagerAdapter;
import screens.ScreenProvider;
import screens.StateObserver;

import shared.IndexedCallback;

import tabsync.PagerSelectListener;
import tabsync.TabScrollCallback;

import viewbinding.ViewFinder;

import views.Clicks;

public final class PlayMenuActivity extends BaseScreenActivity {

	public static final int INITIAL_PAGE = 0;

	/**
	 * Assigned in onCreate only after every required view is found; holds root, three buttons,
	 * tabs and pager in that order, so second through fourth are the buttons, fifth the tabs and
	 * sixth the pager.
	 */
	public MultiHolder binding;

	public final MultiHolder viewModel;
	public final SyncLazy pagerAdapter;

	public PlayMenuActivity() {
		ScreenProvider viewModelProducer = new ScreenProvider(this, 9);

		// Nothing is created here; the holder gets the view model class and three providers to
		// resolve later through getValue.
		this.viewModel = (new MultiHolder(ClassRefs.of(PlayMenuViewModel.class), new ScreenProvider(
				this, 10), viewModelProducer, new ScreenProvider(this,
				11)));
		LazyProvider pagerAdapterProducer = new LazyProvider(this, 4);
		// SyncLazy defers producing the adapter until its first getValue, which happens when
		// onCreate hands it to the pager.
		this.pagerAdapter = new SyncLazy(pagerAdapterProducer);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = this.getLayoutInflater().inflate(2131558430, null, false);
		// Tracks the view looked up last, for the error message
		int id = 2131361903;
		// Each lookup runs only if the previous one succeeded, so the first missing view ends the
		// chain; if the third button is absent, id still holds 2131361922 at the throw and the
		// message names that resource.
		AppCompatImageButton firstButton = (AppCompatImageButton) ViewFinder.findChild(view, 2131361903);
		if (firstButton != null) {
			id = 2131361906;
			AppCompatImageButton secondButton = (AppCompatImageButton) ViewFinder.findChild(view, 2131361906);
			if (secondButton != null) {
				id = 2131361922;
				AppCompatImageButton thirdButton = (AppCompatImageButton) ViewFinder.findChild(view, 2131361922);
				if (thirdButton != null) {
					id = 2131362328;
					TabLayout tabs = (TabLayout) ViewFinder.findChild(view, 2131362328);
					if (tabs != null) {
						id = 2131362395;
						ViewPager2 pager = (ViewPager2) ViewFinder.findChild(view, 2131362395);
						if (pager != null) {
							// The cast assumes the inflated root is a CoordinatorLayout.
							CoordinatorLayout root = (CoordinatorLayout) view;
							this.binding = new MultiHolder(root, firstButton, secondButton, thirdButton, tabs, pager);
							setContentView(root);

							MultiHolder holder = this.binding;

							((ViewPager2) holder.sixth).setAdapter((PlayMenuPagerAdapter) this.pagerAdapter.getValue());

							// Merge TabLayout to ViewPager2
							holder = this.binding;

							IndexedCallback tabConfiguration = new IndexedCallback(8);
							TabLayout tabLayout = (TabLayout) holder.fifth;
							ViewPager2 viewPager = (ViewPager2) holder.sixth;
							TabMediator mediator = new TabMediator(tabLayout, viewPager, tabConfiguration);
							// Attaching a second time, or to a pager with no adapter, throws
							// instead of attaching.
							if (mediator.attached) {
								throw new IllegalStateException("TabLayoutMediator is already attached");
							}
							if ((mediator.adapter = viewPager.getAdapter()) == null) {
								throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
							}
							mediator.attached = true;
							// Two-way sync: pager scrolling moves the tab indicator, and selecting
							// a tab changes the pager page.
							viewPager.registerOnPageChangeCallback(new TabScrollCallback(tabLayout));
							tabLayout.addOnTabSelectedListener(new PagerSelectListener(viewPager));
							// Adding the mediator-bound observer to the adapter's observer list
							// lets adapter notifications reach the mediator.
							MediatorObserver adapterObserver = new MediatorObserver(mediator, 2);
							((ItemAdapter) mediator.adapter).observers.registerObserver(adapterObserver);
							// Tabs are built first, so setScrollPosition finds a tab at the
							// pager's current index; zero offset, updating both the selected tab
							// and the indicator.
							mediator.populateTabs();
							tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);

							// Preselect the saved tab
							holder = this.binding;

							Settings.INSTANCE.getClass();
							// The stored index is applied without animation and without a range
							// check here.
							int page = Settings.selectedTab.getInt();
							boolean smoothScroll = false;
							((ViewPager2) holder.sixth).setCurrentItem(page, smoothScroll);

							holder = this.binding;

							((ViewPager2) holder.sixth).registerOnPageChangeCallback(new PageCallback(1));

							// Observe LiveData
							((PlayMenuViewModel) this.viewModel.getValue()).getState().observe(this, new StateObserver());

							// Add listeners to buttons
							holder = this.binding;

							// Index 0 goes to holder.second (first button), 1 to holder.fourth
							// (third button), 2 to holder.third (second button).
							ClickAction clickListener = new ClickAction(this, 0);
							Clicks.setListener((AppCompatImageButton) holder.second,
									clickListener);
							holder = this.binding;

							clickListener = new ClickAction(this, 1);
							Clicks.setListener((AppCompatImageButton) holder.fourth,
									clickListener);
							holder = this.binding;

							clickListener = new ClickAction(this, 2);
							Clicks.setListener((AppCompatImageButton) holder.third,
									clickListener);

							// Handle back navigation
							BackDispatcher dispatcher = this.getBackDispatcher();
							// Added to this screen's back dispatcher, so back presses reach
							// BackCallback 2.
							BackCallback callback = new BackCallback(this, 2);
							dispatcher.getClass();
							dispatcher.addCallback(callback);
							return;
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; id holds that view's resource, turned into its
		// name for the message.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

}
