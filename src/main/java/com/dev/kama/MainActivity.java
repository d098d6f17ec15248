/*
 * Start screen of the app: it loops background music from R.raw.m10, preloads two interstitial
 * ads, and sends the user either to the AllPositions list or to one of forty position screens
 * picked at random. The music player, click sound pool and ads live in static fields so the static
 * helpers ReleaseMP, displayInterstitial and displayInterstitial2 can reach them. Each path that
 * leaves the screen calls ReleaseMP before finish(), while onPause, onResume and onDestroy pause,
 * restart and free that same player. Back opens a rate/exit dialog instead of closing the screen.
 */
package com.dev.kama;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Random;

public class MainActivity extends Activity {

	ImageView btnAll, btnRandom;
	LinearLayout lay;
	
	/**
	 * r holds the last draw made by the Random button, always 0 to 39 after a click.
	 */
	public int r, counter=1;
	
	public static int volume = 13;
	/**
	 * Shared looping music player. ReleaseMP and onDestroy set it to null after releasing it,
	 * which is why onPause and onDestroy test it before use.
	 */
	public static MediaPlayer mediaPlayerM;
	public static AudioManager audio;
	
	/**
	 * Click sound pool created in onCreate and released in onDestroy. Every button here plays
	 * soundIDclick through it.
	 */
	public static SoundPool soundPool;
	public static int soundIDclick;
	
	/**
	 * interAd is shown from the dialog's exit button, interAd2 from the all-positions button. Each
	 * is shown only if its ad has finished loading.
	 */
	private static InterstitialAd interAd, interAd2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Both ads are requested at creation so they can load before a button tries to show them.
		// The onAdLoaded callbacks do nothing, so loading itself shows no ad.
		interAd = new InterstitialAd(MainActivity.this);
	    interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interAd.loadAd(adRequest);
	    interAd.setAdListener(new AdListener(){
	    	public void onAdLoaded(){
	    	}
	    });
	    
	    
	    interAd2 = new InterstitialAd(MainActivity.this);
	    interAd2.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    interAd2.loadAd(adRequest2);
	    interAd2.setAdListener(new AdListener(){
	    	public void onAdLoaded(){
	    		
	    	}
	    });
		
		btnAll = (ImageView) findViewById(R.id.imageViewAll);
		btnRandom = (ImageView) findViewById(R.id.imageViewRand);
		
		// With looping on and the music stream selected, the player repeats R.raw.m10 until it is
		// stopped or released.
		mediaPlayerM = new MediaPlayer();
        mediaPlayerM.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayerM.setLooping(true);
        
        
        // R.raw.m10 is loaded into the looping player built above. Any exception here is only
        // printed, and start() below then plays nothing.
        try {
			AssetFileDescriptor music = getResources().openRawResourceFd(R.raw.m10);
			mediaPlayerM.setDataSource(music.getFileDescriptor(), music.getStartOffset(), music.getLength());
			music.close();
			// prepare() blocks until the player is ready, so start() below can follow directly
			// without waiting for a prepared callback.
			mediaPlayerM.prepare();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
        mediaPlayerM.start();
        
        
        // At most one stream, so a new click sound cuts off one still playing. Loading is
        // asynchronous, so a play call made before the load finishes stays silent.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.blop, 1);
		
		btnAll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Left and right volume 0.3, priority 0, no loop and normal rate. Every button in
				// this screen uses the same call.
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				// Order: AllPositions is started, the music is stopped and freed, the second
				// interstitial is shown if ready, and then this screen finishes so it leaves the
				// back stack.
				Intent intent = new Intent(getApplicationContext(), AllPositions.class);
				startActivity(intent);
				ReleaseMP();
				displayInterstitial2();
				finish();
				
			}
		});
		btnRandom.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				// A new Random is made on each click. nextInt(40) yields 0 to 39, one value for
				// each of the tests below.
				Random rand = new Random();
				// pick one of the 40 position screens
				r = rand.nextInt(40);
				
				// Value 0 opens Position, and each value n from 1 to 39 opens Pos(n+1); for
				// example, r = 9 opens Pos10. Because r is fixed, only one test matches: one
				// screen starts, the music is released and this activity finishes.
				if (r == 0){Intent intent = new Intent(getApplicationContext(), Position.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 1){Intent intent = new Intent(getApplicationContext(), Pos2.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 2){Intent intent = new Intent(getApplicationContext(), Pos3.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 3){Intent intent = new Intent(getApplicationContext(), Pos4.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 4){Intent intent = new Intent(getApplicationContext(), Pos5.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 5){Intent intent = new Intent(getApplicationContext(), Pos6.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 6){Intent intent = new Intent(getApplicationContext(), Pos7.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 7){Intent intent = new Intent(getApplicationContext(), Pos8.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 8){Intent intent = new Intent(getApplicationContext(), Pos9.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 9){Intent intent = new Intent(getApplicationContext(), Pos10.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 10){Intent intent = new Intent(getApplicationContext(), Pos11.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 11){Intent intent = new Intent(getApplicationContext(), Pos12.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 12){Intent intent = new Intent(getApplicationContext(), Pos13.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 13){Intent intent = new Intent(getApplicationContext(), Pos14.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 14){Intent intent = new Intent(getApplicationContext(), Pos15.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 15){Intent intent = new Intent(getApplicationContext(), Pos16.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 16){Intent intent = new Intent(getApplicationContext(), Pos17.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 17){Intent intent = new Intent(getApplicationContext(), Pos18.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 18){Intent intent = new Intent(getApplicationContext(), Pos19.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 19){Intent intent = new Intent(getApplicationContext(), Pos20.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 20){Intent intent = new Intent(getApplicationContext(), Pos21.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 21){Intent intent = new Intent(getApplicationContext(), Pos22.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 22){Intent intent = new Intent(getApplicationContext(), Pos23.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 23){Intent intent = new Intent(getApplicationContext(), Pos24.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 24){Intent intent = new Intent(getApplicationContext(), Pos25.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 25){Intent intent = new Intent(getApplicationContext(), Pos26.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 26){Intent intent = new Intent(getApplicationContext(), Pos27.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 27){Intent intent = new Intent(getApplicationContext(), Pos28.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 28){Intent intent = new Intent(getApplicationContext(), Pos29.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 29){Intent intent = new Intent(getApplicationContext(), Pos30.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 30){Intent intent = new Intent(getApplicationContext(), Pos31.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 31){Intent intent = new Intent(getApplicationContext(), Pos32.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 32){Intent intent = new Intent(getApplicationContext(), Pos33.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 33){Intent intent = new Intent(getApplicationContext(), Pos34.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 34){Intent intent = new Intent(getApplicationContext(), Pos35.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 35){Intent intent = new Intent(getApplicationContext(), Pos36.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 36){Intent intent = new Intent(getApplicationContext(), Pos37.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 37){Intent intent = new Intent(getApplicationContext(), Pos38.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 38){Intent intent = new Intent(getApplicationContext(), Pos39.class); startActivity(intent);	ReleaseMP(); finish();}
				if (r == 39){Intent intent = new Intent(getApplicationContext(), Pos40.class); startActivity(intent);	ReleaseMP(); finish();}
			}
		});
	}


	/**
	 * Stops, resets, releases and nulls the shared player, but only while it is playing. A paused
	 * or unprepared player is left untouched. An IllegalStateException from a player in the wrong
	 * state is swallowed, so callers always continue.
	 */
	public static void ReleaseMP() {
		  try {
		    if(mediaPlayerM.isPlaying()){
		     mediaPlayerM.stop();
		     mediaPlayerM.reset();
		     mediaPlayerM.release();
		     mediaPlayerM = null;
		    }
		    
		  } catch (IllegalStateException e) { 
		   
		  }

		 }
	

	/** Home or another app in front pauses the music; onResume starts it again. */
	@Override
	protected void onPause() {
		super.onPause();
		// The null check covers the case where ReleaseMP has already released and cleared the
		// player before this screen pauses on its way out.
		if (mediaPlayerM != null) mediaPlayerM.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the music paused in onPause. On first launch this runs right after onCreate,
		// which has already started the player.
		mediaPlayerM.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is freed here only if ReleaseMP has not already done so. The click pool is
		// always released, so no click sound can play after this point.
		if (mediaPlayerM != null) {
			mediaPlayerM.release();
			mediaPlayerM = null;
		}
		soundPool.release();
	}

	public void onFinish() {
		finish();
	}

	
	/**
	 * Shows the exit interstitial only if its load has completed. Otherwise nothing is shown and
	 * no new load is requested.
	 */
	public static void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	
	/**
	 * Same loaded check for interAd2, which is shown when the user opens AllPositions.
	 */
	public static void displayInterstitial2() {
		if (interAd2.isLoaded()) {
			interAd2.show();
		}
	}
	
	/**
	 * Back never calls super, so it does not close the screen by itself. It builds a title-less
	 * dialog with a transparent background. setCancelable(false) keeps that dialog open against
	 * Back and outside touches until one of its three buttons is pressed.
	 */
	public void onBackPressed(){
		
		final Dialog dialogRate = new Dialog(this);
		dialogRate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogRate.setContentView(R.layout.rate_dialog);
		dialogRate.setCancelable(false);
		
		Button btnRate = (Button) dialogRate.findViewById(R.id.buttonRate);
		Button btnExit = (Button) dialogRate.findViewById(R.id.buttonExit);
		Button btnCancel = (Button) dialogRate.findViewById(R.id.buttonCancek);
		
		btnRate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				// The market: URI opens the store app. If no activity can handle it, the same
				// store page is opened through the web URL instead.
				try {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.dev.kama")));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=com.dev.kama")));
				}
				
			}
		});
		btnExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				// The interstitial is shown, the dialog is closed and the music is released before
				// this screen finishes.
				displayInterstitial();
				dialogRate.cancel();
				ReleaseMP();
				finish(); 
				
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				// Only closes the dialog. The music and the screen stay as they were.
				dialogRate.cancel();
				
			}
		});
		
		dialogRate.show();
	}
	
}
