/*
 * Runs a minesweeper game on libGDX with nine levels over three board sizes, 8x8, 12x12 and 16x16,
 * keeping each board in arrays indexed 1 to n with index 0 unused. Each render call first runs
 * update to advance the pending-flag timer and the clock, then runs one scroll step through
 * updatemovement, then draws the screen held in screen. Input comes through a GestureDetector:
 * touchDown presses buttons and arms a flag, a long press opens a field, and pan followed by
 * panStop scrolls the board for a fixed number of frames. The first long press in a level
 * generates mines away from the held field, repeating until the solver in checkminefield can
 * deduce every mine. The game is won only when the flags placed equal the mine count and each of
 * them sits on a mine.
 */
package com.branerio.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

/**
 * All game state lives in instance fields that the render loop and the gesture callbacks read and
 * write. Several steps rely on values left by an earlier call: veldnummer is set by a touch and
 * later read by the flag timer and by GameOver, and created decides whether a long press builds a
 * new board.
 */
public class MyBraneRio extends ApplicationAdapter implements GestureDetector.GestureListener {
	/**
	 * The virtual screen size used for placing everything and for scaling touches. Fields are 80
	 * px apart, so only six columns fit across 480 px and every board is wider, which is why it
	 * scrolls.
	 */
	public static final int HEIGHT = 800;
	public static final int WIDTH = 480;

	private SpriteBatch batch;
	/**
	 * roodveld8 is the covered-field texture and groenveld8 the texture of an opened empty field.
	 */
	private Texture roodveld8,groenveld8;

	/**
	 * Digit textures for counts 1 to 8, loaded by fill. Index 0 stays null, so each lookup first
	 * checks that the count lies between 1 and 8.
	 */
	private Texture [] numbers;
	private int tot = 0;
	/**
	 * Number 1 to n of the last touched field, or 0 for none. kanvlagplaatsen sets it on touch and
	 * longPress overwrites it, while vlaggenkijken and GameOver read it.
	 */
	private int veldnummer = 0;
	/**
	 * Screen that render draws and touchDown handles: 1 menu, 2 game, 3 start, 4 game over, 5
	 * completed, 6 help. The game opens on the start screen.
	 */
	private int screen = 3;
	// The screen on which the current touch began. Only a hold that began on the game screen
	// opens a field.
	private int touchdownscreen = 0;
	/**
	 * Level chosen on the menu, 1 to 9. It indexes levelmode for the board size and aantalmijnen
	 * for the mine count.
	 */
	private int level = 0;
	/**
	 * Board in play: 1 for 8x8 (64 fields), 2 for 12x12 (144), 3 for 16x16 (256). Every switch
	 * uses it to pick which set of arrays to touch. It is 0 until a level is chosen.
	 */
	private int puzzlemode = 0;
	/**
	 * Scroll direction set by panStop: 0 none, 1 and 3 horizontal, 2 and 4 vertical.
	 */
	private int direction = 0;
	/**
	 * Flags counted against aantalmijnen[level]. checkminefield also uses it to count the mines
	 * its solver deduces, and sets it back to 0 when it finishes.
	 */
	private int aantalgeplaatstevlaggen = 0;
	/**
	 * Scratch counter in generateminefield: first the mines placed so far, then the
	 * neighbouring-mine count of one field.
	 */
	private int aantalgeplaatstemijnen = 0;
	/**
	 * Number of boards checkminefield generated before one proved solvable by deduction.
	 */
	private int aantalpogingen = 0;
	/**
	 * Clock parts shown as hh:mm:ss. secondtime counts render calls, and a second passes on the
	 * 60th of them.
	 */
	private int seconds = 0;
	private int secondtime = 0;
	private int minutes = 0;
	private int hours = 0;
	private int score = 0;
	/**
	 * Total elapsed seconds, never wrapped into minutes, used for the score.
	 */
	private int aantalseconden = 0;
	/**
	 * timer counts the render calls spent on the current scroll and is reset when the scroll ends.
	 */
	private int timer = 0, timer1 = 0;
	/**
	 * Pixels the board shifts per render call while scrolling.
	 */
	private static int MoveDistance = 8;
	/**
	 * Render calls one scroll lasts. move64 tests <=, so the 8x8 board takes 21 steps. move144 and
	 * move256 test <, so the other boards take 20 steps.
	 */
	private static int timertime = 21;

	/**
	 * Board size, 1 to 3, for each level 1 to 9.
	 */
	private int[] levelmode;
	/**
	 * Live boards: 0 to 8 is the count of neighbouring mines, 99 a mine, and -1 an empty field
	 * already opened.
	 */
	private int[] easytable;
	private int[] normaltable;
	private int[] hardtable;
	/**
	 * Copies of the boards that checkvalidateminefield floods. It marks their empty fields -1 so
	 * each is expanded once, and the live boards stay unopened.
	 */
	private int[] easytablevalidate;
	private int[] normaltablevalidate;
	private int[] hardtablevalidate;
	/**
	 * The solver's view of each board: 0 unknown, 1 to 8 a revealed count, -1 a revealed empty
	 * field, 88 a deduced mine.
	 */
	private int[] easyvalidate;
	private int[] normalvalidate;
	private int[] hardvalidate;
	/**
	 * Mine count for each level 1 to 9.
	 */
	private int[] aantalmijnen;
	/**
	 * Per field: 0 no flag, 88 flagged, 5 opened. An opened field takes no flag.
	 */
	private int[] vlagplaatsing64, vlagplaatsing144,vlagplaatsing256;
	/**
	 * plaatsingsnummers holds how many neighbours a field has: 3 at a corner, 5 on an edge, 8
	 * inside. omgevingsnummers lists those neighbour numbers in slots 1 up to that count.
	 */
	private int[] plaatsingsnummers144, plaatsingsnummers64, plaatsingsnummers256;
	private int[][] omgevingsnummers144, omgevingsnummers64 ,omgevingsnummers256;
	/**
	 * Queue shared by the flood fills in validateminefield and checkvalidateminefield. A 0 entry
	 * marks its end.
	 */
	private int[] legeveldenvalidate;

	private boolean[] changedminefield64,changedminefield144,changedminefield256;
	private boolean[] flagtable64, flagtable144, flagtable256;
	/**
	 * True where generateminefield may still place a mine. It starts true everywhere, the first
	 * field and its neighbours are set false, and each placed mine sets its own field false.
	 */
	private boolean[] nomines64, nomines144, nomines256;
	/**
	 * One sprite per field, index 1 to n. Its texture shows covered, flagged, a digit or empty,
	 * and its position moves when the board scrolls.
	 */
	private Sprite[] mine256, mine144, mine64;

	/**
	 * mine shows mines after a loss, bomcompleted after a win, finalmine the mine that ended the
	 * game, and flag a flagged field.
	 */
	private Texture mine,bomcompleted,flag,vlag,gameovergame,finalmine,gamecompleted,help;
	private Texture[] menu;
	private Sprite[] menusprite;
	private Sprite naarlinksbutton, naarrechtssbutton,newgamebutton,pijlnaarrechts,bovenkantsprite,onderkantsprite,question,helpback;
	private Sprite startnewgame, starthelp,startlogout;
	private BitmapFont font;
	
	/**
	 * Stats text drawn on the game and end screens and refreshed by update while the clock runs.
	 */
	private String timestring,movecount,flagstring,minestring,scorestring;
	Random rand;
	/**
	 * True while a scroll runs. render calls updatemovement only then.
	 */
	private boolean moving = false;
	/**
	 * False until the first field of a level is opened. That opening generates the board and
	 * starts the clock.
	 */
	private boolean created = false;
	private boolean oplosbaar=true;
	/**
	 * changed drives the solver's repeat loop. flagmode means a touch is waiting to become a flag,
	 * and flaglongpress records that a long press or a pan cancelled it. timertijd runs the clock.
	 */
	private boolean changed=false, flagmode=false,flaglongpress=false,stoppen=false,timertijd=false;
	/**
	 * Sounds for losing and winning, each started when the game ends that way.
	 */
	private Music gameover,gamecompletedsong;
	/**
	 * panbegin makes pan store only the first point of a drag.
	 */
	private boolean cansubmit=false,panbegin = false, zoomin=false;
	/**
	 * flagtimer counts the render calls of a pending flag. panx and pany hold the raw screen start
	 * point of a drag.
	 */
	private int movement=0, flagtimer=0, panx=0,pany=0;
	/**
	 * Openings and flag placements in the current level, used for the score.
	 */
	private int moves = 0;
	GestureDetector gd;

	
	@Override
	public void create () {
		// The long press fires after 0.2 s. That is sooner than the 21 render calls the flag timer
		// waits, about 0.35 s at 60 frames per second, so holding a field opens it instead of
		// flagging it.
		gd = new GestureDetector( this );
		gd.setLongPressSeconds ( 0.2f );
		Gdx.input.setInputProcessor(gd);

		batch = new SpriteBatch();
		// Draws in the 480x800 space that touchDown and longPress scale each touch into.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, WIDTH, HEIGHT);
		font = new BitmapFont();
		timestring = new String();
		movecount = new String();
		flagstring = new String();
		minestring = new String();
		scorestring = new String();
		gameover = Gdx.audio.newMusic(Gdx.files.internal("battle.mp3"));
		gamecompletedsong = Gdx.audio.newMusic(Gdx.files.internal("gamecompleted.mp3"));
		gameover.setLooping(false);
		gameover.setVolume(.3f); //value should be between 0 & 1
		// Arrays here are sized one larger than their count, so indices start at 1: menu and
		// menusprite use 1 to 9 and numbers uses 1 to 8.
		menu = new Texture[10];
		numbers = new Texture[9];
		roodveld8 = new Texture(Gdx.files.internal("roodveld8.png"));
		groenveld8 = new Texture(Gdx.files.internal("groenveld8.png"));
		bomcompleted = new Texture(Gdx.files.internal("bomcompleted.png"));
		mine = new Texture(Gdx.files.internal("bom8.png"));
		bovenkantsprite = new Sprite(new Texture(Gdx.files.internal("bovenkant.png")));
		onderkantsprite = new Sprite(new Texture(Gdx.files.internal("onderkant.png")));
		bovenkantsprite.setPosition(0,700);
		onderkantsprite.setPosition(0,0);
		help = new Texture("helpfile.png");
		helpback = new Sprite(new Texture("homehelp.png"));
		helpback.setPosition(410,5);
		gameovergame = new Texture("gameover.png");
		gamecompleted = new Texture("gamecompleted.png");
		mine = new Texture("bom8.png");
		finalmine = new Texture("bom8final.png");
		flag = new Texture("flag8.png");
		// The field arrays hold 64, 144 and 256 sprites in slots 1 to n.
		mine64 = new Sprite[65];
		mine144 = new Sprite[145];
		mine256 = new Sprite[257];
		menusprite = new Sprite[10];
		naarlinksbutton = new Sprite(new Texture(Gdx.files.internal("menu.png")));
		naarrechtssbutton = new Sprite(new Texture(Gdx.files.internal("pijlrechts1.png")));
		naarlinksbutton.setPosition(5,130);
		naarrechtssbutton.setPosition(300,50);
		pijlnaarrechts = new Sprite(new Texture(Gdx.files.internal("pijlrechts1.png")));
		pijlnaarrechts.setPosition(420,5);
		newgamebutton = new Sprite(new Texture("newgame.png"));
		newgamebutton.setPosition(90,90);
		question = new Sprite(new Texture("question.png"));
		question.setPosition(5,5);
		starthelp = new Sprite(new Texture(Gdx.files.internal("helpbutton.png")));
		startnewgame = new Sprite(new Texture(Gdx.files.internal("newgame.png")));
		startlogout = new Sprite(new Texture(Gdx.files.internal("logoutbutton.png")));
		startnewgame.setPosition(80,500);
		starthelp.setPosition(80,430);
		startlogout.setPosition(80,200);
		// Slots 1 to 1024 of the flood queue.
		legeveldenvalidate = new int [1025];
		easyvalidate = new int[65];
		normalvalidate = new int[145];
		hardvalidate = new int[257];
		levelmode = new int[10];
		easytable = new int[65];
		normaltable = new int[145];
		hardtable = new int[257];
		easytablevalidate = new int[65];
		normaltablevalidate = new int[145];
		hardtablevalidate = new int[257];
		// Each field gets nine neighbour slots, of which 1 to 8 are used.
		omgevingsnummers64 = new int[65][9];
		plaatsingsnummers64 = new int[65];
		omgevingsnummers144 = new int[145][9];
		plaatsingsnummers144 = new int[145];
		omgevingsnummers256 = new int[257][9];
		plaatsingsnummers256 = new int[257];
		aantalmijnen = new int[10];
		vlagplaatsing64 = new int[65];
		vlagplaatsing144 = new int[145];
		vlagplaatsing256 = new int[257];
		nomines64 = new boolean[65];
		nomines144 = new boolean[145];
		nomines256 = new boolean[257];
		flagtable64 = new boolean[65];
		flagtable144 = new boolean[145];
		flagtable256 = new boolean[257];

		// Every field starts covered and open to mines.
		for (int t = 1; t<=64;t++ ){
			mine64[t] = new Sprite(roodveld8);
			nomines64[t]=false;
		}
		for (int t = 1; t<=144;t++ ){
			mine144[t] = new Sprite(roodveld8);
			nomines144[t]=false;
		}
		for (int t = 1; t<=256;t++ ){
			mine256[t] = new Sprite(roodveld8);
			nomines256[t]=false;
		}

		// fill loads the menu tiles, the digits and the per-level tables. fill8, fill12 and fill16
		// lay out the three boards and build their neighbour tables once, and every game reuses
		// them.
		fill();
		fill8();
		fill12();
		fill16();
	}
 
	@Override
	public void render () {
		// update runs before drawing, so a flag placed or a second counted in this frame shows in
		// the same draw.
		update();
		if (moving)	updatemovement();
		Gdx.gl.glClearColor(0, 0, 0, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Each screen method opens and closes the batch itself.
		switch(screen){
			case 1: menuScreen(); break;
			case 2: gameScreen(); break;
			case 3: startscreen(); break;
			case 4: GameOver(); break;
			case 5: GameCompleted(); break;
			case 6: helpscreen(); break;
		}
	}

	@Override
	public void dispose () {
		
	}

	/**
	 * Shifts every field 8 px left while field 3 is right of x 0. Field 3 starts at x 160, so the
	 * board shifts at most 160 px, which brings column 8 from x 560 to 400.
	 */
	public void move64right() {
		if (mine64[3].getX() > 0)
			for (int t = 1; t <= 64; t++)
				mine64[t].translate(-MoveDistance, 0);
	}

	/**
	 * Shifts every field 8 px right while field 1 is left of x 0, so the board returns at most to
	 * where it started.
	 */
	public void move64left() {
		if (mine64[1].getX() < 0)
			for (int t = 1; t <= 64; t++)
				mine64[t].translate(MoveDistance, 0);
	}

	/**
	 * Shifts every field 8 px up while field 49, which is first in row 7 and starts at y 700, is
	 * below the lower edge of the top bar.
	 */
	public void move64down() {
		if (mine64[49].getY() < (HEIGHT - bovenkantsprite.getHeight()))
			for (int t = 1; t <= 64; t++)
				mine64[t].translate(0, MoveDistance);
	}

	/**
	 * Shifts every field 8 px down while field 17, which is first in row 3 and starts at y 380, is
	 * above the top of the bottom bar.
	 */
	public void move64up() {
		if (mine64[17].getY() > onderkantsprite.getHeight())
			for (int t = 1; t <= 64; t++)
				mine64[t].translate(0, -MoveDistance);
	}

	/**
	 * Field 7 starts at x 480, so up to 60 steps shift the board 480 px left, which brings column
	 * 12 from x 880 to 400.
	 */
	public void move144right() {
		if (mine144[7].getX() > 0)
			for (int t = 1; t <= 144; t++)
				mine144[t].translate(-MoveDistance, 0);
	}

	/**
	 * Shifts right while field 7 is left of x 480, which returns the board to its start. The
	 * printed line goes to standard output on every step.
	 */
	public void move144left() {
		if (mine144[7].getX() < WIDTH){
			System.out.println(mine144[7].getX() +"  480");
			for (int t = 1; t <= 144; t++)
				mine144[t].translate(MoveDistance, 0);

		}

	}

	/**
	 * Shifts up while field 1, which starts at y 220, is below the top of the bottom bar.
	 */
	public void move144down() {
		if (mine144[1].getY() < (onderkantsprite.getHeight()))
			for (int t = 1; t <= 144; t++)
				mine144[t].translate(0, MoveDistance);
	}

	/**
	 * Shifts down while field 73, which is first in row 7 and starts at y 700, is above the bottom
	 * bar.
	 */
	public void move144up() {
		if (mine144[73].getY() > onderkantsprite.getHeight())
			for (int t = 1; t <= 144; t++)
				mine144[t].translate(0, -MoveDistance);
	}

	/**
	 * One scroll step per render call. timer counts the calls, and because the test is <= the
	 * board moves on calls 1 to 21, up to 168 px. Call 22 ends the scroll and resets timer. Each
	 * step checks its own limit, so a step past the edge moves nothing.
	 */
	public void move64() {
		timer++;
		if (timer <= timertime) {
			switch (direction) {
				case 1: 
					move64right();
					break;
				case 2:
					move64down();
					break;
				case 3: 
					move64left();
					break;
				case 4:
					move64up();
					break;
			}
		}
		else {
			moving=false;
			timer=0;
		}
	}

	/**
	 * Works like move64 but tests <, so a scroll makes up to 20 steps, 160 px.
	 */
	public void move144() {
		timer++;
		if (timer < timertime) {
			switch (direction) {
				case 1:
					move144right();
					break;
				case 2:
					move144down();
					break;
				case 3:
					move144left();
					break;
				case 4:
					move144up();
					break;
			}
		}
		else {
			moving=false;
			timer=0;
		}
	}

	/**
	 * Field 11 starts at x 800, so up to 100 steps shift the board 800 px left, which brings
	 * column 16 from x 1200 to 400.
	 */
	public void move256right() {
		if (mine256[11].getX() > 0)
			for (int t = 1; t <= 256; t++)
				mine256[t].translate(-MoveDistance, 0);
	}

	/**
	 * Shifts right while field 1 is left of x 0, and prints the x of field 7 on every step.
	 */
	public void move256left() {
		if (mine256[1].getX() < 0){
			System.out.println(mine256[7].getX() +"  480");
			for (int t = 1; t <= 256; t++)
				mine256[t].translate(MoveDistance, 0);

		}

	}

	/**
	 * Shifts up while field 1, which starts at y 220, is below the top of the bottom bar.
	 */
	public void move256down() {
		if (mine256[1].getY() < (onderkantsprite.getHeight()))
			for (int t = 1; t <= 256; t++)
				mine256[t].translate(0, MoveDistance);
	}

	/**
	 * Shifts down while field 161, which is first in row 11 and starts at y 1020, is above the
	 * bottom bar.
	 */
	public void move256up() {
		if (mine256[161].getY() > onderkantsprite.getHeight())
			for (int t = 1; t <= 256; t++)
				mine256[t].translate(0, -MoveDistance);
	}

/**
 * Works like move144: up to 20 steps of 8 px in the direction panStop chose.
 */
public void move256() {
		timer++;
		if (timer < timertime) {
			switch (direction) {
				case 1:
					move256right();
					break;
				case 2:
					move256down();
					break;
				case 3:
					move256left();
					break;
				case 4:
					move256up();
					break;
			}
		}
		else {
			moving=false;
			timer=0;
		}
	}

/**
 * Sends one scroll step to the board in play. With puzzlemode 0, before any level is chosen, no
 * step runs.
 */
public void updatemovement()
	{
		if (moving)
			switch(puzzlemode) {
				case 1:
					move64();
					break;
				case 2:
					move144();
					break;
				case 3:
					move256();
					break;
			}

	}

	/**
	 * Advances two per-frame counters: the pending-flag timer and the clock.
	 */
	public void update() {
		if (flagmode)
		{
			// A touch on a field becomes a flag after 21 render calls, unless a long press or a
			// pan set flaglongpress in the meantime. Either way the pending flag then ends and its
			// state is reset.
			flagtimer++;
			if(flagtimer>=21)
			{
				if (flaglongpress==false) {
					vlaggenkijken();
					flagmode = false;
					flaglongpress=false;
					flagtimer=0;
				}
				else {
					flagmode = false;
					flaglongpress=false;
					flagtimer=0;
				}
			}
		}
		// The clock runs only after the first field is opened (created) and stops when a game ends
		// (timertijd false).
		if (created&&timertijd) {
			secondtime++;
			// secondtime passes 59 on the 60th render call, and that call adds one second to both
			// the display and the score total.
			if (secondtime > 59) {
				seconds++;
				aantalseconden++;
				// Builds hh:mm:ss with two digits per part. For example, 1 hour, 5 minutes and 7
				// seconds gives 01:05:07.
				timestring = "";
				if (hours == 0)
					timestring += "00";
				else
				if (hours < 10)
					timestring += "0" + hours;
				else
					timestring += hours;
				timestring += ":";
				if (minutes == 0)
					timestring += "00";
				else
				if (minutes < 10)
					timestring += "0" + minutes;
				else
					timestring += minutes;
				timestring += ":";
				if (seconds < 10)
					timestring += "0" + seconds;
				else
					timestring += seconds;
				secondtime = 0;

			}
			// Carries 60 seconds into a minute and rebuilds the string in the same call. So
			// 00:00:59 is followed by 00:01:00, and the 00:00:60 built just above is never drawn.
			if (seconds > 59) {
				minutes++;
				seconds = 0;
				timestring = "";
				if (hours == 0)
					timestring += "00";
				else
				if (hours < 10)
					timestring += "0" + hours;
				else
					timestring += hours;
				timestring += ":";
				if (minutes == 0)
					timestring += "00";
				else
				if (minutes < 10)
					timestring += "0" + minutes;
				else
					timestring += minutes;
				timestring += ":";
				if (seconds < 10)
					timestring += "0" + seconds;
				else
					timestring += seconds;
				secondtime = 0;
			}
			// Carries 60 minutes into an hour the same way.
			if (minutes > 59) {
				hours++;
				minutes = 0;
				timestring = "";
				if (hours == 0)
					timestring += "00";
				else
				if (hours < 10)
					timestring += "0" + hours;
				else
					timestring += hours;
				timestring += ":";
				if (minutes == 0)
					timestring += "00";
				else
				if (minutes < 10)
					timestring += "0" + minutes;
				else
					timestring += minutes;
				timestring += ":";
				if (seconds < 10)
					timestring += "0" + seconds;
				else
					timestring += seconds;
				secondtime = 0;

			}
			// The stats strings are rebuilt every call while the clock runs, so they freeze at
			// their last values once a game ends.
			movecount = "";
			movecount += moves;
			flagstring = "";
			flagstring += aantalgeplaatstevlaggen;
			minestring = "";
			minestring += aantalmijnen[level];
			scorestring = "";
			// The score is elapsed seconds times moves. For example, 90 seconds and 12 moves give
			// 1080.
			score=aantalseconden*moves;
			scorestring += score;
		}
	}

	/**
	 * Drawn every frame on screen 5. It stops the clock and uncovers the whole board: mines get
	 * the completed-mine texture, counts their digit, and empty fields green. The bars, the
	 * new-game button, the final stats and the completed image are drawn on top.
	 */
	public void GameCompleted(){
		cansubmit= true;
		timertijd=false;
		batch.begin();
		switch (puzzlemode) {
			case 1:
				for (int t = 1; t <= 64; t++) {
					// Both 0 and -1 show green, so unopened and opened empty fields look alike
					// here.
					if (easytable[t] > 0 && easytable[t] < 9)
						mine64[t].setTexture(numbers[easytable[t]]);
					else if (easytable[t] == 99)
						mine64[t].setTexture(bomcompleted);
					else if (easytable[t] == -1 || easytable[t] == 0) mine64[t].setTexture(groenveld8);
				}
				for (int t=1;t<=64;t++) mine64[t].draw(batch);
				break;
			case 2:
				for (int t = 1; t <= 144; t++) {
					if (normaltable[t] > 0 && normaltable[t] < 9)
						mine144[t].setTexture(numbers[normaltable[t]]);
					else if (normaltable[t] == 99)
						mine144[t].setTexture(bomcompleted);
					else if (normaltable[t] == -1 || normaltable[t] == 0) mine144[t].setTexture(groenveld8);
				}
				for (int t=1;t<=144;t++) mine144[t].draw(batch);
				break;
			case 3:
				for (int t = 1; t <= 256; t++) {
					if (hardtable[t] > 0 && hardtable[t] < 9)
						mine256[t].setTexture(numbers[hardtable[t]]);
					else if (hardtable[t] == 99)
						mine256[t].setTexture(bomcompleted);
					else if (hardtable[t] == -1 || hardtable[t] == 0) mine256[t].setTexture(groenveld8);
				}
				for (int t=1;t<=256;t++) mine256[t].draw(batch);
				break;
		}
		bovenkantsprite.draw(batch);
		onderkantsprite.draw(batch);
		newgamebutton.draw(batch);
		font.draw(batch, "Time:", 5, 15);
		font.draw(batch, timestring, 43, 15);
		font.draw(batch, "Moves:", 122, 15);
		font.draw(batch, movecount, 168, 15);
		font.draw(batch, "Mines:", 210, 15);
		font.draw(batch, minestring, 250, 15);
		font.draw(batch, "Flags:", 280, 15);
		font.draw(batch, flagstring, 320, 15);
		font.draw(batch, "Score:", 352, 15);
		font.draw(batch, scorestring, 395, 15);
		batch.draw(gamecompleted, 40, 155);
		batch.end();
	}

	/**
	 * Drawn every frame on screen 4. It stops the clock and uncovers the board like GameCompleted,
	 * but uses the plain mine texture. It then marks the mine that ended the game, held in
	 * veldnummer.
	 */
	public void GameOver(){
		cansubmit= false;
		timertijd=false;
		batch.begin();
		switch (puzzlemode) {
			case 1:
				for (int t = 1; t <= 64; t++) {
					if (easytable[t] > 0 && easytable[t] < 9)
						mine64[t].setTexture(numbers[easytable[t]]);
					else if (easytable[t] == 99)
						mine64[t].setTexture(mine);
					else if (easytable[t] == -1 || easytable[t] == 0) mine64[t].setTexture(groenveld8);
				}
				// This is set after the loop so that it replaces the plain mine texture on that
				// one field.
				mine64[veldnummer].setTexture(finalmine);
				for (int t=1;t<=64;t++) mine64[t].draw(batch);
				break;
			case 2:
				for (int t = 1; t <= 144; t++) {
					if (normaltable[t] > 0 && normaltable[t] < 9)
						mine144[t].setTexture(numbers[normaltable[t]]);
					else if (normaltable[t] == 99)
						mine144[t].setTexture(mine);
					else if (normaltable[t] == -1 || normaltable[t] == 0) mine144[t].setTexture(groenveld8);
				}
				mine144[veldnummer].setTexture(finalmine);
				for (int t=1;t<=144;t++) mine144[t].draw(batch);
				break;
			case 3:
				for (int t = 1; t <= 256; t++) {
					if (hardtable[t] > 0 && hardtable[t] < 9)
						mine256[t].setTexture(numbers[hardtable[t]]);
					else if (hardtable[t] == 99)
						mine256[t].setTexture(mine);
					else if (hardtable[t] == -1 || hardtable[t] == 0) mine256[t].setTexture(groenveld8);
				}
				mine256[veldnummer].setTexture(finalmine);
				for (int t=1;t<=256;t++) mine256[t].draw(batch);
				break;
		}
		batch.draw(gameovergame, 40,100);
		bovenkantsprite.draw(batch);
		onderkantsprite.draw(batch);
		newgamebutton.draw(batch);
		font.draw(batch, "Time:", 5, 15);
		font.draw(batch, timestring,  43, 15);
		font.draw(batch, "Moves:", 122, 15);
		font.draw(batch, movecount, 168, 15);
		font.draw(batch, "Mines:", 210, 15);
		font.draw(batch, minestring, 250, 15);
		font.draw(batch, "Flags:",  280, 15);
		font.draw(batch, flagstring, 320, 15);
		font.draw(batch, "Score:", 352, 15);
		font.draw(batch, scorestring, 395, 15);
		batch.draw(gameovergame, 40, 155);
		batch.end();
	}

	/**
	 * Draws the help image and the button that leads back to the start screen.
	 */
	public void helpscreen() {
		batch.begin();
		batch.draw(help, 10,100);
		helpback.draw(batch);

		batch.end();
	}
	
	/**
	 * Draws the nine level tiles, the question button and the arrow that returns to the game in
	 * progress.
	 */
	public void menuScreen(){
		batch.begin();
		for(int t=1;t<=9;t++)
		menusprite[t].draw(batch);
		question.draw(batch);
		pijlnaarrechts.draw(batch);
		batch.end();
	}

	/**
	 * Draws the new-game and help buttons, the only targets touchDown tests on this screen.
	 */
	public void startscreen()
	{

		batch.begin();
		startnewgame.draw(batch);
		starthelp.draw(batch);

		batch.end();}

	/**
	 * The fields are drawn first and the bars after them, so fields scrolled under a bar are
	 * hidden. The stats row is drawn last, at y 15, over the bottom bar.
	 */
	public void gameScreen(){
		batch.begin();
		switch(puzzlemode){
			case 1:for(int t=1;t<=64;t++ )
				mine64[t].draw(batch); break;
			case 2:	for(int t=1;t<=144;t++ )
				mine144[t].draw(batch); break;
			case 3:	for(int t=1;t<=256;t++ )
				mine256[t].draw(batch); break;
		}
		onderkantsprite.draw(batch);
		bovenkantsprite.draw(batch);
		naarlinksbutton.draw(batch);
		font.draw(batch, "Time:",5, 15);
		font.draw(batch, timestring, 43, 15);
		font.draw(batch, "Moves:", 122, 15);
		font.draw(batch, movecount, 168, 15);
		font.draw(batch, "Mines:", 210, 15);
		font.draw(batch, minestring, 252, 15);
		font.draw(batch, "Flags:", 280, 15);
		font.draw(batch, flagstring, 322, 15);
		font.draw(batch, "Score:", 352, 15);
		font.draw(batch, scorestring, 395, 15);
		batch.end();
	}

	// Places the mines (value 99) away from the first field and its neighbours, then counts the neighbouring mines
	public void generateminefield(int veldnummer)
		{
			Random rand = new Random();
			aantalgeplaatstemijnen = 0;
			aantalgeplaatstevlaggen = 0;
			switch(puzzlemode){
				case 1:
					// Clears the board, allows a mine anywhere, and drops every flag and opened
					// mark left from the previous game.
					for (int t =1; t <= 64; t++)
					{
						easytable[t]=0;
						nomines64[t] = true;
						flagtable64[t]=true;
						vlagplaatsing64[t]=0;
					}
					// Bars the first field and its neighbours, so the first field opened always
					// has count 0 and floods open a region.
					veldenrondomnummer64(veldnummer);
					// Draws fields 1 to 64 at random until the level's count is placed, drawing
					// again when a field is taken or barred. The count must stay within the fields
					// left free, and these levels do: at most 20 mines against at least 55 free
					// fields.
					while(aantalgeplaatstemijnen<aantalmijnen[level])
					{
						int randomnumber=(rand.nextInt(64)+1);
						if(nomines64[randomnumber])
						{
							aantalgeplaatstemijnen++;
							nomines64[randomnumber]=false;
							easytable[randomnumber]=99;
						}
					}
					// Counts the 99s among each non-mine field's neighbours, reusing
					// aantalgeplaatstemijnen as the counter.
					for (int t=1;t<=64;t++)
					{
						aantalgeplaatstemijnen=0;
						if(easytable[t]!=99)
						{
							for(int t1=1;t1<=plaatsingsnummers64[t];t1++)
							{
								if(easytable[omgevingsnummers64[t][t1]]==99)
								{
									aantalgeplaatstemijnen++;
								}
							}
							easytable[t]=aantalgeplaatstemijnen;
						}
					}
					// The solver works on copies, so the live board stays unopened for the player.
					for(int t=1;t<=64;t++){
						easytablevalidate[t]=easytable[t];
						easyvalidate[t]=0;
					}
					break;
				// The same steps on the 12x12 arrays, with 144 fields.
				case 2:
					for (int t =1; t <= 144; t++)
					{
						normaltable[t]=0;
						nomines144[t] = true;
						flagtable144[t]=true;
						vlagplaatsing144[t]=0;
					}
					veldenrondomnummer144(veldnummer);
					while(aantalgeplaatstemijnen<aantalmijnen[level])
					{
						int randomnumber=(rand.nextInt(144)+1);
						if(nomines144[randomnumber])
						{
							aantalgeplaatstemijnen++;
							nomines144[randomnumber]=false;
							normaltable[randomnumber]=99;
						}
					}
					for (int t=1;t<=144;t++)
					{
						aantalgeplaatstemijnen=0;
						if(normaltable[t]!=99)
						{
							for(int t1=1;t1<=plaatsingsnummers144[t];t1++)
							{
								if(normaltable[omgevingsnummers144[t][t1]]==99)
								{
									aantalgeplaatstemijnen++;
								}
							}
							normaltable[t]=aantalgeplaatstemijnen;
						}
					}
					for(int t=1;t<=144;t++){
						normaltablevalidate[t]=normaltable[t];
						normalvalidate[t]=0;
					}
					break;
				// The same steps on the 16x16 arrays, with 256 fields.
				case 3:
					for (int t =1; t <= 256; t++)
					{
						hardtable[t]=0;
						nomines256[t] = true;
						flagtable256[t]=true;
						vlagplaatsing256[t]=0;
					}
					veldenrondomnummer256(veldnummer);
					while(aantalgeplaatstemijnen<aantalmijnen[level])
					{
						int randomnumber=(rand.nextInt(256)+1);
						if(nomines256[randomnumber])
						{
							aantalgeplaatstemijnen++;
							nomines256[randomnumber]=false;
							hardtable[randomnumber]=99;
						}
					}
					for (int t=1;t<=256;t++)
					{
						aantalgeplaatstemijnen=0;
						if(hardtable[t]!=99)
						{
							for(int t1=1;t1<=plaatsingsnummers256[t];t1++)
							{
								if(hardtable[omgevingsnummers256[t][t1]]==99)
								{
									aantalgeplaatstemijnen++;
								}
							}
							hardtable[t]=aantalgeplaatstemijnen;
						}
					}
					for(int t=1;t<=256;t++){
						hardtablevalidate[t]=hardtable[t];
						hardvalidate[t]=0;
					}
					break;
			}
		}
		
	/**
	 * Marks the field and each of its 3, 5 or 8 neighbours as barred from mines.
	 */
	public void veldenrondomnummer64(int veldnummer)
	{
		nomines64[veldnummer]=false;
		for (int t = 1; t<=plaatsingsnummers64[veldnummer];t++)
        {
        	nomines64[omgevingsnummers64[veldnummer][t]]=false;
        }
    }
	public void veldenrondomnummer144(int veldnummer)
	{

		nomines144[veldnummer]=false;
		for (int t = 1; t<=plaatsingsnummers144[veldnummer];t++)
		{
			nomines144[omgevingsnummers144[veldnummer][t]]=false;
		}
	}
	public void veldenrondomnummer256(int veldnummer)
	{

		nomines256[veldnummer]=false;
		for (int t = 1; t<=plaatsingsnummers256[veldnummer];t++)
		{
			nomines256[omgevingsnummers256[veldnummer][t]]=false;
		}
	}

	/**
	 * Routes each touch by the current screen after scaling it into the 480x800 space. On the game
	 * screen it also arms a pending flag.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		touchdownscreen = screen;
		// The cast applies to x alone and the rest is int arithmetic. With a screen 1080 wide, a
		// touch at x 540 gives 540 * 480 / 1080 = 240.
		int getx = (int) x * WIDTH / Gdx.graphics.getWidth();
		// Screen y grows downwards, while the sprites use a bottom-left origin in a 480x800
		// space. Multiplying before dividing keeps precision. Example: with a screen height of
		// 1600, a touch at y 400 gives 800 - 200 = 600. x is rescaled to 480 the same way.
		int gety = HEIGHT - (int) y * HEIGHT / Gdx.graphics.getHeight();
		switch(screen) {
			case 1:
				menunakijken(getx, gety);
				break;
			case 2:
				// On the game screen, every touch first arms a flag for the field under it and
				// then checks the menu button.
				kanvlagplaatsen(getx, gety);
				if (getx > naarlinksbutton.getX() && getx < naarlinksbutton.getX() + naarlinksbutton.getWidth()) {
					if (gety > naarlinksbutton.getY() && gety < naarlinksbutton.getY() + naarlinksbutton.getHeight())
						screen = 1;
				}
				break;
			case 3:
				// Hit tests use strict inequalities, so a touch exactly on a button's edge misses.
				if ((getx > startnewgame.getX()) && (getx < startnewgame.getX() + startnewgame.getWidth())) {
					if ((gety > startnewgame.getY()) && (gety < startnewgame.getY() + startnewgame.getHeight())) {
						screen = 1;
					}
				}
				if ((getx > starthelp.getX()) && (getx < starthelp.getX() + starthelp.getWidth())) {
					if ((gety > starthelp.getY()) && (gety < starthelp.getY() + starthelp.getHeight())) {
						screen = 6;
					}
				}
				break;
			case 4:
				// The game-over and completed screens share the new-game button, which leads to
				// the level menu. The board is reset only once a tile is chosen there.
				if (getx > newgamebutton.getX()&&getx<newgamebutton.getX()+newgamebutton.getWidth()) {
					if (gety>newgamebutton.getY()&&gety<newgamebutton.getY()+newgamebutton.getHeight())
						screen = 1;
				}
				break;
			case 5:
				if (getx > newgamebutton.getX()&&getx<newgamebutton.getX()+newgamebutton.getWidth()) {
					if (gety>newgamebutton.getY()&&gety<newgamebutton.getY()+newgamebutton.getHeight())
						screen = 1;
				}
				break;
			case 6:
				if (getx > helpback.getX()&&getx<helpback.getX()+helpback.getWidth()) {
					if (gety>helpback.getY()&&gety<helpback.getY()+helpback.getHeight())
						screen = 3;
				}
				break;
		}
		return true;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	/**
	 * Opens the held field on the game screen. The first hold in a level builds the board, and
	 * later holds either open a field or end the game on a mine.
	 */
	@Override
	public boolean longPress(float x, float y) {
		// A hold on a menu tile or an end screen opens nothing, and veldnummer keeps the final
		// mine that GameOver draws.
		if (touchdownscreen!=2) return true;
		flaglongpress=true;
		// The same scaling as in touchDown.
		int getx = (int) x * WIDTH / Gdx.graphics.getWidth();
		int gety = HEIGHT - (int) y * HEIGHT / Gdx.graphics.getHeight();
		// Cleared first, so a hold off the fields leaves veldnummer at 0 and opens nothing.
		veldnummer=0;
		switch(puzzlemode){
			case 1: searchfieldnumber64(getx,gety);break;
			case 2: searchfieldnumber144(getx,gety);break;
			case 3: searchfieldnumber256(getx,gety);break;
		}
		if (veldnummer!=0)
		{
			// The first hold in a level builds the board around the held field, starts the clock
			// from 00:00:00 and opens the field.
			if (!created)
			{
				created=true;
				cansubmit=false;
				aantalpogingen = 0;
				// checkminefield must run before validateminefield, because validateminefield
				// opens fields on the board that checkminefield leaves.
				checkminefield(veldnummer);
				timertijd = true;
				secondtime = 0;
				seconds = 0;
				minutes = 0;
				hours = 0;
				validateminefield(veldnummer);
				// validateminefield already raised moves from 0 to 1. Setting it here keeps the
				// first opening counted as move 1.
				moves=1;
			}
			else
			{
				switch(puzzlemode){
					// Holding a mine plays the loss sound and switches to screen 4. Otherwise the
					// field opens and floods if it is empty. A flagged field opens the same way
					// and its flag leaves the count.
					case 1: {	if (easytable[veldnummer]==99) {
						gameover.play();
						screen=4;
					}
						else
						{
							validateminefield(veldnummer);
						}
						;break;
					}
					case 2: {	if (normaltable[veldnummer]==99) {
						gameover.play();
						screen=4;
					}
						else
						{
							validateminefield(veldnummer);
						}
						;break;
					}
					case 3:{	if (hardtable[veldnummer]==99) {
						gameover.play();
						screen=4;
					}
						else
						{
							validateminefield(veldnummer);
						}
						;break;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Ends any running scroll and clears panbegin, so the next pan records a new start point.
		moving=false;
		timer=0;
		panbegin=false;
		if (!moving) {
			movement=1;
			moving=true;
			timer=0;
			// Gesture y grows downwards, so y - pany >= 40 is a downward drag. The checks run in
			// order and later ones win, so a diagonal drag over 40 px on both axes scrolls
			// vertically. A drag under 40 px on both axes sets no direction and scrolls nothing.
			direction = 0;
			if ((x - panx) >= 40) direction = 1;
			if ((panx - x) >= 40) direction = 3;
			if ((y - pany) >= 40) direction = 2;
			if ((pany - y) >= 40) direction = 4;
		}
		// Clears the stored start point for the next drag.
		panx=0;
		pany=0;

		return true;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;

	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}


	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Any drag cancels a pending flag.
		flaglongpress=true;
		// Only the first pan event of a drag stores its start point, and panStop compares the end
		// point against it.
		if(panbegin==false) {
			panbegin = true;
			panx=(int)x;
			pany=(int)y;
		}

		return true;
	}
	/**
	 * Handles touches on the menu. The question button returns to the start screen, the arrow
	 * resumes the game screen without resetting anything, and a level tile starts a new level.
	 */
	public void menunakijken(int getx,int gety)
	{
		if ((getx > question.getX()) && (getx < question.getX() + question.getWidth())) {
			if ((gety > question.getY()) && (gety < question.getY() + question.getHeight()))
			{
				screen = 3;
			}
		}
		if ((getx > pijlnaarrechts.getX()) && (getx < pijlnaarrechts.getX() + pijlnaarrechts.getWidth())) {
			if ((gety > pijlnaarrechts.getY()) && (gety < pijlnaarrechts.getY() + pijlnaarrechts.getHeight()))
			{
				screen = 2;
			}
		}
		for(int t=1;t<=9;t++) {
			if ((getx > menusprite[t].getX()) && (getx < menusprite[t].getX() + menusprite[t].getWidth())) {
				if ((gety > menusprite[t].getY()) && (gety < menusprite[t].getY() + menusprite[t].getHeight())) {
					// A new level sets the board size and mine count, clears the clock, moves,
					// score and stats strings, and sets created to false so the next long press
					// generates the board.
					level = t;
					screen = 2;
					puzzlemode = levelmode[level];
					created=false;
					seconds = 0;
					minutes = 0;
					hours = 0;
					secondtime = 0;
					moves=0;
					movecount = "";
					timestring = "";
					minestring = "";
					flagstring = "";
					scorestring = "";
					score = 0;
					aantalseconden = 0;

					// Covers every field again and clears its board value. Flag marks are cleared
					// later, by generateminefield, on the first opening.
					switch(puzzlemode){
						// These loops reuse t, and the break after them ends the tile scan.
						case 1:	for (t = 1; t<=64;t++ ){
							easytable[t]=0;
							nomines64[t] = true;
							mine64[t].setTexture(roodveld8);
						}
							break;
						case 2:for (t = 1; t<=144;t++ ){
							normaltable[t]=0;
							nomines144[t] = true;
							mine144[t].setTexture(roodveld8);
						}
							break;
						case 3:for (t = 1; t<=256;t++ ){
							hardtable[t]=0;
							nomines256[t] = true;
							mine256[t].setTexture(roodveld8);
						}
							break;
					}
					break;
				}
			}
		}
	}
		
		// Regenerates the field until it can be solved by deduction alone (88 marks a deduced mine)
		public void checkminefield(int veldnummer)
		{
			aantalgeplaatstevlaggen = 0;
			aantalpogingen = 0;
			oplosbaar = true;
			switch(puzzlemode){
				case 1: {
					// Repeats until the solver flags exactly the level's mine count. Each pass
					// generates a fresh board with mines kept away from veldnummer, so the loop
					// runs until chance yields a board these two rules alone can solve.
					while (aantalgeplaatstevlaggen != aantalmijnen[level]) {
						generateminefield(veldnummer);
						aantalgeplaatstevlaggen = 0;

						// Opens the first field on the copies, which reveals the region around it
						// in the solver's view.
						checkvalidateminefield(veldnummer);
						changed = true;

						// Passes repeat while the last one deduced anything. For each revealed
						// count, if its neighbours already hold that many 88s, every unknown
						// neighbour is safe and is opened. Otherwise, if its unknown and 88
						// neighbours together equal the count, every unknown neighbour must be a
						// mine and becomes 88.
						while (changed) {
							changed = false;
							for (int t = 1; t <= 64; t++) {
								if (easyvalidate[t] > 0 && easyvalidate[t] < 9) {
									int aantalvlaggen = 0;
									for (int t1 = 1; t1 <= plaatsingsnummers64[t]; t1++) {
										if (easyvalidate[omgevingsnummers64[t][t1]] == 88) {
											aantalvlaggen++;
										}
									}
									if (aantalvlaggen == easyvalidate[t]) {
										for (int t2 = 1; t2 <= plaatsingsnummers64[t]; t2++) {
											if (easyvalidate[omgevingsnummers64[t][t2]] == 0) {
												// checkvalidateminefield sets changed when it
												// reveals a count, which keeps the passes going. On
												// the 8x8 board this is the only way this branch
												// sets it.
												checkvalidateminefield(omgevingsnummers64[t][t2]);
											}
										}
									} else {
										int aantalleeg = 0;
										for (int t2 = 1; t2 <= plaatsingsnummers64[t]; t2++) {
											if (easyvalidate[omgevingsnummers64[t][t2]] == 0 ||
													easyvalidate[omgevingsnummers64[t][t2]] == 88) {
												aantalleeg++;
											}
										}
										// Example: a 2 with one 88 and one unknown neighbour has
										// an 88 count of 1, not 2. Its unknown plus 88 neighbours
										// number 2, so the unknown becomes 88.
										if (easyvalidate[t] == aantalleeg) {
											for (int t3 = 1; t3 <= plaatsingsnummers64[t]; t3++) {
												if (easyvalidate[omgevingsnummers64[t][t3]] == 0) {
													easyvalidate[omgevingsnummers64[t][t3]] = 88;
													changed = true;
													// Only fields still 0 become 88, so each mine is
													// marked once and the counter equals the number of
													// deduced mines.
													aantalgeplaatstevlaggen++;
												}
											}
										}
									}
								}
							}
						}
						// One more board tried.
						aantalpogingen++;
					}
					break;
				}
				case 2: {
					// The same solver on the 12x12 copies.
					while (aantalgeplaatstevlaggen != aantalmijnen[level]) {
						generateminefield(veldnummer);
						aantalgeplaatstevlaggen = 0;

						checkvalidateminefield(veldnummer);
						changed = true;

						while (changed) {
							changed = false;
							for (int t = 1; t <= 144; t++) {
								if (normalvalidate[t] > 0 && normalvalidate[t] < 9) {
									int aantalvlaggen = 0;
									for (int t1 = 1; t1 <= plaatsingsnummers144[t]; t1++) {
										if (normalvalidate[omgevingsnummers144[t][t1]] == 88) {
											aantalvlaggen++;
										}
									}
									if (aantalvlaggen == normalvalidate[t]) {
										for (int t2 = 1; t2 <= plaatsingsnummers144[t]; t2++) {
											if (normalvalidate[omgevingsnummers144[t][t2]] == 0) {
												checkvalidateminefield(omgevingsnummers144[t][t2]);
												// On the larger boards, opening a safe neighbour
												// also sets changed directly.
												changed = true;
											}
										}
									} else {
										int aantalleeg = 0;
										for (int t2 = 1; t2 <= plaatsingsnummers144[t]; t2++) {
											if (normalvalidate[omgevingsnummers144[t][t2]] == 0 ||
													normalvalidate[omgevingsnummers144[t][t2]] == 88) {
												aantalleeg++;
											}
										}
										if (normalvalidate[t] == aantalleeg) {
											for (int t3 = 1; t3 <= plaatsingsnummers144[t]; t3++) {
												if (normalvalidate[omgevingsnummers144[t][t3]] == 0) {
													normalvalidate[omgevingsnummers144[t][t3]] = 88;
													changed = true;
													aantalgeplaatstevlaggen++;
												}
											}
										}
									}
								}
							}
						}
						aantalpogingen++;
					}
					break;
				}
				case 3: {
					// The same solver on the 16x16 copies.
					while (aantalgeplaatstevlaggen != aantalmijnen[level]) {

						generateminefield(veldnummer);
						aantalgeplaatstevlaggen = 0;

						checkvalidateminefield(veldnummer);
						changed = true;
						while (changed) {
							changed = false;
							for (int t = 1; t <= 256; t++) {
								if (hardvalidate[t] > 0 && hardvalidate[t] < 9) {
									int aantalvlaggen = 0;
									for (int t1 = 1; t1 <= plaatsingsnummers256[t]; t1++) {
										if (hardvalidate[omgevingsnummers256[t][t1]] == 88) {
											aantalvlaggen++;
										}
									}
									if (aantalvlaggen == hardvalidate[t]) {
										for (int t2 = 1; t2 <= plaatsingsnummers256[t]; t2++) {
											if (hardvalidate[omgevingsnummers256[t][t2]] == 0) {
												checkvalidateminefield(omgevingsnummers256[t][t2]);
												changed = true;
											}
										}
									} else {
										int aantalleeg = 0;
										for (int t2 = 1; t2 <= plaatsingsnummers256[t]; t2++) {
											if (hardvalidate[omgevingsnummers256[t][t2]] == 0 ||
													hardvalidate[omgevingsnummers256[t][t2]] == 88) {
												aantalleeg++;
											}
										}
										if (hardvalidate[t] == aantalleeg) {
											for (int t3 = 1; t3 <= plaatsingsnummers256[t]; t3++) {
												if (hardvalidate[omgevingsnummers256[t][t3]] == 0) {
													hardvalidate[omgevingsnummers256[t][t3]] = 88;
													changed = true;
													aantalgeplaatstevlaggen++;
												}
											}
										}
									}
								}
							}
						}
						aantalpogingen++;
					}
					break;
				}
			}
			// The deduced mines were counted in the player's flag counter, so it is cleared before
			// play.
			aantalgeplaatstevlaggen=0;
		}
		
		// Opens the touched field; empty fields spread to their neighbours through the queue
		public void validateminefield(int veldnummer)
		{
			// Each opening counts as one move, however many fields the flood uncovers.
			moves++;
			// k reads the queue and teller appends to it. Slot 1 holds the opened field.
			int k=1;
			int teller=2;
			// Clearing the whole queue is required, because the loop stops at the first 0 it
			// reads.
			for (int t = 1; t <= 1024; t++) legeveldenvalidate[t]=0;
				legeveldenvalidate[k]=veldnummer;
			switch(puzzlemode){
				case 1: {

					// No 99 enters the queue. An empty field has no mine neighbours, and the held
					// field was checked for 99 in longPress or was barred from mines.
					while (legeveldenvalidate[k] != 0) {
						// A count field shows its digit and is not expanded, so the flood stops at
						// the numbered border. A count can be queued and shown more than once.
						if (easytable[legeveldenvalidate[k]] > 0 && easytable[legeveldenvalidate[k]] < 9) {
							mine64[legeveldenvalidate[k]].setTexture(numbers[easytable[legeveldenvalidate[k]]]);
							flagtable64[veldnummer] = false;
							// 5 marks the field as opened, and a flag on it leaves the count.
							// vlaggenkijken ignores fields with this value, so opened fields
							// cannot be flagged.
							if (vlagplaatsing64[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing64[legeveldenvalidate[k]] = 5;
						} else if (easytable[legeveldenvalidate[k]] == 0) {
							mine64[legeveldenvalidate[k]].setTexture(groenveld8);
							// Marking the empty field -1 keeps it from expanding again when a
							// neighbour queues it, so each empty field adds its neighbours only
							// once.
							easytable[legeveldenvalidate[k]] = -1;
							flagtable64[veldnummer] = false;
							if (vlagplaatsing64[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing64[legeveldenvalidate[k]] = 5;
							for (int t = 1; t <= plaatsingsnummers64[legeveldenvalidate[k]]; t++) {
								legeveldenvalidate[teller] = omgevingsnummers64[legeveldenvalidate[k]][t];
								teller++;
							}
						}
						k++;
					}
				}break;
				case 2: {
					while (legeveldenvalidate[k] != 0) {
						// The same flood on the 12x12 board.
						if (normaltable[legeveldenvalidate[k]] > 0 && normaltable[legeveldenvalidate[k]] < 9) {
							mine144[legeveldenvalidate[k]].setTexture(numbers[normaltable[legeveldenvalidate[k]]]);
							flagtable144[veldnummer] = false;
							if (vlagplaatsing144[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing144[legeveldenvalidate[k]] = 5;
						} else if (normaltable[legeveldenvalidate[k]] == 0) {
							mine144[legeveldenvalidate[k]].setTexture(groenveld8);
							normaltable[legeveldenvalidate[k]] = -1;
							flagtable144[veldnummer] = false;
							if (vlagplaatsing144[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing144[legeveldenvalidate[k]] = 5;
							for (int t = 1; t <= plaatsingsnummers144[legeveldenvalidate[k]]; t++) {
								legeveldenvalidate[teller] = omgevingsnummers144[legeveldenvalidate[k]][t];
								teller++;
							}
						}
						k++;
					}
				}	break;
				case 3: {
					while (legeveldenvalidate[k] != 0) {
						// The same flood on the 16x16 board.
						if (hardtable[legeveldenvalidate[k]] > 0 && hardtable[legeveldenvalidate[k]] < 9) {
							mine256[legeveldenvalidate[k]].setTexture(numbers[hardtable[legeveldenvalidate[k]]]);
							flagtable256[veldnummer] = false;
							if (vlagplaatsing256[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing256[legeveldenvalidate[k]] = 5;
						} else if (hardtable[legeveldenvalidate[k]] == 0) {
							mine256[legeveldenvalidate[k]].setTexture(groenveld8);
							hardtable[legeveldenvalidate[k]] = -1;
							flagtable256[veldnummer] = false;
							if (vlagplaatsing256[legeveldenvalidate[k]] == 88) aantalgeplaatstevlaggen--;
							vlagplaatsing256[legeveldenvalidate[k]] = 5;
							for (int t = 1; t <= plaatsingsnummers256[legeveldenvalidate[k]]; t++) {
								legeveldenvalidate[teller] = omgevingsnummers256[legeveldenvalidate[k]][t];
								teller++;
							}
						}
						k++;
					}
				}	break;
			}
		}

		/**
		 * Floods the solver's copy from one field the same way validateminefield floods the live
		 * board. Counts are copied into the solver's view, and empty fields become -1 in both the
		 * view and the copy and queue their neighbours. It shares the queue array with
		 * validateminefield and sets changed whenever it reveals a count.
		 */
		public void checkvalidateminefield(int veldnummer)
			{
				int k=1;
				int teller=2;
				// The queue must be cleared, since a 0 entry ends the loop.
				for (int t = 1; t <= 1024; t++) legeveldenvalidate[t]=0;
				switch(puzzlemode){
					case 1: {
						legeveldenvalidate[k]=veldnummer;
						while (legeveldenvalidate[k]!=0) {
							if (easytablevalidate[legeveldenvalidate[k]] > 0 && easytablevalidate[legeveldenvalidate[k]] < 9) {
								easyvalidate[legeveldenvalidate[k]] = easytablevalidate[legeveldenvalidate[k]];
								changed = true;
							} else if (easytablevalidate[legeveldenvalidate[k]] == 0) {
								easyvalidate[legeveldenvalidate[k]] = -1;
								easytablevalidate[legeveldenvalidate[k]] = -1;
								for (int t = 1; t <= plaatsingsnummers64[legeveldenvalidate[k]]; t++) {
									legeveldenvalidate[teller] = omgevingsnummers64[legeveldenvalidate[k]][t];
									teller++;
								}
							}
							k++;
						}
					}break;
					case 2: {
						legeveldenvalidate[k]=veldnummer;
						while (legeveldenvalidate[k]!=0) {
							if (normaltablevalidate[legeveldenvalidate[k]] > 0 && normaltablevalidate[legeveldenvalidate[k]] < 9) {
								normalvalidate[legeveldenvalidate[k]] = normaltablevalidate[legeveldenvalidate[k]];
								changed = true;
							} else if (normaltablevalidate[legeveldenvalidate[k]] == 0) {
								normalvalidate[legeveldenvalidate[k]] = -1;
								normaltablevalidate[legeveldenvalidate[k]] = -1;
								for (int t = 1; t <= plaatsingsnummers144[legeveldenvalidate[k]]; t++) {
									legeveldenvalidate[teller] = omgevingsnummers144[legeveldenvalidate[k]][t];
									teller++;
								}
							}
							k++;
						}
					}	break;
					case 3: {
						legeveldenvalidate[k]=veldnummer;
						while (legeveldenvalidate[k]!=0) {
							if (hardtablevalidate[legeveldenvalidate[k]] > 0 && hardtablevalidate[legeveldenvalidate[k]] < 9) {
								hardvalidate[legeveldenvalidate[k]] = hardtablevalidate[legeveldenvalidate[k]];
								changed = true;
							} else if (hardtablevalidate[legeveldenvalidate[k]] == 0) {
								hardvalidate[legeveldenvalidate[k]] = -1;
								hardtablevalidate[legeveldenvalidate[k]] = -1;
								for (int t = 1; t <= plaatsingsnummers256[legeveldenvalidate[k]]; t++) {
									legeveldenvalidate[teller] = omgevingsnummers256[legeveldenvalidate[k]][t];
									teller++;
								}
							}
							k++;
						}
					}	break;
				}
			}

		/**
		 * Finds the field under a point in the 480x800 space and stores its number in veldnummer,
		 * leaving it unchanged when none matches, so callers set it to 0 first. Points over the
		 * top or bottom bar are ignored, so fields scrolled under a bar cannot be picked.
		 */
		public void searchfieldnumber64(int getx,int gety)
		{
			if (getx>=0&&getx<=WIDTH) {
				if (gety >= onderkantsprite.getHeight() && gety <= (HEIGHT - bovenkantsprite.getHeight())) {
					for (int t = 1; t <= 64; t++) {
						if (getx > mine64[t].getX() && getx < mine64[t].getX() + mine64[t].getWidth()) {
							if (gety > mine64[t].getY() && gety < mine64[t].getY() + mine64[t].getHeight()) {
								veldnummer = t;
								// Setting t to 64 ends the loop, so the lowest-numbered match
								// wins.
								t=64;
							}
						}
					}
				}
			}

		}
		/**
		 * The same search over the 144 fields.
		 */
		public void searchfieldnumber144(int getx,int gety)
		{
			if (getx>=0&&getx<=WIDTH)
				if (gety >= onderkantsprite.getHeight() && gety <= (HEIGHT - bovenkantsprite.getHeight())) {
					for (int t = 1; t <= 144; t++) {
						if (getx > mine144[t].getX() && getx < mine144[t].getX() + mine144[t].getWidth()) {
							if (gety > mine144[t].getY() && gety < mine144[t].getY() + mine144[t].getHeight()) {
								veldnummer = t;
								t=144;
							}
						}
					}
				}
		}

	/**
	 * The same search over the 256 fields.
	 */
	public void searchfieldnumber256(int getx,int gety)
	{
		if (getx>=0&&getx<=WIDTH)
			if (gety >= onderkantsprite.getHeight() && gety <= (HEIGHT - bovenkantsprite.getHeight())) {
				for (int t = 1; t <= 256; t++) {
					if (getx > mine256[t].getX() && getx < mine256[t].getX() + mine256[t].getWidth()) {
						if (gety > mine256[t].getY() && gety < mine256[t].getY() + mine256[t].getHeight()) {
							veldnummer = t;
							t=256;
						}
					}
				}
			}
	}

	/**
	 * Places the 64 sprites in rows of 8, 80 px apart, from field 1 at (0, 220) along each row and
	 * then upward. Field k sits in row (k-1)/8 + 1 and column (k-1)%8 + 1, counted from the bottom
	 * left. It then fills the neighbour table and the neighbour counts.
	 */
	public void fill8() {
		int y1=220;
		int x1=0;
		int velden=8;
		int k=1;

		for (int t = 1;t<=velden;t++) {
			x1=0;
			for (int t1 = 1; t1 <= velden; t1++) {
				mine64[k].setPosition(x1,y1);
				x1+=80;
				k++;
			}
			y1+=80;
		}

		// Corner neighbours: field 1 at the bottom left gets 2, 9 and 10. Field 8 gets 7, 15 and
		// 16, field 57 gets 49, 50 and 58, and field 64 gets 55, 56 and 63.
		omgevingsnummers64[1][1]=2;omgevingsnummers64[1][2]=velden+1;omgevingsnummers64[1][3]=velden+2;
		omgevingsnummers64[8][1]=7;omgevingsnummers64[8][2]=15;omgevingsnummers64[8][3]=16;
		omgevingsnummers64[57][1]=velden*velden-(2*velden)+1;omgevingsnummers64[57][2]=velden*velden-(2*velden)+2;omgevingsnummers64[57][3]=velden*velden-(1*velden)+2;
		omgevingsnummers64[64][1]=velden*velden-(1*velden)-1;omgevingsnummers64[64][2]=velden*velden-(1*velden);omgevingsnummers64[64][3]=velden*velden-(1*velden)+(velden-1);

		// Bottom row without its corners, fields 2 to 7: left, right and the three fields above.
		for (int t = 2; t<=velden-1;t++ ){
			omgevingsnummers64[t][1]=t-1;
			omgevingsnummers64[t][2]=t+1;
			omgevingsnummers64[t][3]=t+(velden-1);
			omgevingsnummers64[t][4]=t+velden;
			omgevingsnummers64[t][5]=t+(velden+1);
		}
		// Top row without its corners, fields 58 to 63: left, right and the three fields below.
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			omgevingsnummers64[t][1]=t-1;
			omgevingsnummers64[t][2]=t+1;
			omgevingsnummers64[t][3]=t-(velden-1);
			omgevingsnummers64[t][4]=t-velden;
			omgevingsnummers64[t][5]=t-(velden+1);
		}
		// Left column, fields 9, 17 up to 49: below, below-right, right, above-right and above.
		int t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			omgevingsnummers64[t1][1]=t1-velden;
			omgevingsnummers64[t1][2]=t1-(velden-1);
			omgevingsnummers64[t1][3]=t1+1;
			omgevingsnummers64[t1][4]=t1+(velden+1);
			omgevingsnummers64[t1][5]=t1+velden;
			t1+=velden;
		}
		// Right column, fields 16, 24 up to 56: below, below-left, left, above-left and above.
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){
			omgevingsnummers64[t1][1]=t1-velden;
			omgevingsnummers64[t1][2]=t1-(velden+1);
			omgevingsnummers64[t1][3]=t1-1;
			omgevingsnummers64[t1][4]=t1+(velden-1);
			omgevingsnummers64[t1][5]=t1+velden;
			t1+=velden;
		}
		// Interior rows 2 to 7, each from its second to its second-last field, with all eight
		// neighbours. For example, field 10 gets 9, 17, 18, 19, 11, 3, 2 and 1.
		for (int t = velden+2;t<=(velden*2)-1;t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
		for (int t = (velden*2)+2;t<=(velden*2)+(velden-1);t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
		for (int t = (velden*3)+2;t<=(velden*3)+(velden-1);t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
		for (int t = (velden*4)+2;t<=(velden*4)+(velden-1);t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
		for (int t = (velden*5)+2;t<=(velden*5)+(velden-1);t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
		for (int t = (velden*6)+2;t<=(velden*6)+(velden-1);t++) {
			omgevingsnummers64[t][1] = t - 1;
			omgevingsnummers64[t][2] = t + (velden - 1);
			omgevingsnummers64[t][3] = t + velden;
			omgevingsnummers64[t][4] = t + (velden + 1);
			omgevingsnummers64[t][5] = t + 1;
			omgevingsnummers64[t][6] = t - (velden - 1);
			omgevingsnummers64[t][7] = t - velden;
			omgevingsnummers64[t][8] = t - (velden + 1);
		}
				
		// Neighbour counts: 8 everywhere, then 3 at the corners and 5 along the edges, matching
		// the slots filled above.
		for (int t = 1;t<=64;t++ ){
			plaatsingsnummers64[t]=8;
		}
		
		plaatsingsnummers64[1]=3;plaatsingsnummers64[8]=3;plaatsingsnummers64[57]=3;plaatsingsnummers64[64]=3;
		
		for (int t = 2; t<=velden-1;t++ ){
			plaatsingsnummers64[t]=5;	
		}
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			plaatsingsnummers64[t]=5;	
		}
		t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers64[t1]=5;
			t1+=velden;
		}
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers64[t1]=5;
			t1+=velden;
		}
	}
	
	
	/**
	 * Lays out and links the 144 fields the same way as fill8, 12 per row, so the columns reach x
	 * 880 and the rows y 1100.
	 */
	public void fill12() {
		int y1=220;
		int x1=0;
		int velden=12;
		int k=1;
		int t1 = 0;
		for (int t = 1;t<=velden;t++) {
			x1=0;
			for (t1 = 1; t1 <= velden; t1++) {
				mine144[k].setPosition(x1,y1);
				x1+=80;
				k++;
			}
			y1+=80;
		}

		// Corners 1, 12, 133 and 144, each with three neighbours.
		omgevingsnummers144[1][1]=2;omgevingsnummers144[1][2]=velden+1;omgevingsnummers144[1][3]=velden+2;
		omgevingsnummers144[12][1]=11;omgevingsnummers144[12][2]=23;omgevingsnummers144[12][3]=24;
		omgevingsnummers144[133][1]=velden*velden-(2*velden)+1;omgevingsnummers144[133][2]=velden*velden-(2*velden)+2;omgevingsnummers144[133][3]=velden*velden-(1*velden)+2;
		omgevingsnummers144[144][1]=velden*velden-(1*velden)-1;omgevingsnummers144[144][2]=velden*velden-(1*velden);omgevingsnummers144[144][3]=velden*velden-(1*velden)+(velden-1);

		for (int t = 2; t<=velden-1;t++ ){
			omgevingsnummers144[t][1]=t-1;
			omgevingsnummers144[t][2]=t+1;
			omgevingsnummers144[t][3]=t+(velden-1);
			omgevingsnummers144[t][4]=t+velden;
			omgevingsnummers144[t][5]=t+(velden+1);
		}
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			omgevingsnummers144[t][1]=t-1;
			omgevingsnummers144[t][2]=t+1;
			omgevingsnummers144[t][3]=t-(velden-1);
			omgevingsnummers144[t][4]=t-velden;
			omgevingsnummers144[t][5]=t-(velden+1);
		}
		t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			omgevingsnummers144[t1][1]=t1-velden;
			omgevingsnummers144[t1][2]=t1-(velden-1);
			omgevingsnummers144[t1][3]=t1+1;
			omgevingsnummers144[t1][4]=t1+velden;
			omgevingsnummers144[t1][5]=t1+(velden+1);
			t1+=velden;
		}
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){
			omgevingsnummers144[t1][1]=t1-velden;
			omgevingsnummers144[t1][2]=t1-(velden+1);
			omgevingsnummers144[t1][3]=t1-1;
			omgevingsnummers144[t1][4]=t1+(velden-1);
			omgevingsnummers144[t1][5]=t1+velden;
			t1+=velden;
		}
		// Interior rows 2 to 11, one loop per row, each from the row's second to its second-last
		// field.
		for (int t = velden+2;t<=(velden*2)-1;t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*2)+2;t<=(velden*2)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*3)+2;t<=(velden*3)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*4)+2;t<=(velden*4)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*5)+2;t<=(velden*5)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*6)+2;t<=(velden*6)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*7)+2;t<=(velden*7)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*8)+2;t<=(velden*8)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*9)+2;t<=(velden*9)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}
		for (int t = (velden*10)+2;t<=(velden*10)+(velden-1);t++) {
			omgevingsnummers144[t][1] = t - 1;
			omgevingsnummers144[t][2] = t + (velden - 1);
			omgevingsnummers144[t][3] = t + velden;
			omgevingsnummers144[t][4] = t + (velden + 1);
			omgevingsnummers144[t][5] = t + 1;
			omgevingsnummers144[t][6] = t - (velden - 1);
			omgevingsnummers144[t][7] = t - velden;
			omgevingsnummers144[t][8] = t - (velden + 1);
		}



		// 8 neighbours everywhere, then 3 at the corners and 5 along the edges.
		for (int t = 1;t<=144;t++ ){
			plaatsingsnummers144[t]=8;
		}

		plaatsingsnummers144[1]=3;plaatsingsnummers144[12]=3;plaatsingsnummers144[133]=3;plaatsingsnummers144[144]=3;

		for (int t = 2; t<=velden-1;t++ ){
			plaatsingsnummers144[t]=5;
		}
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			plaatsingsnummers144[t]=5;
		}
		t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers144[t1]=5;
			t1+=velden;
		}
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers144[t1]=5;
			t1+=velden;
		}


	}

	/**
	 * Lays out and links the 256 fields the same way as fill8, 16 per row, so the columns reach x
	 * 1200 and the rows y 1420.
	 */
	public void fill16() {
		int y1=220;
		int x1=0;
		int velden=16;
		int k=1;
		int t1 = 0;
		for (int t = 1;t<=velden;t++) {
			x1=0;
			for (t1 = 1; t1 <= velden; t1++) {
				mine256[k].setPosition(x1,y1);
				x1+=80;
				k++;
			}
			y1+=80;
		}

		// Corners 1, 16, 241 and 256, each with three neighbours.
		omgevingsnummers256[1][1]=2;omgevingsnummers256[1][2]=velden+1;omgevingsnummers256[1][3]=velden+2;
		omgevingsnummers256[16][1]=15;omgevingsnummers256[16][2]=31;omgevingsnummers256[16][3]=32;
		omgevingsnummers256[241][1]=velden*velden-(2*velden)+1;omgevingsnummers256[241][2]=velden*velden-(2*velden)+2;omgevingsnummers256[241][3]=velden*velden-(1*velden)+2;
		omgevingsnummers256[256][1]=velden*velden-(1*velden)-1;omgevingsnummers256[256][2]=velden*velden-(1*velden);omgevingsnummers256[256][3]=velden*velden-(1*velden)+(velden-1);

		for (int t = 2; t<=velden-1;t++ ){
			omgevingsnummers256[t][1]=t-1;
			omgevingsnummers256[t][2]=t+1;
			omgevingsnummers256[t][3]=t+(velden-1);
			omgevingsnummers256[t][4]=t+velden;
			omgevingsnummers256[t][5]=t+(velden+1);
		}
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			omgevingsnummers256[t][1]=t-1;
			omgevingsnummers256[t][2]=t+1;
			omgevingsnummers256[t][3]=t-(velden-1);
			omgevingsnummers256[t][4]=t-velden;
			omgevingsnummers256[t][5]=t-(velden+1);
		}
		t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			omgevingsnummers256[t1][1]=t1-velden;
			omgevingsnummers256[t1][2]=t1-(velden-1);
			omgevingsnummers256[t1][3]=t1+1;
			omgevingsnummers256[t1][4]=t1+velden;
			omgevingsnummers256[t1][5]=t1+(velden+1);
			t1+=velden;
		}
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){
			omgevingsnummers256[t1][1]=t1-velden;
			omgevingsnummers256[t1][2]=t1-(velden+1);
			omgevingsnummers256[t1][3]=t1-1;
			omgevingsnummers256[t1][4]=t1+(velden-1);
			omgevingsnummers256[t1][5]=t1+velden;
			t1+=velden;
		}
		// The interior loops for rows 2 to 15 list the same eight neighbours in another order. The
		// counting and flood code reads them in any order.
		for (t1 = velden+2;t1<=(velden*2)-1;t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden+1);
			omgevingsnummers256[t1][6] = t1 - (velden+1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);

		}
		for (t1 = (velden*2)+2;t1<=(velden*2)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*3)+2;t1<=(velden*3)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*4)+2;t1<=(velden*4)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*5)+2;t1<=(velden*5)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*6)+2;t1<=(velden*6)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*7)+2;t1<=(velden*7)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*8)+2;t1<=(velden*8)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*9)+2;t1<=(velden*9)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*10)+2;t1<=(velden*10)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*11)+2;t1<=(velden*11)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*12)+2;t1<=(velden*12)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*13)+2;t1<=(velden*13)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}
		for (t1 = (velden*14)+2;t1<=(velden*14)+(velden-1);t1++) {
			omgevingsnummers256[t1][1] = t1 - 1;
			omgevingsnummers256[t1][2] = t1 + 1;
			omgevingsnummers256[t1][3] = t1 - velden;
			omgevingsnummers256[t1][4] = t1 + velden;
			omgevingsnummers256[t1][5] = t1 + (velden + 1);
			omgevingsnummers256[t1][6] = t1 - (velden + 1);
			omgevingsnummers256[t1][7] = t1 + (velden - 1);
			omgevingsnummers256[t1][8] = t1 - (velden - 1);
		}




		// 8 neighbours everywhere, then 3 at the corners and 5 along the edges.
		for (int t = 1;t<=256;t++ ){
			plaatsingsnummers256[t]=8;
		}

		plaatsingsnummers256[1]=3;plaatsingsnummers256[16]=3;plaatsingsnummers256[241]=3;plaatsingsnummers256[256]=3;

		for (int t = 2; t<=velden-1;t++ ){
			plaatsingsnummers256[t]=5;
		}
		for (int t = (velden*velden)-velden+2; t<=(velden*velden)-1;t++ ){
			plaatsingsnummers256[t]=5;
		}
		t1 = velden+1;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers256[t1]=5;
			t1+=velden;
		}
		t1 = 2*velden;
		for (int t = 1; t<=velden-2 ;t++ ){

			plaatsingsnummers256[t1]=5;
			t1+=velden;
		}


	}

	
	/**
	 * Loads the nine level tiles and the eight digits, and lays out the tiles in a 3x3 grid with
	 * rows at y 550, 400 and 250. It also sets each level's board and mine count: levels 1 to 3
	 * use 8x8 with 10, 15 and 20 mines, 4 to 6 use 12x12 with 20, 30 and 40, and 7 to 9 use 16x16
	 * with 30, 45 and 60.
	 */
	public void fill()
	{

		menu[1] = new Texture(Gdx.files.internal("tile-8-10.png"));
		menu[2] = new Texture(Gdx.files.internal("tile-8-15.png"));
		menu[3] = new Texture(Gdx.files.internal("tile-8-20.png"));
		menu[4] = new Texture(Gdx.files.internal("tile-12-20.png"));
		menu[5] = new Texture(Gdx.files.internal("tile-12-30.png"));
		menu[6] = new Texture(Gdx.files.internal("tile-12-40.png"));
		menu[7] = new Texture(Gdx.files.internal("tile-16-40.png"));
		menu[8] = new Texture(Gdx.files.internal("tile-16-60.png"));
		menu[9] = new Texture(Gdx.files.internal("tile-16-80.png"));
		numbers[1] = new Texture(Gdx.files.internal("nummer-1.png"));
		numbers[2] = new Texture(Gdx.files.internal("nummer-2.png"));
		numbers[3] = new Texture(Gdx.files.internal("nummer-3.png"));
		numbers[4] = new Texture(Gdx.files.internal("nummer-4.png"));
		numbers[5] = new Texture(Gdx.files.internal("nummer-5.png"));
		numbers[6] = new Texture(Gdx.files.internal("nummer-6.png"));
		numbers[7] = new Texture(Gdx.files.internal("nummer-7.png"));
		numbers[8] = new Texture(Gdx.files.internal("nummer-8.png"));
		
		for(int t =1;t<=9;t++)
			menusprite[t] = new Sprite(menu[t]);
		
		menusprite[1].setPosition(10,550);	
		menusprite[2].setPosition(160,550);		
		menusprite[3].setPosition(310,550);		
		menusprite[4].setPosition(10,400);		
		menusprite[5].setPosition(160,400);		
		menusprite[6].setPosition(310,400);		
		menusprite[7].setPosition(10,250);		
		menusprite[8].setPosition(160,250);		
		menusprite[9].setPosition(310,250);		
		levelmode[1]=1;
		levelmode[2]=1;
		levelmode[3]=1;
		levelmode[4]=2;
		levelmode[5]=2;
		levelmode[6]=2;
		levelmode[7]=3;
		levelmode[8]=3;
		levelmode[9]=3;
		aantalmijnen[1]=10;
		aantalmijnen[2]=15;
		aantalmijnen[3]=20;
		aantalmijnen[4]=20;
		aantalmijnen[5]=30;
		aantalmijnen[6]=40;
		aantalmijnen[7]=30;
		aantalmijnen[8]=45;
		aantalmijnen[9]=60;
	}

	/**
	 * Toggles a flag on the field in veldnummer when the flag timer in update ends, and checks for
	 * a win once the flags reach the mine count. Opened fields, marked 5, are skipped entirely.
	 */
	public void vlaggenkijken()
	{
		int gewonnen=0;
		switch (puzzlemode)
		{
			case 1: {
				if (vlagplaatsing64[veldnummer]!=5) {
					// Below the limit a field flips between covered and flagged. Placing a flag
					// counts as a move and removing one does not.
					if (aantalgeplaatstevlaggen!=aantalmijnen[level]) {
						if (vlagplaatsing64[veldnummer] == 0) {
							mine64[veldnummer].setTexture(flag);
							vlagplaatsing64[veldnummer] = 88;
							aantalgeplaatstevlaggen++;
							moves++;
						} else if (vlagplaatsing64[veldnummer] == 88) {
							mine64[veldnummer].setTexture(roodveld8);
							vlagplaatsing64[veldnummer] = 0;
							aantalgeplaatstevlaggen--;
						}
					}
					// At the limit the flags are scored: the game is won only if every flag sits
					// on a 99. After a miss the flag on the touched field is taken back and
					// counted as a move, so the count drops below the limit again.
					if(aantalgeplaatstevlaggen==aantalmijnen[level]){
						// gewonnen counts flags that sit on mines. Example at level 1 with 10
						// mines: the tenth flag placed with one flag wrong gives gewonnen 9. That
						// tenth flag is taken back, the count returns to 9, and moves has risen by
						// two. At the limit, a tap on an unflagged field only repeats the check.
						for (int t=1; t<=64; t++){
							if(vlagplaatsing64[t]==88&&easytable[t]==99) gewonnen++;
						}
						if (gewonnen==aantalmijnen[level])
						{
							gamecompletedsong.play();
							screen=5;
						}
						else if (vlagplaatsing64[veldnummer] == 88) {
							mine64[veldnummer].setTexture(roodveld8);
							vlagplaatsing64[veldnummer] = 0;
							aantalgeplaatstevlaggen--;
							moves++;
						}
					}
				}

			}break;
			// The same toggle and check on the 12x12 board.
			case 2:	{
				if (vlagplaatsing144[veldnummer]!=5) {
					if (aantalgeplaatstevlaggen != aantalmijnen[level]) {
						if (vlagplaatsing144[veldnummer] == 0) {
							mine144[veldnummer].setTexture(flag);
							vlagplaatsing144[veldnummer] = 88;
							aantalgeplaatstevlaggen++;
							moves++;
						} else if (vlagplaatsing144[veldnummer] == 88) {
							mine144[veldnummer].setTexture(roodveld8);
							vlagplaatsing144[veldnummer] = 0;

							aantalgeplaatstevlaggen--;
						}
					}
					if (aantalgeplaatstevlaggen == aantalmijnen[level]) {
						for (int t=1; t<=144; t++) {
							if (vlagplaatsing144[t] == 88&&normaltable[t]==99) gewonnen++;
						}
						if (gewonnen == aantalmijnen[level]) {
							gamecompletedsong.play();
							screen=5;
						} else if (vlagplaatsing144[veldnummer] == 88) {
							mine144[veldnummer].setTexture(roodveld8);
							vlagplaatsing144[veldnummer] = 0;
							aantalgeplaatstevlaggen--;
							moves++;
						}
					}
				}
			}break;
			// The same toggle and check on the 16x16 board.
			case 3: {
				if (vlagplaatsing256[veldnummer]!=5) {
					if (aantalgeplaatstevlaggen != aantalmijnen[level]) {
						if (vlagplaatsing256[veldnummer] == 0) {
							mine256[veldnummer].setTexture(flag);
							vlagplaatsing256[veldnummer] = 88;
							aantalgeplaatstevlaggen++;
							moves++;
						} else if (vlagplaatsing256[veldnummer] == 88) {
							mine256[veldnummer].setTexture(roodveld8);
							vlagplaatsing256[veldnummer] = 0;
							aantalgeplaatstevlaggen--;
						}
					}
					if (aantalgeplaatstevlaggen == aantalmijnen[level]) {
						for (int t=1; t<=256; t++)
							if(vlagplaatsing256[t]==88&&hardtable[t]==99) gewonnen++;
						if (gewonnen == aantalmijnen[level])
						{
							gamecompletedsong.play();
							screen=5;
						} else if (vlagplaatsing256[veldnummer] == 88) {
							mine256[veldnummer].setTexture(roodveld8);
							vlagplaatsing256[veldnummer] = 0;
							aantalgeplaatstevlaggen--;
							moves++;
						}
					}
				}
			}break;
		}
	}
	
	/**
	 * Arms a pending flag for the field under a game-screen touch. update turns it into a flag
	 * after 21 render calls, unless a long press or a pan cancels it first.
	 */
	public void kanvlagplaatsen(int getx, int gety)
	{
		veldnummer=0;
		// A new touch starts fresh: a swipe or long press that began off the fields set
		// flaglongpress without a pending flag, and must not cancel this touch's flag, and this
		// touch waits its own 21 render calls.
		flaglongpress=false;
		flagtimer=0;
		switch (puzzlemode)
		{
			case 1:{
				searchfieldnumber64(getx,gety);
			}break;
			case 2:{
				searchfieldnumber144(getx,gety);
			}break;
			case 3:{
				searchfieldnumber256(getx,gety);
			}break;
		}
		// veldnummer 0 means the touch hit no field, so no flag timer starts and a pending one is
		// dropped.
		flagmode = veldnummer!=0;
	}

}
