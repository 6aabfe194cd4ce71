/*
 * Moves one character toward a clicked point inside a fixed box (x 5 to 110, y 25 to 180). onClick
 * stores a clamped target, and each update first refreshes the collision circle and screen
 * coordinates. Then, while a target exists and the cat is not splatted, setTarget picks per-axis
 * speeds, checkLoc drops the target once it is within 2 units, and the position steps by those
 * speeds. The position fields are static, so every Cat instance shares one location.
 */
package com.galnolix.GameObjects;

import com.badlogic.gdx.math.Circle;

import java.util.Random;

public class Cat {
	/**
	 * Static: all instances read and write this one position, and the static getters expose it
	 * without an instance.
	 */
	private static float mX, mY;
	private int width, height, screenX, screenY;
	private float rotation;	
	private boolean drag;
	private boolean splat;
	private float xSPD;			
	private float ySPD;	
	private float rSPEED;	
	private boolean hasTARG;
	private int moveBING;
	private float targX, targY;
	private int wOFFSET;
	private int tCNT;
	private int cDEATHINT;
	private float scaleFacX, scaleFacY;
	private float midX, midY;
	private float mRISE, mRUN, mHORFAC, mVERTFAC;
	private float scaleX, scaleY;
	private boolean isWALKING;
	private Circle boundingCircle;
	private int splatDIR;
	
	public Circle getBoundingCircle() {
		return boundingCircle;
	}
	public void setBoundingCircle(Circle boundingCircle) {
		this.boundingCircle = boundingCircle;
	}


	public Cat(float x, float y, int width, int height, float scaleFactorX, float scaleFactorY){
		Random rnd = new Random();
		this.width = width;
		this.height = height;
		mX=x;
		mY=y;
		scaleFacX = scaleFactorX;
		scaleFacY = scaleFactorY;
		boundingCircle = new Circle();
		rSPEED = 2.5f;
		moveBING = rnd.nextInt(300)+100;
		hasTARG = false;
		isWALKING = true;
		setSplat(false);
	}
	
	public void update2(float delta){
		
	}

	public void update(float delta) {

		// The circle and screen coordinates come from the position before this tick's move, so
		// they lag the drawn step by one tick.
		boundingCircle.set((mX+9), (mY+12), 6);
		screenX = scaleX((int) mX);
		screenY = scaleY((int) mY);
		
		if(!hasTARG){
			isWALKING = false;
		}
		
		// setTarget runs before checkLoc, so on the arrival tick the target is cleared but the
		// last computed speeds are still applied once more.
		if(hasTARG&&!isSplat()){
			setTarget();
			checkLoc();
			isWALKING = true;
			
			// Each axis steps only while still inside the box on the side it is heading toward, so
			// one step can pass the edge by up to one speed, e.g. mX 109 + 2.5 = 111.5, after
			// which rightward steps stop.
			if(xSPD>0){
				if(mX<110){
					mX+=xSPD;
				}
			}else if(xSPD<0){
				if(mX>5){
					mX+=xSPD;
				}
			}
			
			if(ySPD>0){
				if(mY<180){
					mY+=ySPD;
				}
			}else if(ySPD<0){
				if(mY>25){
					mY+=ySPD;
				}
			}
			
		}
	}
	
	public void SPLAT(){
		setSplat(true);
	}
	
	/**
	 * The 4-unit window on each axis is wider than the quarter-speed step of 0.625 used near the
	 * target, so those steps land inside it.
	 */
	public void checkLoc(){
		if(mX>=targX-2&&mX<=targX+2&&mY>=targY-2&&mY<=targY+2){
			hasTARG = false;
			targX = 0;
			targY = 0;
		}
	}
	
	/**
	 * Full speed beyond 20 units, quarter speed closer: with mX 70 and targX 40, 40 < 50 gives
	 * xSPD -2.5; once mX reaches 58, 40 < 38 fails and xSPD becomes -0.625.
	 */
	public void setTarget(){
		if(targX>mX+20){
			xSPD = rSPEED;
		}else if(targX>mX){
			xSPD = rSPEED/4;
		}
		
		if(targX<mX-20){
			xSPD = -rSPEED;
		}else if(targX<mX){
			xSPD = -rSPEED/4;
		}
		
		if(targY>mY+20){
			ySPD = rSPEED;
		}else if(targY>mY){
			ySPD = rSPEED/4;
		}
		
		if(targY<mY-20){
			ySPD = -rSPEED;
		}else if(targY<mY){
			ySPD = -rSPEED/4;
		}
		
		
		// Width sign and wOFFSET record facing: a target more than 5 right gives 20 and 0, more
		// than 5 left gives -20 and 20, and within 5 the previous facing stays.
		if(targX>mX+5){
			width = 20;
			wOFFSET = 0;
		}if(targX<mX-5){
			width = -20;
			wOFFSET = 20;
		}
	}
	
	/**
	 * Puts the shared position back at (70, 130) and clears drag, splat and target; speeds and
	 * facing keep their last values.
	 */
	public void onRestart(int y) {
		mX = 70;
		mY = 130;		
		drag = false;
		splat = false;
		hasTARG = false;
	}
	
	/**
	 * Divides by the scale factor and truncates to int, e.g. 70 / 0.5 gives 140.
	 */
	private  int scaleX(int mX) {
		return (int) (mX / scaleFacX);
	}

	private  int scaleY(int screenY) {
		return (int) (screenY / scaleFacY);
	}

	public float getWidth(){
		return width;
	}
	
	public float getHeight(){
		return height;
	}
	
	public float getRotation() {
		return rotation;
	}
	public boolean isWALKING() {
		return isWALKING;
	}
	public void setWALKING(boolean isWALKING) {
		this.isWALKING = isWALKING;
	}
	public static float getmX() {
		return mX;
	}
	public void setmX(float mX) {
		Cat.mX = mX;
	}
	public static float getmY() {
		return mY;
	}
	public void setmY(float mY) {
		Cat.mY = mY;
	}
	/**
	 * The target is stored shifted by (-10, -15) from the click and kept inside the movement bounds,
	 * so it can be reached. Arrival checks compare mX/mY against this point.
	 */
	public void onClick(float x, float y){
		targX = Math.min(Math.max(x-10, 5), 110);
		targY = Math.min(Math.max(y-15, 25), 180);
		hasTARG = true;
	}
	public int getScreenX() {
		return screenX;
	}
	public int getScreenY() {
		return screenY;
	}
	public int getwOFFSET() {
		return wOFFSET;
	}
	public void setwOFFSET(int wOFFSET) {
		this.wOFFSET = wOFFSET;
	}
	public boolean isSplat() {
		return splat;
	}
	public void setSplat(boolean splat) {
		this.splat = splat;
	}
	public boolean isDrag() {
		return drag;
	}
	public void setDrag(boolean drag) {
		this.drag = drag;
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
	public int getcDEATHINT() {
		return cDEATHINT;
	}
	public void setcDEATHINT(int cDEATHINT) {
		this.cDEATHINT = cDEATHINT;
	}
	public int getSplatDIR() {
		return splatDIR;
	}
	public void setSplatDIR(int splatDIR) {
		this.splatDIR = splatDIR;
	}

}
