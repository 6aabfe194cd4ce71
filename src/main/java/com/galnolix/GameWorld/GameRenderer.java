/*
 * Draws one frame of the game from the state held by GameWorld and its hero, dragon, fire and
 * chunk objects, using a y-down orthographic camera that is 136 units wide. The constructor gets
 * the menu buttons from the active InputHandler and builds the camera, sprite batch and shape
 * renderer. It then caches the hero and the first dragon and copies texture references from
 * AssetLoader into static fields. Each render call paints the background, clouds, chunks, back
 * flames, dead dragons and hero in one batch, and draws shield sparks with the shape renderer. It
 * then draws front flames, the dragon and the score in a second batch, and finally the slash
 * lines. Drawing also moves the simulation forward: the draw loops call update on fires and
 * chunks, and drawing an eaten hero shrinks it, so that motion advances once per render call.
 */
package com.galnolix.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.galnolix.GameObjects.Chunk;
import com.galnolix.GameObjects.Dragon;
import com.galnolix.GameObjects.Fire;
import com.galnolix.GameObjects.Hero;
import com.galnolix.ZBHelpers.AssetLoader;
import com.galnolix.ZBHelpers.InputHandler;
import com.galnolix.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds no game rules of its own. It reads world and object state through getters, and its only
 * writes are the update calls on fires and chunks and the height change of an eaten hero.
 */
public class GameRenderer {

    /**
     * World whose instance getters supply the cloud offsets, the dead-dragon slots and the slash
     * line end points.
     */
    private GameWorld myWorld;
    /**
     * Public and static so other code can reach the camera. It is replaced each time a renderer is
     * built, so a second instance would overwrite it.
     */
    public static OrthographicCamera cam;

    private ArrayList<Chunk> chunks = new ArrayList<Chunk>();
    private ArrayList<Fire> fires = new ArrayList<Fire>();

    private Hero hero;
    /**
     * Static and set from the static GameWorld.getDragon1(), so it points at whatever dragon the
     * world held when the renderer was built. Only drag1 is read by DrawDragon.
     */
    private static Dragon drag1;
    private static Dragon drag2;
    private static Dragon drag3;

    private int midPointY;
    /**
     * Height of the view in world units; it sizes the camera and the background and places the
     * score near the bottom edge.
     */
    private int gameHeight;

    /**
     * Used between the two batch passes and after the second, never while the batch is open, since
     * the two renderers cannot draw at the same time.
     */
    private ShapeRenderer shapeRenderer;

    private SpriteBatch batcher;

    /**
     * List owned by the InputHandler, so buttons that it adds or changes show up here without
     * copying.
     */
    private List<SimpleButton> menuButtons;
    private List<SimpleButton> resetButton;

    private int SKYTICK;
    private int gameTICK;

    /**
     * Counts frames while the hero is eaten. Because it is static it keeps its value across
     * renderer instances and between separate eaten episodes.
     */
    public static int CruncherTick;
    public static int CrunchTick;


    /**
     * Texture fields are public static so other classes can read the current frames. They hold
     * whatever AssetLoader held when initAssets or reloadMan last ran, and do not follow later
     * changes on their own.
     */
    public static TextureRegion hero1;
    public static Animation herowalk1;
    public static TextureRegion hero1jump;
    public static TextureRegion hero1fall;
    public static TextureRegion hero2;
    public static TextureRegion hero3;
    public static Animation herocutting1;
    public static Animation herocutting2;
    public static TextureRegion herocut1;
    public static TextureRegion herocut2;
    public static TextureRegion herocut3;
    public static TextureRegion herocut4;
    public static TextureRegion herocut5;
    public static TextureRegion herocut6;
    public static TextureRegion heroblock1;
    public static TextureRegion herodown1;
    public static TextureRegion herochar;
    public static TextureRegion heroeat1;
    public static TextureRegion heroeat2;
    public static TextureRegion heroeat3;
    public static Animation heroeats;
    public static Animation heroburning;

    public static TextureRegion dragondead1;
    public static TextureRegion dragondeadicon;
    public static TextureRegion dragchomp1;
    public static TextureRegion dragchomp2;
    public static TextureRegion dragchomp3;


    public static Animation dragonchomp;

    public static TextureRegion chunk1;
    public static TextureRegion chunk2;
    public static TextureRegion chunk3;
    public static TextureRegion chunk4;
    public static TextureRegion chunk5;
    public static TextureRegion chunk6;
    public static TextureRegion chunk7;
    public static TextureRegion chunk8;
    public static TextureRegion chunk9;
    public static TextureRegion chunk10;
    public static TextureRegion chunk11;
    public static TextureRegion chunk12;
    public static TextureRegion chunk13;
    public static TextureRegion chunk14;
    public static TextureRegion chunk15;
    public static TextureRegion chunk16;



    public static TextureRegion fire1;
    public static TextureRegion fire2;
    public static TextureRegion fire3;

    public static TextureRegion dragonhurt1;
    public static TextureRegion dragonhurt2;
    public static TextureRegion dragon1;
    public static TextureRegion dragon2;
    public static TextureRegion dragon3;
    public static TextureRegion dragonfire;
    public static Animation dragonflap;
    public static TextureRegion dragonswoop;


    /**
     * Background image, drawn with blending off as the first layer each frame.
     */
    private TextureRegion grass1;
    public static TextureRegion clouds1;



    public static TextureRegion csplat1;
    public static TextureRegion csplat2;
    public static TextureRegion csplat3;
    public static TextureRegion csplat4;
    public static TextureRegion csplat5;
    public static TextureRegion csplat6;
    public static TextureRegion csplat7;
    public static TextureRegion csplat8;

    /**
     * Requires Gdx.input to already have an InputHandler as its processor, because the cast below
     * fails otherwise. It also requires AssetLoader to be loaded, because initAssets reads it at
     * the end.
     */
    public GameRenderer(GameWorld world, int gameHeight, int midPointY) {
        myWorld = world;

        this.gameHeight = gameHeight;
        this.midPointY = midPointY;

        menuButtons = ((InputHandler) Gdx.input.getInputProcessor()).getMenuButtons();

        cam = new OrthographicCamera();
        // Passing true makes y grow downward, so the hero's mY and the offsets below count from
        // the top. For example, gameHeight - 40 sits 40 units above the bottom edge.
        cam.setToOrtho(true, 136, gameHeight);

        batcher = new SpriteBatch();
        // The projection is copied once. If the camera is moved or resized later, the batch and
        // the shape renderer keep the old matrix until it is set again.
        batcher.setProjectionMatrix(cam.combined);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

        // Objects are fetched before assets, but neither call depends on the other; both only read
        // already-built state.
        initGameObjects();
        initAssets();
    }

    private void initGameObjects() {

        // The hero comes from the world instance and the dragon from a static getter; both are
        // cached here and not fetched again per frame.
        hero = myWorld.getHero1();
        drag1 = GameWorld.getDragon1();

    }

    /**
     * Copies references only. If AssetLoader later replaces a region, these fields still point at
     * the old one until they are copied again.
     */
    private void initAssets() {
        grass1 = AssetLoader.grass1;

        hero1 = AssetLoader.hero1;
        herowalk1 = AssetLoader.herowalk1;
        hero1jump = AssetLoader.hero1jump;
        hero1fall = AssetLoader.hero1fall;
        herocutting1 = AssetLoader.herocutting1;
        herocutting2 = AssetLoader.herocutting2;

        herocut1 = AssetLoader.herocut1;
        herocut2 = AssetLoader.herocut2;
        herocut3 = AssetLoader.herocut3;

        herocut4 = AssetLoader.herocut4;
        herocut5 = AssetLoader.herocut5;
        herocut6 = AssetLoader.herocut6;

        heroblock1 = AssetLoader.heroblock1;
        herodown1 = AssetLoader.herodown1;
        herochar = AssetLoader.herochar;

        heroeats = AssetLoader.heroeats;

        heroburning = AssetLoader.heroburning;

        chunk1 = AssetLoader.chunk1;
        chunk2 = AssetLoader.chunk2;
        chunk3 = AssetLoader.chunk3;
        chunk4 = AssetLoader.chunk4;
        chunk5 = AssetLoader.chunk5;
        chunk6 = AssetLoader.chunk6;
        chunk7 = AssetLoader.chunk7;
        chunk8 = AssetLoader.chunk8;
        chunk9 = AssetLoader.chunk9;
        chunk10 = AssetLoader.chunk10;
        chunk11 = AssetLoader.chunk11;
        chunk12 = AssetLoader.chunk12;
        chunk13 = AssetLoader.chunk13;
        chunk14 = AssetLoader.chunk14;
        chunk15 = AssetLoader.chunk15;
        chunk16 = AssetLoader.chunk16;

        clouds1 = AssetLoader.clouds1;



        fire1 = AssetLoader.fire1;
        fire2 = AssetLoader.fire2;
        fire3 = AssetLoader.fire3;


        dragonhurt1 = AssetLoader.dragonhurt1;
        dragonhurt2 = AssetLoader.dragonhurt2;
        dragon1 = AssetLoader.dragon1;
        dragon2 = AssetLoader.dragon2;
        dragon3 = AssetLoader.dragon3;
        dragonswoop = AssetLoader.dragonswoop;
        dragonfire = AssetLoader.dragonfire;
        dragonflap = AssetLoader.dragonflap;

        dragonchomp = AssetLoader.dragonchomp;

        dragondead1 = AssetLoader.dragondead1;
        dragondeadicon = AssetLoader.dragondeadicon;

    }
    /**
     * Static, so it can be called without a renderer. It refreshes only the hero frames, which is
     * what lets a change of hero appearance in AssetLoader show up at the next draw. Dragon, fire,
     * chunk and background fields are left as they are.
     */
    public static void reloadMan(){
        hero1 = AssetLoader.hero1;
        herowalk1 = AssetLoader.herowalk1;
        hero1jump = AssetLoader.hero1jump;
        hero1fall = AssetLoader.hero1fall;
        herocutting1 = AssetLoader.herocutting1;
        herocutting2 = AssetLoader.herocutting2;

        herocut1 = AssetLoader.herocut1;
        herocut2 = AssetLoader.herocut2;
        herocut3 = AssetLoader.herocut3;

        herocut4 = AssetLoader.herocut4;
        herocut5 = AssetLoader.herocut5;
        herocut6 = AssetLoader.herocut6;

        heroblock1 = AssetLoader.heroblock1;
        herodown1 = AssetLoader.herodown1;
        herochar = AssetLoader.herochar;

        heroeats = AssetLoader.heroeats;

        heroburning = AssetLoader.heroburning;
    }

    /**
     * Must be called between batcher.begin() and end(); render calls it inside the first batch
     * pass.
     */
    private void drawMenuUI() {
        for(SimpleButton button : menuButtons) {
            button.draw(batcher);
        }
    }

    /**
     * The draw order sets the layering: later draws cover earlier ones. The hero covers chunks,
     * back flames and dead dragons; front flames and the live dragon cover the hero and the
     * sparks; the slash lines, drawn last, cover everything.
     */
    public void render(float runTime) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batcher.begin();
        // Disable transparency
        // This is good for performance when drawing images that do not require
        // transparency.
        batcher.disableBlending();
        // The background fills the whole 136 by gameHeight view, so every pixel is overwritten
        // each frame even before the clear takes effect.
        batcher.draw(grass1, 0, 0, 136 , gameHeight);
        // Enable transparency
        batcher.enableBlending();

        // Four cloud strips use three scroll offsets from the world, giving layers that can move
        // at different speeds. Each strip is drawn twice, 250 units apart; the 300-wide image
        // therefore overlaps itself by 50 units, which hides the seam as the offset moves.
        batcher.draw(clouds1, myWorld.getScreenX3(), 20, 300 , 10);
        batcher.draw(clouds1, myWorld.getScreenX3() + 250, 20, 300 , 10);

        batcher.draw(clouds1, myWorld.getScreenX3(), 15, 300 , 10);
        batcher.draw(clouds1, myWorld.getScreenX3() + 250, 15, 300 , 10);

        batcher.draw(clouds1, myWorld.getScreenX2(), 5, 300 , 20);
        batcher.draw(clouds1, myWorld.getScreenX2() + 250, 5, 300 , 20);

        batcher.draw(clouds1, myWorld.getScreenX1(), -10, 300 , 30);
        batcher.draw(clouds1, myWorld.getScreenX1() + 250, -10, 300 , 30);

        // The menu buttons appear only once the hero reports the game is over. They are drawn
        // before the game objects, so those can cover them.
        if(hero.isOVER()){
            drawMenuUI();
        }

        // Chunks and back flames are drawn before the hero, so the hero always appears in front of
        // them.
        DrawChunks(runTime);
        DrawBFlames(runTime);
        DrawDragonGraveyard(runTime);
        DrawHero(runTime);

        // The batch is ended here so that the shape renderer below can draw. The batch is then
        // reopened for the front layer.
        batcher.end();
        if(hero.isBLOCKING()) {
            // A new Random each frame, so the spark colour and the spark shapes change every
            // frame, which makes them flicker.
            Random rnd = new Random();
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            // Side 1 starts the sparks at mX + 20 and spreads them left. nextInt(15) gives 0 to
            // 14, so each end point lands between mX + 6 and mX + 20, and between mY and mY + 14.
            if(hero.getmSIDE() == 1) {
                shapeRenderer.line(hero.getmX() + 20, hero.getmY() + 5, hero.getmX() + 20 - rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX() + 20, hero.getmY() + 5, hero.getmX() + 20 - rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX() + 20, hero.getmY() + 5, hero.getmX() + 20 - rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX() + 20, hero.getmY() + 5, hero.getmX() + 20 - rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX() + 20, hero.getmY() + 5, hero.getmX() + 20 - rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
            }else if(hero.getmSIDE() == 2){
                // Side 2 starts the sparks at the hero's left edge and spreads them right by the
                // same 0 to 14 range. This side draws six lines where side 1 draws five.
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
                shapeRenderer.line(hero.getmX(), hero.getmY() + 5, hero.getmX() + rnd.nextInt(15), hero.getmY() + rnd.nextInt(15));
            }
            shapeRenderer.end();
        }
        // Second batch pass, for everything that must appear over the hero and the sparks.
        batcher.begin();
        // Front flames are drawn before the dragon, so the dragon's body covers its own fire.
        DrawFFlames(runTime);
        DrawDragon(runTime);
        // The icon sits 40 units above the bottom edge, with the score number drawn just above it.
        batcher.draw(dragondeadicon, 15, gameHeight - 40, 20, 20);

        // Concatenation turns the static kill count into text, allocating a new string each frame.
        String score = "" + GameWorld.getDragonsSlain();
        // The shadow is drawn one unit higher than the main font (gameHeight - 25 against
        // gameHeight - 24), so it shows as a thin outline along one edge of the digits.
        AssetLoader.shadow.draw(batcher, score, 10, gameHeight - 25);
        AssetLoader.font.draw(batcher, score, 10, gameHeight - 24);
        batcher.end();

        // Called after the batch has ended because it opens the shape renderer itself.
        DrawLines(runTime);
    }

    /**
     * Re-reads the live list from GameWorld and walks it by index, so any fire added to the list
     * before this loop runs is drawn in the same frame.
     */
    public void DrawBFlames(float runTime) {
        ArrayList<Fire> fires = GameWorld.getFires();
        for (int i = 0; i < fires.size(); i++) {

            Fire p = fires.get(i);
            if(p.isFRONT()) {
                if (p.getFirePIC() == 1) {
                    // The origin is half the fire's size, so rotation turns the sprite about its
                    // centre. Scale stays 1, and the size comes from getFireSize().
                    batcher.draw(fire1, p.getmX(), p.getmY(), p.getFireSize() / 2, p.getFireSize() / 2, p.getFireSize(), p.getFireSize(), 1, 1, p.getRotation());
                } else if (p.getFirePIC() == 2) {
                    batcher.draw(fire2, p.getmX(), p.getmY(), p.getFireSize() / 2, p.getFireSize() / 2, p.getFireSize(), p.getFireSize(), 1, 1, p.getRotation());
                } else if (p.getFirePIC() == 3) {
                    batcher.draw(fire3, p.getmX(), p.getmY(), p.getFireSize() / 2, p.getFireSize() / 2, p.getFireSize(), p.getFireSize(), 1, 1, p.getRotation());
                }
                // Fires are updated only while they are drawn. Since isFRONT() splits the list
                // between DrawBFlames and DrawFFlames, each fire is updated exactly once per
                // frame. A fire whose getFirePIC() is not 1 to 3 is still updated but never
                // drawn.
                p.update(runTime);
            }
        }
    }

    /**
     * Handles the fires that DrawBFlames skips. Because it runs in the second batch pass, these
     * fires end up over the hero even though the method's condition is isFRONT() == false.
     */
    public void DrawFFlames(float runTime) {
        ArrayList<Fire> fires = GameWorld.getFires();
        for (int i = 0; i < fires.size(); i++) {

            Fire p = fires.get(i);
            if(p.isFRONT() == false) {
                if (p.getFirePIC() == 1) {
                    // These fires are always 6 by 6, rotated about their centre at (3, 3).
                    // getFireSize() is not read here.
                    batcher.draw(fire1, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
                } else if (p.getFirePIC() == 2) {
                    batcher.draw(fire2, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
                } else if (p.getFirePIC() == 3) {
                    batcher.draw(fire3, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
                }
                p.update(runTime);
            }
        }
    }

    /**
     * Every chunk in the list is drawn and then updated. Chunk movement therefore advances only
     * when render runs, once per call.
     */
    public void DrawChunks(float runTime) {
        ArrayList<Chunk> chunks = GameWorld.getChunks();
        for (int i = 0; i < chunks.size(); i++) {

            Chunk p = chunks.get(i);

            // getChunkPIC() picks one of sixteen images. A value outside 1 to 16 draws nothing,
            // but that chunk is still updated below.
            if (p.getChunkPIC() == 1) {
                batcher.draw(chunk1, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 2) {
                batcher.draw(chunk2, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 3) {
                batcher.draw(chunk3, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 4) {
                batcher.draw(chunk4, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 5) {
                batcher.draw(chunk5, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 6) {
                batcher.draw(chunk6, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 7) {
                batcher.draw(chunk7, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 8) {
                batcher.draw(chunk8, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 9) {
                batcher.draw(chunk9, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 10) {
                batcher.draw(chunk10, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 11) {
                batcher.draw(chunk11, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 12) {
                batcher.draw(chunk12, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 13) {
                batcher.draw(chunk13, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 14) {
                batcher.draw(chunk14, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 15) {
                batcher.draw(chunk15, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }
            else if (p.getChunkPIC() == 16) {
                batcher.draw(chunk16, p.getmX(), p.getmY(), 3, 3, 6, 6, 1, 1, p.getRotation());
            }

            // The update comes after the draw, so what appears on screen is the state from before
            // this frame's step.
            p.update(runTime);
        }
    }

    /**
     * Shows up to five dead dragons from the world's fixed slots. A slot is drawn only when its x
     * is above zero, so an x of zero or less leaves that slot hidden.
     */
    public void DrawDragonGraveyard(float runTime) {


            if (myWorld.getDeaddrag1x() > 0) {
                if (myWorld.getDeaddrag1side() == 1) {
                    batcher.draw(dragondead1, myWorld.getDeaddrag1x(), myWorld.getDeaddrag1y(), 15, 15, 30, 30, 1, 1, 0);
                } else {
                    // A width of -30 mirrors the sprite. Shifting x by 30 keeps the mirrored image
                    // over the same 30-wide area. For example, a slot at x = 40 covers 40 to 70
                    // whichever way it faces.
                    batcher.draw(dragondead1, myWorld.getDeaddrag1x() + 30, myWorld.getDeaddrag1y(), 15, 15, -30, 30, 1, 1, 0);
                }

            }
            if (myWorld.getDeaddrag2x() > 0) {
                if (myWorld.getDeaddrag2side() == 1) {
                    batcher.draw(dragondead1, myWorld.getDeaddrag2x(), myWorld.getDeaddrag2y(), 15, 15, 30, 30, 1, 1, 0);
                } else {
                    batcher.draw(dragondead1, myWorld.getDeaddrag2x() + 30, myWorld.getDeaddrag2y(), 15, 15, -30, 30, 1, 1, 0);
                }

            }
            if (myWorld.getDeaddrag3x() > 0) {
                if (myWorld.getDeaddrag3side() == 1) {
                    batcher.draw(dragondead1, myWorld.getDeaddrag3x(), myWorld.getDeaddrag3y(), 15, 15, 30, 30, 1, 1, 0);
                } else {
                    batcher.draw(dragondead1, myWorld.getDeaddrag3x() + 30, myWorld.getDeaddrag3y(), 15, 15, -30, 30, 1, 1, 0);
                }

            }
            if (myWorld.getDeaddrag4x() > 0) {
                if (myWorld.getDeaddrag4side() == 1) {
                    batcher.draw(dragondead1, myWorld.getDeaddrag4x(), myWorld.getDeaddrag4y(), 15, 15, 30, 30, 1, 1, 0);
                } else {
                    batcher.draw(dragondead1, myWorld.getDeaddrag4x() + 30, myWorld.getDeaddrag4y(), 15, 15, -30, 30, 1, 1, 0);
                }

            }
            if (myWorld.getDeaddrag5x() > 0) {
                if (myWorld.getDeaddrag5side() == 1) {
                    batcher.draw(dragondead1, myWorld.getDeaddrag5x(), myWorld.getDeaddrag5y(), 15, 15, 30, 30, 1, 1, 0);
                } else {
                    batcher.draw(dragondead1, myWorld.getDeaddrag5x() + 30, myWorld.getDeaddrag5y(), 15, 15, -30, 30, 1, 1, 0);
                }

            }
        }
    /**
     * Picks one picture by fixed priority: dead, then eating, then breathing fire, then hurt, then
     * swooping, and otherwise the flapping animation. Only the first state that holds is drawn, so
     * a dead dragon that is also eating shows the dead image.
     */
    public void DrawDragon(float runTime) {
        if(drag1.isDEAD()) {
            if(drag1.getmSIDE() == 1){
                // The bounce offsets are added to the position, so shaking never changes the
                // dragon's stored coordinates. Rotation is about the sprite centre at (15, 15).
                batcher.draw(dragondead1, drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(), 15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                // Any side other than 1 is drawn mirrored, using the same width -30 and x + 30
                // shift as the graveyard.
                batcher.draw(dragondead1, drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }

        }else if(drag1.isEating()){
            if(drag1.getmSIDE() == 1){
                // The animation frame comes from total run time, not from when the dragon started
                // eating, so the chomp may begin at any frame.
                batcher.draw(dragonchomp.getKeyFrame(runTime), drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(), 15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                batcher.draw(dragonchomp.getKeyFrame(runTime), drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }
        }else if(drag1.isFlameSET()){
            if(drag1.getmSIDE() == 1){
                batcher.draw(dragonfire, drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(), 15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                batcher.draw(dragonfire, drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }
        }else if(drag1.isHurt()){
            if(drag1.getmSIDE() == 1){
                batcher.draw(dragonhurt1, drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(), 15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                batcher.draw(dragonhurt1, drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }
        }else if(drag1.isSwooping()){
            if(drag1.getmSIDE() == 1){
                batcher.draw(dragonswoop, drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(),15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                batcher.draw(dragonswoop, drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }
        }else{
            if(drag1.getmSIDE() == 1){
                batcher.draw(dragonflap.getKeyFrame(runTime), drag1.getmX() + drag1.getXbounce(), drag1.getmY() + drag1.getYbounce(), 15, 15, 30, 30, 1, 1, drag1.getRotation());
            }else{
                batcher.draw(dragonflap.getKeyFrame(runTime), drag1.getmX() + drag1.getXbounce() + 30, drag1.getmY() + drag1.getYbounce(), 15, 15, -30, 30, 1, 1, drag1.getRotation());
            }
        }

        }
    /**
     * Drawn only when both x end points from the world are above zero; zero or less on either end
     * means there is no slash to show.
     */
    public void DrawLines(float runTime){
        // Five one-unit lines, the centre line plus copies shifted by (+1,+1), (-1,-1), (+1,-1)
        // and (-1,+1), give a slash about three units thick. Each copy gets a fresh random colour,
        // so the slash shimmers.
        if(myWorld.getMx1() > 0 && myWorld.getMx2() > 0) {
            Random rnd = new Random();
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            shapeRenderer.line(myWorld.getMx1(), myWorld.getMy1(), myWorld.getMx2(), myWorld.getMy2());
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            shapeRenderer.line(myWorld.getMx1() + 1, myWorld.getMy1() + 1, myWorld.getMx2() + 1, myWorld.getMy2() + 1);
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            shapeRenderer.line(myWorld.getMx1() - 1, myWorld.getMy1() - 1, myWorld.getMx2() - 1, myWorld.getMy2() - 1);
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            shapeRenderer.line(myWorld.getMx1() + 1, myWorld.getMy1() - 1, myWorld.getMx2() + 1, myWorld.getMy2() - 1);
            shapeRenderer.setColor(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat(), 1);
            shapeRenderer.line(myWorld.getMx1() - 1, myWorld.getMy1() + 1, myWorld.getMx2() - 1, myWorld.getMy2() + 1);
            shapeRenderer.end();
        }

    }
    /**
     * Picks one hero image by fixed priority: burnt, then burning, then eaten, then blocking, then
     * attacking, then falling, then jumping, then walking, then idle. Apart from the eaten case,
     * side 1 draws normally and side 2 draws mirrored. Any other side value draws nothing.
     */
    public void DrawHero(float runTime) {

            // The burnt image is not rotated. Side 1 uses the rotating draw with an angle of 0,
            // and side 2 uses the plain draw with a negative width.
            if(hero.isBURNT()){
                if(hero.getmSIDE() == 1) {
                    batcher.draw(herochar, hero.getmX(), hero.getmY(), hero.getWidth() / 2, hero.getHeight() / 2, hero.getWidth(), hero.getHeight(), 1, 1, 0);
                }else if(hero.getmSIDE() == 2){
                    // The negative width mirrors the image. The x + width start keeps it over the
                    // hero's own box; for example, mX = 50 and width 16 still cover 50 to 66.
                    batcher.draw(herochar, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                }
            }else if(hero.isBURNING()){
                if(hero.getmSIDE() == 1) {
                    batcher.draw(heroburning.getKeyFrame(runTime), hero.getmX(), hero.getmY(), hero.getWidth() / 2, hero.getHeight() / 2, hero.getWidth(), hero.getHeight(), 1, 1, hero.getRotation());
                }else if(hero.getmSIDE() == 2){
                    // Mirrored burning frame. The negated origin x matches the negated width, so
                    // the rotation still pivots on the centre of the hero's box.
                    batcher.draw(heroburning.getKeyFrame(runTime), hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth() / 2, hero.getHeight() / 2, -hero.getWidth(), hero.getHeight(), 1, 1, hero.getRotation());
                }
            }else if(hero.isEATEN()){
                // This branch changes the hero as well as drawing it. Every 16th frame the counter
                // wraps back to 0 and the height drops by 3, but only while it is above 5.
                // Starting at 20, the height goes 17, 14, 11, 8, 5 and then stops.
                CruncherTick++;
                if(CruncherTick >   15) {
                    CruncherTick = 0;
                    if(hero.getHeight() > 5) {
                        hero.setHeight(hero.getHeight() - 3);

                    }
                }

                // Always drawn unmirrored and turned -90 degrees about the box centre, so the
                // shrinking height shows as the sprite getting shorter on screen.
                batcher.draw(heroeats.getKeyFrame(runTime), hero.getmX(), hero.getmY(), hero.getWidth() / 2, hero.getHeight() / 2, hero.getWidth(), hero.getHeight(), 1, 1, -90);
            }else if(hero.isBLOCKING()){
                if(hero.getmSIDE() == 1) {
                    // The block pose is a single still image; its sparks are drawn separately in
                    // render after the first batch ends.
                    batcher.draw(heroblock1, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                }else if(hero.getmSIDE() == 2){
                    batcher.draw(heroblock1, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                }
            }else if(hero.isAttacking()){
                // Attack type 1 uses the first three cut images and any type of 2 or more uses the
                // other three. getAnimFrame() picks the image within the set, and a frame outside
                // 1 to 3 draws nothing that frame.
                if(hero.getAttackType() == 1) {
                    if (hero.getAnimFrame() == 1) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut1, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut1, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                    if (hero.getAnimFrame() == 2) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut2, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut2, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                    if (hero.getAnimFrame() == 3) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut3, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut3, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                }if(hero.getAttackType() >= 2) {
                    // Uses a plain if, not an else-if, but it cannot clash with the block above
                    // because a type cannot be both 1 and 2 or more.
                    if (hero.getAnimFrame() == 1) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut4, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut4, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                    if (hero.getAnimFrame() == 2) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut5, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut5, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                    if (hero.getAnimFrame() == 3) {
                        if(hero.getmSIDE() == 1) {
                            batcher.draw(herocut6, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                        }else if(hero.getmSIDE() == 2){
                            batcher.draw(herocut6, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                        }
                    }
                }
            }else if(hero.isFalling()) {
                // Falling is checked before jumping, so a hero that reports both shows the fall
                // image.
                if(hero.getmSIDE() == 1) {
                    batcher.draw(hero1fall, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                }else if(hero.getmSIDE() == 2){
                    batcher.draw(hero1fall, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                }
            }else if(hero.isJumping()) {
                if(hero.getmSIDE() == 1) {
                    batcher.draw(hero1jump, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                }else if(hero.getmSIDE() == 2){
                    batcher.draw(hero1jump, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                }
            }else if(hero.isMoving()) {
                if(hero.getmSIDE() == 1) {
                    batcher.draw(herowalk1.getKeyFrame(runTime), hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                }else if(hero.getmSIDE() == 2){
                    batcher.draw(herowalk1.getKeyFrame(runTime), hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                }
            }else{
                // Idle pose: a single still image, mirrored for side 2 in the same way as the
                // other poses.
                if(!hero.isMoving()) {
                    if(hero.getmSIDE() == 1) {
                        batcher.draw(hero1, hero.getmX(), hero.getmY(), hero.getWidth(), hero.getHeight());
                    }else if(hero.getmSIDE() == 2){
                        batcher.draw(hero1, hero.getmX() + hero.getWidth(), hero.getmY(), -hero.getWidth(), hero.getHeight());
                    }
                }
            }
        }

}
