package com.galnolix.GameObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CatTest {

	@Test
	public void clickedCatWalksThereAndStops() {
		Cat cat = new Cat(70, 130, 20, 20, 1, 1);
		cat.onClick(100, 60);
		for (int i = 0; i < 100; i++) {
			cat.update(1 / 60f);
		}
		// The target is the click less (10, 15); the last step may pass it by a quarter speed.
		assertEquals(90, Cat.getmX(), 2.7);
		assertEquals(45, Cat.getmY(), 2.7);
		assertFalse(cat.isWALKING());
		float x = Cat.getmX(), y = Cat.getmY();
		cat.update(1 / 60f);
		assertEquals(x, Cat.getmX(), 0);
		assertEquals(y, Cat.getmY(), 0);

		// A click past the bounds (x 5..110, y 25..180) is reached at the bound.
		cat.onClick(200, 300);
		for (int i = 0; i < 200; i++) {
			cat.update(1 / 60f);
		}
		assertFalse(cat.isWALKING());
	}

}
