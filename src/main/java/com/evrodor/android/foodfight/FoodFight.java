/*
 * Loads shared assets with the stored Android context before building the food screen, whose
 * DataSet reads Assets flags, then shows it.
 */
package com.evrodor.android.foodfight;

import android.content.Context;

import com.badlogic.gdx.Game;

public class FoodFight extends Game {
	public FoodFight(Context context){
		gameContext = context;
	}
	public Context gameContext;
	public GameScreen gsFood;
	
	@Override
	public void create () {
		Assets.load(gameContext);
		gsFood = new GameScreen(this);
		setScreen(gsFood);
	}


}
