/*
 * Holds the hero's position, resting anchor, facing and action flags, and advances them once per
 * update call. In normal movement makeJump lifts mY, gravity returns it to AnchorY, an attack runs
 * a 20-update hit box, and otherwise centerMe walks mX back to AnchorX. Fire objects raise
 * flamesHIT and set isBURNING from outside; the burning branch then runs the hero to and fro until
 * it is burnt and over. ResetHero restores the starting state for a new round.
 */
package com.galnolix.GameObjects;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hero state. update runs one branch at most: over, eaten, burning or normal movement; a burnt
 * hero runs none.
 */
public class Hero {
	/**
	 * eatTICK times both the eaten sink and the burning sequence; burningINT counts updates
	 * between burn-run turns.
	 */
	private int width, height,wOFFSET,screenX,screenY,eatTICK,burningINT;
	private float mX, mY, mJumpSpeed, mFallSpeed,rSPEED, xSPD,ySPD,rotation,scaleX,scaleY,scaleFacX,scaleFacY;
	/**
	 * burningDIR uses the same 1 and 2 as mSIDE, and 0 means the burning hero stands still.
	 */
	private int mSIDE,AnchorX,AnchorY,AttackType,AnimFrame, AttackTick, flamesHIT,burningDIR;// 1 FOR RIGHT, 2 FOR LEFT
	private static int midPointY;
	private boolean isJumping,isFalling, isMoving, isAttacking,isEATEN,isBURNING,isBLOCKING;
	public boolean isOVER;// FOR GAME MECHANICS

	public boolean isBURNT;
	
	private Rectangle boundingrect, hittingrect;

	public Hero(int mX, int mY, int midPoint) {
	
		
		setWidth(20);
		setHeight(20);
		setmX(mX);
		setmY(mY);
		setAnchorX(mX);
		setAnchorY(mY);
		isJumping = false;
		isMoving = false;
		setmSIDE(1);
		isAttacking = false;
		isOVER = false;
		isEATEN=false;
		midPointY=midPoint;
		AttackType = 0;
		
		AnimFrame = 1;
		flamesHIT=0;
		boundingrect = new Rectangle();
		hittingrect = new Rectangle();
		
		//ANIM VALUES
		rotation = 0;

	}
	public void update(float delta) {
		
		if(isOVER&&!isBURNT){
			
			mX=-100;
			mY=-100;
			
		}else if(isEATEN){
			
			// Sinks 0.1 per update; after 80 updates it is parked and isOVER set, which the first
			// branch then holds.
			mY+=.1;
			eatTICK++;
			
	
			if(eatTICK>=80){

				mX=-100;
				mY=-100;
				isOVER=true;
				eatTICK=0;
				
			}
		}
		else if(isBURNING&&!isBURNT){
			
			isBLOCKING=false;
			
			// Drops 1 per update back to AnchorY first, then runs toward x 90 or x 30 by
			// burningDIR, turning every 30 updates.
			if(mY<AnchorY){
				mY+=1;
			}
			else if(getBurningDIR()==1){
				
				if(mX<90){
					mX+=1;
				}
				mSIDE=1;
			}else if(getBurningDIR()==2){
				
				if(mX>30){
					mX-=1;
				}
				mSIDE=2;
				
			}
			burningINT++;
			if(burningINT>=30){
				burningINT=0;
				
				if(getBurningDIR()==1){
					
					setBurningDIR(2);
				}else{
					
					setBurningDIR(1);
				}
			}
			
			
			
			eatTICK++;
			
			// From 150 updates the hero stops and lies rotated to its facing side; burningINT
			// reset each update keeps the turn from firing. At 300 it is burnt, after which update
			// runs no branch.
			if(eatTICK>=150){
					setBurningDIR(0);
					if(mSIDE==1)
						rotation=-90;
					if(mSIDE==2)
						rotation=90;
					burningINT=0;
					
				}
			
			if(eatTICK>=300){
					
					isBURNT=true;
					isOVER=true;
					eatTICK=0;
					
				}
			
			
			
		}else if(!isBURNT){
			
			
			
			
			if(isBLOCKING){
			
				
			}
			
			
		
		
		
		// Body box is 12 wide starting 4 in from mX, and 20 high.
		boundingrect.set(mX + 4, mY, 12, 20);
		
		// LIMITER
		if (AnchorX > 90)
			AnchorX = 90;
		// Together with the check above, this holds AnchorX in 20 to 90 even when setAnchorX puts
		// it outside.
		if (AnchorX < 20)
			AnchorX = 20;
		// mY grows downward: jump speed lifts, fall speed pulls back. After makeJump(3) from
		// anchor A, the first update gives A-3, jump decays to 2.94, fall starts at 0.5 and mY
		// ends at A-2.5. The next gives A-5.44, then A-4.925 as fall grows to 0.515.
		if (mJumpSpeed > 0)
			isJumping = true;
		if (mJumpSpeed == 0)
			isJumping = false;

		// GRAVITY
		mY -= mJumpSpeed;
		if (mJumpSpeed < mFallSpeed)
			isFalling = true;

		// DAMPING
		if (mY == AnchorY) {
			// The exact float match works because the snap below sets mY to AnchorY exactly;
			// landing zeroes both speeds.
			if (mX == AnchorX)
				isMoving = false;

			mFallSpeed = 0;
			mJumpSpeed = 0;

			isJumping = false;
			isFalling = false;
		} else {
			mFallSpeed = mFallSpeed * 1.03f;
			mJumpSpeed = mJumpSpeed * .98f;
		}

		// MOVEMENT
		if (mY < AnchorY) {
			if (mFallSpeed == 0)
				mFallSpeed = 0.5f;
			mY += mFallSpeed;
		} else if (mY > AnchorY) {
			// Overshoot past the anchor snaps back onto it and stops vertical motion.
			mY = AnchorY;
			mFallSpeed = 0;
			mJumpSpeed = 0;
		}

		// FOR ATTACK ANIMATION

		if (mX < 0 || mX > 130 || mY < 0)
			isAttacking = false;

		// ATTACK COMES OUT, set animation frame
		if (isAttacking) {
			// ATTACK 1 - GENERIC ATTACK
			if (AttackType == 1) {
				// Attacks 1 to 3 slide the hero 0.5 or 0.7 per update toward mSIDE and place an
				// 8x3 hit box just past its front, at mY+5, +3 or +1.
				if (mSIDE == 1)
					mX += .5;
				else if (mSIDE == 2)
					mX -= .5;

				if (mSIDE == 1) {
					// set attack hitting rectangle
					hittingrect.set(mX + 14, mY + 5, 8, 3);
				} else if (mSIDE == 2) {
					hittingrect.set(mX - 4, mY + 5, 8, 3);

				}
			}
			// ATTACK - TWO
			if (AttackType == 2) {
				if (mSIDE == 1)
					mX += .7;
				else if (mSIDE == 2)
					mX -= .7;

				if (mSIDE == 1) {
					// set attack hitting rectangle
					hittingrect.set(mX + 14, mY + 3, 8, 3);

				} else if (mSIDE == 2) {
					hittingrect.set(mX - 4, mY + 3, 8, 3);

				}
			}
			// ATTACK - THREE
			if (AttackType == 3) {
				if (mSIDE == 1)
					mX += .7;
				else if (mSIDE == 2)
					mX -= .7;

				if (mSIDE == 1) {
					// set attack hitting rectangle
					hittingrect.set(mX + 14, mY + 1, 8, 3);

				} else if (mSIDE == 2) {
					hittingrect.set(mX - 4, mY + 1, 8, 3);

				}
			}

			// ATTACK - FOUR
			if (AttackType == 4) {
				// Attack 4 rises 1 per update with a 4x6 box above the hero.
				mY -= 1;
				hittingrect.set(mX + 10, mY-4 , 4, 6);

			}

			// Each attack lasts 20 updates, showing frames 1, 2, 3 from ticks 5, 10, 15.
			AttackTick++;
			if (AttackTick == 5)
				AnimFrame = 1;
			if (AttackTick == 10)
				AnimFrame = 2;
			if (AttackTick == 15)
				AnimFrame = 3;
			if (AttackTick >= 20) {
				isAttacking = false;
				AttackTick = 0;
				AnimFrame = 1;
			}
		} else {
			// The hit box is parked off screen, and recentring waits until no attack runs.
			hittingrect.set(-25, -25, 8, 3);
			centerMe();
		}
		}
	}

	/**
	 * Steps 1 unit per update toward AnchorX, without passing it, and faces that way.
	 */
	public void centerMe() {
		if (mX < AnchorX) {
			isMoving = true;
			mX = Math.min(mX + 1, AnchorX);
			mSIDE = 1;
		}
		if (mX > AnchorX) {
			isMoving = true;
			mX = Math.max(mX - 1, AnchorX);
			mSIDE = 2;
		}
	}

	/**
	 * Sets the upward speed that the next update subtracts from mY; a call in mid-air replaces the
	 * current one.
	 */
	public void makeJump(int factor) {
		mJumpSpeed = factor;
	}

	
	/**
	 * Restores position, anchor, death, burn and attack state; isBLOCKING and AttackTick keep
	 * their values.
	 */
	public void ResetHero(int mX, int mY) {
		
		
		setWidth(20);
		setHeight(20);
		setmX(mX);
		setmY(mY);
		setAnchorX(mX);
		setAnchorY(mY);
		rotation=0;
		isJumping = false;
		isMoving = false;
		setmSIDE(1);
		isAttacking = false;
		isOVER = false;
		isEATEN=false;
		isBURNING=false;
		isBURNT=false;
		flamesHIT=0;
		eatTICK=0;
		burningINT=0;
		burningDIR=0;
		mJumpSpeed=0;
		mFallSpeed=0;
		
		
		AttackType = 0;
		
		AnimFrame = 1;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public float getmX() {
		return mX;
	}

	public void setmX(float mX) {
		this.mX = mX;
	}

	public float getmY() {
		return mY;
	}

	public void setmY(float mY) {
		this.mY = mY;
	}

	public int getmSIDE() {
		return mSIDE;
	}

	public void setmSIDE(int mSIDE) {
		this.mSIDE = mSIDE;
	}

	public int getAnchorX() {
		return AnchorX;
	}

	public void setAnchorX(int anchorX) {
		AnchorX = anchorX;
	}

	public int getAnchorY() {
		return AnchorY;
	}

	public void setAnchorY(int anchorY) {
		AnchorY = anchorY;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public void setMoving(boolean isMoving) {
		this.isMoving = isMoving;
	}

	public boolean isJumping() {
		return isJumping;
	}

	public void setJumping(boolean isJumping) {
		this.isJumping = isJumping;
	}

	public boolean isFalling() {
		return isFalling;
	}

	public void setFalling(boolean isFalling) {
		this.isFalling = isFalling;
	}

	public int getAttackType() {
		return AttackType;
	}

	public void setAttackType(int attackType) {
		AttackType = attackType;
	}

	public boolean isAttacking() {
		return isAttacking;
	}

	public void setAttacking(boolean isAttacking) {
		this.isAttacking = isAttacking;
	}

	public int getAnimFrame() {
		return AnimFrame;
	}

	public void setAnimFrame(int animFrame) {
		AnimFrame = animFrame;
	}

	public Rectangle getBoundingrect() {
		return boundingrect;
	}

	public void setBoundingrect(Rectangle boundingrect) {
		this.boundingrect = boundingrect;
	}

	public void setAttackTick(int attackTick) {
		AttackTick = attackTick;
	}

	public boolean isEATEN() {
		return isEATEN;
	}

	public void setEATEN(boolean isEATEN) {
		this.isEATEN = isEATEN;
	}

	public boolean isOVER() {
		return isOVER;
	}

	public void setOVER(boolean isOVER) {
		this.isOVER = isOVER;
	}

	public Rectangle getHittingrect() {
		return hittingrect;
	}

	public void setHittingrect(Rectangle hittingrect) {
		this.hittingrect = hittingrect;
	}

	public boolean isBURNING() {
		return isBURNING;
	}

	public void setBURNING(boolean isBURNING) {
		this.isBURNING = isBURNING;
	}

	public boolean isBLOCKING() {
		return isBLOCKING;
	}

	public void setBLOCKING(boolean isBLOCKING) {
		this.isBLOCKING = isBLOCKING;
	}

	public int getFlamesHIT() {
		return flamesHIT;
	}

	public void setFlamesHIT(int flamesHIT) {
		this.flamesHIT = flamesHIT;
	}

	public boolean isBURNT() {
		return isBURNT;
	}

	public void setBURNT(boolean isBURNT) {
		this.isBURNT = isBURNT;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public int getBurningDIR() {
		return burningDIR;
	}

	public void setBurningDIR(int burningDIR) {
		this.burningDIR = burningDIR;
	}
	
	
}
