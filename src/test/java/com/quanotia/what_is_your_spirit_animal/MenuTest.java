/*
 * Checks the launch and the menu screens. The splash fades in and hands over to the main menu, and
 * start opens the category screen. Rate-us opens the store web page only when no store package is
 * installed, exit asks before closing, and each category button opens its own list.
 */
package com.quanotia.what_is_your_spirit_animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launchFadesInAndOpensMainMenuLeavingNoSplash() {
        Activity splash = AppFlow.launch();
        assertTrue(splash instanceof A1_Splash);
        // 1500 ms of looper time covers both the fade and the hand-over, and the text must end
        // fully opaque.
        AppFlow.idle(1500);
        assertEquals(1f, splash.findViewById(R.id.splashtxt).getAlpha(), 0f);
        // The splash finishes itself, so back from the menu cannot return to it.
        assertTrue(splash.isFinishing());
        assertTrue(AppFlow.next(splash) instanceof A2_MainActivity);
    }

    @Test
    public void startOpensCategoryMenu() {
        Activity menu = AppFlow.next(AppFlow.launch());
        menu.findViewById(R.id.startbtn).performClick();
        assertTrue(AppFlow.next(menu) instanceof A3_Selection);
    }

    @Test
    public void rateUsOpensStorePageOnlyWithoutStoreApp() {
        Activity menu = AppFlow.next(AppFlow.launch());
        menu.findViewById(R.id.rateusbtn).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // With no com.android.vending package on the device, rate-us opens the store page as a
        // view intent.
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(),
                page.getDataString());

        // Once a package with the store's name is installed, the same button starts no activity at
        // all.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(menu.getPackageManager()).installPackage(store);
        menu.findViewById(R.id.rateusbtn).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void exitAsksThenNoKeepsMenuAndYesClosesIt() {
        Activity splash = AppFlow.launch();
        Activity menu = AppFlow.next(splash);
        menu.findViewById(R.id.exitbtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The click posts the dismissal to the main looper, and idle(0) runs it. No only closes
        // the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppFlow.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.exitbtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle(0);
        assertTrue(menu.isFinishing());
        // Yes finishes the menu. The splash was already finishing after its hand-over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void categoryButtonsOpenTheirLists() {
        Activity menu = AppFlow.next(AppFlow.launch());
        menu.findViewById(R.id.startbtn).performClick();
        Activity categories = AppFlow.next(menu);
        int[] buttons = {R.id.testbtn, R.id.quizbtn, R.id.factbtn};
        Class<?>[] lists = {A4_1_Tests.class, A4_2_Quizzes.class, A4_3_Facts.class};
        // All three clicks come from one category screen, and each takes its own started intent
        // off the queue in turn.
        for (int i = 0; i < 3; i++) {
            categories.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(),
                    shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
