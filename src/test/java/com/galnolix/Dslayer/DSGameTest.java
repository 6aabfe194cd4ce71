/*
 * JUnit tests that drive one shared game window for the whole class. start wraps DSGame so that,
 * after each real frame, it counts the frame and copies a strip of pixels. Tests send their game
 * steps to the render thread through onGL, and wait for drawing with waitFrames. Each test begins
 * with GameWorld.Restart, and the class ends by exiting the app and checking that the textures and
 * fonts were freed.
 */
package com.galnolix.Dslayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.utils.ScreenUtils;
import com.galnolix.GameObjects.Chunk;
import com.galnolix.GameObjects.Dragon;
import com.galnolix.GameObjects.Hero;
import com.galnolix.GameWorld.GameRenderer;
import com.galnolix.GameWorld.GameWorld;
import com.galnolix.ZBHelpers.AssetLoader;
import com.galnolix.ZBHelpers.InputHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs DSGame in one real 480 x 800 window (under Xvfb where there is no display). Steps that touch
 * the game run on its thread between frames.
 */
public class DSGameTest {

	private static LwjglApplication app;
	private static DSGame game;
	/**
	 * Written on the render thread and read by the test thread, hence volatile.
	 */
	private static volatile int frames;
	/** The bottom-left strip of the last frame, at the score's height: x 0..99, RGBA. */
	private static volatile byte[] scoreRow;

	@BeforeClass
	public static void start() throws Exception {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.width = 480;
		cfg.height = 800;
		cfg.forceExit = false;
		game = new DSGame() {
			@Override
			public void render() {
				super.render();
				// Read after super.render, so it holds the frame just drawn; OpenGL rows count
				// from the bottom, so y 79 is 79 pixels up.
				scoreRow = ScreenUtils.getFrameBufferPixels(0, 79, 100, 1, false);
				frames++;
			}
		};
		app = new LwjglApplication(game, cfg);
		// Ensures create has run and the world exists before any test touches it.
		waitFrames(5);
	}

	@Before
	public void restart() throws Exception {
		// Puts the shared world back to a fresh round between frames, so no test sees state left
		// by another.
		onGL(GameWorld::Restart);
	}

	@Test
	public void startRunsTheWorldAndDrawsItEachFrame() throws Exception {
		final float[] before = new float[2];
		onGL(() -> {
			Hero hero = game.world.getHero1();
			assertTrue(Gdx.input.getInputProcessor() instanceof InputHandler);
			// 800 / (480 / 136) = 226.67 units high; half is 113.33, cast to 113.
			assertEquals(113, game.world.getMidPointY());
			assertEquals(60, hero.getmX(), 0);
			assertEquals(113 - 30, hero.getmY(), 0);
			before[0] = GameWorld.getDragon1().getmX();
			before[1] = game.world.getScreenX1();
		});
		waitFrames(30);
		onGL(() -> {
			assertTrue(GameWorld.getDragon1().getmX() > before[0]);
			assertNotEquals(before[1], game.world.getScreenX1(), 0);
		});
	}

	@Test
	public void scoreAndIconAreDrawnBottomLeft() throws Exception {
		// x 5 is background, the digits start near x 35 and the icon covers x 53 to 123.
		waitFrames(2);
		assertEquals(pixel(5), pixel(50));
		assertNotEquals(pixel(5), pixel(90));
		// Two-digit score; the frames that follow draw it.
		onGL(() -> GameWorld.setDragonsSlain(10));
		waitFrames(3);
		// The second digit of "10" now stands right of the first.
		assertNotEquals(pixel(5), pixel(50));
		assertNotEquals(pixel(5), pixel(90));
	}

	@Test
	public void fiveSlainRaiseTheHeroToLevelTwo() throws Exception {
		onGL(() -> {
			GameWorld.setDragonsSlain(5);
			// A zero step applies the level change without moving anything.
			game.world.update(0);
			assertSame(AssetLoader.mantext2, AssetLoader.mantextVAR);
			assertSame(AssetLoader.mantext2, GameRenderer.hero1.getTexture());

			Dragon dragon = GameWorld.getDragon1();
			Hero hero = game.world.getHero1();
			// The hitting box (x 82..90, y 88..91) lies inside the dragon (80..100), while the
			// hero's body (60..72) stays clear of it.
			dragon.getBoundingrect().set(80, 80, 20, 20);
			hero.getBoundingrect().set(60, 83, 12, 20);
			hero.getHittingrect().set(82, 88, 8, 3);
			// Clears any hurt state, so this hit counts.
			dragon.setHurt(false);
			dragon.setdHP(5);
			game.world.collides();
			// At level two one hit takes 2 HP: 5 to 3.
			assertEquals(3, dragon.getdHP());
		});
	}

	@Test
	public void retryTapRestartsAfterGameOver() throws Exception {
		final Hero hero = game.world.getHero1();
		onGL(() -> {
			// Sets state that differs from a fresh round, so the restart can be checked on each
			// point.
			AssetLoader.loadMan(2);
			GameWorld.setDragonsSlain(3);
			GameWorld.getChunks().add(new Chunk(0, 0, 0, 0, 1, 113));
			game.world.setDeaddrag1x(40);
			hero.setOVER(true);
		});
		// Frames go on with the retry button drawn; a tap beside it does nothing.
		waitFrames(3);
		// px(70), px(100) is the pixel (248, 353), which lies beside the button.
		onGL(() -> Gdx.input.getInputProcessor().touchDown(px(70), px(100), 0, 0));
		assertTrue(hero.isOVER());
		onGL(() -> {
			// y px(132) = 466 lands on the retry button.
			Gdx.input.getInputProcessor().touchDown(px(70), px(132), 0, 0);
			assertFalse(hero.isOVER());
			assertEquals(60, hero.getmX(), 0);
			assertEquals(0, GameWorld.getDragonsSlain());
			assertSame(AssetLoader.texture, GameRenderer.hero1.getTexture());
			assertTrue(GameWorld.getChunks().isEmpty());
			assertEquals(-50, game.world.getDeaddrag1x());
			assertEquals(5, GameWorld.getDragon1().getdHP());
		});
	}

	@Test
	public void highScoreIsKeptInThePreferences() {
		int old = AssetLoader.getHighScore();
		try {
			AssetLoader.setHighScore(old + 7);
			assertEquals(old + 7, AssetLoader.getHighScore());
			// Reading the store directly shows the value was saved, not only cached.
			assertEquals(old + 7, new LwjglPreferences("DSlays").getInteger("highScore"));
		} finally {
			// Restores the old score so the stored preference is left unchanged.
			AssetLoader.setHighScore(old);
		}
	}

	@AfterClass
	public static void exitDisposesTexturesAndFonts() throws Exception {
		app.exit();
		// Disposal runs later on the render thread, so this polls for up to 100 × 100 ms.
		for (int i = 0; i < 100 && AssetLoader.mantext5.getTextureObjectHandle() != 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(0, AssetLoader.texture.getTextureObjectHandle());
		assertEquals(0, AssetLoader.dragontext.getTextureObjectHandle());
		assertEquals(0, AssetLoader.mantext5.getTextureObjectHandle());
		assertEquals(0, AssetLoader.font.getRegion().getTexture().getTextureObjectHandle());
		assertEquals(0, AssetLoader.shadow.getRegion().getTexture().getTextureObjectHandle());
	}

	/** Screen pixels for game units: the window is 480 / 136 pixels a unit both ways. */
	private static int px(float units) {
		// For example, 60 units gives 211.76, rounded up to 212.
		return (int) Math.ceil(units * 480 / 136f);
	}

	private static int pixel(int x) {
		byte[] row = scoreRow;
		// Each pixel is 4 bytes; & 0xff turns the signed bytes into 0..255, packed as 0xRRGGBB
		// without alpha.
		return (row[x * 4] & 0xff) << 16 | (row[x * 4 + 1] & 0xff) << 8 | (row[x * 4 + 2] & 0xff);
	}

	private static void waitFrames(int n) throws InterruptedException {
		// The target counts from now, and the wait is at most 500 × 20 ms.
		int target = frames + n;
		for (int i = 0; i < 500 && frames < target; i++) {
			Thread.sleep(20);
		}
		assertTrue("frames stopped", frames >= target);
	}

	private static void onGL(final Runnable step) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final Throwable[] failure = new Throwable[1];
		Gdx.app.postRunnable(() -> {
			try {
				step.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Assertion failures are rethrown as they are; other exceptions are wrapped in an
		// AssertionError.
		if (failure[0] instanceof Error) {
			throw (Error) failure[0];
		}
		if (failure[0] != null) {
			throw new AssertionError(failure[0]);
		}
	}

}
