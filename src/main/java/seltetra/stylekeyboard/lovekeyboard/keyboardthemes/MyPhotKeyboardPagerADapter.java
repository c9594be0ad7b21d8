/*
 * Gives the pager a new FragPortrait at position 0 and a new FragLandScape at every other
 * position, with the page count chosen by the caller.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The photo keyboard's pages: 0 portrait, 1 landscape.
 */
public class MyPhotKeyboardPagerADapter extends FragmentPagerAdapter {

    public int pageCount;

    public MyPhotKeyboardPagerADapter(FragmentManager fm, int pageCount) {
        // With this behaviour only the page on screen reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragPortrait();
        }
        return new FragLandScape();
    }

    @Override
    public int getCount() {
        // Any position past 0 gets FragLandScape, so a count above 2 repeats the landscape page.
        return pageCount;
    }
}
