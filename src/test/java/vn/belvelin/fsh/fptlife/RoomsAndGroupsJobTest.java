package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;

import rogo.iot.module.rogo_app.main.MainPagerFragment;
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;

/**
 * The main screen's jobs on rooms and function groups, each from the start (launcher, sign-in,
 * first home, main screen) through the screens' own views, to the cloud or device stand-in.
 */
public class RoomsAndGroupsJobTest extends AppJobTest {
    @Test
    public void scenarioTabFromTheBottomBar() throws Exception {
        FragmentActivity main = startToMain("921200001");

        click(main.findViewById(id("tab_scenario")));

        ViewPager2 pages = main.findViewById(id("vp_main"));
        assertEquals(2, pages.getCurrentItem());
        SmartUIFragment page = (SmartUIFragment) ((MainPagerFragment) pages.getAdapter()).getFragments().get(2);
        assertEquals(0, page.getSmartType());
        // The pager resumes only the page it shows.
        await(() -> page.isResumed() ? page : null);
    }
}
