/*
 * Drives MainActivity under Robolectric through its tab bar, its options menu and the screen each
 * tab puts in android.R.id.content. Every selection goes through select, which idles the main
 * looper so the fragment change has run before shown reads it back. The tests cover the tab list,
 * detach and reattach on switching, the tab kept across recreate, the help dialog, the answer
 * check on each game, the reading screens' text and the activities that host one screen each.
 */
package gardator.trigonometry_practice_excellence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Titles in bar order, so an array index is the tab index that select takes; the first and
     * last tabs carry the same title and both show R1Fragment's screen.
     */
    private static final String[] TITLES = {
        "Possibly Reasons Keeping / Using the App", "Instructions", "Game 1", "Game 2(1)",
        "Game 2(2)", "Game 2(3)", "Game 3(1)", "Game 3(2)", "Game 4", "Game 5", "Game 6", "Game 7",
        "Game 8", "Game 9", "Question 1", "Figure 1", "Answer 1", "Question 2", "Answer 2",
        "Answer 2(2)", "Question 3", "Figure 2", "Answer 3", "Question 4", "Answer 4", "Question 5",
        "Answer 5", "Question 6", "Answer 6", "Channel News", "Possibly Reasons Keeping / Using the App"};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; the idle afterwards lets work
        // posted to the main looper finish before a test reads the tab bar or the shown fragment.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActionBar bar() {
        return activity.getActionBar();
    }

    /**
     * Selecting a tab commits a fragment change that runs only once the looper is idled, so the
     * fragment returned is the one the new tab shows.
     */
    private Fragment select(int index) {
        bar().selectTab(bar().getTabAt(index));
        idle();
        return shown();
    }

    /**
     * recreate destroys the activity and builds a new one, so the field must be refreshed from the
     * controller; the old instance no longer holds the visible state.
     */
    private void recreate() {
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /**
     * Tabs place their screens in the window's content container, so the fragment found there is
     * the current screen.
     */
    private Fragment shown() {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startShowsTheTabsWithoutTitleTheBannerAndTheFirstScreen() {
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar().getNavigationMode());
        assertEquals(TITLES.length, bar().getTabCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], bar().getTabAt(i).getText());
        }
        assertEquals(0, bar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // The banner gets a background only through loadAd, so a non-null background shows the
        // activity requested an ad.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        assertEquals(0, bar().getSelectedNavigationIndex());
        assertTrue(shown() instanceof R1Fragment.ReportFragment);
    }

    @Test
    public void tabsCreateTheirScreenOnceThenDetachAndAttachIt() {
        Fragment instructions = select(1);
        assertTrue(instructions instanceof AFragment.EventFragment);
        // Switching from tab 1 to tab 15 detaches the instructions screen instead of removing it,
        // and going back reattaches that very instance.
        assertTrue(select(15) instanceof F1Fragment.ReportFragment);
        assertTrue(instructions.isDetached());
        assertSame(instructions, select(1));
        assertFalse(instructions.isDetached());

        // Selecting the tab that is already selected creates nothing and shows exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        select(1);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Reselected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotationSelectsTheTabAgainAndEachGameShowsItsOwnScreen() {
        recreate();
        assertEquals(0, bar().getSelectedNavigationIndex());
        assertNotNull(shown().getView());
        select(2);
        select(8);
        // After tab 8 is chosen, a recreate restores index 8 and its game screen, so the selected
        // index survives the activity being rebuilt.
        recreate();
        assertEquals(8, bar().getSelectedNavigationIndex());
        assertTrue(shown() instanceof G4Fragment.EventFragment);
        // Tab order does not follow class names: tab 2 shows G3Fragment, tab 3 G1Fragment and tab
        // 13 G9Fragment.
        assertTrue(select(2) instanceof G3Fragment.EventFragment);
        assertTrue(select(3) instanceof G1Fragment.EventFragment);
        assertTrue(select(13) instanceof G9Fragment.EventFragment);
    }

    @Test
    public void helpMenuOpensTheTermsDialogAndOkClosesIt() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem help = menu.findItem(R.id.action_settings);
        assertEquals("Help", help.getTitle());
        // Passing the item through onMenuItemSelected with the options-panel feature id follows
        // the framework's own dispatch path rather than calling the item handler directly.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, help);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Help,  Terms & Conditions", shadowOf(dialog).getTitle());
        // Clicking the positive button should dismiss the dialog; idling lets the dismissal run
        // before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /** Game tabs and the choice each file names as right. */
    private static final Object[][] GAMES = {
        {2, G3Fragment.EventFragment.class, R.id.ivIdRb4},
        {4, G1_2Fragment.EventFragment.class, R.id.ivIdRb3},
        {5, G1_3Fragment.EventFragment.class, R.id.ivIdRb1},
        {7, G2_2Fragment.EventFragment.class, R.id.ivIdRb4},
        {8, G4Fragment.EventFragment.class, R.id.ivIdRb4},
        {9, G5Fragment.EventFragment.class, R.id.ivIdRb2},
        {10, G6Fragment.EventFragment.class, R.id.ivIdRb1},
        {11, G7Fragment.EventFragment.class, R.id.ivIdRb3},
        {12, G8Fragment.EventFragment.class, R.id.ivIdRb4},
        {13, G9Fragment.EventFragment.class, R.id.ivIdRb3}};

    @Test
    public void gameOneTellsTheRightChoice() {
        View game = select(2).getView();
        game.findViewById(R.id.ivIdRb4).performClick();
        assertEquals("Choice 4", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.ivIdBut2).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Choice 4 is CORRECT ! VERY GOOD !"));
    }

    @Test
    public void everyGameAsksForAChoiceRejectsAWrongOneAcceptsTheRightOneAndResets() {
        for (Object[] game : GAMES) {
            Fragment fragment = select((Integer) game[0]);
            assertEquals(game[1], fragment.getClass());
            View view = fragment.getView();
            int right = (Integer) game[2];
            // The wrong pick is the first choice unless that is the right one, then the second;
            // for tab 5, whose right choice is ivIdRb1, the wrong pick is ivIdRb2, toasting Choice
            // 2.
            int wrong = right == R.id.ivIdRb1 ? R.id.ivIdRb2 : R.id.ivIdRb1;
            String label = wrong == R.id.ivIdRb1 ? "Choice 1" : "Choice 2";
            RadioGroup group = view.findViewById(R.id.ivIdRg);
            View check = view.findViewById(R.id.ivIdBut2);

            check.performClick();
            assertEquals("Please click the answer !", ShadowToast.getTextOfLatestToast());

            view.findViewById(wrong).performClick();
            assertEquals(label, ShadowToast.getTextOfLatestToast());
            check.performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(label + " is NOT CORRECT ! RETRY !"));

            view.findViewById(right).performClick();
            check.performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().contains(" is CORRECT ! VERY GOOD !"));

            // The first button clears the radio group, shown by a checked id of -1, and a check
            // afterwards asks for an answer again.
            view.findViewById(R.id.ivIdBut1).performClick();
            assertEquals(-1, group.getCheckedRadioButtonId());
            check.performClick();
            assertEquals("Please click the answer !", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void readingScreensOpenTheirOwnLayout() {
        // Pairs of tab index and the fragment class it shows; tab 0 is selected last, after tab
        // 30, which shows the same class under the same title.
        Object[][] screens = {
            {1, AFragment.EventFragment.class}, {3, G1Fragment.EventFragment.class},
            {6, G2Fragment.EventFragment.class}, {14, Q1Fragment.EventFragment.class},
            {15, F1Fragment.ReportFragment.class}, {16, A1Fragment.EventFragment.class},
            {17, Q2Fragment.EventFragment.class}, {18, A2Fragment.EventFragment.class},
            {19, A3Fragment.EventFragment.class}, {20, Q3Fragment.EventFragment.class},
            {21, F2Fragment.ReportFragment.class}, {22, A4Fragment.EventFragment.class},
            {23, Q4Fragment.EventFragment.class}, {24, A5Fragment.EventFragment.class},
            {25, Q5Fragment.EventFragment.class}, {26, A6Fragment.EventFragment.class},
            {27, Q6Fragment.EventFragment.class}, {28, A7Fragment.EventFragment.class},
            {29, C1Fragment.EventFragment.class}, {30, R1Fragment.ReportFragment.class},
            {0, R1Fragment.ReportFragment.class}};
        for (Object[] screen : screens) {
            int index = (Integer) screen[0];
            Fragment fragment = select(index);
            assertEquals(screen[1], fragment.getClass());
            // Each reading screen's root view is a TextView whose text equals its tab title, so
            // the cast fails if a screen's layout root changes.
            assertEquals(TITLES[index], ((TextView) fragment.getView()).getText().toString());
        }
    }

    @Test
    public void eachWrapperActivityShowsItsOwnScreen() {
        // Each listed class is itself an Activity hosting one screen; F1Fragment, F2Fragment and
        // R1Fragment are plain holder classes, so asSubclass would throw for them.
        Class<?>[] wrappers = {
            AFragment.class, A1Fragment.class, A2Fragment.class, A3Fragment.class, A4Fragment.class,
            A5Fragment.class, A6Fragment.class, A7Fragment.class, C1Fragment.class, G1Fragment.class,
            G1_2Fragment.class, G1_3Fragment.class, G2Fragment.class, G2_2Fragment.class,
            G3Fragment.class, G4Fragment.class, G5Fragment.class, G6Fragment.class, G7Fragment.class,
            G8Fragment.class, G9Fragment.class, Q1Fragment.class, Q2Fragment.class, Q3Fragment.class,
            Q4Fragment.class, Q5Fragment.class, Q6Fragment.class, Q7Fragment.class};
        for (Class<?> wrapper : wrappers) {
            Activity host = Robolectric.buildActivity(wrapper.asSubclass(Activity.class)).setup().get();
            idle();
            Fragment fragment = host.getFragmentManager().findFragmentById(android.R.id.content);
            assertNotNull(wrapper.getSimpleName(), fragment);
            // The hosted fragment's enclosing class must be the activity class, so each activity
            // shows its own nested screen rather than another's.
            assertEquals(wrapper, fragment.getClass().getEnclosingClass());
            assertNotNull(fragment.getView());
        }
    }
}
