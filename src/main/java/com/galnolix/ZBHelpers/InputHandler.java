/*
 * Turns touches into hero actions by storing a swipe's start and end points in the game world and
 * classifying the swipe when the finger lifts. touchDown scales the touch into game units, checks
 * the retry button while the hero is over, and starts a swipe only below the top 50 units.
 * touchDragged moves the end point and may raise blocking, and touchUp picks an attack from the
 * swipe's direction and then clears the points. The points live in GameWorld, so the three
 * callbacks share them through it, together with the drag counters kept here.
 */
package com.galnolix.ZBHelpers;

import com.badlogic.gdx.InputProcessor;
import com.galnolix.GameObjects.Hero;
import com.galnolix.GameWorld.GameWorld;
import com.galnolix.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class InputHandler implements InputProcessor{
	private GameWorld myWorld;
	private Hero hero1;
	private SimpleButton wipeButton, retryButton;
	
	private int lastcheckX, lastcheckY;
	private boolean isDragging, dirUP, dirDOWN, dirRIGHT, dirLEFT;
	
	private float mVERTFAC, mHORFAC, mRISE, mRUN, rSPEED, scaleFactorX, scaleFactorY;
	/**
	 * dragTICK counts the drag events since the last swipe start.
	 */
	private int dragTICK, intKINK;
	
	private List<SimpleButton> menuButtons;

	public InputHandler(GameWorld w, float scaleFactorX, float scaleFactorY){
		myWorld = w;
		hero1 = myWorld.getHero1();
		this.scaleFactorX= scaleFactorX;
		this.scaleFactorY= scaleFactorY;
		menuButtons = new ArrayList<SimpleButton>();	

		// The position and size are in game units, matching the scaled touch points, and the same
		// region serves for both the pressed and released looks.
		retryButton = new SimpleButton(55, 125, 30, 15, AssetLoader.retryButton, AssetLoader.retryButton); 

		menuButtons.add(retryButton);
		
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		screenX = scaleX(screenX);
		screenY = scaleY(screenY);
		
		// The retry button is checked only while the hero reports isOVER. A touch on it, which
		// lies below y 50, still goes on to start a swipe.
		if (hero1.isOVER())
		{
			boolean touchretry = retryButton.isTouchDown(screenX, screenY);
			if(touchretry)
				GameWorld.Restart();
		}
		
		// Touches in the top 50 units leave the start point at 0, which touchDragged treats as no
		// swipe.
		if (screenY > 50){
			myWorld.setMx1(screenX);
			myWorld.setMy1(screenY);
			myWorld.setMx2(0);
			myWorld.setMy2(0);
			dirUP = false;
			dirDOWN = false;
			dirRIGHT = false;
			dirLEFT = false;
			intKINK = 0;
			dragTICK = 0;
		}
		
		return true;
	}
	/**
	 * Divides and truncates, so with a scaleFactorX of 4 a touch at pixel 271 maps to 67.
	 */
	private int scaleX(int screenX) {
		
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
	    return (int) (screenY / scaleFactorY);
	}
	
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		// Blocking lasts only while the finger is down, so it is cleared on every release.
		hero1.setBLOCKING(false);
		
		// Classifies using the stored start and end points, not the release coordinates. Screen y
		// grows downward, so an end y smaller than the start y means an upward swipe. Tests run in
		// order and the first match wins: from a start at (60, 120), an end at (58, 90) gives type
		// 4, an end at (20, 90) gives type 3, and an end at (40, 90) fails types 4, 3 and 2 and
		// becomes type 1. Leftward attacks set mSIDE 2 and rightward ones set mSIDE 1.
		if (isDragging){
				
		// lets just test for an upward chop
				
				if (myWorld.getMy2() < myWorld.getMy1() - 25 && myWorld.getMx2() >= myWorld.getMx1() - 15 &&  myWorld.getMx2() <= myWorld.getMx1() + 15){
					
				hero1.setAttacking(true);
				hero1.setAttackType(4);
				hero1.makeJump(1);
				hero1.setAttackTick(0);
				
				}
				
		//test for an overhead chop

				else if (myWorld.getMy2() < myWorld.getMy1() - 25 && myWorld.getMx2() < myWorld.getMx1() - 25){
					
					hero1.setAttacking(true);
					hero1.setAttackType(3);
					hero1.setmSIDE(2);
					hero1.makeJump(2);
					hero1.setAttackTick(0);				
				}
				else if (myWorld.getMy2() < myWorld.getMy1() - 5 && myWorld.getMx2() < myWorld.getMx1() - 25){
					
					hero1.setAttacking(true);
					hero1.setAttackType(2);
					hero1.setmSIDE(2);
					hero1.makeJump(1);
					hero1.setAttackTick(0);				
				}
				else if (myWorld.getMx2() < myWorld.getMx1() - 10){
					
					hero1.setAttacking(true);
					hero1.setAttackType(1);
					hero1.setmSIDE(2);
					hero1.setAttackTick(0);				
				}
				else if (myWorld.getMy2() < myWorld.getMy1() - 25 && myWorld.getMx2() > myWorld.getMx1() + 25){
					
					hero1.setAttacking(true);
					hero1.setAttackType(3);
					hero1.setmSIDE(1);
					hero1.makeJump(2);
					hero1.setAttackTick(0);				
				}
				else if (myWorld.getMy2() < myWorld.getMy1() - 5 && myWorld.getMx2() > myWorld.getMx1() + 25){
					
					hero1.setAttacking(true);
					hero1.setAttackType(2);
					hero1.setmSIDE(1);
					hero1.makeJump(1);
					hero1.setAttackTick(0);				
				}
				else if (myWorld.getMx2() > myWorld.getMx1() + 10){
					
					hero1.setAttacking(true);
					hero1.setAttackType(1);
					hero1.setmSIDE(1);
					hero1.setAttackTick(0);				
				}
		}

		// Zeroed points mean a drag that follows without a new valid start is ignored by
		// touchDragged.
		isDragging = false;
		dragTICK = 0;
		
		myWorld.setMx1(0);
		myWorld.setMy1(0);
		myWorld.setMx2(0);
		myWorld.setMy2(0);
		
		
		
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		// my1 stays 0 after a touch in the top band, which starts no swipe.
		if (myWorld.getMy1() == 0)
			return false;

		dragTICK++;
		
		// This reads the end point stored by the previous drag event, because my2 is updated
		// below. A drag more than 10 units down and within 10 units sideways raises blocking.
		if (myWorld.getMy2() > 0 && myWorld.getMy2() > myWorld.getMy1()+10 && myWorld.getMx2() >= myWorld.getMx1() - 10 &&  myWorld.getMx2() <= myWorld.getMx1() + 10 ){
			
			hero1.setBLOCKING(true);
		}
		if (intKINK == 0){
			myWorld.setMx2(screenX);
			myWorld.setMy2(screenY);
				
		}
		// A swipe is classified on release only after at least three drag events, so a short tap
		// produces no attack.
		if (dragTICK > 2){
			isDragging = true;
			lastcheckX = screenX;
			lastcheckY = screenY;
		}

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Returns the live list, which the constructor fills with the retry button.
	 */
	public List<SimpleButton> getMenuButtons() {
		return menuButtons;
	}

}
