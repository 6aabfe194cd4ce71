/*
 * Moves one fire shot per update and settles its contact with the hero, reached through the static
 * hero1 taken from the world. update moves the shot by its speeds until mY reaches midPointY, then
 * parks it off screen. On contact it either turns the shot aside when the hero blocks or adds one
 * to the hero's flamesHIT. Contact sets blocked, so a shot counts once, and a blocked shot is
 * parked 35 updates later; ten hits set the hero burning.
 */
package com.galnolix.GameObjects;

import com.badlogic.gdx.math.Rectangle;
import com.galnolix.GameWorld.GameWorld;

import java.util.Random;

public class Fire {

	private boolean blocked, drag, splat, isFRONT;
	private float mX, mY, scaleX,scaleY, xSPD,ySPD,
	rSPEED,rotSPD,dispeltick, dispTICK, fallSpeed,floatfac, rotation;
	private int width,height,wOFFSET,screenX,screenY,
	chunkDEP,firePIC, fireGrowtick, fireSize;
	private static int midPointY;
	private static Hero hero1;
	private GameWorld myWorld;
	
	public Fire(float mX, float mY, float xSPD, float ySPD,
			int type, int midY, GameWorld myWorld) {
		Random rnd = new Random();
		
		this.mX = mX;
		this.mY = mY;
		this.xSPD = xSPD;
		this.ySPD = ySPD;
		
		// midPointY is static, so each new Fire resets the y limit for every fire.
		midPointY=midY;
		
		firePIC=rnd.nextInt(3)+1;

		setBlocked(false);
		
		fireSize=6;
		
		rotation=0;
		
		dispeltick=0;
		dispTICK=200;
		
		setFRONT(false);
		
		this.myWorld=myWorld;
		hero1=myWorld.getHero1();
		
		if(xSPD>0)
			setRotation(180);
		else if(xSPD<0)
			setRotation(90);	
	}

	private Rectangle boundingrect() {
		return null;
	}

	public void update(float delta) {

		Random rnd=new Random();
		// Picked again each update, so the sprite cycles at random among images 1 to 3.
		firePIC=rnd.nextInt(3)+1;
		
		// Once mY reaches the limit the shot stops and waits off screen at (-20,-20).
		if(mY<midPointY){
			mX+=xSPD;
			mY+=ySPD;
		}else{
			xSPD=0;
			ySPD=0;
			mX=-20;
			mY=-20;
		}
			
		if(blocked){
			dispeltick++;
			if(dispeltick>=35){
				dispeltick=0;
				xSPD=0;
				ySPD=0;
				mX=-20;
				mY=-20;
			}
			
		}
		
		
		// HIT HERO
		if(!blocked&&mX>=hero1.getmX()-5&&mX<=
		hero1.getmX()+25&&mY>=hero1.getmY()-5
		&&mY<=hero1.getmY()+5){
			
			// Contact needs mX from hero X-5 to X+25 and mY within 5 of hero Y. When blocking,
			// nextInt(10) of 6 to 9 (4 in 10) swaps xSPD for a drift in about ±0.028 with isFRONT
			// false; otherwise ySPD gets that drift with isFRONT true.
			if(hero1.isBLOCKING()){
				
				blocked=true;
				
				if(xSPD>0){
					
					if(rnd.nextInt(10)>5){
						xSPD=(rnd.nextFloat()-.5f)/18;
						setFRONT(false);
					}	
					else{
						ySPD=(rnd.nextFloat()-.5f)/18;
						setFRONT(true);
					}
				}else if(xSPD<0){
					if(rnd.nextInt(10)>5){
						xSPD=(rnd.nextFloat()-.5f)/18;
						setFRONT(false);
					}	

					else{
						ySPD=(rnd.nextFloat()-.5f)/18;
						setFRONT(true);
					}
					
				}
				
				
				
			}else {
				if(!hero1.isBURNING()){
					
					// Hits count only below 10, and setting blocked keeps this shot from counting
					// again.
					if(hero1.getFlamesHIT()<10){
						hero1.setFlamesHIT(hero1.getFlamesHIT()+1);
						blocked=true;
						
					}
					
				}
			}
			
		
		}
		
		// Checked by every fire each update, so the first to see 10 hits starts the burn with
		// direction 1 or 2.
		if(hero1.getFlamesHIT()>=10){
			if(!hero1.isBURNING()){
				
				hero1.setBURNING(true);
				
				//SET BURNING DIR
				hero1.setBurningDIR(rnd.nextInt(2)+1);
				
				
			}
			
		}
		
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

	

	public int getFirePIC() {
		return firePIC;
	}

	public void setFirePIC(int firePIC) {
		this.firePIC = firePIC;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	public boolean isFRONT() {
		return isFRONT;
	}

	public void setFRONT(boolean isFRONT) {
		this.isFRONT = isFRONT;
	}

	public int getFireSize() {
		return fireSize;
	}

	public void setFireSize(int fireSize) {
		this.fireSize = fireSize;
	}

	
}
