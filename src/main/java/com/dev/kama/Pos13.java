/*
 * Position 13 of the chain, laid out by activity_pos13. The arrows step to Pos14 or back to Pos12,
 * starting the neighbour before finishing this screen so only one position screen is ever on the
 * stack. A click pool built in onCreate gives each press its sound, and onDestroy releases it.
 */
package com.dev.kama;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Pos13 extends Activity {

	ImageView ivNext, ivPrev, ivPosition;
	
	public static SoundPool soundPool;
	public static int soundIDclick;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pos13);
		
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.blop, 1);
		
		ivNext = (ImageView) findViewById(R.id.imageViewNext);
		ivPrev = (ImageView) findViewById(R.id.imageViewPrev);
		 	
		ivNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				Intent intent = new Intent(getApplicationContext(), Pos14.class);
				startActivity(intent);
				finish();
			}
		});
		
		ivPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
				
				Intent intent = new Intent(getApplicationContext(), Pos12.class);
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

	/**
	 * super ends this screen. AllPositions is opened next, so Back from any position leads to the
	 * list of all positions.
	 */
	public void onBackPressed (){
		super.onBackPressed();
		Intent i = new Intent(getApplicationContext(), AllPositions.class);
		startActivity(i);
		finish();

	}
}
