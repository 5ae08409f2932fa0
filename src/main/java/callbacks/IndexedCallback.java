package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.edit.listeners.SectionNames;

/**
 * R8-merged callbacks chosen by kind; kind 19 titles the play menu's tabs with the section names;
 * kind 20 is the purchases listener of the play screen's billing client, which only checks owned
 * purchases and so ignores purchase updates.
 */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy, PurchasesUpdatedListener {
    /**
     * Neither method reads kind. The interface the caller uses picks the behaviour.
     */
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must lie within SECTION_NAMES, or the array access throws. The pager must not
        // have more pages than there are names.
        tab.setText(SectionNames.SECTION_NAMES[position]);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
