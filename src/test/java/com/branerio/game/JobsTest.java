/*
 * Plays each job on a fresh Headless game through taps, holds, swipes and render calls, then
 * checks screen numbers, sprite positions, textures, counters and HUD strings. Most tests hold
 * field 28 first to build and open a board, then use firstField to find a still-hidden mine or
 * number to act on. Sounds are checked as a rise over a count read before the action, because
 * Headless.plays is static and keeps growing across tests.
 */
package com.branerio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import org.junit.Test;

/** One test for each job of JOBS.md, played through the game's gestures and render(). */
public class JobsTest {
	/**
	 * JUnit builds one instance per test method, so every test starts on a newly created game.
	 */
	final Headless h = new Headless();

	/** The first field holding value (0: any number 1 to 8) that is hidden, or opened. */
	int firstField(int value, boolean hidden) {
		// Fields are numbered from 1; a field counts as hidden while its texture is roodveld8, and
		// value 0 matches only numbers 1 to 8, never a mine (99).
		for (int t = 1; t < h.table().length; t++)
			if ((value == 0 ? h.table()[t] > 0 && h.table()[t] < 9 : h.table()[t] == value) && (h.fields()[t].getTexture() == h.get("roodveld8")) == hidden) return t;
		// Failing here keeps a test from acting on field 0 when the board has no suitable field.
		throw new AssertionError("no such field");
	}

	int plays(String sound) {
		return Headless.plays.getOrDefault(sound, 0);
	}

	@Test
	public void startShowsNewGameAndHelpButtons() {
		assertEquals(3, h.screen());
		Sprite newGame = h.get("startnewgame"), help = h.get("starthelp");
		assertEquals(80, newGame.getX(), 0);
		assertEquals(500, newGame.getY(), 0);
		assertEquals(80, help.getX(), 0);
		assertEquals(430, help.getY(), 0);
		assertTrue(help.getY() + help.getHeight() <= newGame.getY());
	}

	@Test
	public void helpOpensAndHomeGoesBackToStart() {
		h.tap(100, 450);
		assertEquals(6, h.screen());
		h.tap(440, 35);
		assertEquals(3, h.screen());
	}

	@Test
	public void levelMenuGoesBackToStartOrOnToTheGame() {
		h.tap(200, 530);
		assertEquals(1, h.screen());
		h.tap(30, 30);
		assertEquals(3, h.screen());
		h.tap(200, 530);
		h.tap(445, 30);
		assertEquals(2, h.screen());
	}

	@Test
	public void eachTilePicksItsBoardAndMineCountOnAHiddenBoard() {
		// Tiles go row by row over three boards with three mine counts each; tile 5, for example,
		// is board 2 with 30 mines.
		int[] boards = {1, 1, 1, 2, 2, 2, 3, 3, 3}, mines = {10, 15, 20, 20, 30, 40, 30, 45, 60};
		for (int tile = 1; tile <= 9; tile++) {
			h.pick(tile);
			assertEquals(2, h.screen());
			assertEquals(boards[tile - 1], (int) h.get("puzzlemode"));
			for (int t = 1; t < h.fields().length; t++) assertSame(h.get("roodveld8"), h.fields()[t].getTexture());
			assertEquals("", h.get("timestring"));
			// Mines are counted only after the first hold, since the board is expected to stay
			// empty until then.
			h.holdField(1);
			int placed = 0;
			for (int v : h.table()) if (v == 99) placed++;
			assertEquals(mines[tile - 1], placed);
			// This tap leads back to the menu (see the last test), so the next pick taps only a
			// tile.
			h.tap(40, 170);
		}
		Graphics real = Gdx.graphics;
		// On a 960x1600 screen the test expects touches to be halved: (200, 360) becomes (100,
		// 180) from the top, which is game point (100, 620), where pick finds tile 1.
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return 960; }
			@Override public int getHeight() { return 1600; }
		};
		try {
			// On a screen twice the size: tile 1 where it shows, then a hold on the top bar.
			h.game.touchDown(200, 360, 0, 0);
			h.game.touchDown(200, 100, 0, 0);
			h.game.longPress(200, 100);
		} finally {
			// Gdx.graphics is static, so it is restored even on failure to keep later tests on
			// 480x800.
			Gdx.graphics = real;
		}
		assertEquals(1, (int) h.get("level"));
		assertEquals(false, h.get("created"));
	}

	@Test
	public void firstLongPressOpensAMineFreeAreaAndStartsTheClock() {
		h.pick(3);
		// Field 28 on the 8x8 board lies in row 3, column 3 counting from 0, so all eight
		// neighbours exist.
		h.holdField(28);
		int[][] around = h.get("omgevingsnummers64");
		for (int t = 0; t <= 8; t++) {
			// Index 0 stands for the held field itself; indexes 1 to 8 are its neighbours.
			int field = t == 0 ? 28 : around[28][t];
			assertNotEquals(99, h.table()[field]);
			assertNotEquals(h.get("roodveld8"), h.fields()[field].getTexture());
		}
		assertEquals(1, (int) h.get("moves"));
		// At 60 render calls per second, 60 more calls make one second.
		h.render(60);
		assertEquals("00:00:01", h.get("timestring"));
	}

	@Test
	public void laterLongPressesShowANumberAndAMineEndsTheGame() {
		h.pick(3);
		h.holdField(28);
		int number = firstField(0, true), mine = firstField(99, true), before = plays("battle.mp3");
		h.holdField(number);
		assertSame(((Texture[]) h.get("numbers"))[h.table()[number]], h.fields()[number].getTexture());
		h.holdField(mine);
		assertEquals(4, h.screen());
		assertEquals(before + 1, plays("battle.mp3"));
		int moves = h.get("moves");
		// A hold on the top bar and on every field after the loss must change nothing.
		h.hold(240, 750);
		for (int t = 1; t <= 64; t++) h.holdField(t);
		assertEquals(4, h.screen());
		assertEquals(before + 1, plays("battle.mp3"));
		assertEquals(moves, (int) h.get("moves"));
		for (int t = 1; t <= 64; t++)
			if (h.table()[t] == 99) assertSame(h.get(t == mine ? "finalmine" : "mine"), h.fields()[t].getTexture());
	}

	@Test
	public void tapsToggleFlagsAndFlagsOnEveryMineWin() {
		h.pick(1);
		h.holdField(28);
		int hidden = firstField(99, true), before = plays("gamecompleted.mp3");
		h.tapField(hidden);
		assertSame(h.get("flag"), h.fields()[hidden].getTexture());
		assertEquals(1, (int) h.get("aantalgeplaatstevlaggen"));
		assertEquals(2, (int) h.get("moves"));
		h.tapField(hidden);
		assertSame(h.get("roodveld8"), h.fields()[hidden].getTexture());
		assertEquals(0, (int) h.get("aantalgeplaatstevlaggen"));
		int safe = firstField(0, true);
		h.tapField(safe);
		h.holdField(safe);
		assertEquals(0, (int) h.get("aantalgeplaatstevlaggen"));
		// Tile 1 has 10 mines; flagging all of them is expected to win.
		for (int t = 1; t <= 64; t++) if (h.table()[t] == 99) h.tapField(t);
		assertEquals(5, h.screen());
		assertEquals(before + 1, plays("gamecompleted.mp3"));
		assertEquals(10, (int) h.get("aantalgeplaatstevlaggen"));
	}

	@Test
	public void swipesScrollTheBoard160PixelsEachAndBack() {
		h.pick(7);
		Sprite first = h.fields()[1];
		h.swipe(0, 100);
		// The first field starts at y 220 (see RulesTest), and a 100-pixel drag moves it 160: 220
		// − 160 = 60.
		assertEquals(60, first.getY(), 0);
		h.swipe(100, 0);
		assertEquals(-160, first.getX(), 0);
		h.swipe(0, -100);
		h.swipe(-100, 0);
		assertEquals(0, first.getX(), 0);
		assertEquals(220, first.getY(), 0);
	}

	@Test
	public void hudCountsTimeMovesMinesFlagsAndScore() {
		h.pick(3);
		h.holdField(28);
		int hidden = 1;
		while (h.fields()[hidden].getTexture() != h.get("roodveld8") || h.fields()[hidden].getY() > 600 || h.fields()[hidden].getX() > 400) hidden++;
		h.tapField(hidden);
		// With the tap's 21 calls this gives 120 calls after the flag, so the clock reads 2
		// seconds; the score is 2 seconds × 2 moves = 4.
		h.render(120 - 21);
		assertEquals("00:00:02", h.get("timestring"));
		assertEquals("2", h.get("movecount"));
		assertEquals("20", h.get("minestring"));
		assertEquals("1", h.get("flagstring"));
		assertEquals("4", h.get("scorestring"));
	}

	@Test
	public void menuAndNewGameButtonsLeadToTheMenuForANewBoard() {
		h.pick(1);
		h.holdField(28);
		h.tap(40, 170);
		assertEquals(1, h.screen());
		h.pick(1);
		h.holdField(28);
		h.holdField(firstField(99, true));
		h.tap(200, 120);
		assertEquals(1, h.screen());
		// A hold where pick taps tile 1 is expected to start a new, untouched board.
		h.hold(100, 630);
		assertEquals(2, h.screen());
		assertEquals(false, h.get("created"));
		assertEquals(0, (int) h.get("moves"));
		for (int t = 1; t <= 64; t++) assertSame(h.get("roodveld8"), h.fields()[t].getTexture());
	}
}
