/*
 * Sets the database name for AssetDBHelper and adds nothing else; unlike CalculatorDBHelper, its
 * constructor does not call createDataBase itself.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;

import com.vellanex.msofficethirdteen.AssetDBHelper;

/**
 * The exam menu database, exammenu.db in the app's own databases folder (table MenuItems1),
 * copied by createDataBase from the asset of that name.
 */
public class ExamDBHelper extends AssetDBHelper {

	public ExamDBHelper(Context context) {
		super(context, "exammenu.db");
	}
}
