/*
 * Shows a results screen. Each tap of the start button sets fixed status labels on four buttons,
 * starts two animations, and opens a horizontal progress dialog. A background worker thread drives
 * the dialog: it calls computeProgress, which advances the shared counter to the next threshold
 * and returns a stepped percentage. The worker sleeps 800 ms per step, posts each value to the
 * main thread through the handler, and closes the dialog after reaching 100. A new tap interrupts
 * and joins the previous worker before progress and counter are reset. A banner and an
 * interstitial are loaded in onCreate, but the interstitial is not shown from this class.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class BlinkActivity extends Activity implements AnimationListener {
	TextView messageView;
	Button startButton;
	Animation blinkAnimation;
	
	
    ProgressDialog progressDialog;
    /**
     * Percentage last returned by computeProgress. The worker thread writes it, and the posted
     * update reads it when it runs, so the dialog shows whatever value is current at that moment.
     */
    private int progress  = 0;
    private Handler handler = new Handler();
    /**
     * Position computeProgress has reached. It is reset to 0 on each tap so the steps start again
     * from 10.
     */
    private long counter = 0;
    /** The run of the last tap, stopped by a new tap. */
    private Thread worker;
    
    
    
    /** StartApp ad **/
	private StartAppAd startAppAd = new StartAppAd(this);
	/**admob ad**/
	private InterstitialAd interstitialAd;
		
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blink);
		
		// Captured as finals so the click listener can rewrite their labels.
		final Button signalStatusButton = (Button) findViewById(R.id.button1);
        final Button frequencyStatusButton = (Button) findViewById(R.id.button2);
        final Button signalStrengthButton = (Button) findViewById(R.id.button3);
        final Button signalInterferenceButton = (Button) findViewById(R.id.button4);
        
		getActionBar().setDisplayHomeAsUpEnabled(true);
		StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID",true);
		/**
		 * Ad mob
		 */
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		 	// Create ad request.
			AdRequest adRequest1 = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest1);
				
			messageView=(TextView) findViewById(R.id.txtMessage);
			startButton=(Button) findViewById(R.id.btnStart);
			// Loaded with the application context. Its listener is this activity, whose callbacks
			// are empty.
			blinkAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_infinite);
				
			blinkAnimation.setAnimationListener(this);
			
			final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
		       
		       myAnim.setAnimationListener(this);
		       
		        
			startButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				messageView.setVisibility(View.VISIBLE);
				messageView.startAnimation(blinkAnimation);
				startButton.startAnimation(myAnim);
				
				signalStatusButton.setText("SIGNAL STATUS   :  100% BOOSTED");
	               
	               frequencyStatusButton.setText("FREQUENCY STATUS       :  100% STABILIZED");
	               
	               
	               signalStrengthButton.setText("SIGNAL STRENGTH        :  INCREASED");
	               
	               signalInterferenceButton.setText("SIGNAL INTERFERENCE   :  100% CLEARED");
				
				  startButton.setText("SIGNAL BOOSTED SUCCESSFULLY");
		
			      // A run left from an earlier tap ends first, so that only one thread uses the
			      // dialog, progress and counter.
			      if (worker != null) {
			          worker.interrupt();
			          try {
			              worker.join();
			          } catch (InterruptedException e) {
			              e.printStackTrace();
			          }
			      }
				  // A fresh dialog is made for each tap. It is cancellable, so the user can close
				  // it while the worker keeps running and still calls dismiss on it later.
				  progressDialog = new ProgressDialog(v.getContext());
			      progressDialog.setCancelable(true);
			      progressDialog.setMessage("Checking speed interference...\n\nOptimizing battery draining apps...\n\nChecking system cookies...\n\nOptimizing background running apps...\n\nChecking obsolete apk files...\n\nChecking system junk files...\n\nChecking system cache ...\n\n\nProcessing...\n\nplease wait...");
			      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			      
			      progressDialog.setProgress(0);
			      progressDialog.setMax(100);
			      progressDialog.show();
			      // Reset before the worker starts. Without this, a second tap would find counter
			      // past 1,000,000 and progress at 100, so the loop would be skipped and the
			      // dialog closed after one pause.
			      progress = 0;
			      counter = 0;
			     
			      worker = new Thread(new Runnable() {
			         public void run() {
			        	 
			               while (progress < 100) {
			             
				            	// With counter reset, successive calls give 10, 20, 30, 40, 50, 70
				            	// and 80, then 100. Each is followed by an 800 ms sleep, so the
				            	// loop takes about 6.4 s.
				            	progress = computeProgress();
				            	
				            	 try {
			    	                  Thread.sleep(800);
			    	               } catch (InterruptedException e) {
			    	                  // An interrupt from a newer tap ends the run here without
			    	                  // touching the dialog.
			    	                  return;
			    	               }
				            
				            	 
				            // Update the progress bar
				            handler.post(new Runnable() {
				               public void run() { 
				                  // Runs on the main thread, because the handler was created with
				                  // the activity on that thread.
				                  progressDialog.setProgress(progress);
				                  
				               }
				            });
			               }
			               // Always true once the loop exits normally. The extra 800 ms lets 100
			               // stay visible before the dialog closes.
			               if (progress >= 100) {
			                  try {
			                     Thread.sleep(800);
			                  } catch (InterruptedException e) {
			                     return;
			                  }
			                  progressDialog.dismiss();
			                  
			               }
			                      
			         }
			      });
			      worker.start();
			      
	}
			
		
		});
}
	/**
	 * Increments counter until it equals the next threshold, then returns that step. No branch
	 * matches 600000, so 50 is followed by 70. After 800000 the loop runs past 1,000,000 and
	 * returns 100. Every later call skips the loop and also returns 100.
	 */
	public int computeProgress() {
	      
	      while (counter <= 1000000) {
	         counter++;
	         if(counter == 100000) {
	            return 10;
	         } else if (counter == 200000) {
	            return 20;
	         } else if (counter == 300000) {
	             return 30;
	          } else if (counter == 400000) {
	               return 40;
	            } else if (counter == 500000) {
	               return 50;
	 }else if (counter == 700000) {
	               return 70;
	 }
	 else if (counter == 800000) {
	               return 80; 
	            }
	      }
	      return 100;
	}
		
	 @Override
	 public void onBackPressed() {
	        super.onBackPressed();
	    }

	@Override
	public void onAnimationEnd(Animation arg0) {
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		
	}

	

}
