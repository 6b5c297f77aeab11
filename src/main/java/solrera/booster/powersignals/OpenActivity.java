/*
 * Start screen. It loads a banner and an interstitial; the ad listener shows the interstitial as
 * soon as it loads, and show is also called on each resume and in onBackPressed. The start button
 * opens the main menu and shows a StartApp ad. The share button sends the store link through a
 * chooser. The rate button shows a StartApp ad, then opens the store page. Pressing back opens a
 * quit dialog instead of leaving directly.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class OpenActivity extends Activity {

	Button startButton;
	/** StartApp ad **/
		private StartAppAd startAppAd = new StartAppAd(this);
		/**admob ad**/
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.openstart);
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
	    interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		 	// Create ad request.
			AdRequest adRequest1 = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest1); 	
			
			// Set the AdListener.
			interstitialAd.setAdListener(new AdListener() {
				// The listener is set right after loadAd is called and before onCreate returns, so
				// it is in place when the load reports back.
				@Override
				public void onAdLoaded() {
					// Show the interstitial if it has loaded
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});

		     
		  	
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The HTML font tag passed through Html.fromHtml sets the title colour.
		getActionBar().setTitle(Html.fromHtml("<font color='#ffff00'>2G 3G 4G 5G Signal Booster </font>"));

		
		StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID",true);
		
		
		Button shareButton = (Button) findViewById(R.id.button3);
		    
			Button rateButton = (Button) findViewById(R.id.button2);
			
		    startButton=(Button) findViewById(R.id.button1);
		    
		    startButton.setOnClickListener(new OnClickListener() {
		    	@Override
				public void onClick(View v) {
					// Opens the main menu, then shows a StartApp ad and requests the next one.
					Intent intent = new Intent(OpenActivity.this, FirstActivity.class);
			          startActivity(intent);
			       
			          startAppAd.showAd();
						startAppAd.loadAd();
			          
					
				}
			});
		
		shareButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends plain text with an empty subject and the store link as the body. The
				// chooser lets the user pick the receiving app.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
				sharingIntent.putExtra(Intent.EXTRA_TEXT,
						"Android app for you: \n https://play.google.com/store/apps/details?id=solrera.booster.powersignals");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
		rateButton.setOnClickListener(new Button.OnClickListener() {
		
			@Override
			public void onClick(View v) {
			
				// The ad is shown before the store page is opened by its https link.
				startAppAd.showAd();
						startAppAd.loadAd();
				
				String url = "https://play.google.com/store/apps/details?id=solrera.booster.powersignals";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				
			}
		});
		
	}
	@Override
	public void onBackPressed() {
		// Calls show on the interstitial before the default back handling closes this screen.
		interstitialAd.show();
	    super.onBackPressed();
	}
	@Override
	public void onResume() {
	    super.onResume();
	    // onResume follows onCreate on first start and runs again on return from the main menu,
	    // the share chooser or the store. Each time, show is called.
	    interstitialAd.show();
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back asks; other keys keep their usual action, and a held
		// back key adds no further dialogs.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (event.getRepeatCount() > 0) {
			return false;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			
		    builder.setTitle("Quit App");
		    builder.setMessage("Do you Want to Quit Now");
		   
		    // The positive button opens the store page through the market scheme. The negative
		    // button, labelled Yes, is the one that quits.
		    builder.setPositiveButton("Dear user,If u like us,Rate 5",new
		    		DialogInterface.OnClickListener() {
		        
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		        	 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=solrera.booster.powersignals")));
		        }
		    });
		    
		    builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
		        @Override
		        
		        public void onClick(DialogInterface dialog, int which) {
		            finish();
		        }
		    });
		    builder.show();
		    // Returning false reports the key as unhandled. super.onKeyDown is not called for back.
		    return false;    
	}
	
}
