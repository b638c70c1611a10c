package com.branerio.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Sprite;
import org.junit.Test;

/** One test for each job of JOBS.md, played through the game's gestures and render(). */
public class JobsTest {
	final Headless h = new Headless();

	@Test
	public void startShowsNewGameAndHelpButtons() {
		assertEquals(3, h.screen());
		Sprite newGame = h.get("startnewgame"), help = h.get("starthelp");
		assertEquals(80, newGame.getX(), 0);
		assertEquals(500, newGame.getY(), 0);
		assertEquals(80, help.getX(), 0);
		assertEquals(430, help.getY(), 0);
		assertEquals(true, help.getY() + help.getHeight() <= newGame.getY());
	}
}
