package com.evrodor.android.foodfight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import phone.Phone;

/**
 * The start: runs the game on the phone stand-in, taps where -Dtaps says ("x,y x,y ...", in
 * 480x800 screen units; one tap on the intro by default) and prints the screen after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Phone phone = new Phone(AndroidLauncher.class);
        FoodFight game = (FoodFight) phone.activity().getApplicationListener();
        phone.frames(1);
        System.out.println("screen: mode " + game.gsFood.gameMode);
        for (String tap : System.getProperty("taps", "240,400").trim().split("\\s+")) {
            String[] xy = tap.split(",");
            phone.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            phone.frames(30);
            System.out.println("after tap at " + tap + ": mode " + game.gsFood.gameMode);
        }
    }
}
