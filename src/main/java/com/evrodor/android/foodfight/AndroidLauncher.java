/*
 * Android start-up activity that launches the libGDX game with a default configuration and passes
 * its own Android context into the game.
 */
package com.evrodor.android.foodfight;

import android.content.Context;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {

    public Context gameContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Read before initialize so the context can be handed to the game's constructor.
        gameContext = this.getContext();

        initialize(new FoodFight(gameContext), config);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

}
