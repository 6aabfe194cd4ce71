package com.galnolix.Dslayer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.galnolix.GameWorld.GameRenderer;
import com.galnolix.GameWorld.GameWorld;
import com.galnolix.ZBHelpers.AssetLoader;
import com.galnolix.ZBHelpers.InputHandler;

/**
 * The game itself, as every backend starts it: loads the assets, then runs the world and draws it
 * each frame. The world is 136 units wide, and its height follows the screen's shape.
 */
public class DSGame extends ApplicationAdapter {

	GameWorld world;
	private GameRenderer renderer;
	private float runTime;

	@Override
	public void create() {
		AssetLoader.load();
		AssetLoader.loadMan(1);

		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 136;
		float gameHeight = screenHeight / (screenWidth / gameWidth);
		int midPointY = (int) (gameHeight / 2);

		world = new GameWorld(midPointY, screenWidth / gameWidth, screenHeight / gameHeight);
		// GameRenderer reads the input processor back, so it must be set first.
		Gdx.input.setInputProcessor(new InputHandler(world, screenWidth / gameWidth, screenHeight / gameHeight));
		renderer = new GameRenderer(world, (int) gameHeight, midPointY);
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		runTime += delta;
		world.update(delta);
		renderer.render(runTime);
	}

	@Override
	public void dispose() {
		AssetLoader.dispose();
	}

}
