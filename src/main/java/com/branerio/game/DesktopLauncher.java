package com.branerio.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

// Starts the game in a desktop window. The clock and the flag wait count render calls, so the
// frame rate stays at 60.
public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("BraneRio");
		config.setWindowedMode(MyBraneRio.WIDTH, MyBraneRio.HEIGHT);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MyBraneRio(), config);
	}
}
