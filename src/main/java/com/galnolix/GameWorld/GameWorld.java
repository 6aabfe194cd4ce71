/*
 * Holds and advances the game state for one hero fighting a dragon. Each update call raises the
 * hero's level from the slain count and scrolls three background offsets. Until the hero's isOVER
 * flag is set, it also resolves collisions, steps the hero and dragon, and spawns or clears flame
 * particles. Most fields are static, so the hero, dragon, level, slain count, particle lists and
 * dead-dragon markers are shared by every instance and by static methods such as Restart. The
 * constructor must run before update or Restart, because it creates the hero and dragon they use.
 */
package com.galnolix.GameWorld;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.math.Intersector;
import com.galnolix.GameObjects.Chunk;
import com.galnolix.GameObjects.Dragon;
import com.galnolix.GameObjects.Fire;
import com.galnolix.GameObjects.Hero;
import com.galnolix.ZBHelpers.AssetLoader;

import java.util.ArrayList;
import java.util.Random;

public class GameWorld implements ApplicationListener {

	
	private float mx1, mx2, my1, my2;

	private static Hero hero1;
	private static Dragon dragon1;
	private static Dragon dragon2;
	private static Dragon dragon3;
	static boolean scoreWIPED;
	private static int heroLevel;
	private static int DragonsSlain;

	/**
	 * Background offsets start staggered at -5, -11 and 0; update moves them left, and each wraps
	 * back to 0 at its own limit.
	 */
	private int screenX1 = -5;
	private int screenX2 = -11;
	private int screenX3 = 0;

	private int hero1X;
	private int hero1Y;

	/**
	 * The constructor and Restart set each marker's x and y to -50; the side values keep whatever
	 * their setters last stored.
	 */
	private static int deaddrag1x;
	private static int deaddrag1y;
	private static int deaddrag1side;
	private static int deaddrag2x;
	private static int deaddrag2y;
	private static int deaddrag2side;
	private static int deaddrag3x;
	private static int deaddrag3y;
	private static int deaddrag3side;
	private static int deaddrag4x;
	private static int deaddrag4y;
	private static int deaddrag4side;
	private static int deaddrag5x;
	private static int deaddrag5y;
	private static int deaddrag5side;

	private static int flamestick2;

	private static int midPointY;
	static ArrayList<Chunk> chunks = new ArrayList<Chunk>();
	static ArrayList<Fire> fires = new ArrayList<Fire>();
	/**
	 * slideTICK is static and shared by all instances, while the offsets it drives belong to each
	 * instance. flamesTICK counts updates since the dragon last flamed.
	 */
	private static int slideTICK;
	private int flamesTICK;

	public GameWorld(int midPointY, float scaleX, float scaleY) {

		GameWorld.midPointY = midPointY;

		// The hero starts 30 above midPointY, which is also passed on to the hero.
		setHero1(new Hero(60, midPointY - 30, midPointY));

		setDragon1(new Dragon(-30, 10, this, midPointY));

		setScoreWIPED(false);

		heroLevel = 1;

		deaddrag1x = -50;
		deaddrag1y = -50;
		deaddrag2x = -50;
		deaddrag2y = -50;
		deaddrag3x = -50;
		deaddrag3y = -50;
		deaddrag4x = -50;
		deaddrag4y = -50;
		deaddrag5x = -50;
		deaddrag5y = -50;

	}

	/**
	 * Runs once per frame. The order is level-ups, background scroll, then either live play or the
	 * game-over dragon behaviour.
	 */
	public void update(float delta) {
		// The four level checks run in order within one call. A slain count that jumps from 4 to
		// 30 therefore raises the level from 1 straight to 5, reloading the hero assets four times
		// in this same update.
		if (GameWorld.heroLevel == 1 && GameWorld.DragonsSlain >= 5) {
			GameWorld.heroLevel = 2;
			AssetLoader.loadMan(2);
			GameRenderer.reloadMan();
		}

		if (GameWorld.heroLevel == 2 && GameWorld.DragonsSlain >= 10) {
			GameWorld.heroLevel = 3;
			AssetLoader.loadMan(3);
			GameRenderer.reloadMan();
		}

		if (GameWorld.heroLevel == 3 && GameWorld.DragonsSlain >= 20) {
			GameWorld.heroLevel = 4;
			AssetLoader.loadMan(4);
			GameRenderer.reloadMan();
		}

		if (GameWorld.heroLevel == 4 && GameWorld.DragonsSlain >= 30) {
			GameWorld.heroLevel = 5;
			AssetLoader.loadMan(5);
			GameRenderer.reloadMan();
		}

		hero1X = (int) getHero1().getmX();
		hero1Y = (int) getHero1().getmY();

		// background layers scroll at different speeds
		slideTICK++;
		// Over each 12-tick cycle, screenX1 moves 3 steps (ticks 2, 5 and 8), screenX2 moves 2
		// (ticks 2 and 8) and screenX3 moves 1 (tick 12). This gives the three layer speeds.
		if (slideTICK == 2) {
			screenX1--;
			screenX2--;
		}
		if (slideTICK == 5) {
			screenX1--;
		}
		if (slideTICK == 8) {
			screenX1--;
			screenX2--;
		}
		if (slideTICK >= 12) {
			screenX3--;
			slideTICK = 0;
		}

		// Starting from -5 and moving 3 per cycle, screenX1 reaches -150 during the 49th cycle and
		// jumps back to 0.
		if (screenX1 <= -150) {
			screenX1 = 0;
		}

		if (screenX2 <= -175) {
			screenX2 = 0;
		}
		if (screenX3 <= -250) {
			screenX3 = 0;
		}

		// Once isOVER is set, collisions, hero movement and flames stop, and only the dragon's
		// OverBrain runs.
		if (!getHero1().isOVER) {
			// Collisions are tested on the positions left by the previous frame, before the hero
			// and dragon move in this one.
			collides();
			getHero1().update(delta);
			dragon1.Brain(delta);
			// hero faces the dragon unless busy attacking or burning
			if (!hero1.isAttacking() && !hero1.isBURNING()){
				// The hero faces right (side 1) when at or left of the dragon's x, and left (side
				// 2) otherwise.
				if (hero1.getmX()<=dragon1.getmX()){
					hero1.setmSIDE(1);
				}
				else if (hero1.getmX()>dragon1.getmX()){
					hero1.setmSIDE(2);
				}
			}

			// While the dragon flames, five fires are added every update and the idle counter
			// stays at 0. The fires list is cleared only on the 151st consecutive non-flaming
			// update.
			if (dragon1.isFLAMING()) {
				FlameThrower(1);
				flamesTICK = 0;
			} else {
				flamesTICK++;
				if (flamesTICK > 150) {
					flamesTICK = 0;
					fires.clear();
				}
			}

		} else if (getHero1().isOVER) {
			dragon1.OverBrain(delta);
		}
	}

	/**
	 * Adds five Fire particles at the dragon's mouth, using the dragon's bounce offsets. Only drag
	 * value 1 and sides 1 and 2 produce fires; anything else adds nothing. Because nextFloat is in
	 * [0, 1), side 1 fires spawn 20 to the right with x speed in [1, 2), and side 2 fires spawn at
	 * the dragon's x with x speed in (-2, -1]. Both use a y speed in [1, 2).
	 */
	public void FlameThrower(int drag) {

		Random rnd = new Random();
		if (drag == 1) {
			if (dragon1.getmSIDE() == 1) {
				for (int i = 0; i < 5; i++) {
					Fire p = new Fire(
							dragon1.getmX() + 20 + dragon1.getXbounce(),
							dragon1.getmY() + 10 + dragon1.getYbounce(),
							rnd.nextFloat() + 1, rnd.nextFloat() + 1, 1,
							midPointY, this);

					getFires().add(p);

				}
			} else if (dragon1.getmSIDE() == 2) {
				for (int i = 0; i < 5; i++) {
					Fire p = new Fire(
							dragon1.getmX() + dragon1.getXbounce(),
							dragon1.getmY() + 10 + dragon1.getYbounce(),
							-1 - rnd.nextFloat(), rnd.nextFloat() + 1, 1,
							midPointY, this);

					getFires().add(p);
		
				}
			}
		}

	}

	/**
	 * Checks body-against-body overlap first. The hero's hitting rectangle is tested only when the
	 * bodies do not overlap, so contact during a swoop never also counts as a hit.
	 */
	public boolean collides() {

		
		if (Intersector.overlaps(getHero1().getBoundingrect(), dragon1.getBoundingrect())){
			// A swooping dragon grabs the hero only when its y is more than 20 above the hero's y
			// value and it is not already eating.
			if (dragon1.isSwooping() && dragon1.getmY() > hero1.getmY()-20 && !dragon1.isEating()){
				// An attacking hero cancels the swoop and ends its own attack instead of being
				// eaten.
				if (hero1.isAttacking()){
					dragon1.setSwooping(false);
					hero1.setAttacking(false);
				}
				else {
					
				dragon1.setEating(true);
				hero1.setEATEN(true);
				
				// The hero is pinned at a fixed offset from the dragon so the two draw together
				// while eaten.
				hero1.setmY(dragon1.getmY() - 5);
				hero1.setmX(dragon1.getmX() + 5);
				Random rnd = new Random();
				// Twenty chunks of type 1 burst from the hero, each with x speed in [-0.5, 0.5)
				// and y speed in (-1, 0].
				for (int i = 0; i < 20; i++) {

					Chunk p = new Chunk(hero1.getmX() + 10,
							hero1.getmY() + 10, rnd.nextFloat() - 0.5f,
							rnd.nextFloat() * -1, 1, midPointY);

					chunks.add(p);
				}
				}
			}
			if (!dragon1.isSwooping()){
				
			}
		}
		else if (Intersector.overlaps(getHero1().getHittingrect(),
				dragon1.getBoundingrect())) {
			// The hurt flag stops one overlap from dealing damage on every frame until something
			// clears it.
			if (dragon1.isHurt() == false) {
				dragon1.setHurt(true);
				// Damage equals the hero's level: a level 3 hero removes 3 HP per hit, spawning
				// five type 2 chunks.
				dragon1.setdHP(dragon1.getdHP() - heroLevel);
				Random rnd = new Random();
				for (int i = 0; i < 5; i++) {

					Chunk p = new Chunk(dragon1.getmX() + 10,
							dragon1.getmY() + 10, rnd.nextFloat() - 0.5f,
							rnd.nextFloat() * -1, 2, midPointY);

					chunks.add(p);
				}
				
				}

		}

		// Every path returns false; results are applied through the hero and dragon flags instead.
		return false;
	}

	/**
	 * Static, so it works on the shared hero and dragon. It needs a GameWorld to have been
	 * constructed already. It resets the level and hero assets to 1, zeroes the slain count and
	 * clears the chunks.
	 */
	public static void Restart() {
		GameWorld.heroLevel = 1;
		AssetLoader.loadMan(1);
		GameRenderer.reloadMan();
		hero1.ResetHero(60, midPointY - 30);
		dragon1.ResetDragon(-60, 15);
		chunks.clear();
		DragonsSlain = 0;

		deaddrag1x = -50;
		deaddrag1y = -50;
		deaddrag2x = -50;
		deaddrag2y = -50;
		deaddrag3x = -50;
		deaddrag3y = -50;
		deaddrag4x = -50;
		deaddrag4y = -50;
		deaddrag5x = -50;
		deaddrag5y = -50;

	}

	public void updateReady(float delta) {}

	public void updateRunning(float delta) {}

	/**
	 * Returns the live shared list as a raw type, so callers' changes affect the world directly.
	 */
	public static ArrayList getChunks() {
		return chunks;
	}

	public static ArrayList getFires() {
		return fires;
	}

	public int getMidPointY() {
		return midPointY;
	}

	/**
	 * Writes the static field, so every instance and every particle created afterwards sees the
	 * new value.
	 */
	public void setMidPointY(int midPointY) {
		GameWorld.midPointY = midPointY;
	}

	/**
	 * The listener callbacks are empty; the world is driven through update instead.
	 */
	@Override
	public void create() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	public static boolean isScoreWIPED() {
		return scoreWIPED;
	}

	public void setScoreWIPED(boolean scoreWIPED) {
		GameWorld.scoreWIPED = scoreWIPED;
	}

	/**
	 * Although this is an instance method, it returns the static hero shared by all instances.
	 */
	public Hero getHero1() {
		return hero1;
	}

	public static void setHero1(Hero hero1) {
		GameWorld.hero1 = hero1;
	}

	public static Dragon getDragon1() {
		return dragon1;
	}

	public static void setDragon1(Dragon dragon1) {
		GameWorld.dragon1 = dragon1;
	}

	public float getMx1() {
		return mx1;
	}

	public void setMx1(float mx1) {
		this.mx1 = mx1;
	}

	public float getMx2() {
		return mx2;
	}

	public void setMx2(float mx2) {
		this.mx2 = mx2;
	}

	public float getMy1() {
		return my1;
	}

	public void setMy1(float my1) {
		this.my1 = my1;
	}

	public float getMy2() {
		return my2;
	}

	public void setMy2(float my2) {
		this.my2 = my2;
	}

	public int getScreenX1() {
		return screenX1;
	}

	public void setScreenX1(int screenX1) {
		this.screenX1 = screenX1;
	}

	public int getScreenX2() {
		return screenX2;
	}

	public void setScreenX2(int screenX2) {
		this.screenX2 = screenX2;
	}

	public int getScreenX3() {
		return screenX3;
	}

	public void setScreenX3(int screenX3) {
		this.screenX3 = screenX3;
	}

	public int getHero1X() {
		return hero1X;
	}

	public void setHero1X(int hero1X) {
		this.hero1X = hero1X;
	}

	public int getHero1Y() {
		return hero1Y;
	}

	public void setHero1Y(int hero1y) {
		hero1Y = hero1y;
	}

	public int getDeaddrag1x() {
		return deaddrag1x;
	}

	public void setDeaddrag1x(int deaddrag1x) {
		GameWorld.deaddrag1x = deaddrag1x;
	}

	public int getDeaddrag1y() {
		return deaddrag1y;
	}

	public void setDeaddrag1y(int deaddrag1y) {
		GameWorld.deaddrag1y = deaddrag1y;
	}

	public int getDeaddrag1side() {
		return deaddrag1side;
	}

	public void setDeaddrag1side(int deaddrag1side) {
		GameWorld.deaddrag1side = deaddrag1side;
	}

	public int getDeaddrag2x() {
		return deaddrag2x;
	}

	public void setDeaddrag2x(int deaddrag2x) {
		GameWorld.deaddrag2x = deaddrag2x;
	}

	public int getDeaddrag2y() {
		return deaddrag2y;
	}

	public void setDeaddrag2y(int deaddrag2y) {
		GameWorld.deaddrag2y = deaddrag2y;
	}

	public int getDeaddrag2side() {
		return deaddrag2side;
	}

	public void setDeaddrag2side(int deaddrag2side) {
		GameWorld.deaddrag2side = deaddrag2side;
	}

	public int getDeaddrag3x() {
		return deaddrag3x;
	}

	public void setDeaddrag3x(int deaddrag3x) {
		GameWorld.deaddrag3x = deaddrag3x;
	}

	public int getDeaddrag3y() {
		return deaddrag3y;
	}

	public void setDeaddrag3y(int deaddrag3y) {
		GameWorld.deaddrag3y = deaddrag3y;
	}

	public int getDeaddrag3side() {
		return deaddrag3side;
	}

	public void setDeaddrag3side(int deaddrag3side) {
		GameWorld.deaddrag3side = deaddrag3side;
	}

	public int getDeaddrag4x() {
		return deaddrag4x;
	}

	public void setDeaddrag4x(int deaddrag4x) {
		GameWorld.deaddrag4x = deaddrag4x;
	}

	public int getDeaddrag4y() {
		return deaddrag4y;
	}

	public void setDeaddrag4y(int deaddrag4y) {
		GameWorld.deaddrag4y = deaddrag4y;
	}

	public int getDeaddrag4side() {
		return deaddrag4side;
	}

	public void setDeaddrag4side(int deaddrag4side) {
		GameWorld.deaddrag4side = deaddrag4side;
	}

	public int getDeaddrag5x() {
		return deaddrag5x;
	}

	public void setDeaddrag5x(int deaddrag5x) {
		GameWorld.deaddrag5x = deaddrag5x;
	}

	public int getDeaddrag5y() {
		return deaddrag5y;
	}

	public void setDeaddrag5y(int deaddrag5y) {
		GameWorld.deaddrag5y = deaddrag5y;
	}

	public int getDeaddrag5side() {
		return deaddrag5side;
	}

	public void setDeaddrag5side(int deaddrag5side) {
		GameWorld.deaddrag5side = deaddrag5side;
	}

	/**
	 * update compares this count against the level thresholds, and Restart resets it to 0.
	 */
	public static int getDragonsSlain() {
		return DragonsSlain;
	}

	public static void setDragonsSlain(int dragonsSlain) {
		DragonsSlain = dragonsSlain;
	}

}
