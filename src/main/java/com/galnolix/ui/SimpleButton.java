/*
 * Holds one button's box and draws it. isTouchDown records whether a point falls inside the
 * bounds, and draw then picks the pressed or raised region from that flag. The press stays set
 * until a later isTouchDown call misses the box.
 */
package com.galnolix.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A box in game units (y down) drawn with one region, or the other while pressed.
 */
public class SimpleButton {

	private float x, y, width, height;
	private TextureRegion buttonUp, buttonDown;
	private Rectangle bounds;
	private boolean isPressed = false;

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Rectangle(x, y, width, height);
	}

	public boolean isTouchDown(int screenX, int screenY) {
		// The point is tested against bounds unscaled, so the caller must pass game units.
		isPressed = bounds.contains(screenX, screenY);
		return isPressed;
	}

	public void draw(SpriteBatch batcher) {
		if (isPressed) {
			batcher.draw(buttonDown, x, y, width, height);
		} else {
			batcher.draw(buttonUp, x, y, width, height);
		}
	}

}
