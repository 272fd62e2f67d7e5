package com.evrodor.android.foodfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/**
 * The game starts on the intro, the food fight clears by tap and by itself, and the help screen
 * goes back to the food fight.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodFightTest {
    private Phone phone;
    private GameScreen screen;

    @Before
    public void start() {
        phone = new Phone(AndroidLauncher.class);
        screen = ((FoodFight) phone.activity().getApplicationListener()).gsFood;
        phone.frames(1);
    }

    @Test
    public void startsOnTheIntroAndATapBeginsTheFoodFight() {
        assertEquals(0, screen.gameMode);
        phone.tap(240, 400);
        assertEquals(1, screen.gameMode);
    }

    @Test
    public void aTapStartsAClearThatRunsToItsEndAndResets() {
        phone.tap(240, 400);
        phone.tap(100, 100);
        assertTrue(screen.clearing);
        assertTrue(screen.clearType >= 1 && screen.clearType <= 5);
        // The loop stops after 200 frames, so a clear that never ends fails the assertion below
        // instead of hanging the test.
        for (int i = 0; i < 200 && screen.clearing; i++) phone.frames(1);
        assertFalse(screen.clearing);
        assertEquals(0, screen.clearType);
        // When a clear ends, every point in the grid is reset.
        for (boolean[] column : screen.pointAt) {
            for (boolean point : column) assertFalse(point);
        }
    }

    @Test
    public void idleFramesStartAClearByThemselves() {
        phone.tap(240, 400);
        // Seventy idle frames after the tap are not enough to start a clear, but six more frames
        // are.
        phone.frames(70);
        assertFalse(screen.clearing);
        phone.frames(6);
        assertTrue(screen.clearing);
        assertTrue(screen.clearType >= 1 && screen.clearType <= 5);
    }

    @Test
    public void theHelpScreenGoesBackOnlyFromItsBackButton() {
        // The help screen is entered by setting the mode directly, and two frames are drawn before
        // any tap.
        screen.gameMode = 5;
        phone.frames(2);
        phone.tap(240, 400);
        // A tap in the same row at x 100 leaves the help screen, while the back button at x 240
        // returns to mode 1.
        phone.tap(100, 747);
        assertEquals(5, screen.gameMode);
        phone.tap(240, 747);
        assertEquals(1, screen.gameMode);
    }
}
