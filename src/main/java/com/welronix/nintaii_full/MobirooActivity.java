/*
 * Gates app start behind a library APK kept in the app's files directory. On create it checks the
 * stored MD5 hash and the stored download time, and either loads the library at once or shows a
 * progress dialog. The dialog's worker thread asks a remote server whether to download a new copy
 * and reports back through the handler with one of three status codes. The handler then loads the
 * library or shows an error screen. Once loaded, the library class sits in a static field and is
 * reached only by reflection, for the splash screen, banner views and the open and close callbacks
 * that other activities can also call.
 */
package com.welronix.nintaii_full;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalvik.system.DexClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class MobirooActivity extends Activity {

	/**
	 * Activity started from the splash button when needStartApp() finds this activity alone in its
	 * task.
	 */
	private static final Class<ConcreteApplicationMain> MAIN_ACTIVITY = ConcreteApplicationMain.class;
	/**
	 * Passed as the int argument of the library's banner method; its meaning lies in the library.
	 */
	private static final byte BANNER_TYPE = 2;
	private static final String LOG_TAG = "MobirooActivity";

	private final String ERROR_NoConnection = "Could not connect to remote location, please check your connection and try again later.";
	private final String ERROR_FileWriteError = "Could not save required data to device.";
	/**
	 * Filled by ProgressThread with an exception message and used as the hidden part of the error
	 * report; written on the worker thread and read on the UI thread after the handler message
	 * arrives.
	 */
	private String error_msg = "";
	private final String LIB_PACKAGE = "com.mobiroo.Mobiroo";
	/**
	 * Serves both as the SharedPreferences file name and as the key of the stored hash; the
	 * download time is stored under this tag plus "Time".
	 */
	private final String LIB_PREFTAG = "MobiLibHash";
	private final String LIB_NAME = "MobirooLibraries.apk";
	private final String LIB_URL = "http://mobile.mobiroo.com/appLibrary.aspx?";
	private final long LIB_CHECK_PERIOD = 60 * 60 * 24 * 7 * 1000; // 7 days, converted to ms.

	/**
	 * Static so that the reflective callbacks and getBanner work from other activities after this
	 * one has loaded the class; while it is still null, those methods do nothing or return the
	 * given view.
	 */
	private static Class<?> LIB_CLASS = null;

	/**
	 * Set to this in onCreate; used by the listeners and by ProgressThread to reach the activity.
	 */
	private MobirooActivity instance;

	/**
	 * Set when the splash button is pressed; while true, onDestroy and onUserLeaveHint skip the
	 * close callback and onRestart finishes this activity.
	 */
	private boolean launchingApp;
	/**
	 * True when the download runs only because the check period passed, so a failed connection
	 * still loads the existing library instead of showing the error screen.
	 */
	private boolean periodicCheck;

	private static final int PROGRESS_DIALOG = 0;

	private ProgressDialog progressDialog;
	private ProgressThread progressThread;

	/**
	 * Status codes carried in arg1 of the handler message; the handler also feeds this same value
	 * to the progress bar.
	 */
	private static final int LIBRARY_CONNECTION = 0;
	private static final int LIBRARY_WRITEERROR = 1;
	private static final int LIBRARY_COMPLETE = 2;

	// Shows the progress dialog, whose thread fetches MobirooLibraries.apk from the remote server (if needed)
	//    and then calls loadLib() through the handler.
	private void getOnlineLib() {
		// Placeholder screen with only an Exit button, shown behind the dialog while the download
		// runs.
		LinearLayout temp = new LinearLayout (instance);
		temp.setOrientation(LinearLayout.VERTICAL);
		temp.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		temp.setBackgroundColor(Color.WHITE);

		Button exit = new Button (instance);
		exit.setText("Exit");
		exit.setGravity(Gravity.CENTER);
		exit.setOnClickListener (new OnClickListener() {
			public void onClick (View v) {	
				instance.finish();
			}
		});
		temp.addView(exit);

		setContentView(temp);
		// showDialog leads to onPrepareDialog, which starts the worker thread; the outcome comes
		// back through the handler.
		showDialog(PROGRESS_DIALOG);
	}

	// Load the MobirooLibraries class and show its splash screen
	private void loadLib () {
		try {
			// Loads the class from the APK in the files directory, using the same directory for
			// optimized output and the system class loader as parent; any failure goes to the
			// error screen.
			LIB_CLASS = new DexClassLoader(instance.getFilesDir().toString() + "/" + LIB_NAME, 
					instance.getFilesDir().toString(), 
					null, 
					ClassLoader.getSystemClassLoader())
					.loadClass(LIB_PACKAGE);
		} catch (Exception e) {
			Log.e(LOG_TAG, "Error reading MobirooLibraries File");
			// Problem with Library, show some error.
			onLibraryFailure (ERROR_FileWriteError, e.getMessage());
			return;
		} 

		// Load Library Splash Screen
		View dd [] = null;
		try {
			// The splash method is static, hence the null target. The returned array must hold the
			// root view at index 0 and a Button at index 1. If the call fails, the placeholder
			// screen stays.
			dd = (View[])LIB_CLASS.getMethod("getMobirooSplash", Context.class).invoke(null, new Object[]{this});
		} catch (Exception e) {
			Log.e(LOG_TAG, "Error Reading MobirooLibraries");
			return;
		} 

		((Button)dd[1]).setOnClickListener(new OnClickListener () {
			public void onClick(View v) {
				setResult(RESULT_OK);
				// Marked before the new activity starts, so the lifecycle hooks that follow do not
				// send the close callback.
				launchingApp = true;

				// If the app's task already holds other activities, finishing this one returns to
				// them instead of starting a second main activity.
				if (needStartApp())
					instance.startActivity(new Intent(instance, MAIN_ACTIVITY));
				else
					instance.finish();
			}
		});

		setContentView(dd[0]);

		// Sends the open callback now that LIB_CLASS is set.
		MobirooOnOpen(this);
	}

	// Mobiroo Callbacks used in the library
	public static void MobirooOnClose(final Activity ctx) {
		// Does nothing until loadLib() has loaded the class; reflection failures are logged and
		// swallowed.
		if(LIB_CLASS != null)
		{
			Log.d(LOG_TAG, "Leaving application...");
			try {
				LIB_CLASS.getMethod("MobirooOnClose", Context.class).invoke(null, new Object[]{ctx});
			} catch (Exception e) {
				Log.e(LOG_TAG, "Error reading MobirooLibraries");
				e.printStackTrace();
			} 
		}
	}

	public static void MobirooOnOpen(final Activity ctx) {
		if(LIB_CLASS != null) 
		{
			Log.d(LOG_TAG, "Starting application...");
			try {
				LIB_CLASS.getMethod("MobirooOnOpen", Context.class).invoke(null, new Object[]{ctx});
			} catch (Exception e) {
				Log.e(LOG_TAG, "Error reading MobirooLibraries");
				e.printStackTrace();
			} 	    
		}
	}

	public static View getBanner (final Activity ctx, final View parent) {
		if(LIB_CLASS != null) 
		{
			// Gives the parent weight-1 fill layout params before the library wraps it. When the
			// class is not loaded or the call fails, the parent itself is returned, so callers
			// always get a view to add.
			parent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));

			View mBanner = parent;
			try {
				mBanner = (View)LIB_CLASS.getMethod("getMobirooBanner", Context.class, View.class, int.class).invoke(null, new Object[]{ctx, parent, BANNER_TYPE});
			} catch (Exception e) {
				Log.e(LOG_TAG, "Error reading MobirooLibraries");
				e.printStackTrace();
			} 
			return mBanner;
		}
		else return parent;
	}

	/**
	 * Finds out if the main activity needs to be started, i.e. our task holds only this activity.
	 * @return True if our task holds a single activity or was not found, false otherwise.
	 */
	private boolean needStartApp() {
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Takes up to 1024 running tasks and looks for the first whose base activity belongs to
		// this package.
		List <ActivityManager.RunningTaskInfo>tasksInfo = activityManager.getRunningTasks(1024);
		if(!tasksInfo.isEmpty()) {
			String ourBasePackage = getPackageName();

			final int COUNT = tasksInfo.size();
			for (int i = 0; i < COUNT; i++) {
				ActivityManager.RunningTaskInfo taskInfo = tasksInfo.get(i); 
				ComponentName origActivity = taskInfo.baseActivity; 
				String basePackage = origActivity.getPackageName(); 
				if (ourBasePackage.equals(basePackage)) {
					// E.g. a task holding only this activity reports 1, so the main activity must
					// be started; 2 means an activity of the app is already below this one.
					return taskInfo.numActivities == 1;
				}
			}
		}

		// A task that cannot be found is treated as needing a start.
		return true;
	}

	// UI to display a fatal error from an exception.
	private void onLibraryFailure (final String visibleResponse, final String privateResponse) {

		// Display some UI
		LinearLayout mLayout = new LinearLayout (instance);

		// Replaces the current content with an error screen. visibleResponse is shown on screen,
		// while privateResponse appears only in the report passed to the chooser.
		mLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		mLayout.setVerticalGravity(Gravity.TOP);
		mLayout.setOrientation(LinearLayout.VERTICAL);

		TextView errorHeader = new TextView (instance);
		errorHeader.setText("Initialization Error");
		errorHeader.setTextScaleX(1.25F);
		errorHeader.setGravity(Gravity.CENTER_HORIZONTAL);
		errorHeader.setPadding(10, 20, 10, 10);

		TextView errorMsg = new TextView (instance);
		errorMsg.setGravity(Gravity.CENTER_HORIZONTAL);
		errorMsg.setText(visibleResponse);
		errorMsg.setPadding(10, 10, 10, 40);

		Button send = new Button (instance);
		send.setText(" Send Error Details ");
		send.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Measured at once so the Exit button can take the same width, giving two equally wide
		// buttons.
		send.measure(0, 0);

		Button exit = new Button (instance);
		exit.setText("Exit");
		exit.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		exit.setWidth (send.getMeasuredWidth());

		exit.setOnClickListener (new OnClickListener() {
			public void onClick (View v) {	
				instance.finish();
			}
		});

		send.setOnClickListener (new OnClickListener() {
			public void onClick (View v) {	
				// Opens a send chooser with both messages in the body; the user picks the app and
				// sends.
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("plain/text");
				send.putExtra(Intent.EXTRA_EMAIL, new String[] {"moberror@mobiroo.com"});
				send.putExtra(Intent.EXTRA_SUBJECT, "Initialization Error");
				send.putExtra(Intent.EXTRA_TEXT, visibleResponse + "\n" + privateResponse);
				instance.startActivity(Intent.createChooser(send, "Send error details..."));
			}
		});

		mLayout.addView(errorHeader);
		mLayout.addView(errorMsg);
		mLayout.addView(send);
		mLayout.addView(exit);

		setContentView(mLayout);
	}

	public void onCreate (Bundle icicle) {
		super.onCreate(icicle);

		// Starts with a placeholder screen whose Exit button reports RESULT_CANCELED, then chooses
		// between loading the library and going online.
		launchingApp = false;
		instance = this;

		LinearLayout temp = new LinearLayout (instance);
		temp.setOrientation(LinearLayout.VERTICAL);
		temp.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		temp.setBackgroundColor(Color.WHITE);


		Button exit = new Button (instance);
		exit.setText("Exit");
		exit.setGravity(Gravity.CENTER);
		exit.setOnClickListener (new OnClickListener() {
			public void onClick (View v) {	
				instance.setResult(RESULT_CANCELED);
				instance.finish();
			}
		});
		temp.addView(exit);
		setContentView(temp);

		// See if we have a library to get
		if (verifyLibrary()) {
			// File matches recorded hash, checking if we have been connected since LIB_CHECK_PERIOD 
			long currentTime = System.currentTimeMillis();
			// If no time was stored, the default is the current time, so the difference is about
			// zero and no periodic check runs.
			long TIME = instance.getSharedPreferences(LIB_PREFTAG, 0).getLong(LIB_PREFTAG + "Time", System.currentTimeMillis()); 

			Log.e(LOG_TAG, "TimeDifference = " + (currentTime - TIME));

			// Example: a stored time 8 days ago gives 691200000 ms, more than the 604800000 ms
			// period, so the download runs with periodicCheck set.
			if (currentTime - TIME > LIB_CHECK_PERIOD) {
				// Time Exceeded, need to validate stuff.
				Log.e(LOG_TAG, "Doing periodic check");
				periodicCheck = true;
				getOnlineLib();
			} else {
				// Load the app
				Log.w(LOG_TAG, "All checks passed sucessfully");
				loadLib();
			}
		} else {
			// No file or file hash does not match
			Log.w(LOG_TAG, "Verification Failed, Forced Download");
			// A missing or changed file forces a download with periodicCheck false, so a
			// connection failure shows the error screen.
			getOnlineLib();
		}
	}

	/**
	 * The dialog is created once, while onPrepareDialog runs on each show and starts a new worker
	 * thread.
	 */
	protected Dialog onCreateDialog (int id) {
		switch (id) {
		case PROGRESS_DIALOG:
			progressDialog = new ProgressDialog (instance);
			progressDialog.setMessage("Loading...");
			return progressDialog;
		default:
			return null;
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Skipped when leaving for the main activity, which carries the session on.
		if(!launchingApp) MobirooOnClose(this);
	}

	protected void onPrepareDialog (int id, Dialog d) {
		switch (id) {
		case PROGRESS_DIALOG:
			progressDialog.setProgress(0);
			progressThread = new ProgressThread(handler);
			progressThread.start();
			break;
		default:
			break;
		}
	}

	protected void onRestart() {
		super.onRestart();
		// Coming back after the main activity was started means this launcher screen is no longer
		// needed.
		if (launchingApp) {
			finish();
		} else {
			MobirooOnOpen(this);
		}
	}


	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Sends the close callback when the user navigates away, e.g. with Home, unless the main
		// activity is being launched.
		if(!launchingApp) MobirooOnClose(this);
	}

	private boolean verifyLibrary () {
		// Returns true only when the file exists, a hash is stored and the MD5 of the file
		// contents, with the first byte replaced, equals the stored hash; ProgressThread does the
		// same replacement when it records the hash.
		File libFile = new File(instance.getFilesDir().toString() + "/" + LIB_NAME);

		// 1st, check to see if the file exists.
		if (!libFile.exists())
			return false;

		// 2nd, check if we have stored a hash code
		SharedPreferences prefs = getSharedPreferences(LIB_PREFTAG, 0);

		if (prefs.getString(LIB_PREFTAG, "None") == "None")
			return false;

		String fileHash = prefs.getString(LIB_PREFTAG, "None");

		// 3rd, check to see if the saved hash matches the actual hash
		FileInputStream in = null;
		byte contents[] = null;
		try {
			in = new FileInputStream(libFile);
			contents = new byte[in.available()];
			in.read(contents);
			in.close();

			// Mix the low byte of the stored download time into the data before hashing.
			contents[0] = (byte)(prefs.getLong(LIB_PREFTAG + "Time", System.currentTimeMillis()) & 0xFF);

			String hash = md5(contents);
			if (hash.compareTo(fileHash) == 0) {
				return true;
			} else {
				return false;
			}
		} catch (FileNotFoundException e) {
			// Any read error counts as a failed check, which forces a download.
			return false;
		} catch (IOException e) {
			return false;
		}
	}

	// MD5 Helper Function
	private static final String md5(final byte[] data) {
		// Returns the digest as 32 lowercase hex characters, two per byte, or an empty string when
		// MD5 is unavailable.
		try {
			MessageDigest md = MessageDigest
			.getInstance("MD5");
			md.update(data);
			byte[] md5hash = md.digest();
			StringBuffer internetAddressChecksum = new StringBuffer();
			for (int i = 0; i < md5hash.length; i++) {
				// Masking with 0xFF turns negative bytes positive, e.g. byte -1 becomes 255 and
				// "ff"; a value of 10 gives "a", padded to "0a".
				String toAdd = Integer.toHexString(md5hash[i] & 0xFF);
				while (toAdd.length() < 2)
					toAdd = "0" + toAdd;
				internetAddressChecksum.append(toAdd);
			}
			return internetAddressChecksum.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();

			return "";
		}
	}

	final Handler handler = new Handler() {
		// Runs on the UI thread, where the dialog and views may be changed. arg1 is both the
		// progress value and the status code, so only one branch below runs.
		public void handleMessage(Message msg) {
			int total = msg.arg1;
			progressDialog.setProgress(total); 

			if(total == LIBRARY_COMPLETE) {
				// Load the library
				dismissDialog(PROGRESS_DIALOG);
				loadLib();
			}

			if(total == LIBRARY_CONNECTION) {
				// Mobiroo library failed to connect, show error
				Log.e(LOG_TAG, "Library Connection Error");
				dismissDialog(PROGRESS_DIALOG);
				// With a verified library already on disk, a failed periodic check still starts
				// the app.
				if (periodicCheck)
					loadLib();
				else
					onLibraryFailure (ERROR_NoConnection, error_msg);
			}

			if(total == LIBRARY_WRITEERROR) {
				// Error writting MobirooLibraries, show error
				Log.e(LOG_TAG, "Library Write Error");
				dismissDialog(PROGRESS_DIALOG);
				onLibraryFailure(ERROR_FileWriteError, error_msg);
			}

		}
	};

	/**
	 * Worker thread for the network and file work; it reports its outcome to the handler through a
	 * single message.
	 */
	private class ProgressThread extends Thread {
		Handler mHandler;

		ProgressThread (Handler h) {
			mHandler = h;
		}

		public void run () {
			Message msg = mHandler.obtainMessage();
			URL url;
			FileOutputStream to;
			HttpURLConnection con = null;
			byte c[] = null;
			File libFile = new File(instance.getFilesDir().toString() + "/" + LIB_NAME);

			StringBuilder urlString = new StringBuilder(LIB_URL);

			try {
				// The query carries the MD5 of the current file, or a plain 0 when no file exists,
				// together with the package name.
				urlString.append("md5=");
				if (libFile.exists()) {
					FileInputStream stream = new FileInputStream (libFile);
					byte contents [] = new byte [stream.available()];
					stream.read(contents);
					stream.close();
					urlString.append(md5(contents));
				} else {
					urlString.append(0);
				}
				urlString.append("&p=").append(instance.getPackageName());

				url = new URL(urlString.toString());
				con = (HttpURLConnection) url.openConnection();
				InputStream raw = con.getInputStream();
				ByteArrayOutputStream buf = new ByteArrayOutputStream();

				String conState = "";
				byte tRead [] = new byte [4];

				// The first four bytes are a text status; for 0001 the rest of the stream is the
				// library itself.
				raw.read(tRead, 0, 4);
				conState = new String(tRead);

				/**
				 * HTTP Response Codes
				 * 	0001 - Download the latest library
				 * 	0002 - Don't download, the current library is kept
				 */

				if (conState.compareTo("0001") == 0) {
					Log.e(LOG_TAG, "Writing to file");
					// Read the library into memory
					byte temp [] = new byte [2048];
					int read = 0;
					// Reads in 2048-byte chunks until end of stream, so the whole APK ends up in
					// c.
					while((read = raw.read(temp, 0, temp.length)) != -1) {
						buf.write(temp, 0, read);
					}	  

					buf.flush();
					c = buf.toByteArray();
					raw.close();
					buf.close();
				}

				// With 0002 the stored file is only loaded, and hash and time are not refreshed,
				// so the next start runs the periodic check again.
				if (conState.compareTo("0002") == 0) {
					msg.arg1 = LIBRARY_COMPLETE;
					mHandler.sendMessage(msg);
					con.disconnect();
					return;

				}
			} catch (Exception e1) {
				// Any failure to connect or read, including a malformed URL, reports
				// LIBRARY_CONNECTION with the exception message.
				e1.printStackTrace();
				error_msg = e1.getMessage();
				msg.arg1 = LIBRARY_CONNECTION;
				mHandler.sendMessage(msg);
				return;
			} finally {
				con.disconnect();
			}

			try {
				// Replaces any old file before writing the downloaded bytes.
				if (libFile.exists())
					libFile.delete();

				libFile.createNewFile();

				to = new FileOutputStream(libFile);
				to.write(c);
				to.flush();
				to.close();

				// Update Hash File here
				long time = System.currentTimeMillis();
				// The file on disk keeps its original bytes; only the in-memory copy is altered
				// before hashing, matching verifyLibrary(), which alters its copy from the stored
				// time.
				c[0] = (byte)(time & 0xFF);

				String fileHash = md5(c);
				SharedPreferences prefs = getSharedPreferences(LIB_PREFTAG, 0);
				prefs.edit().putString(LIB_PREFTAG, fileHash).commit();
				// Hash and time are committed separately, and both are needed for verifyLibrary()
				// to pass on the next start.
				prefs.edit().putLong(LIB_PREFTAG + "Time", time).commit();

			} catch (Exception e) {
				// A failure while writing or storing reports LIBRARY_WRITEERROR, which shows the
				// error screen even during a periodic check.
				error_msg = e.getMessage();
				msg.arg1 = LIBRARY_WRITEERROR;
				mHandler.sendMessage(msg);
				e.printStackTrace();
				return;
			}

			msg.arg1 = LIBRARY_COMPLETE;
			mHandler.sendMessage(msg);
		}
	}
}
