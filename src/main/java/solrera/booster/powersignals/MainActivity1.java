/*
 * Optimize screen. Six row buttons and six checkboxes are styled yellow on creation. Tapping the
 * optimize button shows a StartApp ad, relabels the button and toggle, and turns every checkbox
 * green. It then runs the same stepped progress dialog as BlinkActivity: a worker thread calls
 * computeProgress, pauses 800 ms per step and posts each value through the handler. When the run
 * completes, the dialog closes, MainActivity2 opens and this activity finishes. A new tap or
 * onDestroy interrupts the running worker.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity1 extends Activity {

	
	
/** StartApp ad **/
	private StartAppAd startAppAd = new StartAppAd(this);
	/**admob ad**/
	private InterstitialAd interstitialAd;
	
	ProgressDialog progressDialog;
    /**
     * Shared between the worker, which writes it, and the posted updates that read it on the main
     * thread.
     */
    private int progress  = 0;
    private Handler handler = new Handler();
    /**
     * Step position for computeProgress, reset to 0 on every tap.
     */
    private long counter = 0;
    /** The run of the last tap; stopped by a new tap and when the screen is destroyed. */
    private Thread worker;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, so both window calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main1);
		
		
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
		
		// The six row buttons are styled once here, and the click handler never changes them.
		final Button button1 = (Button) findViewById(R.id.button1);
        button1.setTextColor(Color.YELLOW);
        final Button button2 = (Button) findViewById(R.id.button2);
        button2.setTextColor(Color.YELLOW);
		
        final Button button3 = (Button) findViewById(R.id.button3);
        button3.setTextColor(Color.YELLOW);
        final Button button4 = (Button) findViewById(R.id.button4);
        button4.setTextColor(Color.YELLOW);
        final Button button5 = (Button) findViewById(R.id.button5);
        button5.setTextColor(Color.YELLOW);
        final Button button6 = (Button) findViewById(R.id.button6);
        button6.setTextColor(Color.YELLOW);
        
        button1.setBackgroundColor(Color.TRANSPARENT);
        button2.setBackgroundColor(Color.TRANSPARENT);
        button3.setBackgroundColor(Color.TRANSPARENT);
        button4.setBackgroundColor(Color.TRANSPARENT);
        button5.setBackgroundColor(Color.TRANSPARENT);
        button6.setBackgroundColor(Color.TRANSPARENT);
        
        final Button optimizeButton = (Button) findViewById(R.id.button7);
        optimizeButton.setTextColor(Color.WHITE);
        
        final ToggleButton toggleButton = (ToggleButton) findViewById(R.id.toggleButton1);
        final CheckBox checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
        final CheckBox checkBox2 = (CheckBox) findViewById(R.id.checkBox2);
        final CheckBox checkBox3 = (CheckBox) findViewById(R.id.checkBox3);
        final CheckBox checkBox4 = (CheckBox) findViewById(R.id.checkBox4);
        final CheckBox checkBox5 = (CheckBox) findViewById(R.id.checkBox5);
        final CheckBox checkBox6 = (CheckBox) findViewById(R.id.checkBox6);
        
        // Yellow is the state before a tap; the handler turns all six green.
        checkBox1.setBackgroundColor(Color.YELLOW);
        checkBox2.setBackgroundColor(Color.YELLOW);
        checkBox3.setBackgroundColor(Color.YELLOW);
        checkBox4.setBackgroundColor(Color.YELLOW);
        checkBox5.setBackgroundColor(Color.YELLOW);
        checkBox6.setBackgroundColor(Color.YELLOW);
        
		optimizeButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// The StartApp ad is shown and a further load requested before the dialog and
				// worker start.
				startAppAd.showAd();
				startAppAd.loadAd();
			
			
				optimizeButton.setText("OPTIMIZED SUCCESSFULLY");
				
				// Only the toggle's label and colour change; its checked state is left as it was.
				toggleButton.setText("ON");
				
				  toggleButton.setTextColor(Color.GREEN);
				  
				  checkBox1.setBackgroundColor(Color.GREEN);
				  checkBox2.setBackgroundColor(Color.GREEN);
				  checkBox3.setBackgroundColor(Color.GREEN);
				  checkBox4.setBackgroundColor(Color.GREEN);
				  checkBox5.setBackgroundColor(Color.GREEN);
				  checkBox6.setBackgroundColor(Color.GREEN);
				  
				  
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
				  // Cancelling the dialog does not stop the worker, which still opens
				  // MainActivity2 when done.
				  progressDialog = new ProgressDialog(v.getContext());
			      progressDialog.setCancelable(true);
			      progressDialog.setMessage("Checking speed interference...\n\nOptimizing battery draining apps...\n\nChecking system cookies...\n\nOptimizing background running apps...\n\nChecking obsolete apk files...\n\nChecking system junk files...\n\nChecking system cache ...\n\n\nProcessing...\n\nplease wait...");
			      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			      
			      progressDialog.setProgress(0);
			      progressDialog.setMax(100);
			      progressDialog.show();
			      // Without this reset, a second tap would skip the loop and go straight to the
			      // next screen after one pause.
			      progress = 0;
			      counter = 0;
			     
			      worker = new Thread(new Runnable() {
			 public void run() {
			 
			              while (progress < 100) {
			            
			           // Steps run 10, 20, 30, 40, 50, 70, 80, 100, with 800 ms after each.
			           progress = computeProgress();
			           
			            try {
			                 Thread.sleep(800);
			              } catch (InterruptedException e) {
			                 // An interrupt from a new tap or from onDestroy returns here, so no
			                 // next screen is opened.
			                 return;
			              }
			        
			         // Update the progress bar
			           handler.post(new Runnable() {
			              public void run() { 
			                 progressDialog.setProgress(progress);
			               
			              }
			           });
			              }
			              if (progress >= 100) {
			                 try {
			                    Thread.sleep(800);
			                 } catch (InterruptedException e) {
			                    return;
			                 }
			                 // On normal completion the dialog closes and MainActivity2 opens.
			                 // This screen finishes, so back from MainActivity2 does not return
			                 // here.
			                 progressDialog.dismiss();
                            Intent intent=new Intent(MainActivity1.this, MainActivity2.class);
							startActivity(intent);
							finish();
			                 
			              }
		              }
		           });
		           worker.start();
		         }
		
	        });
			
		
	}
	
	/**
	 * Returns the next threshold reached by counter. Because 600000 has no branch, 50 is followed
	 * by 70. Once counter passes 1,000,000, every call returns 100.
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
	protected void onDestroy() {
		super.onDestroy();
		// Once the user has left, the run stops and opens no next screen.
		if (worker != null) {
			// If the worker is inside computeProgress when interrupted, the flag stays set. Its
			// next sleep then throws at once, so it still returns before opening MainActivity2.
			worker.interrupt();
		}
	}
}
