package callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.edit.listeners.SectionNames;

/** R8-merged callbacks chosen by kind; kind 19 titles the play menu's tabs with the section names. */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(SectionNames.SECTION_NAMES[position]);
    }
}
