package com.galnolix.GameWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnolix.GameObjects.Dragon;
import com.galnolix.GameObjects.Fire;
import com.galnolix.GameObjects.Hero;
import com.galnolix.ZBHelpers.InputHandler;

import org.junit.Before;
import org.junit.Test;

/**
 * The world as DSGame builds it for a 480 x 800 window (midPointY 113), fed through InputHandler and
 * updated as render() does. Fires are updated here as GameRenderer's draw passes would.
 */
public class GameplayTest {

	private static final float SCALE = 480 / 136f;
	private static final float DELTA = 1 / 60f;

	private GameWorld world;
	private InputHandler input;
	private Hero hero;
	private Dragon dragon;

	@Before
	public void setUp() {
		GameWorld.setDragonsSlain(0);
		GameWorld.getChunks().clear();
		world = new GameWorld(113, SCALE, SCALE);
		input = new InputHandler(world, SCALE, SCALE);
		hero = world.getHero1();
		dragon = GameWorld.getDragon1();
	}

	@Test
	public void swipesGiveAttackTypeSideAndJump() {
		// Two drag events are a tap, not a swipe.
		drag(70, 90, 65, 90, 50, 90);
		assertFalse(hero.isAttacking());
		// Nor does a drag that starts in the top 50 units.
		drag(70, 30, 80, 30, 90, 30, 100, 30);
		assertFalse(hero.isAttacking());

		drag(70, 90, 65, 90, 60, 90, 50, 90);
		assertTrue(hero.isAttacking());
		assertEquals(1, hero.getAttackType());
		assertEquals(2, hero.getmSIDE());
		update(19);
		assertTrue(hero.isAttacking());
		update(1);
		assertFalse(hero.isAttacking());

		drag(60, 100, 60, 90, 60, 80, 60, 70);
		assertEquals(4, hero.getAttackType());
		update(1);
		assertTrue(hero.isJumping());

		// Type 2 lunges 0.7 an update; the hero still comes to rest at x 60.
		drag(60, 100, 70, 95, 80, 92, 90, 90);
		assertEquals(2, hero.getAttackType());
		update(80);
		assertEquals(60, hero.getmX(), 0);
		assertFalse(hero.isMoving());
	}

	@Test
	public void dragDownBlocksAndDeflectsFire() {
		input.touchDown(px(60), px(80), 0, 0);
		input.touchDragged(px(80), px(85), 0);
		input.touchDragged(px(80), px(95), 0);
		input.touchDragged(px(80), px(100), 0);
		assertFalse(hero.isBLOCKING());

		input.touchDown(px(60), px(80), 0, 0);
		input.touchDragged(px(60), px(85), 0);
		input.touchDragged(px(60), px(95), 0);
		input.touchDragged(px(60), px(100), 0);
		assertTrue(hero.isBLOCKING());

		Fire fire = new Fire(60, 85, 0.5f, 1, 1, 113, world);
		fire.update(DELTA);
		assertTrue(fire.isBlocked());
		assertEquals(0, hero.getFlamesHIT());

		input.touchUp(0, 0, 0, 0);
		assertFalse(hero.isBLOCKING());
	}

	@Test
	public void hitsHurtTheDragonOnceAndASlainDragonIsCounted() {
		dragon.getBoundingrect().set(80, 80, 20, 20);
		hero.getBoundingrect().set(60, 83, 12, 20);
		hero.getHittingrect().set(82, 88, 8, 3);
		world.collides();
		world.collides();
		assertEquals(4, dragon.getdHP());
		assertEquals(5, GameWorld.getChunks().size());

		// Bodies that touch shut the hit out.
		dragon.setHurt(false);
		hero.getBoundingrect().set(75, 83, 12, 20);
		world.collides();
		assertEquals(4, dragon.getdHP());

		dragon.setmX(80);
		dragon.setmY(60);
		dragon.setdHP(0);
		for (int i = 0; i < 300 && GameWorld.getDragonsSlain() == 0; i++) {
			world.update(DELTA);
		}
		assertEquals(1, GameWorld.getDragonsSlain());
		assertEquals(80, world.getDeaddrag1x());
		assertEquals(-50, world.getDeaddrag2x());
		assertEquals(5, dragon.getdHP());
		assertFalse(dragon.isDEAD());
	}

	@Test
	public void aSwoopEatsAnIdleHeroButAnAttackCancelsIt() {
		hero.setAttacking(true);
		dragon.setSwooping(true);
		dragon.setmX(55);
		dragon.setmY(75);
		update(2);
		assertFalse(dragon.isSwooping());
		assertFalse(hero.isAttacking());
		assertFalse(hero.isEATEN());

		// Left alone, the dragon roosts, swoops at the hero 150 updates later and eats it.
		for (int i = 0; i < 1000 && !hero.isEATEN(); i++) {
			world.update(DELTA);
		}
		assertTrue(hero.isEATEN());
		assertEquals(20, GameWorld.getChunks().size());
		update(78);
		assertFalse(hero.isOVER());
		update(1);
		assertTrue(hero.isOVER());
	}

	@Test
	public void flamesSetTheHeroBurningAndBurnItOut() {
		int fires = GameWorld.getFires().size();
		dragon.setFLAMING(true);
		update(1);
		assertEquals(fires + 5, GameWorld.getFires().size());

		// A fire below the hero's feet is no hit.
		new Fire(60, 108, 0.5f, 1, 1, 113, world).update(DELTA);
		assertEquals(0, hero.getFlamesHIT());

		for (int i = 0; i < 9; i++) {
			new Fire(60, 85, 0.5f, 1, 1, 113, world).update(DELTA);
		}
		assertFalse(hero.isBURNING());
		new Fire(60, 85, 0.5f, 1, 1, 113, world).update(DELTA);
		assertTrue(hero.isBURNING());

		update(299);
		assertFalse(hero.isOVER());
		update(1);
		assertTrue(hero.isBURNT());
		assertTrue(hero.isOVER());
	}

	/** A touch at the first point, a drag event at each next one, then the release. */
	private void drag(float... points) {
		input.touchDown(px(points[0]), px(points[1]), 0, 0);
		for (int i = 2; i < points.length; i += 2) {
			input.touchDragged(px(points[i]), px(points[i + 1]), 0);
		}
		input.touchUp(0, 0, 0, 0);
	}

	private void update(int times) {
		for (int i = 0; i < times; i++) {
			world.update(DELTA);
		}
	}

	/** Screen pixels for game units, as InputHandler scales them back. */
	private static int px(float units) {
		return (int) Math.ceil(units * SCALE);
	}

}
