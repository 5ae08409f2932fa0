package support;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two roles in one class: the binding of activity_play_menu (root, its three
 * buttons, the tabs and the pager), and a view-model lazy built from (class, factory, store, extras)
 * producers. Lifecycle 2.3.1 has no creation extras, so that producer is not used.
 */
public final class MergedHolder implements Lazy {
    public View root;
    public View backButton;
    public View playButton;
    public View recordButton;
    public View tabLayout;
    public View viewPager;
    private ViewModelLazy viewModelLazy;

    public MergedHolder(View root, View backButton, View playButton, View recordButton, View tabLayout, View viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * This form leaves every view null. The other form leaves viewModelLazy null, so getValue and
     * isInitialized throw on it.
     */
    public MergedHolder(KClass viewModelClass, Function0 factoryProducer, Function0 storeProducer, Function0 extrasProducer) {
        // ViewModelLazy takes the store producer before the factory, the reverse of this
        // constructor's order. extrasProducer is dropped.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public ViewModel getValue() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModelLazy.isInitialized();
    }
}
