package com.welronix.nintaii_full;

import android.os.Bundle;

/**
 * The game activity: resets the statics a previous activity in this process left behind and
 * builds the commands before onResume starts the canvas and the splash screens.
 */
public class ConcreteApplicationMain extends ConcreteApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAllStatics();
		initAllStrings();
	}
}
