package com.galnolix.Dslayer;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Opens the game in a portrait desktop window; the mouse gives the touch calls.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Dslayer";
		cfg.width = 480;
		cfg.height = 800;
		// Closing the window then ends the run normally instead of through System.exit(-1).
		cfg.forceExit = false;
		new LwjglApplication(new DSGame(), cfg);
	}

}
