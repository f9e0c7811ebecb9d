/*
 * Receives Amazon in-app purchasing callbacks for an InAppActivity and turns them into dialogs and
 * stored state. A successful or already-entitled purchase records the SKU held in
 * AppGlobalClass.current_in_app_id as a row in a SQLite database on external storage, then
 * finishes the activity. Invalid-SKU and failed purchases show an alert instead. Item data and
 * purchase-update callbacks only inspect or log their results, and the SDK-availability and
 * user-ID callbacks do nothing.
 */
package com.vellanex.amazoninapp;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.Receipt;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.InAppActivity;
import com.vellanex.msofficethirdteen.tab.DBHelper;

public class InAppObserver extends BasePurchasingObserver {

	/**
	 * Parent for every alert and the activity finished after a purchase; only the InAppActivity
	 * constructor assigns it.
	 */
	private InAppActivity baseActivity;
	/**
	 * Replaced by a new helper on every SetPurchasedState call.
	 */
	private DBHelper mDBHelper;
	public InAppObserver(Context context){
	       super(context);
	    }
	
	public InAppObserver(InAppActivity context){
	       super(context);
	       baseActivity = context;
	    }

	@Override
	public void onSdkAvailable(boolean arg0) {
		
	}

	@Override
	public void onGetUserIdResponse(GetUserIdResponse arg0) {
	}

	@Override
	public void onItemDataResponse(ItemDataResponse itemDataResponse) 
	{
		switch (itemDataResponse.getItemDataRequestStatus()) {
        case SUCCESSFUL:
             itemDataResponse.getItemData();
             break;
        case SUCCESSFUL_WITH_UNAVAILABLE_SKUS:
             // Some of the queried SKUs are not recognized
             AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
    		 builder.setMessage("Invalid Product SKU")
						.setTitle("Purchase could not be completed");
    		 AlertDialog dialog = builder.create();
    		 dialog.show();
             break;
        default:
             break;
        }
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
		// The status is read once and holds a single value, so at most one of the independent
		// checks below matches; any status not tested here is ignored.
		final PurchaseRequestStatus status = purchaseResponse.getPurchaseRequestStatus();
        if (status == PurchaseRequestStatus.SUCCESSFUL) 
        {
        	
        	SetPurchasedState();
        	baseActivity.finish();
        }
        // Handled like SUCCESSFUL, so buying a SKU that is already owned also adds a row and
        // closes the activity.
        if (status == PurchaseRequestStatus.ALREADY_ENTITLED) 
        {
        	
        	SetPurchasedState();
        	baseActivity.finish();
        }
        if (status == PurchaseRequestStatus.INVALID_SKU) 
        {
        	AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
			builder.setMessage("Invalid Product sdfsf").setTitle("Purchase could not be completed");
			AlertDialog dialog = builder.create();
			dialog.show();
        }
        if (status == PurchaseRequestStatus.FAILED) 
        {
        	AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
			builder.setMessage("Failed...").setTitle("Purchase could not be completed");
			AlertDialog dialog = builder.create();
			dialog.show();
        }
	}

	@Override
	public void onPurchaseUpdatesResponse(
			PurchaseUpdatesResponse purchaseUpdatesResponse) 
	{
		switch (purchaseUpdatesResponse.getPurchaseUpdatesRequestStatus()) 
		{
			case SUCCESSFUL:

			// Revoked SKUs are only logged; no Status row is removed for them.
			for (final String sku : purchaseUpdatesResponse.getRevokedSkus()) 
			{
			 // SKUs whose entitlement has been cancelled
				Log.v("TEd","Revoked Sku:" + sku);
			}
			for (final Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
			 receipt.getItemType();
			}
			break;
			default:
			break;
		}
	}
	
/**
 * Appends one row to the Status table with _state set to AppGlobalClass.current_in_app_id. Nothing
 * checks for an earlier row, so each call adds another. The file must already exist, because
 * OPEN_READWRITE without CREATE_IF_NECESSARY does not create it.
 */
private void SetPurchasedState()
{
	mDBHelper=new DBHelper(baseActivity.getApplicationContext(),"demo.db");
    // Database lives on external storage under the last segment of the package name
    String path=Environment.getExternalStorageDirectory()+""+"/"+baseActivity.getApplicationContext().getApplicationContext().getPackageName().substring(baseActivity.getApplicationContext().getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/"+"databases"+"/demo.db";
    // For a package name ending in .msofficethirdteen, substring starts just after the last dot,
    // giving <external storage directory>/msofficethirdteen/databases/demo.db.
    SQLiteDatabase myDB=SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    ContentValues cv=new ContentValues();
	cv.put("_state",AppGlobalClass.current_in_app_id);
	myDB.insert("Status", null, cv);
	myDB.close();
	
}
}
