/*
 * Shows a chain screen whose Next and Prev images each play a click, start the neighbouring screen
 * and finish this one. The static pool is built in onCreate, read by both handlers and released in
 * onDestroy.
 */
package com.dev.kama;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * One page in the chain; Next goes to Pos4, Prev to Pos2, and Back returns to AllPositions.
 */
public class Pos3 extends Activity {

	ImageView ivNext, ivPrev;
	ImageView ivPosition;
	/**
	 * Static, so each onCreate replaces the pool shared by every instance of this class; onDestroy
	 * releases it.
	 */
	public static SoundPool soundPool;
	public static int soundIDclick = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pos3);

		
		// One stream at most, so a second click while one still sounds stops the older one.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.blop, 1);
		
		
		ivNext = (ImageView) findViewById(R.id.imageViewNext);
		ivPrev = (ImageView) findViewById(R.id.imageViewPrev);
		
		ivNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Both channels at 0.3 volume, priority 0, no loop, normal rate.
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				
				Intent intent = new Intent(getApplicationContext(),
						Pos4.class);
				startActivity(intent);
				// Finishing keeps chain screens from stacking up behind one another.
				finish();
			}
		});

				
		ivPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				Intent intent = new Intent(getApplicationContext(),
						Pos2.class);
				startActivity(intent);
				finish();
			}
		});
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}

	@Override
	public void onBackPressed() 
	{
	   // The default handling finishes this screen; AllPositions is then opened explicitly, so
	   // Back lands on the list and not on the previous screen.
	   super.onBackPressed();
	   Intent i = new Intent(getApplicationContext(), AllPositions.class);
	   startActivity(i);
	   finish();
	}

}
