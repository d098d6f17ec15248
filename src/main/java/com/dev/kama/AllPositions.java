/*
 * Shows a screen of forty tappable layouts. Each one plays a short click sound and then replaces
 * this activity with its own target activity. onCreate inflates the layout, builds a one-stream
 * SoundPool holding the click sample, looks up the forty LinearLayouts and gives each an anonymous
 * listener; all listeners share the static pool and sound ID. A tap starts the matching activity
 * and finishes this one, so the grid does not stay in the back stack. Back instead opens
 * MainActivity, and onDestroy releases the pool whenever this activity closes.
 */
package com.dev.kama;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AllPositions extends Activity {
	
	public ImageView myImgView;
	public int counter=0;
	
	/**
	 * Static, so it is shared by all instances and is released when this activity is destroyed.
	 * Whichever onCreate ran last owns it.
	 */
	public static SoundPool soundPool;	
	/**
	 * Sample ID returned by load in onCreate and passed to every play call. It is static like the
	 * pool and is assigned in the same onCreate, so it belongs to the pool created by the most
	 * recent onCreate.
	 */
	public static int soundIDclick;
	
	/**
	 * One field per tappable tile, filled in onCreate from the ids lay1 to lay40. The number in
	 * each name matches the target it opens, except lay1, which opens Position rather than a
	 * numbered class.
	 */
	public LinearLayout lay1, lay2, lay3, lay4, lay5, lay6, lay7, lay8, lay9, lay10,
						 lay11, lay12, lay13, lay14, lay15, lay16, lay17, lay18, lay19, lay20,
						 lay21, lay22, lay23, lay24, lay25, lay26, lay27, lay28, lay29, lay30,
						 lay31, lay32, lay33, lay34, lay35, lay36, lay37, lay38, lay39, lay40;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Required by Activity; if the super call is left out, the framework throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below. Without an inflated layout those lookups
		// return null, and the first setOnClickListener call throws NullPointerException.
		setContentView(R.layout.activity_all_positions);
		
		
		// Only one stream at a time, so a new click sound cuts off one still playing. The pool is
		// static, so a new instance of this activity replaces the pool the handlers use; onDestroy
		// releases it.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads the raw resource asynchronously and returns the ID at once. A tap that
		// arrives before loading finishes may play nothing, and the handlers do not wait for load
		// completion.
		soundIDclick = soundPool.load(this, R.raw.blop, 1); //kliknut zvuk
		
		myImgView = (ImageView) findViewById(R.id.imageViewPosition);
		
		// Each id must exist in activity_all_positions. A missing id leaves its field null, and
		// the matching setOnClickListener call below then throws.
		lay1 = (LinearLayout) findViewById(R.id.lay1);
		lay2 = (LinearLayout) findViewById(R.id.lay2);
		lay3 = (LinearLayout) findViewById(R.id.lay3);
		lay4 = (LinearLayout) findViewById(R.id.lay4);
		lay5 = (LinearLayout) findViewById(R.id.lay5);
		lay6 = (LinearLayout) findViewById(R.id.lay6); 
		lay7 = (LinearLayout) findViewById(R.id.lay7);
		lay8 = (LinearLayout) findViewById(R.id.lay8);
		lay9 = (LinearLayout) findViewById(R.id.lay9);
		lay10 = (LinearLayout) findViewById(R.id.lay10);
		lay11 = (LinearLayout) findViewById(R.id.lay11);
		lay12 = (LinearLayout) findViewById(R.id.lay12);
		lay13 = (LinearLayout) findViewById(R.id.lay13);
		lay14 = (LinearLayout) findViewById(R.id.lay14);
		lay15 = (LinearLayout) findViewById(R.id.lay15);
		lay16 = (LinearLayout) findViewById(R.id.lay16);
		lay17 = (LinearLayout) findViewById(R.id.lay17);
		lay18 = (LinearLayout) findViewById(R.id.lay18);
		lay19 = (LinearLayout) findViewById(R.id.lay19);
		lay20 = (LinearLayout) findViewById(R.id.lay20);
		lay21 = (LinearLayout) findViewById(R.id.lay21);
		lay22 = (LinearLayout) findViewById(R.id.lay22);
		lay23 = (LinearLayout) findViewById(R.id.lay23);
		lay24 = (LinearLayout) findViewById(R.id.lay24);
		lay25 = (LinearLayout) findViewById(R.id.lay25);
		lay26 = (LinearLayout) findViewById(R.id.lay26);
		lay27 = (LinearLayout) findViewById(R.id.lay27);
		lay28 = (LinearLayout) findViewById(R.id.lay28);
		lay29 = (LinearLayout) findViewById(R.id.lay29);
		lay30 = (LinearLayout) findViewById(R.id.lay30);
		lay31 = (LinearLayout) findViewById(R.id.lay31);
		lay32 = (LinearLayout) findViewById(R.id.lay32);
		lay33 = (LinearLayout) findViewById(R.id.lay33);	
		lay34 = (LinearLayout) findViewById(R.id.lay34);
		lay35 = (LinearLayout) findViewById(R.id.lay35);
		lay36 = (LinearLayout) findViewById(R.id.lay36);
		lay37 = (LinearLayout) findViewById(R.id.lay37);
		lay38 = (LinearLayout) findViewById(R.id.lay38);
		lay39 = (LinearLayout) findViewById(R.id.lay39);
		// There are forty lookups in all. The tile count appears in the field list, in these
		// lookups and in the listeners below, and the three must stay in step when tiles are added
		// or removed.
		lay40 = (LinearLayout) findViewById(R.id.lay40);
		
		// All forty handlers follow this pattern and differ only in the target class: play the
		// click, start the target, then finish this activity.
		lay1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The arguments are left and right volume 0.3 on a 0 to 1 scale, priority 0, loop
				// 0 for a single play, and rate 1 for normal speed. The stream ID that play
				// returns is ignored.
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				// The application context only supplies the package for the explicit component.
				// The launch itself goes through this activity's startActivity on the next line.
				Intent i = new Intent(getApplicationContext(), Position.class);
                startActivity(i);
                // Finishing removes the grid from the back stack, so Back from Position does not
                // return here. It also leads to onDestroy, which releases the shared pool.
                finish();
			}
		});
		
		// Numbered targets start at Pos2 because the first tile opens Position.
		lay2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos2.class);
                startActivity(i);
                finish();
			}
		});
		lay3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos3.class);
                startActivity(i);
                finish();
			}
		});
		
		lay4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos4.class);
                startActivity(i);
                finish();
			}
		});
		
		lay5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos5.class);
                startActivity(i);
                finish();
			}
		});
		
		lay6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos6.class);
                startActivity(i);
                finish();
			}
		});	
		
		lay7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos7.class);
                startActivity(i);
                finish();
			}
		});
		
		lay8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos8.class);
                startActivity(i);
                finish();
			}
		});
		
		lay9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos9.class);
                startActivity(i);
                finish();
			}
		});
		
		lay10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos10.class);
                startActivity(i);
                finish();
			}
		});
		
		lay11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos11.class);
                startActivity(i);
                finish();
			}
		});
		
		lay12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos12.class);
                startActivity(i);
                finish();
			}
		});
		
		lay13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos13.class);
                startActivity(i);
                finish();
			}
		});
		
		lay14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos14.class);
                startActivity(i);
                finish();
			}
		});
		
		lay15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos15.class);
                startActivity(i);
                finish();
			}
		});
		
		lay16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos16.class);
                startActivity(i);
                finish();
			}
		});	
		
		lay17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos17.class);
                startActivity(i);
                finish();
			}
		});
		
		lay18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos18.class);
                startActivity(i);
                finish();
			}
		});
		
		lay19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos19.class);
                startActivity(i);
                finish();
			}
		});
		
		lay20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos20.class);
                startActivity(i);
                finish();
			}
		});
		
		lay21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos21.class);
                startActivity(i);
                finish();
			}
		});
		
		lay22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos22.class);
                startActivity(i);
                finish();
			}
		});
		
		lay23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos23.class);
                startActivity(i);
                finish();
			}
		});
		
		lay24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos24.class);
                startActivity(i);
                finish();
			}
		});	
		
		lay25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos25.class);
                startActivity(i);
                finish();
			}
		});
		
		lay26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos26.class);
                startActivity(i);
                finish();
			}
		});
		
		lay27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos27.class);
                startActivity(i);
                finish();
			}
		});
		
		lay28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos28.class);
                startActivity(i);
                finish();
			}
		});
		
		lay29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos29.class);
                startActivity(i);
                finish();
			}
		});
		
		lay30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos30.class);
                startActivity(i);
                finish();
			}
		});
		
		lay31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos31.class);
                startActivity(i);
                finish();
			}
		});
		
		lay32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos32.class);
                startActivity(i);
                finish();
			}
		});	
		
		lay33.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos33.class);
                startActivity(i);
                finish();
			}
		});	
		
		lay34.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos34.class);
                startActivity(i);
                finish();
			}
		});
		
		lay35.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos35.class);
                startActivity(i);
                finish();
			}
		});
		
		
		lay36.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos36.class);
                startActivity(i);
                finish();
			}
		});
		
		lay37.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos37.class);
                startActivity(i);
                finish();
			}
		});
		
		lay38.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos38.class);
                startActivity(i);
                finish();
			}
		});
		
		lay39.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				Intent i = new Intent(getApplicationContext(), Pos39.class);
                startActivity(i);
                finish();
			}
		});	
		
		// The last tile follows the same shape. Tapping lay40 plays the click at volume 0.3,
		// starts Pos40 and finishes this activity. Adding a tile needs a new field, a layout id
		// and another listener like this one.
		lay40.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1); 
				Intent i = new Intent(getApplicationContext(), Pos40.class);
                startActivity(i);
                finish();
			}
		});
	}
	
	/**
	 * Runs when this activity finishes, which includes after every tile tap and after Back.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the loaded click sample and the pool's native resources acquired in onCreate. The
		// field is static, so this releases whichever pool the field points to at this moment.
		soundPool.release();
	}

	/**
	 * Replaces plain back navigation so that leaving the grid lands on MainActivity.
	 */
	@Override
	public void onBackPressed() {
		// Activity's default back handling finishes this activity. The lines below then start
		// MainActivity explicitly, so Back does not depend on what lies beneath this screen in the
		// task.
		super.onBackPressed();
	
			// Explicit intent for MainActivity, built the same way as the tile intents, with the
			// application context supplying the package.
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();		
	}
}
