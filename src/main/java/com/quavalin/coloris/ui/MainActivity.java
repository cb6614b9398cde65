/*
 * An AndEngine game activity in which a rectangle falls through the middle column while the player
 * taps coloured sensor rectangles to recolour a fixed detector rectangle. An update handler scores
 * each overlap of the two: a colour match adds a point and a mismatch takes one away. The engine
 * calls onCreateEngineOptions, onCreateResources and onCreateScene in that order. Inside
 * onCreateScene the falling and detector rectangles must exist before the sensors, pause text and
 * best-score text are built, because those read or capture them. The static score, touching and
 * firstTime flags are shared by the update handler, the pause menu and onBackPressed, and the best
 * score is kept as a string in the default SharedPreferences.
 */
package com.quavalin.coloris.ui;

import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quavalin.coloris.entity.Coloris;
import com.quavalin.coloris.listeners.ColorisListener;
import com.quavalin.coloris.utils.Utils;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.debug.Debug;

public class MainActivity extends SimpleBaseGameActivity implements GameConstants {

	// ===========================================================
	// Variables
	// ===========================================================
	private static final float RECTANGLES_HEIGHT = 50;
	/**
	 * The bottom sensor row fills a strip this tall, and the second row is stacked directly above
	 * it at the same height.
	 */
	private static final float RECTANGLES_SENSORS_HEIGHT = 80;
	/**
	 * Latch for collisions: once set, the update handler ignores any further overlap until
	 * something clears it, so one pass of the falling rectangle is counted at most once.
	 */
	public static boolean touching = false;
	/**
	 * Stays true until the score first reaches PASSAGE_LEVEL, so the second sensor row is added
	 * only once; newGame sets it back to true.
	 */
	public static boolean firstTime = true;
	/**
	 * Static, so it survives a recreated activity in the same process; onBackPressed resets it
	 * through newGame.
	 */
	public static int score = 0;
	
	/**
	 * Written by doBestScore, so it must be assigned before doBestScore is first called.
	 */
	private Text bestScoreText;
	private Text mScoreText;	// Show the score in the screen
	private Sound ok;			// ok sound
	private Sound nok;		// not ok sound

	private Coloris pistacheRec; // the pistache rectangle at the bottom of the screen
	private Coloris orangeRec; // the orange rectangle
	private Coloris violetRec;
	// seconds
	private Coloris redRect; 
	private Coloris yellowRec; 
	private Coloris cyganRec; 
	
	private Rectangle detectorRec; // the detector rectangle
	private Rectangle dynamicRec; // the dynamic rectangle

	private Scene scene; // main scene
	
	private Camera mCamera;
	// background
	private BitmapTextureAtlas mBackgroundBitmapTextureAtlas;
	private TextureRegion mBackgroundTextureRegion;
	// snowflake
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TiledTextureRegion mSnowParticleRegion;
	
	private Font mFont;

	/** Holds the pause scene of the Game */
	private Scene mPauseScene;
	/** Shows when the game is paused */
	private Text pauseText;
	
	/**
	 * Stays null until initAd runs on the UI thread, and is replaced by a fresh instance after
	 * each show.
	 */
	private InterstitialAd interstitial;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	/**
	 * configures the engine for using sound
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches this fixed CAMERA_WIDTH by CAMERA_HEIGHT world over the
		// whole screen, so every coordinate in this class is in camera units.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
		// audio
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}
	
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Builds a new interstitial each time and starts an asynchronous load; isLoaded stays false
	 * until the load finishes. It must run on the UI thread, which is why both callers post it
	 * there.
	 */
	private void initAd()
	{
	        // Create the interstitial.
	        interstitial = new InterstitialAd(getApplicationContext());
	        interstitial.setAdUnitId(MY_AD_UNIT_ID);
	        
	        // Create ad request.
	        AdRequest adRequest = new AdRequest.Builder().build();
	        
	        // Begin loading your interstitial.
	        interstitial.loadAd(adRequest);
	}
	
	public void displayInterstitial() {
	    // The ad is shown on the UI thread because onUpdate runs on the engine's update thread. If
	    // no ad has loaded yet, or initAd has not run, nothing is shown. After a show, the next ad
	    // is loaded.
	    runOnUiThread(new Runnable() {
	        public void run() {
	            if (interstitial != null && interstitial.isLoaded()) {
	                interstitial.show();
	                initAd();
	            }
	        }
	    });
	}

	/**
	 * Each factory's asset base path is a global setting, so it is set just before the loads that
	 * depend on it.
	 */
	@Override
	protected void onCreateResources() {

		// Font
		FontFactory.setAssetBasePath("font/");
		mFont = FontFactory.createFromAsset(getFontManager(),
				getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				getAssets(), "Droid.ttf", 48, true, -1);
		mFont.load();

		// Background
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background image is placed at 0,0 in a 640 by 480 atlas, so it must fit inside that
		// size.
		mBackgroundBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 640, 480);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackgroundBitmapTextureAtlas, this,
						"background_black.png", 0, 0);
		mBackgroundBitmapTextureAtlas.load();
		
		// Snow Flake
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 50, 50, TextureOptions.BILINEAR);
		// A 1 by 1 tiling makes the whole 50 by 50 atlas a single tile for the snow particles.
		this.mSnowParticleRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, this, "particle_snow.png", 0, 0, 1, 1);
		this.mBitmapTextureAtlas.load();
				
		// Sounds
		try
		{
		        SoundFactory.setAssetBasePath("mfx/");

		        // Creating a sound can throw IOException; the error is only logged and resource
		        // loading carries on.
		        ok = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "ok_sound.ogg");
		        nok = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "nok_sound.ogg");
		        ok.setVolume(0.3f);
		        nok.setVolume(0.3f);
		}
		catch (final IOException e)
		{
		        Debug.e(e);
		}
	}	
	
	/**
	 * registers the dynamic Rectangle to the Scene
	 */
	private void registerDynamicRec() {
		// Starts just above the top edge (y = -50) in the middle column: x 333, width 333,
		// matching the middle sensor column.
		dynamicRec = new Rectangle(333, -RECTANGLES_HEIGHT, 333,
				RECTANGLES_HEIGHT, getVertexBufferObjectManager());
		dynamicRec.setColor(VIOLET);
		// A two-point path straight down to CAMERA_HEIGHT + 50 leaves the rectangle fully below
		// the screen; the PathModifier covers it in 3 seconds.
		final PathModifier.Path ourPath = new PathModifier.Path(2).to(dynamicRec.getX(), dynamicRec.getY())
				.to(dynamicRec.getX(), CAMERA_HEIGHT + dynamicRec.getHeight());
		dynamicRec.registerEntityModifier(new PathModifier(3,
				ourPath, new ColorisListener()));
		scene.attachChild(dynamicRec);
	}
	
	/**
	 * registers the detector Rectangle to the Scene
	 */
	private void registerDetectorRec() {
		// Sits in the middle column on the falling rectangle's path, so every drop passes through
		// it and can collide with it.
		detectorRec = new Rectangle(333.5f, 333.5f, 
				333, RECTANGLES_HEIGHT, getVertexBufferObjectManager());
		detectorRec.setColor(Utils.randomColor(Utils.randomNumber(0, 3)));
		scene.attachChild(detectorRec);
	}
	
	/**
	 * Builds the bottom row as three 333-wide columns at x 0, 333 and 666. Each sensor copies its
	 * own colour into detectorRec when touched, reading getColor at touch time, so later colour
	 * swaps change what a tap applies. It returns false, so the touch is not reported as handled.
	 */
	private void registerSensorsRecs() {
		pistacheRec = new Coloris(
				0, 
				CAMERA_HEIGHT - RECTANGLES_SENSORS_HEIGHT,
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		
		pistacheRec.setColor(PISTACHE);
		scene.attachChild(pistacheRec);
		
		orangeRec = new Coloris(
				333, 
				CAMERA_HEIGHT - RECTANGLES_SENSORS_HEIGHT,
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		orangeRec.setColor(ORANGE);
		scene.attachChild(orangeRec);
		
		violetRec = new Coloris(
				orangeRec.getX() + 333, 
				CAMERA_HEIGHT - RECTANGLES_SENSORS_HEIGHT,
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		violetRec.setColor(VIOLET);
		scene.attachChild(violetRec);
		
		// Touch areas are registered only after all three sensors exist.
		scene.registerTouchArea(pistacheRec);
		scene.registerTouchArea(orangeRec);
		scene.registerTouchArea(violetRec);
	}

	
	/**
	 * Adds a second row directly above the first: its y is CAMERA_HEIGHT minus (80 + 80), read
	 * from the heights of the first-row sensors, so those must already exist. Each new sensor
	 * shares a column with one below it.
	 */
	private void registerSecondsSensorsRecs() {
		redRect = new Coloris(
				0, 
				CAMERA_HEIGHT - (pistacheRec.getHeight() + RECTANGLES_SENSORS_HEIGHT),
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		redRect.setColor(ROUGE);
		scene.registerTouchArea(redRect);
		scene.attachChild(redRect);
		
		yellowRec = new Coloris(
				333, 
				CAMERA_HEIGHT - (orangeRec.getHeight() + RECTANGLES_SENSORS_HEIGHT),
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		yellowRec.setColor(JAUNE);
		scene.registerTouchArea(yellowRec);
		scene.attachChild(yellowRec);
		
		cyganRec = new Coloris(
				333 + orangeRec.getX(), 
				CAMERA_HEIGHT - (violetRec.getHeight() + RECTANGLES_SENSORS_HEIGHT),
				333,
				RECTANGLES_SENSORS_HEIGHT,
				getVertexBufferObjectManager(),
				detectorRec, dynamicRec) {
		
				@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					detectorRec.setColor(getColor());
					return false;
				}
			};
		cyganRec.setColor(BLUE_CYGAN);
		scene.registerTouchArea(cyganRec);
		scene.attachChild(cyganRec);
	}

	/**
	 * registers a background
	 */
	private void registerBackground() {
		// The engine's background clear is turned off and a full-camera sprite is added as the
		// first child, so it is drawn beneath everything attached later.
		scene.setBackgroundEnabled(false);
		Sprite background = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				mBackgroundTextureRegion, getVertexBufferObjectManager());
		scene.attachChild(background);
	}

	@Override
	protected Scene onCreateScene() {
		// Children are drawn in the order they are attached, so this call order also sets the
		// layering: background, snow, rectangles, then texts.
		scene = new Scene();

		// background
		registerBackground();
		// snow over the background, under the game's rectangles and texts
		doSnow(scene);
		// the dynamic rectangle
		registerDynamicRec();
		// the detector rectangle
		registerDetectorRec();
		// sensor rectangles
		registerSensorsRecs();
		// show score
		showScore();
		
		// show pause text
		promptPauseText();
		
		promptBestScoreText();
		
		// collision detect and color change
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				// Runs on the update thread every frame. The firstTime latch stops the second row
				// from being added again on later frames once the score passes PASSAGE_LEVEL.
				if(score >= PASSAGE_LEVEL && firstTime){
					firstTime = false;
					
					MainActivity.this.registerSecondsSensorsRecs();
				}
				
				if (detectorRec != null)
					if (dynamicRec != null)
						if (detectorRec.collidesWith(dynamicRec) && touching == false) {
							touching = true;
							// Hit test: the colour last copied into the detector from a tapped
							// sensor must equal the falling rectangle's colour.
							if (detectorRec.getColor().equals(dynamicRec.getColor())) {
								// success
								ok.play();
								// Checked before the increment, so the ad is offered on the hit
								// that takes the score from 35 to 36; displayInterstitial does
								// nothing if no ad has loaded.
								if(score == 35)
									displayInterstitial();
								score++;
								if(mScoreText != null)
									mScoreText.setText("Score : "+score);
								
								/* Gaming effect */
								if(score >= 100){
									// From 100 on, every hit swaps the colours of the two sensors
									// in each column: x 0 red and pistache, x 333 yellow and
									// orange, x 666 violet and cyan.
									Utils.permutColors(redRect, pistacheRec);
									Utils.permutColors(yellowRec, orangeRec);
									Utils.permutColors(violetRec, cyganRec);
								}
							} else {
								// failure
								nok.play();
								// The score never drops below 0; a miss at 0 only plays the sound.
								if (score > 0) {
									// 10 -> 15 and 30 -> 35
									if((score >= 10 && score <= 15) || (score >= 30 && score <= 35))
										displayInterstitial();
									score--;
									if(mScoreText != null)
										mScoreText.setText("Score : "+score);
								}
							}
							
							// The best score is rechecked after every counted collision, hit or
							// miss.
							MainActivity.this.doBestScore();
						}
			}

		});

		// load the ad
        runOnUiThread(new Runnable(){
                public void run() {
                        initAd();
                }
        });
		
		return scene;
	}
	
	private void showScore(){
		// The template's length only sets the buffer capacity: 15 characters, enough for "Score : "
		// plus seven digits. It must cover the longest text passed to setText later.
		mScoreText = new Text(10, 5, mFont, "Score : " + score, "Score : XXXXXXX".length(),
				getVertexBufferObjectManager());
		// The constructor's 10,5 is replaced: the text is centred horizontally and placed at 10%
		// of the free vertical space.
		mScoreText.setPosition((CAMERA_WIDTH - mScoreText.getWidth()) * 0.5f, 
				                                    (CAMERA_HEIGHT - mScoreText.getHeight()) * 0.1f);
		mScoreText.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		mScoreText.setAlpha(1f);
		
		scene.attachChild(mScoreText);
	}
	
	/**
	 * The stored value is a string under "bestScore" with a default of "0", parsed by
	 * Integer.valueOf. Example: stored "12" and score 13 writes "13" with commit, which is
	 * synchronous on the update thread, and shows "Best score : 13". The text is refreshed on
	 * every call, even when nothing is written.
	 */
	private void doBestScore(){
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String bestScore = preferences.getString("bestScore", "0"); 
		if(score > Integer.valueOf(bestScore))
		{
			
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("bestScore", ""+score);
			editor.commit();
			bestScore = preferences.getString("bestScore", "0"); 
		}
		
		bestScoreText.setText("Best score : "+bestScore);
	}
	
	private void doSnow(Scene _scene) {
		// The emitter is a zero-height line as wide as the camera, centred at x = CAMERA_WIDTH / 2
		// and y = 1. It spawns 2 to 5 particles per second, with at most 100 alive.
		final BatchedPseudoSpriteParticleSystem particleSystem = new BatchedPseudoSpriteParticleSystem(new RectangleParticleEmitter(CAMERA_WIDTH * 0.5f, 1, CAMERA_WIDTH, 0), 2, 5, 100, this.mSnowParticleRegion, this.getVertexBufferObjectManager());
		// GL_ONE as the destination factor blends additively, so overlapping flakes brighten.
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		// Each flake gets a random horizontal speed from -3 to 3 and a vertical speed between -40
		// and 600.
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(-3, +3, +600, -40));
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(-3, +3, -3, -5));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(0, 360));
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(10));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<UncoloredSprite>(0.2f, 0.5f));
		// Alpha falls from 1 to 0 between seconds 6 and 10, ending as the flake expires at 10
		// seconds.
		particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(6, 10, 1, 0));
		_scene.attachChild(particleSystem);
	}
	
	/**
	 * Builds a new pause scene, with new Text objects, on every pause. Both buttons are created at
	 * 5,300 and then centred: Resume at 50% of the free height, New game at 60%.
	 */
	private Scene getPauseScene() {

		Sprite background = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				mBackgroundTextureRegion, getVertexBufferObjectManager());

		mPauseScene = new Scene();
		mPauseScene.attachChild(background);

		/** Resume Game Mode **************************** */
		Text resume = new Text(5, 300, mFont, "Resume",
	            getVertexBufferObjectManager()){
	        @Override
	        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	        {
	            // Removing the child scene and re-enabling updates resumes the main scene's update
	            // handler and the falling rectangle.
	            scene.clearChildScene();
		        scene.setIgnoreUpdate(false);
	            return false;
	        }
		};
		Text retry = new Text(5, 300, mFont, "New game",
	            getVertexBufferObjectManager()){
	        @Override
	        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	        {
	            // The reset runs before the child scene is cleared, so the fresh sensors are in
	            // place when play resumes.
	            newGame();
	            scene.clearChildScene();
		        scene.setIgnoreUpdate(false);
	            return false;
	        }
		};
		
		retry.setPosition((CAMERA_WIDTH - retry.getWidth()) * 0.5f, 
                ((CAMERA_HEIGHT - retry.getHeight()) * 0.6f));
		resume.setPosition((CAMERA_WIDTH - resume.getWidth()) * 0.5f, 
								((CAMERA_HEIGHT - resume.getHeight()) * 0.5f));
		mPauseScene.attachChild(resume);
		mPauseScene.attachChild(retry);
		mPauseScene.registerTouchArea(resume);
		mPauseScene.registerTouchArea(retry);			

		return mPauseScene;
	}
	
	
	/**
	 * Resets the static state, then detaches and unregisters all six sensors and rebuilds only the
	 * bottom row. The new sensors reuse the current detectorRec and dynamicRec. The second row
	 * reappears only when the score reaches PASSAGE_LEVEL again.
	 */
	private void newGame(){
		firstTime = true;
		score = 0;
		if(mScoreText != null)
			mScoreText.setText("Score : "+score);
		
		scene.detachChild(redRect);
		scene.detachChild(cyganRec);
		scene.detachChild(yellowRec);
		scene.detachChild(pistacheRec);
		scene.detachChild(orangeRec);
		scene.detachChild(violetRec);
		
		// detached sensors must no longer react to touches
		scene.unregisterTouchArea(redRect);
		scene.unregisterTouchArea(cyganRec);
		scene.unregisterTouchArea(yellowRec);
		scene.unregisterTouchArea(pistacheRec);
		scene.unregisterTouchArea(orangeRec);
		scene.unregisterTouchArea(violetRec);
		
		registerSensorsRecs();
	}
	
	private void promptPauseText() {

		// The initial position, taken from detectorRec, is replaced by setPosition: centred
		// horizontally at 40% of the free vertical space.
		pauseText = new Text((CAMERA_WIDTH - detectorRec.getWidth()) * 0.5f, 
								detectorRec.getY(), mFont, "> Pause <",
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Ignoring updates freezes the update handler and the falling rectangle's modifier
				// while paused.
				scene.setIgnoreUpdate(true);
				
				// The flags are modalDraw false, modalUpdate true and modalTouch true: the main
				// scene is still drawn beneath, but its sensors get no touches while the pause
				// scene is shown.
				scene.setChildScene(getPauseScene(), false, true, true);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		pauseText.setPosition(
				(CAMERA_WIDTH - pauseText.getWidth()) * 0.5f,
				(CAMERA_HEIGHT - pauseText.getHeight()) * 0.4f);

		pauseText.setAlpha(0.4f);
		scene.attachChild(pauseText);
		// register pause text as touch area
		scene.registerTouchArea(pauseText);

	}
	
	private void promptBestScoreText() {

		// Placed at 20% of the free vertical space. Its buffer holds the 20 characters of "Best
		// score : XXXXXXX", so at most seven digits fit.
		bestScoreText = new Text((CAMERA_WIDTH - detectorRec.getWidth()) * 0.5f, 
								detectorRec.getY(), mFont, "Best score : "+ score,
								"Best score : XXXXXXX".length(), getVertexBufferObjectManager());

		bestScoreText.setPosition(
				(CAMERA_WIDTH - bestScoreText.getWidth()) * 0.5f,
				(CAMERA_HEIGHT - bestScoreText.getHeight()) * 0.2f);

		bestScoreText.setAlpha(0.3f);
		bestScoreText.setColor(1f, 1f, 1f);
		scene.attachChild(bestScoreText);
		// register best score text as touch area
		scene.registerTouchArea(bestScoreText);
		
		// Replaces the current-score placeholder with the stored best score; it needs
		// bestScoreText assigned first.
		doBestScore();
	}
	
	@Override
	public void onBackPressed() {
		// The score and sensors are reset before the activity is left, because the static score
		// would otherwise carry into the next launch. The engine lock keeps the update and draw
		// threads out of the scene while its sensors are replaced.
		getEngine().getEngineLock().lock();
		try {
			newGame();
		} finally {
			getEngine().getEngineLock().unlock();
		}
		
		super.onBackPressed();
	}

}
