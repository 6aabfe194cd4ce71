/*
 * Drives one dragon enemy through a per-tick state machine that reads the hero through the
 * GameWorld passed in. Brain calls update while dHP is positive, otherwise updateDEAD, which drops
 * the body, counts the kill, records the corpse in one of five world slots and respawns the dragon
 * at a screen edge. OverBrain only roosts and drifts. In update, flaming outranks moving to a
 * flame perch, which outranks eating, which outranks the normal mix of flame timer, swoop timer,
 * hurt tilt, swoop and roost. GotoTarg and bounce are the movement helpers shared by these paths.
 */
package com.galnolix.GameObjects;

import com.badlogic.gdx.math.Rectangle;
import com.galnolix.GameWorld.GameWorld;

import java.util.Random;

public class Dragon {
	private float mY;
	private float mX;	
	private int xbounce, ybounce;
	private int mSIDE;
	private boolean isHurt;
	private boolean isSwooping;
	private boolean isEating;
	private boolean isDEAD;
	private boolean isFLAMING;
	
	private GameWorld myWorld;
	private Rectangle boundingrect;
	private float rotation, scaleX, scaleY;
	private int screenX, screenY, width, height, wOFFSET;
	private float rSPEED, xSPD, ySPD;
	private int dMHP, dHP, hurtTICK, roostINT, roostTICK, SwoopTick;
	private float xTARG, yTARG;
	private int flamingTICK, flamerTICK, eatTICK, flameDELAY, rotbounce, bouncetick;
	private float mJumpSpeed, mFallSpeed;
	/**
	 * Static, so all dragons share the midPointY from the most recent constructor call.
	 */
	private static int midPointY;
	private boolean fallSet;
	private int fallFAC;
	private boolean flameSET;
	private int flameSIDE;
	private boolean wantsFLAME; 
	private int deadTICK;
	private int swoopingtick;
	private boolean isMoving;
	private boolean isJumping;
	private boolean isFalling;
	private float xSwoop, ySwoop;
	private float scaleFacX;
	private float scaleFacY;
	private int AnchorX;
	private int AnchorY;
	
	public Dragon(int mX, int mY, GameWorld world, int midPointY){
		Random rnd = new Random();
		myWorld = world;
		this.setmX(mX);
		this.setmY(mY);
		rotation = 0;
		this.midPointY = midPointY;
		this.roostINT = rnd.nextInt(5)+1;
		this.mSIDE = 1;
		boundingrect = new Rectangle();
		fallSet = false;
		dMHP = 5;
		this.setdHP(dMHP);
	}
	
	/**
	 * Call once per tick; the tick counters below measure calls, not delta time.
	 */
	public void Brain(float delta){
		if(dHP>0)
			update(delta);
		else
			updateDEAD(delta);
	}
	
	public void OverBrain(float delta){
		updateOVER(delta);
	}
	
	public void update(float delta){
		Random rnd = new Random();
		// Among these methods only update refreshes the box, a 20x20 square offset (6, 5) from the
		// position.
		boundingrect.set(mX+6, mY+5, 20, 20);
		
		// A flame burst lasts 50 ticks, during which the dragon only jitters and then drops all
		// flame state.
		if(isFLAMING){
			this.bouncetick++;
			if(bouncetick>5){
				bounce();
				bouncetick = 0;
			}
			this.flamingTICK++;
			if(flamingTICK>=50){
				isFLAMING = false;
				flamingTICK = 0;
				wantsFLAME = false;
				this.setFlameSET(false);
			}
		}else{
			// The perch is x 15 for side 1 or x 100 for side 2, at midPointY-65; flameDELAY counts
			// only ticks spent within 2 units of it, and after 35 of them flaming starts.
			if(wantsFLAME){
				isHurt = false;
				if(flameSIDE == 1){
					xTARG = 15;
					yTARG = midPointY-65;
				}else if(flameSIDE == 2){
					xTARG = 100;
					yTARG = midPointY-65;
				}
				GotoTarg();
				if(mX>xTARG-2&&mX<xTARG+2&&mY>yTARG-2&&mY<yTARG+2){
					if(flameSIDE == 1){
						mSIDE = 1;
					}else{
						mSIDE = 2;
					}
					this.setFlameSET(true);
					this.setRotation(0);
					isHurt = false;
					xTARG = 0;
					yTARG = 0;
					this.flameDELAY++;
					if(flameDELAY>=35){
						isFLAMING = true;
						flameDELAY = 0;
					}
				}
			}else{
				 if(isEating){
					this.eatTICK++;
					if(eatTICK>=125){
						isEating = false;
						eatTICK = 0;
					}
				}else{
					// After 500 non-swooping ticks a flame is wanted; nextInt(10) > 5 holds for 6
					// to 9, so side 1 has 4 in 10 odds and side 2 has 6 in 10.
					if(!wantsFLAME&&!isSwooping){
						this.flamerTICK++;
					 	if(flamerTICK>=500){
					 		wantsFLAME=true;
							flamerTICK=0;
							if(rnd.nextInt(10)>5){
								flameSIDE = 1;
							}else{
								flameSIDE = 2;
							}
						}
					}
					// The roost target is reassigned every non-swooping tick and cleared on
					// arrival, so a zero target at this point means the dragon sits at its roost;
					// SwoopTick therefore counts perched, unhurt ticks.
					if(isHurt||(xTARG != 0||yTARG !=0)){
						//Doing nothing, not incrementing SwoopTick.
					}else{
						this.SwoopTick++;
					}
					// A swoop starts after 150 such ticks, unless the hero is burnt or burning,
					// and aims at the hero's position as read at that moment.
					if(SwoopTick>=150&&!myWorld.getHero1().isBURNT&&!myWorld.getHero1().isBURNING()){
						isSwooping = true;
						SwoopTick = 0;
						xTARG = myWorld.getHero1().getmX();
						yTARG = myWorld.getHero1().getmY();
					}
					// Hurt cancels flaming and swooping and tilts the dragon 15 degrees toward its
					// side for 35 ticks, then clears the tilt.
					if(isHurt){
						this.hurtTICK++;
						this.flameSET = false;
						this.isSwooping = false;
						this.isFLAMING = false;
						wantsFLAME = false;
						
						if(mSIDE == 1){
							this.setRotation(-15);
						}else{
							this.setRotation(15);
						}
						
						if(hurtTICK>35){
							isHurt = false;
							hurtTICK = 0;
							this.setRotation(0);
						}
					}	
					// A swoop ends on reaching the target or after 85 ticks, whichever comes
					// first.
					if(isSwooping){
						GotoTarg();
						this.swoopingtick++;
						if(mX>xTARG-2&&mX<xTARG+2&&mY>yTARG-2&&mY<yTARG+2){
							swoopingtick=0;
							isSwooping = false;
						}
						if(swoopingtick>=85){
							swoopingtick=0;
							isSwooping = false;
						}
					}
					if(!isSwooping){
						this.bouncetick++;
						this.swoopingtick = 0;
						if(bouncetick>5){
							bounce();
							bouncetick = 0;
						}
						// Movement happens before the roost target is rewritten below, so this
						// tick still steps toward the previous target.
						if(xTARG > 0&&yTARG>0){
							GotoTarg();
						}
						// Every 300 ticks a new roost 1 to 5 is drawn; roosts 1 to 3 face side 1
						// on arrival (roost 3 sits at x 55), and 4 and 5 face side 2.
						this.roostTICK++;
						if(roostTICK >= 300){
							roostINT = rnd.nextInt(5)+1;
							roostTICK = 0;
						}
						if(roostINT>0){
							if(roostINT == 1){
								xTARG=5;
								yTARG= midPointY-50;
							}else if(roostINT == 2){
								xTARG=5;
								yTARG=midPointY-65;
							}else if(roostINT == 3){
								xTARG=55;
								yTARG=midPointY-80;
							}else if(roostINT == 4){
								xTARG=110;
								yTARG=midPointY-65;
							}else if(roostINT == 5){
								xTARG=115;
								yTARG=midPointY-50;
							}
						}
						if(mX>xTARG-2&&mX<xTARG+2&&mY>yTARG-2&&mY<yTARG+2){
							if(roostINT<=3){
								mSIDE = 1;
							}else{
								mSIDE = 2;
							}
							xTARG=0;
							yTARG=0;
						}
					}
				}
			}
		}
	}
	
	/**
	 * fallFAC is drawn once per death, so the body lands between midPointY-19 and midPointY,
	 * stepping 1 down per tick and 1 inward when outside x 30 to 100.
	 */
	public void updateDEAD(float delta){
		if(!fallSet){
			fallFAC = new Random().nextInt(20);
			fallSet = true;
		}
		
		this.flameSET = false;
		this.isSwooping = false;
		this.isFLAMING = false;
		wantsFLAME = false;
		xbounce = 0;
		ybounce = 0;
		if(mY<midPointY-fallFAC){
			mY+=1;
			if(mX>100){
				mX-=1;
			}else if(mX<30){
				mX+=1;
			}
			isHurt = true;
		}else{
			isDEAD = true;
			deadTICK++;
			// The body stays for 51 ticks on the ground before it is counted and the dragon is
			// respawned.
			if(deadTICK>50){
				Random rnd = new Random();
				deadTICK = 0;
				GameWorld.setDragonsSlain(GameWorld.getDragonsSlain()+1); //Add to kills
				// A slot is free while its x is negative; the first free of five is used, and when
				// all are taken a random slot is overwritten.
				if(myWorld.getDeaddrag1x()<0){
					myWorld.setDeaddrag1x((int)mX);
					myWorld.setDeaddrag1y((int)mY);
					myWorld.setDeaddrag1side(mSIDE);
				}else{
					if(myWorld.getDeaddrag2x()<0){
						myWorld.setDeaddrag2x((int)mX);
						myWorld.setDeaddrag2y((int)mY);
						myWorld.setDeaddrag2side(mSIDE);
					}else{
						if(myWorld.getDeaddrag3x()<0){
							myWorld.setDeaddrag3x((int)mX);
							myWorld.setDeaddrag3y((int)mY);
							myWorld.setDeaddrag3side(mSIDE);
						}else{
							if(myWorld.getDeaddrag4x()<0){
								myWorld.setDeaddrag4x((int)mX);
								myWorld.setDeaddrag4y((int)mY);
								myWorld.setDeaddrag4side(mSIDE);
							}else{
								if(myWorld.getDeaddrag5x()<0){
									myWorld.setDeaddrag5x((int)mX);
									myWorld.setDeaddrag5y((int)mY);
									myWorld.setDeaddrag5side(mSIDE);
								}else{
									int slot = rnd.nextInt(5)+1;
									if(slot == 1){
										myWorld.setDeaddrag1x((int)mX);
										myWorld.setDeaddrag1y((int)mY);
										myWorld.setDeaddrag1side(mSIDE);
									}else if(slot == 2){
										myWorld.setDeaddrag2x((int)mX);
										myWorld.setDeaddrag2y((int)mY);
										myWorld.setDeaddrag2side(mSIDE);
									}else if(slot == 3){
										myWorld.setDeaddrag3x((int)mX);
										myWorld.setDeaddrag3y((int)mY);
										myWorld.setDeaddrag3side(mSIDE);
									}else if(slot == 4){
										myWorld.setDeaddrag4x((int)mX);
										myWorld.setDeaddrag4y((int)mY);
										myWorld.setDeaddrag4side(mSIDE);
									}else if(slot == 5){
										myWorld.setDeaddrag5x((int)mX);
										myWorld.setDeaddrag5y((int)mY);
										myWorld.setDeaddrag5side(mSIDE);
									}
								}
							}
						}
					}
				}
				// nextInt(6) >= 3 holds for 3 of 6 values, so the left (-30) and right (160)
				// respawn points are equally likely.
				if(rnd.nextInt(6)>=3){
					ResetDragon(-30,10);
				}else{
					ResetDragon(160,10);
				}
			}
		}
	}
	
	/**
	 * Roosts without attacking, clearing hurt, eating and swoop state every tick and stepping 1
	 * unit per axis the same way GotoTarg does.
	 */
	public void updateOVER(float delta) {
		Random rnd = new Random();	
		this.roostTICK++;
		this.isHurt = false;
		this.isEating = false;
		this.isSwooping = false;
		this.SwoopTick = 0;
		this.swoopingtick = 0;
		this.eatTICK = 0;
		if(roostTICK >= 300){
			roostINT = rnd.nextInt(5)+1;
			roostTICK = 0;
		}
		if(roostINT>0){
			if(roostINT == 1){
				xTARG=5;
				yTARG= midPointY-50;
			}else if(roostINT == 2){
				xTARG=5;
				yTARG=midPointY-65;
			}else if(roostINT == 3){
				xTARG=55;
				yTARG=midPointY-80;
			}else if(roostINT == 4){
				xTARG=110;
				yTARG=midPointY-65;
			}else if(roostINT == 5){
				xTARG=115;
				yTARG=midPointY-50;
			}
		}
		if(mX>xTARG-2&&mX<xTARG+2&&mY>yTARG-2&&mY<yTARG+2){
			if(roostINT<=3){
				mSIDE = 1;
			}else{
				mSIDE = 2;
			}
			xTARG=0;
			yTARG=0;
		}
		this.bouncetick++;
		if(bouncetick>5){
			bounce();
			bouncetick = 0;
		}
		if(xTARG > 0&&yTARG>0){
			if(xTARG>mX){
				mX+=1;
				mSIDE=1;
			}
			if(xTARG<mX){
				mX-=1;
				mSIDE=2;
			}
			if(yTARG>mY){
				mY+=1;
			}
			if(yTARG<mY){
				mY-=1;
			}
		}
	}
	
	/**
	 * Random walk of the jitter offsets: each call moves each axis by 1, stays within -5 to 5, and
	 * at a limit turns the step back, e.g. xbounce 5 goes to 4.
	 */
	public void bounce(){
		Random rnd = new Random();
		if(rnd.nextInt(10)>=5){
			if(xbounce<5){
				xbounce++;
			}else{
				xbounce--;
			}
		}else{
			if(xbounce>-5){
				xbounce--;
			}else{
				xbounce++;
			}
		}
		if(rnd.nextInt(10)>=5){
			if(ybounce<5){
				ybounce++;
			}else{
				ybounce--;
			}
		}else{
			if(ybounce>-5){
				ybounce--;
			}else{
				ybounce++;
			}
		}
	}

	/**
	 * Restores full health (5), a fresh roost and a cleared target, and clears the death and
	 * attack flags, so Brain resumes update on the next tick.
	 */
	public void ResetDragon(int mX, int mY){
		Random rnd = new Random();
		this.setmX(mX);
		this.setmY(mY);
		rotation = 0;
		this.roostINT = rnd.nextInt(5)+1;
		this.mSIDE = 1;
		boundingrect = new Rectangle();
		dMHP = 5;
		this.setdHP(dMHP);
		fallSet = false;
		isDEAD = false;
		isHurt = false;
		SwoopTick = 0;
		swoopingtick = 0;
		flamingTICK = 0;
		flamerTICK = 0;
		eatTICK = 0;
		flameDELAY = 0;
		flameSET = false;
		isSwooping = false;
		isFLAMING = false;
		wantsFLAME = false;
		xTARG = 0;
		yTARG = 0;
	}
	
	/**
	 * Steps 1 unit per axis, so reaching a target 40 units away takes 40 ticks; facing follows
	 * horizontal travel, with right as side 1 and left as side 2.
	 */
	public void GotoTarg(){
		if(xTARG>mX){
			mX+=1;
			mSIDE=1;
		}
		if(xTARG<mX){
			mX-=1;
			mSIDE=2;
		}
		if(yTARG>mY){
			mY+=1;
		}
		if(yTARG<mY){
			mY-=1;
		}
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

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public int getXbounce() {
		return xbounce;
	}

	public void setXbounce(int xbounce) {
		this.xbounce = xbounce;
	}

	public int getYbounce() {
		return ybounce;
	}

	public void setYbounce(int ybounce) {
		this.ybounce = ybounce;
	}

	public int getmSIDE() {
		return mSIDE;
	}

	public Rectangle getBoundingrect() {
		return boundingrect;
	}

	public void setBoundingrect(Rectangle boundingrect) {
		this.boundingrect = boundingrect;
	}

	public void setmSIDE(int mSIDE) {
		this.mSIDE = mSIDE;
	}

	public boolean isHurt() {
		return isHurt;
	}

	public void setHurt(boolean isHurt) {
		this.isHurt = isHurt;
	}

	public boolean isSwooping() {
		return isSwooping;
	}

	public void setSwooping(boolean isSwooping) {
		this.isSwooping = isSwooping;
	}

	public boolean isEating() {
		return isEating;
	}

	public void setEating(boolean isEating) {
		this.isEating = isEating;
	}

	public int getdHP() {
		return dHP;
	}

	public void setdHP(int dHP) {
		this.dHP = dHP;
	}

	public boolean isDEAD() {
		return isDEAD;
	}

	public void setDEAD(boolean isDEAD) {
		this.isDEAD = isDEAD;
	}

	public boolean isFLAMING() {
		return isFLAMING;
	}

	public void setFLAMING(boolean isFLAMING) {
		this.isFLAMING = isFLAMING;
	}

	public boolean isFlameSET() {
		return flameSET;
	}

	public void setFlameSET(boolean flameSET) {
		this.flameSET = flameSET;
	}

}
