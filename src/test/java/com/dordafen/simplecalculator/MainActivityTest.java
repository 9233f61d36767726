/*
 * Drives the calculator app through its launcher activity under Robolectric. Buttons are pressed
 * by their label text and other views are tapped by id. The tests then check the equation and
 * result text, which fragment fills the viewport, and the back stack. Each test gets a fresh
 * activity from launch, and every helper reads the activity through controller.get(), so helpers
 * keep working after the activity is recreated. Native graphics mode lets start draw real pixels
 * to a PNG.
 */
package com.dordafen.simplecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dordafen.simplecalculator.Fragments.AboutFragment;
import com.dordafen.simplecalculator.Fragments.CalculatorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/** The app's jobs, each through MainActivity started from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Holds the activity built by launch; after recreate() it hands back the new instance, so
     * views must be looked up again rather than kept.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the class from the launch intent means the tests start whichever activity the
        // manifest declares as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherActivity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached and can take clicks.
        controller = Robolectric.buildActivity(launcherActivity, intent).setup();
    }

    /** Presses the buttons labelled with each of the keys in turn. */
    private void press(String... keys) {
        for (String key : keys) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the key, ignoring case, so
            // the next line is needed to filter the results.
            controller.get().getWindow().getDecorView().findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            // Keeps only Buttons whose label equals the key exactly, so "1" does not also match a
            // "10" label or a text view showing "1".
            found.removeIf(view -> !(view instanceof Button && ((Button) view).getText().toString().equals(key)));
            // Exactly one match is required, so a missing or repeated label fails the test and the
            // message names the key.
            assertEquals("buttons labelled " + key, 1, found.size());
            // performClick returns true only when a click listener ran, so a button with no
            // handler fails here.
            assertTrue(found.get(0).performClick());
        }
    }

    private void type(String keys) {
        // split("") yields one string per character, so "1+2=" presses "1", "+", "2" and "=" in
        // that order.
        press(keys.split(""));
    }

    private void tap(int id) {
        assertTrue(controller.get().findViewById(id).performClick());
        // Fragment transactions started by the click are posted to the main looper, and idling it
        // runs them before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentManager fragments() {
        return ((FragmentActivity) controller.get()).getSupportFragmentManager();
    }

    private Fragment shownIn(int viewport) {
        return fragments().findFragmentById(viewport);
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        assertTrue(shownIn(R.id.viewport_portrait) instanceof CalculatorFragment);

        View window = controller.get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. FileOutputStream throws if the target
        // directory does not exist.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            assertTrue(screen.compress(Bitmap.CompressFormat.PNG, 100, png));
        }
    }

    @Test
    public void digitsAppend() {
        type("1234567890");
        assertEquals("1234567890", text(R.id.equation));
    }

    @Test
    public void operatorRefusedFirstAndAfterAnother() {
        // The leading "+" is refused. The first "+" after 7 is kept, and "+", "-" and "*" are each
        // refused because an operator is already last, leaving 7+2.
        type("+7++-*2");
        assertEquals("7+2", text(R.id.equation));
    }

    @Test
    public void decimalOncePerNumber() {
        // The first "." starts .5 and the second is refused, so 2 extends it to .52, and .52+1
        // gives 1.52.
        type(".5.2+1=");
        assertEquals("1.52", text(R.id.result));
    }

    @Test
    public void negateTogglesEntrySign() {
        // ± flips the entry being typed, so the sum becomes 3 + -4 = -1.
        type("3+4");
        press("±");
        type("=");
        assertEquals("-1", text(R.id.result));
    }

    @Test
    public void clearEmptiesEquationAndResult() {
        type("1+2=");
        press("C");
        assertEquals("", text(R.id.equation));
        assertEquals("", text(R.id.result));
    }

    @Test
    public void equalsEvaluatesChainsAndReportsErrors() {
        // 3*4 is done before the addition, giving 14. The result then becomes the equation, so
        // "+1" continues from it to reach 15, and typing "0" extends 15 to 150, which doubled is
        // 300.
        type("2+3*4=");
        assertEquals("14", text(R.id.result));
        type("+1=");
        assertEquals("15", text(R.id.result));
        assertEquals("15", text(R.id.equation));
        type("0*2=");
        assertEquals("300", text(R.id.result));
        press("C");
        type("5+=");
        assertEquals("Error", text(R.id.result));
    }

    @Test
    public void appLogoOpensAboutOnce() {
        tap(R.id.appLogo);
        assertTrue(shownIn(R.id.viewport_portrait) instanceof AboutFragment);
        // A second tap while About is showing must not push another back-stack entry.
        tap(R.id.appLogo);
        assertEquals(1, fragments().getBackStackEntryCount());
    }

    @Test
    public void aboutBackReturnsToCalculatorWithEquationKept() {
        type("12+3");
        tap(R.id.appLogo);
        tap(R.id.aboutBackButton);
        assertTrue(shownIn(R.id.viewport_portrait) instanceof CalculatorFragment);
        assertEquals("12+3", text(R.id.equation));
        type("=");
        assertEquals("15", text(R.id.result));
    }

    @Test
    public void rotationKeepsEquationAndUsesLandscapeViewport() {
        type("4*5");
        // The added qualifier switches to landscape resources, and recreate() rebuilds the
        // activity under them while the equation survives.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        assertTrue(shownIn(R.id.viewport_landscape) instanceof CalculatorFragment);
        View panel = controller.get().findViewById(R.id.calculatorButtonPanel);
        // The landscape layout is expected to give the button panel weight 2 and each row a top
        // padding of 2 pixels.
        assertEquals(2f, ((LinearLayout.LayoutParams) panel.getLayoutParams()).weight, 0);
        assertEquals(2, controller.get().findViewById(R.id.buttonPanelRow1).getPaddingTop());
        assertEquals("4*5", text(R.id.equation));
        type("=");
        assertEquals("20", text(R.id.result));

        RuntimeEnvironment.setQualifiers("+port");
        controller.recreate();
        assertTrue(shownIn(R.id.viewport_portrait) instanceof CalculatorFragment);
        // After "=", the result 20 has become the equation, and both survive the return to
        // portrait.
        assertEquals("20", text(R.id.equation));
        assertEquals("20", text(R.id.result));
    }
}
