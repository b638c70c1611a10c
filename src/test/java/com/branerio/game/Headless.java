package com.branerio.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The real MyBraneRio without a display: a headless libGDX application for files and input, a GL20
 * that answers every call and reports its shaders compiled and linked, a 480x800 screen, and music
 * that counts its plays by file name. Gestures take the game's coordinates (origin bottom-left).
 */
class Headless {
	static final Map<String, Integer> plays = new HashMap<>();
	final MyBraneRio game = new MyBraneRio();

	static {
		new HeadlessApplication(new ApplicationAdapter() {});
		Gdx.gl = Gdx.gl20 = proxy(GL20.class, (m, a) -> {
			if (m.getName().startsWith("glCreate")) return 1;
			if (m.getName().matches("glGet(Shader|Program)iv") && ((int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS))
				((IntBuffer) a[2]).put(0, 1);
			return null;
		});
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return 480; }
			@Override public int getHeight() { return 800; }
		};
		Gdx.audio = proxy(Audio.class, (m, a) -> {
			String name = ((FileHandle) a[0]).name();
			return proxy(Music.class, (m1, a1) -> {
				if (m1.getName().equals("play")) plays.merge(name, 1, Integer::sum);
				return null;
			});
		});
	}

	static <T> T proxy(Class<T> type, BiFunction<Method, Object[], Object> answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			Object r = answer.apply(m, a);
			return r != null || !m.getReturnType().isPrimitive() || m.getReturnType() == void.class ? r : Array.get(Array.newInstance(m.getReturnType(), 1), 0);
		}));
	}

	Headless() {
		game.create();
		render(1);
	}

	void render(int frames) {
		for (int t = 0; t < frames; t++) game.render();
	}

	@SuppressWarnings("unchecked")
	<T> T get(String name) {
		try {
			Field f = MyBraneRio.class.getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void set(String name, Object value) {
		try {
			Field f = MyBraneRio.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(game, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	int screen() {
		return get("screen");
	}

	/** A click: touchDown, then the 21 render calls after which an untouched field takes a flag. */
	void tap(float x, float y) {
		game.touchDown(x, 800 - y, 0, 0);
		render(21);
	}

	/** A hold of 0.2 s: touchDown, 12 render calls, longPress, then the rest of the flag wait. */
	void hold(float x, float y) {
		game.touchDown(x, 800 - y, 0, 0);
		render(12);
		game.longPress(x, 800 - y);
		render(21);
	}

	/** A drag of dx, dy (game coordinates) from the screen's middle, and the frames it scrolls. */
	void swipe(int dx, int dy) {
		game.touchDown(240, 400, 0, 0);
		game.pan(240, 400, 0, 0);
		game.panStop(240 + dx, 400 - dy, 0, 0);
		render(25);
	}

	/** From the start or menu screen, a tap on New game and then on menu tile 1 to 9. */
	void pick(int tile) {
		if (screen() == 3) tap(200, 530);
		tap(80 + (tile - 1) % 3 * 150, 620 - (tile - 1) / 3 * 150);
	}

	Sprite[] fields() {
		return get(new String[] {"", "mine64", "mine144", "mine256"}[(int) get("puzzlemode")]);
	}

	int[] table() {
		return get(new String[] {"", "easytable", "normaltable", "hardtable"}[(int) get("puzzlemode")]);
	}

	/** Swipes until the middle of the field lies between the bars, then returns that middle. */
	float[] show(int field) {
		Sprite s = fields()[field];
		for (int t = 0; t < 10 && s.getY() + 40 > 700; t++) swipe(0, 100);
		for (int t = 0; t < 10 && s.getY() + 40 < 220; t++) swipe(0, -100);
		for (int t = 0; t < 10 && s.getX() + 40 > 480; t++) swipe(100, 0);
		for (int t = 0; t < 10 && s.getX() + 40 < 0; t++) swipe(-100, 0);
		return new float[] {s.getX() + 40, s.getY() + 40};
	}

	void tapField(int field) {
		float[] p = show(field);
		tap(p[0], p[1]);
	}

	void holdField(int field) {
		float[] p = show(field);
		hold(p[0], p[1]);
	}
}
