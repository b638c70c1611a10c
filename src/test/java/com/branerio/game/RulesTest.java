/*
 * Checks the tables and methods the jobs rest on, partly by calling game methods and editing its
 * arrays directly. neighbours computes the true neighbourhood of a field numbered row by row from
 * 1, and listed reads the game's neighbour tables so the two can be compared. Setting screen to 1
 * lets a loop pick another board from the menu without the game's buttons.
 */
package com.branerio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

/** The rules the jobs rest on: neighbours, board building, opening, flags, scrolling and the HUD. */
public class RulesTest {
	final Headless h = new Headless();

	/**
	 * For example field 10 on size 8 is row 1, column 1 from 0, giving neighbours 1, 2, 3, 9, 11,
	 * 17, 18 and 19.
	 */
	Set<Integer> neighbours(int field, int size) {
		Set<Integer> set = new TreeSet<>();
		int row = (field - 1) / size, column = (field - 1) % size;
		for (int r = row - 1; r <= row + 1; r++)
			for (int c = column - 1; c <= column + 1; c++)
				if (r >= 0 && c >= 0 && r < size && c < size && (r != row || c != column)) set.add(r * size + c + 1);
		return set;
	}

	Set<Integer> listed(int field, int size) {
		// Tables are found by field count, so size 12 reads omgevingsnummers144; plaatsingsnummers
		// gives how many entries of a row, from index 1, are used.
		int[][] around = h.get("omgevingsnummers" + size * size);
		int[] count = h.get("plaatsingsnummers" + size * size);
		Set<Integer> set = new TreeSet<>();
		for (int t = 1; t <= count[field]; t++) set.add(around[field][t]);
		return set;
	}

	@Test
	public void neighbourTablesListExactlyTheTrueNeighbours() {
		for (int size : new int[] {8, 12, 16})
			for (int field = 1; field <= size * size; field++) assertEquals(size + ":" + field, neighbours(field, size), listed(field, size));
	}

	@Test
	public void boardsKeepTheFirstFieldFreeCountTheirMinesAndSolveByDeduction() {
		String[] validate = {"easyvalidate", "normalvalidate", "hardvalidate"};
		int[] tiles = {3, 6, 9}, sizes = {8, 12, 16}, mines = {20, 40, 60};
		for (int board = 0; board < 3; board++) {
			// size + 2 is row 1, column 1, an inner field with all eight neighbours.
			int size = sizes[board], first = size + 2;
			h.set("screen", 1);
			h.pick(tiles[board]);
			h.holdField(first);
			int[] table = h.table(), solved = h.get(validate[board]);
			int placed = 0;
			for (int field = 1; field <= size * size; field++) {
				int around = 0;
				for (int n : neighbours(field, size)) if (table[n] == 99) around++;
				if (table[field] == 99) placed++;
				else assertEquals(around, Math.max(table[field], 0));
				// The validate table must mark exactly the mines, with 88.
				assertEquals(table[field] == 99, solved[field] == 88);
			}
			assertEquals(mines[board], placed);
			assertEquals(-1, table[first]);
			for (int n : neighbours(first, size)) assertNotEquals(99, table[n]);
		}
	}

	@Test
	public void aNumberOpensAloneAndAnEmptyFieldOpensItsAreaAndBorder() {
		h.pick(1);
		int[] table = h.table();
		// A hand-made board: one mine in corner field 64, its three neighbours at 1, every other
		// field 0.
		Arrays.fill(table, 0);
		table[64] = 99;
		table[55] = table[56] = table[63] = 1;
		Sprite[] fields = h.fields();
		Texture hidden = h.get("roodveld8"), one = ((Texture[]) h.get("numbers"))[1];
		h.game.validateminefield(56);
		for (int t = 1; t <= 64; t++) assertSame(t == 56 ? one : hidden, fields[t].getTexture());
		// Opening empty field 1 spreads over all zeros and shows their bordering 1s, leaving only
		// the mine hidden.
		h.game.validateminefield(1);
		for (int t = 1; t <= 64; t++) assertSame(t == 64 ? hidden : table[t] == 1 ? one : h.get("groenveld8"), fields[t].getTexture());
	}

	@Test
	public void flagsWaitTwentyOneFramesSkipOpenFieldsAndAWrongFullSetGivesTheLastBack() {
		h.pick(1);
		h.holdField(28);
		int[] table = h.table();
		Sprite[] fields = h.fields();
		Texture flag = h.get("flag");
		// Field 28 is already open, so a tap must not flag it.
		h.tapField(28);
		assertNotSame(flag, fields[28].getTexture());
		int safe = 0;
		for (int t = 1; t <= 64 && safe == 0; t++) if (table[t] > 0 && table[t] < 9 && fields[t].getTexture() == h.get("roodveld8")) safe = t;
		float[] p = h.show(safe);
		h.game.touchDown(p[0], 800 - p[1], 0, 0);
		h.game.pan(p[0], 800 - p[1], 0, 0);
		// A 50-pixel drag starting on the field must cancel its flag wait.
		h.game.panStop(p[0], 800 - p[1] - 50, 0, 0);
		h.render(25);
		assertNotSame(flag, fields[safe].getTexture());
		p = h.show(safe);
		h.game.touchDown(p[0], 800 - p[1], 0, 0);
		h.render(5);
		// A second touch 5 frames into the wait must restart it, so even the tap's 21 calls leave
		// no flag.
		h.tap(240, 750);
		assertNotSame(flag, fields[safe].getTexture());
		p = h.show(safe);
		h.game.touchDown(p[0], 800 - p[1], 0, 0);
		h.render(20);
		assertNotSame(flag, fields[safe].getTexture());
		// The flag appears on exactly the 21st render call after touchDown.
		h.render(1);
		assertSame(flag, fields[safe].getTexture());
		h.tapField(safe);
		int left = 9;
		// left counts down from 9, so exactly nine of the ten mines get a flag.
		for (int t = 1; t <= 64; t++) if (table[t] == 99 && left-- > 0) h.tapField(t);
		int moves = h.get("moves");
		// A tenth flag on a safe field makes the set wrong: no win, the count stays 9, moves rise
		// by 2 and the field is hidden again.
		h.tapField(safe);
		assertEquals(2, h.screen());
		assertEquals(9, (int) h.get("aantalgeplaatstevlaggen"));
		assertEquals(moves + 2, (int) h.get("moves"));
		assertSame(h.get("roodveld8"), fields[safe].getTexture());
		p = h.show(safe);
		h.game.touchDown(p[0], 800 - p[1], 0, 0);
		h.render(5);
		// A longPress within the wait opens the field instead of flagging it.
		h.game.longPress(p[0], 800 - p[1]);
		h.render(21);
		assertSame(((Texture[]) h.get("numbers"))[table[safe]], fields[safe].getTexture());
	}

	@Test
	public void eachBoardScrollsToItsEdgesAndStopsThere() {
		int[] tiles = {1, 4, 7};
		for (int board = 0; board < 3; board++) {
			h.set("screen", 1);
			h.pick(tiles[board]);
			Sprite[] fields = h.fields();
			Sprite first = fields[1], last = fields[fields.length - 1];
			// The asserted corners are where every board size is expected to stop, however many
			// swipes follow.
			for (int t = 0; t < 10; t++) h.swipe(100, 100);
			assertEquals(620, last.getY(), 0);
			for (int t = 0; t < 10; t++) h.swipe(100, 10);
			assertEquals(400, last.getX(), 0);
			for (int t = 0; t < 10; t++) h.swipe(-10, -100);
			for (int t = 0; t < 10; t++) h.swipe(-100, 0);
			assertEquals(0, first.getX(), 0);
			assertEquals(220, first.getY(), 0);
		}
	}

	@Test
	public void clockRollsOverMinutesAndHoursAndScoreIsSecondsTimesMoves() {
		h.pick(1);
		h.holdField(28);
		// Starting secondtime at 0 makes the clock count only the direct update calls below.
		h.set("secondtime", 0);
		// 3600 calls at 60 per second are one minute; score 60 is 60 seconds × 1 move.
		for (int t = 0; t < 60 * 60; t++) h.game.update();
		assertEquals("00:01:00", h.get("timestring"));
		assertEquals("60", h.get("scorestring"));
		// The total reaches 216000 calls, one hour.
		for (int t = 60 * 60; t < 60 * 60 * 60; t++) h.game.update();
		assertEquals("01:00:00", h.get("timestring"));
	}
}
