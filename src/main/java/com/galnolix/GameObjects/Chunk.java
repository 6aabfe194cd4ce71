/*
 * Simulates one debris piece thrown outward: it flies with its starting velocity plus a growing
 * downward pull until it reaches a random resting depth, then stops moving and spinning. The
 * constructor picks an image index, a spin rate and that depth, and update advances one tick.
 */
package com.galnolix.GameObjects;

import java.util.Random;

public class Chunk {
	
	private float mX, mY;
	private float xSPD;
	private float ySPD;
	private float fallSpeed;
	private int chunkPIC;
	private float rotation;
	private float rotSPD;
	/**
	 * Static, so every chunk shares the value passed by the most recent constructor call.
	 */
	private static int midPointY;
	private int height, width;	
	private int screenX, screenY;
	private float scaleX, scaleY;
	private int chunkDEP;
	private int wOFFSET;
	private float rSPEED;
	private boolean drag;
	private boolean splat;	
	
	public Chunk(float x, float y, float xSPD, float ySPD, int type, int midPointY){
		
		Random rnd = new Random();
		mX = x;
		mY = y;
		this.xSPD = xSPD;
		this.ySPD = ySPD;
		this.midPointY = midPointY;
		// Type 1 gives image indexes 1 to 7; any other type gives 9 to 15.
		if(type==1){
			this.chunkPIC = rnd.nextInt(7)+1;
		}else{
			this.chunkPIC = rnd.nextInt(7)+9;
		}
		rotation = 0;
		rotSPD = (rnd.nextFloat() * 5f) - 2.5f;
		fallSpeed = .2f;
		// The resting depth falls between midPointY-20 and midPointY-11.
		chunkDEP = midPointY-20+rnd.nextInt(10);
	}
	
	public void update(float delta) {
		
		if(mY<chunkDEP){
			
			mX += xSPD;
			mY += ySPD;
			mY += fallSpeed;
			// Thrown velocity decays by 3% per tick while the fall term grows by 3%, e.g.
			// fallSpeed 0.2, 0.206, 0.212, so the path bends downward.
			xSPD *= .97f;
			ySPD *= .97f;
			fallSpeed *= 1.03f;
			
		}else{
			// Once settled, chunks left of 15 or right of 115 are both moved to -15.
			if(mX<15)
				mX = -15;
			if(mX>115)
				mX = -15;
			rotSPD = 0;
		}
		// Spin also stops while still falling once both thrown speeds are within ±0.1.
		if(xSPD<=.1&&xSPD>=-.1&&ySPD<=.1&&ySPD>=-.1){
			rotSPD = 0;
		}
		rotation += rotSPD;
	}
	
	public float getmX() {
		return mX;
	}

	public float getmY() {
		return mY;
	}

	public float getxSPD() {
		return xSPD;
	}

	public void setxSPD(float xSPD) {
		this.xSPD = xSPD;
	}

	public float getySPD() {
		return ySPD;
	}

	public void setySPD(float ySPD) {
		this.ySPD = ySPD;
	}

	public int getChunkPIC() {
		return chunkPIC;
	}

	public void setChunkPIC(int chunkPIC) {
		this.chunkPIC = chunkPIC;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}


}
