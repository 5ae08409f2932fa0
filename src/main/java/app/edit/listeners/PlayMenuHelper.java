package app.edit.listeners;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drabetor.edit.ui.PlayMenuActivity;

/**
 * Pages of the play menu, one per section name: Loops, Records, Songs, Metronome. Loops, Records
 * and Metronome are LoopsRecordsFragment in its modes, set through its arguments.
 */
public final class PlayMenuHelper extends FragmentStateAdapter {

    public PlayMenuHelper(PlayMenuActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // The page count follows SectionNames, so adding a name adds a page even without a case
        // below.
        return SectionNames.SECTION_NAMES.length;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions depend on the order of SECTION_NAMES; reordering the names needs these numbers
        // changed too.
        if (position == 2) {
            return new SongListFragment();
        }
        LoopsRecordsFragment fragment = new LoopsRecordsFragment();
        if (position == 1) {
            fragment.showRecordsPref.setValue(fragment, LoopsRecordsFragment.$$delegatedProperties[1], Boolean.TRUE);
        } else if (position == 3) {
            // Any position beyond 3 gets a LoopsRecordsFragment in its default Loops mode.
            fragment.showLoopsPref.setValue(fragment, LoopsRecordsFragment.$$delegatedProperties[0], Boolean.FALSE);
        }
        return fragment;
    }
}
