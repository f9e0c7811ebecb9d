/*
 * Shows a full-screen purchase prompt. On creation it picks a background image for the current
 * orientation and shows a Yes/No dialog. Every start registers a fresh InAppObserver with the
 * Amazon PurchasingManager, and every resume asks for the signed-in user ID. Yes sends a purchase
 * request for the SKU in AppGlobalClass.current_in_app_id. Its result arrives later at the
 * observer, which finishes this activity on success; No finishes it at once.
 */
package com.vellanex.msofficethirdteen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.vellanex.amazoninapp.InAppObserver;

public class InAppActivity extends Activity {

	private RelativeLayout mylay;
	private static final int DIALOG_ALERT = 10;

	private Context mContext;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_app);
		mContext = this;

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		int mOrient = cfg.orientation;

		mylay = (RelativeLayout) findViewById(R.id.mylay);

		// Only landscape and portrait set a background; any other orientation value keeps whatever
		// the layout defines.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			mylay.setBackgroundResource(R.drawable.inapppurchaseimg_tab);
		} else if (mOrient == Configuration.ORIENTATION_PORTRAIT) {
			mylay.setBackgroundResource(R.drawable.inapppurchaseimg);
		}
		// Built by onCreateDialog under the DIALOG_ALERT id.
		showDialog(DIALOG_ALERT);
	}

	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_ALERT: {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setMessage(R.string.PURCHASE_MESSAGE);
			// Cancelable, so Back closes the dialog without running either button's listener,
			// leaving the activity open.
			builder.setCancelable(true);

			builder.setPositiveButton("Yes", new OkOnClickListener());
			builder.setNegativeButton("No", new CancelOnClickListener());

			AlertDialog dialog = builder.create();
			dialog.show();
		}
		}
		return super.onCreateDialog(id);
	}

	// Cancel answer.
	private final class CancelOnClickListener implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			InAppActivity.this.finish();
		}
	}

	// OK answer.
	private final class OkOnClickListener implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			InAppActivity.this.makePurchase();
			dialog.dismiss();
		}
	}

	public void onStart() {
		super.onStart();
		// A new observer bound to this activity is created and registered on every onStart, not
		// only the first.
		final InAppObserver purchasingObserver = new InAppObserver(this);
		PurchasingManager.registerObserver(purchasingObserver);
	}

	public void makePurchase() {
		// Must be set before Yes is pressed; InAppObserver reads the same global again when it
		// records a successful purchase.
		final String skuString = AppGlobalClass.current_in_app_id;
		String skuId = skuString;
		PurchasingManager.initiatePurchaseRequest(skuId);
	}

	protected void onResume() {
		super.onResume();
		/*
		 * Returns the current Amazon userid of the user currently signed in
		 * through the Amazon framework/app.
		 */
		PurchasingManager.initiateGetUserIdRequest();
	}

	/**
	 * Android calls this only for configuration changes the activity declares it handles; the
	 * background is then chosen again with the same rule as onCreate.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		int mOrient = cfg.orientation;

		mylay = (RelativeLayout) findViewById(R.id.mylay);

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			mylay.setBackgroundResource(R.drawable.inapppurchaseimg_tab);
		} else if (mOrient == Configuration.ORIENTATION_PORTRAIT) {
			mylay.setBackgroundResource(R.drawable.inapppurchaseimg);
		}
	}

}
