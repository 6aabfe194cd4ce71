/*
 * Loads the game's textures, sound effects, fonts and preferences, and keeps them in public static
 * fields for other classes to read, along with the texture regions and animations cut from them.
 * load must run once before anything else, because it creates the base textures, fonts, sounds and
 * preferences that loadMan and the high-score methods rely on. loadMan then cuts the hero frames
 * from one of five sheets, so it can be called again to change the hero's look. Each region built
 * here is flipped vertically, which matches the negative y scale given to both fonts. dispose
 * releases the textures, fonts and sounds that load created.
 */
package com.galnolix.ZBHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader{
	
	/**
	 * mantextVAR never gets a texture of its own; loadMan points it at texture or at one of
	 * mantext2 to mantext5.
	 */
	public static Texture texture, dragontext, mantext2, mantext3,mantext4, mantext5, mantextVAR;
	/**
	 * These two are package-private, unlike the other regions, so only classes in this package can
	 * read them.
	 */
	static TextureRegion buttonUp, buttonDown;
	public static TextureRegion bg, clouds1, grass, grass1, grass2, retryButton,
	hero1, hero2, hero3, herodown1, fire1, fire2, fire3, heroblock1, hero1jump, hero1fall, herocut1, herocut2, herocut3, herocut4, herocut5,
	herocut6, heroburn1, heroburn2, heroburn3, heroeat1, heroeat2, heroeat3, herochar, ocat1, ocat2, ocat3, dragon1, dragon2, dragon3, dragondead1, dragondeadicon, horn, dragonfire,
	dragonswoop, dragchomp1, dragchomp2, dragchomp3, dragonhurt1, dragonhurt2, chunk1, chunk2, chunk3, chunk4, chunk5, chunk6, chunk7, chunk8, chunk9, chunk10, chunk11, chunk12, chunk13, chunk14, chunk15, chunk16;   
	
	public static Animation herowalk1, herocutting1, herocutting2, heroburning, heroeats, dragonchomp, dragonflap, ocatwalk;
	public static Animation rcarD, rcarS, ycarD, ycarS, gcarD, gcarS, bcarD, bcarS;
	public static BitmapFont font, shadow; 
	public static Preferences prefs;
	public static Sound splat1,splat2,splat3,horn1,horn2,horn3;
	
	public static void load(){
		
		// Preferences are opened under the name "DSlays". "highScore" is seeded with 0 only when
		// it is missing, so a saved score survives each launch. This call does not flush, so the
		// seed reaches storage only on a later flush.
		prefs  = Gdx.app.getPreferences("DSlays");
		if (!prefs.contains("highScore")) {
			prefs.putInteger("highScore", 0);
		}
		font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
		// A scale of 0.25 draws glyphs at a quarter size. The negative y scale inverts text
		// vertically, the same flip applied to every region below.
		font.setScale(.25f, -.25f);
		shadow = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
		shadow.setScale(.25f, -.25f);
		
		splat1 = Gdx.audio.newSound(Gdx.files.internal("data/splat1.wav"));
		splat2 = Gdx.audio.newSound(Gdx.files.internal("data/splat2.wav"));
		splat3 = Gdx.audio.newSound(Gdx.files.internal("data/splat3.wav"));
		horn1 = Gdx.audio.newSound(Gdx.files.internal("data/horn1.wav"));
		horn2 = Gdx.audio.newSound(Gdx.files.internal("data/horn2.wav"));
		horn3 = Gdx.audio.newSound(Gdx.files.internal("data/horn3.wav"));
		
		// Nearest filtering keeps the pixel-art edges sharp instead of blurring them when the
		// small regions are drawn scaled up.
		texture = new Texture(Gdx.files.internal("data/texture.png"));
		texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		dragontext = new Texture(Gdx.files.internal("data/dragon.png"));
		dragontext.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		mantext2 = new Texture(Gdx.files.internal("data/mantext2.png"));
		mantext2.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);
		
		mantext3 = new Texture(Gdx.files.internal("data/mantext3.png"));
		mantext3.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);
		
		mantext4 = new Texture(Gdx.files.internal("data/mantext4.png"));
		mantext4.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);
		
		mantext5 = new Texture(Gdx.files.internal("data/mantext5.png"));
		mantext5.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);
		
		
		
		// Regions are cut as (x, y, width, height) in sheet pixels, and flip(false, true) flips
		// each one vertically only.
		clouds1 = new TextureRegion(texture,0,151,150,30);
		clouds1.flip(false, true);
		
		fire1 = new TextureRegion(texture,0,125,10,10);
		fire1.flip(false, true);		
		fire2 = new TextureRegion(texture,10,125,10,10);
		fire2.flip(false, true);		
		fire3 = new TextureRegion(texture,20,125,10,10);
		fire3.flip(false, true);
		
		// The sixteen chunks tile a 20 by 80 pixel block: two 10-pixel columns at x 75 and 85, and
		// eight rows stepping 10 pixels down from y 0, filled left then right. For example, chunk5
		// sits at (75, 20).
		chunk1 = new TextureRegion(texture,75,0,10,10);
		chunk1.flip(false, true);
		chunk2 = new TextureRegion(texture,85,0,10,10);
		chunk2.flip(false, true);
		chunk3 = new TextureRegion(texture,75,10,10,10);
		chunk3.flip(false, true);
		chunk4 = new TextureRegion(texture,85,10,10,10);
		chunk4.flip(false, true);
		chunk5 = new TextureRegion(texture,75,20,10,10);
		chunk5.flip(false, true);
		chunk6 = new TextureRegion(texture,85,20,10,10);
		chunk6.flip(false, true);
		chunk7 = new TextureRegion(texture,75,30,10,10);
		chunk7.flip(false, true);
		chunk8 = new TextureRegion(texture,85,30,10,10);
		chunk8.flip(false, true);
		chunk9 = new TextureRegion(texture,75,40,10,10);
		chunk9.flip(false, true);
		chunk10 = new TextureRegion(texture,85,40,10,10);
		chunk10.flip(false, true);
		chunk11 = new TextureRegion(texture,75,50,10,10);
		chunk11.flip(false, true);
		chunk12 = new TextureRegion(texture,85,50,10,10);
		chunk12.flip(false, true);
		chunk13 = new TextureRegion(texture,75,60,10,10);
		chunk13.flip(false, true);
		chunk14 = new TextureRegion(texture,85,60,10,10);
		chunk14.flip(false, true);
		chunk15 = new TextureRegion(texture,75,70,10,10);
		chunk15.flip(false, true);
		chunk16 = new TextureRegion(texture,85,70,10,10);
		chunk16.flip(false, true);
		
		buttonUp = new TextureRegion(texture,0,80,60,20);
		buttonUp.flip(false, true);
		buttonDown = new TextureRegion(texture,0,100,60,20);
		buttonDown.flip(false, true);
		
		// retryButton reuses the top-left 30 by 15 pixels of the area cut for buttonDown, which
		// starts at the same (0, 100).
		retryButton = new TextureRegion(texture,0,100,30,15);
		retryButton.flip(false, true);
		
		grass1 = new TextureRegion(texture,0,0,70,100);
		grass1.flip(false, true);		
			
		dragon1 = new TextureRegion(dragontext,0,0,50,50);
		dragon1.flip(false, true);		
		dragon2 = new TextureRegion(dragontext,50,0,50,50);
		dragon2.flip(false, true);		
		dragon3 = new TextureRegion(dragontext,100,0,50,50);
		dragon3.flip(false, true);		
		dragonswoop = new TextureRegion(dragontext,0,50,50,50);
		dragonswoop.flip(false, true);		
		dragonfire = new TextureRegion(dragontext,50,50,50,50);
		dragonfire.flip(false, true);		
		dragondead1 = new TextureRegion(dragontext,0,100,50,50);
		dragondead1.flip(false, true);	
		// dragondeadicon is a 20 by 20 crop from inside the dragondead1 frame, spanning x 30 to 50
		// and y 120 to 140.
		dragondeadicon = new TextureRegion(dragontext,30,120,20,20);
		dragondeadicon.flip(false, true);
		dragchomp1 = new TextureRegion(dragontext,100,50,50,50);
		dragchomp1.flip(false, true);		
		dragchomp2 = new TextureRegion(dragontext,150,50,50,50);
		dragchomp2.flip(false, true);		
		dragchomp3 = new TextureRegion(dragontext,200,50,50,50);
		dragchomp3.flip(false, true);

		TextureRegion[] drageat = {dragchomp1,dragchomp2,dragchomp3};
		// Each chomp frame shows for 0.2 s, and LOOP restarts at dragchomp1 after dragchomp3, so
		// one cycle lasts 0.6 s.
		dragonchomp = new Animation(0.2f, drageat);
		dragonchomp.setPlayMode(Animation.LOOP);
		
		dragonhurt1 = new TextureRegion(dragontext,150,0,50,50);
		dragonhurt1.flip(false, true);		
		dragonhurt2 = new TextureRegion(dragontext,200,0,50,50);
		dragonhurt2.flip(false, true);		
		
		TextureRegion[] dragflap = {dragon1,dragon2,dragon3};
		dragonflap = new Animation(0.2f, dragflap);
		// LOOP_PINGPONG plays dragon1, dragon2, dragon3, dragon2 and repeats, so at 0.2 s a frame
		// one full flap takes 0.8 s.
		dragonflap.setPlayMode(Animation.LOOP_PINGPONG);
		
		ocat1 = new TextureRegion(texture,0,20,20,20);
		ocat1.flip(false, true);		
		ocat2 = new TextureRegion(texture,20,20,20,20);
		ocat2.flip(false, true);		
		ocat3 = new TextureRegion(texture,40,20,20,20);
		ocat3.flip(false, true);		

		// Only ocat2 and ocat3 alternate here, each shown for 0.3 s; ocat1 stays available as a
		// separate region.
		TextureRegion[] ocatwalking = {ocat2,ocat3};
		ocatwalk = new Animation(0.3f, ocatwalking);
		ocatwalk.setPlayMode(Animation.LOOP);
	
	}	//end of load func
	
	/**
	 * Chooses the hero sheet by num: 1 uses the shared texture sheet, 2 to 5 use mantext2 to
	 * mantext5, and any other value keeps whichever sheet the previous call chose. It then
	 * rebuilds every hero region and animation from that sheet at fixed coordinates, so all five
	 * sheets must share one layout. load must have run first, since the sheets are created there.
	 */
	public static void loadMan(int num){
	
		if (num == 1) {
			mantextVAR = texture;
		}
		if (num == 2) {
			mantextVAR = mantext2;
		}
		if (num == 3) {
			mantextVAR = mantext3;
		}
		if (num == 4) {
			mantextVAR = mantext4;
		}
		if (num == 5) {
			mantextVAR = mantext5;
		}
		
		// Hero frames are 30 by 30 cells in a grid spanning x 100 to 250 and y 0 to 120. For
		// example, herocut5 is at (190, 30), the fourth column of the second row.
		hero1 = new TextureRegion(mantextVAR,100,0,30,30);
		hero1.flip(false, true);		
		hero2 = new TextureRegion(mantextVAR,130,0,30,30);
		hero2.flip(false, true);
		hero1jump = new TextureRegion(mantextVAR,100,30,30,30);
		hero1jump.flip(false, true);
		hero1fall = new TextureRegion(mantextVAR,130,30,30,30);
		hero1fall.flip(false, true);
		herodown1 = new TextureRegion(mantextVAR,190,60,30,30);
		herodown1.flip(false, true);
		heroblock1 = new TextureRegion(mantextVAR,220,60,30,30);
		heroblock1.flip(false, true);
		herocut1 = new TextureRegion(mantextVAR,160,0,30,30);
		herocut1.flip(false, true);		
		herocut2 = new TextureRegion(mantextVAR,190,0,30,30);
		herocut2.flip(false, true);		
		herocut3 = new TextureRegion(mantextVAR,220,0,30,30);
		herocut3.flip(false, true);		
		herocut4 = new TextureRegion(mantextVAR,160,30,30,30);
		herocut4.flip(false, true);		
		herocut5 = new TextureRegion(mantextVAR,190,30,30,30);
		herocut5.flip(false, true);		
		herocut6 = new TextureRegion(mantextVAR,220,30,30,30);
		herocut6.flip(false, true);	
		heroburn1 = new TextureRegion(mantextVAR,100,90,30,30);
		heroburn1.flip(false, true);	
		heroburn2 = new TextureRegion(mantextVAR,130,90,30,30);
		heroburn2.flip(false, true);	
		heroburn3 = new TextureRegion(mantextVAR,160,90,30,30);
		heroburn3.flip(false, true);	
		herochar = new TextureRegion(mantextVAR,190,90,30,30);
		herochar.flip(false, true);
		heroeat1 = new TextureRegion(mantextVAR,100,60,30,30);
		heroeat1.flip(false, true);	
		heroeat2 = new TextureRegion(mantextVAR,130,60,30,30);
		heroeat2.flip(false, true);	
		heroeat3 = new TextureRegion(mantextVAR,160,60,30,30);
		heroeat3.flip(false, true);	
		
		
		TextureRegion[] herogetburned = {heroburn1,heroburn2,heroburn3};
		// Burning frames change every 0.1 s and ping-pong through 1, 2, 3, 2, giving a 0.4 s
		// cycle.
		heroburning = new Animation(0.1f, herogetburned);
		heroburning.setPlayMode(Animation.LOOP_PINGPONG);

		TextureRegion[] herogetate = {heroeat1,heroeat2,heroeat3};
		// The eating, cutting and walking animations all step every 0.5 s, so a three-frame loop
		// like this one repeats every 1.5 s and the two-frame walk repeats every 1 s.
		heroeats = new Animation(0.5f, herogetate);
		heroeats.setPlayMode(Animation.LOOP);
		
		TextureRegion[] herocuttin1 = {herocut1,herocut2,herocut3};
		herocutting1 = new Animation(0.5f, herocuttin1);
		herocutting1.setPlayMode(Animation.LOOP);

		TextureRegion[] herocuttin2 = {herocut4,herocut5,herocut6};
		herocutting2 = new Animation(0.5f, herocuttin2);
		herocutting2.setPlayMode(Animation.LOOP);

		TextureRegion[] herowalking = {hero1,hero2};
		herowalk1 = new Animation(0.5f, herowalking);
		herowalk1.setPlayMode(Animation.LOOP);

	}
	
	/**
	 * Writes val without comparing it to the stored value, so deciding whether it beats the old
	 * best is left to the caller. The flush makes the write persist at once.
	 */
	public static void setHighScore(int val) {
		prefs.putInteger("highScore", val);
		prefs.flush();
	}

	public static int getHighScore() {
		// Returns the 0 seeded in load when no score has been saved yet.
		return prefs.getInteger("highScore");
	}
	
	/**
	 * Releases the textures, fonts and sounds. The regions and animations draw from these
	 * textures, so none of them can be drawn afterwards. mantextVAR needs no separate release
	 * because it only points at one of the textures released here.
	 */
	public static void dispose(){
		texture.dispose();
		font.dispose();
		shadow.dispose();
		dragontext.dispose();
		mantext2.dispose();
		mantext3.dispose();
		mantext4.dispose();
		mantext5.dispose();
		splat1.dispose();
		splat2.dispose();
		splat3.dispose();
		horn1.dispose();
		horn2.dispose();
		horn3.dispose();
	}
	


}
