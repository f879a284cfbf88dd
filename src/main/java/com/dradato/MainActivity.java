/*
 * Serves as the start screen of a question-and-answer app and as the shared data access point for
 * both of its question banks. On creation it copies two bundled SQLite files into a folder on
 * external storage unless they already exist, opens them into static handles, and wires four image
 * buttons that open other screens or end the process. The static helpers read a row's question,
 * options A to D, key, type or mark, either by _id or by position among rows whose mark is -1, and
 * they write mark or type back; names ending in 2 do the same against the hj table of the second
 * file. These helpers work only after onCreate has set the handles. The options menu opens web
 * pages in an in-app browser and asks the launcher to add or remove a home screen shortcut.
 */
package com.dradato;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.ant.liao.GifView;
import com.guohead.sdk.GuoheAdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Other activities reach the question data through the static methods below rather than through an
 * instance, so the class acts as both a screen and a shared data holder.
 */
public class MainActivity extends Activity {

	/**
	 * The accounting table lives in the first file and hj in the second; the query helpers also
	 * spell these names inside their SQL strings, so a rename must change both places.
	 */
	private static final String DATABASE_TABLE = "accounting";
	private static final String DATABASE_TABLE2 = "hj";
	/**
	 * These column names are public for other classes. Here only KEY_ID is used, to build the
	 * where clause of each update.
	 */
	public static final String KEY_A = "A";
	public static final String KEY_NUM = "num";
	public static final String KEY_ID = "_id";
	public static final String KEY_QUESTION = "question";

	/**
	 * Static so that callers without a reference to this activity can use them; they stay null
	 * until onCreate runs, and each new instance replaces them.
	 */
	private static SQLiteDatabase database;
	private static SQLiteDatabase database2;

	/**
	 * Both paths resolve to the same folder under the external storage root, so the two database
	 * files sit side by side.
	 */
	private final String DATABASE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/accounting";

	private final String DATABASE_PATH2 = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/accounting";
	/**
	 * A copy is skipped whenever a file of this name already exists, so marks written to it
	 * survive restarts and a changed bundled copy is not picked up.
	 */
	private final String DATABASE_FILENAME = "kjdata.db";
	private final String DATABASE_FILENAME2 = "kjdata2.db";
	private ImageButton Button01=null;
	private ImageButton Button02=null;
	private GifView gifView;
	private ImageButton about;
	private ImageButton end;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The ad manager is started before the layout is set; onDestroy calls its finish
		// counterpart.
		GuoheAdManager.init("YOUR_GUOHE_APP_KEY");
        
        setContentView(R.layout.main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A connection left by an earlier instance is closed before it is replaced.
        if (database != null) {
        	database.close();
        }
        if (database2 != null) {
        	database2.close();
        }
        // On first run each open also copies the bundled file; a failure throws, so the activity
        // cannot finish starting without both databases.
        database = openDatabase();	
        database2 = openDatabase2();
        Button01 = (ImageButton)findViewById(R.id.mainButton01);
        // A fully transparent button background leaves only the image visible.
        Button01.getBackground().setAlpha(0);
    
        Button01.setOnClickListener(new Button01OnClickListener());
        Button02 = (ImageButton)findViewById(R.id.mainButton02);
        Button02.getBackground().setAlpha(0);
        
        Button02.setOnClickListener(new  Button02OnClickListener());
    	gifView = (GifView) findViewById(R.id.gifView02); // 找这个ID;
        gifView.setGifImageType(GifView.GifImageType.WAIT_FINISH);
        gifView.setGifImage(R.drawable.pit);
        
        about = (ImageButton)findViewById(R.id.about);
        about.getBackground().setAlpha(0);
        
        about.setOnClickListener(new aboutOnClickListener());
        
        
        end = (ImageButton)findViewById(R.id.end);
        end.getBackground().setAlpha(0);
        
        end.setOnClickListener(new  endOnClickListener());
    }
	/**
	 * Besides the normal lifecycle call, both quit paths call this directly just before ending the
	 * process.
	 */
	protected void onDestroy() {
		super.onDestroy();
		GuoheAdManager.finish(this);
	}
	
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and replaced by a confirmation dialog, so it never closes the screen
        // directly; every other key is reported as not handled.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                QuitApp();
                return true;
        }
        return false;
    }

    public void QuitApp(){   //退出应用程序前确认
    	
        // Cancel has an empty handler, so dismissing leaves the activity exactly as it was.
        new AlertDialog.Builder(MainActivity.this)
        .setTitle("温馨提示:")
        .setMessage("确定要退出吗？")
        .setIcon(R.drawable.tip02)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	
            	// Confirming runs the ad cleanup first and then ends the whole process, so the
            	// next launch reopens both database files from scratch.
            	MainActivity.this.onDestroy();
            	   android.os.Process.killProcess(android.os.Process.myPid());   
            	  System.exit(0); 
        		MainActivity.this.finish();
            }
        })
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        })
        .show();

  }
	

	/**
	 * True only when an active network exists and reports itself available; with no active network
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	public boolean isConnectInternet() {
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		
	
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			return networkInfo.isAvailable();
		}
		return false;
}

	/**
	 * Ensures the first database file exists, streaming it from the raw resource kjdata in
	 * 8192-byte chunks on first run, then opens the file read-write, creating it if absent.
	 */
	private SQLiteDatabase openDatabase() {
		SQLiteDatabase database = null;
		try {
			String fileString = DATABASE_PATH + "/" + DATABASE_FILENAME;
			File dirFile = new File(DATABASE_PATH);
			if (!dirFile.exists()) {
				dirFile.mkdir();
			}
			if (!(new File(fileString).exists())) {
				InputStream is = this.getResources().openRawResource(
						R.raw.kjdata);
				FileOutputStream fos = new FileOutputStream(fileString);
				byte[] buffer = new byte[8192];
				int count = 0;
				// Only the count bytes actually read are written, so the final short chunk does
				// not carry leftover bytes from the previous pass.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			// Any exception during the copy or open ends the start here, with its cause.
			database = SQLiteDatabase.openOrCreateDatabase(fileString, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return database;
	}
	
	/**
	 * Stores jindu in the mark column of the row with that _id, the same effect as updateMark;
	 * returns true when at least one row changed and false for an unknown _id. The int id is
	 * concatenated into the where clause, so no quoting is needed.
	 */
	public static boolean updateJindu(int rowid, int jindu) {
		ContentValues args = new ContentValues();
		args.put("mark", jindu);
		return database.update(DATABASE_TABLE, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	/**
	 * Setting mark to -1 puts the row into the set walked by the position-based getMark helpers;
	 * any other value takes it out.
	 */
	public static boolean updateMark(int rowid, int mark) {
		ContentValues args = new ContentValues();
		args.put("mark", mark);
		return database.update(DATABASE_TABLE, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	/**
	 * Writes type by _id and reports whether any row matched.
	 */
	public static boolean updateType(int rowid, int type) {
		ContentValues args = new ContentValues();
		args.put("type", type);
		return database.update(DATABASE_TABLE, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	
	/**
	 * Binds rowid as a query argument and reads type from the first matching row; a missing row
	 * yields 0, which callers cannot tell apart from a stored 0.
	 */
	public static int getType(int rowid) {

		int page;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT type from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			page = cur.getInt(cur.getColumnIndex("type"));
		} else {
			page = 0;
		}
		
		cur.close();
		return page;
	}
	/**
	 * Same lookup for mark, but a missing row yields 721 instead of 0, so callers can tell an
	 * absent row from a stored mark of 0 or -1.
	 */
	public static int getMARK(int rowid) {
		
		int page;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT mark from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			page = cur.getInt(cur.getColumnIndex("mark"));
		} else {
			page = 721;
		}
		cur.close();
		return page;
	}
	/**
	 * Returns the question text for an _id, or null when no row matches; getA through getKEY below
	 * repeat this pattern for columns A, B, C, D and key.
	 */
	public static String getQuestion(int rowid) {


		String topic;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT question from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			topic = cur.getString(cur.getColumnIndex("question"));
		} else {
			topic = null;
			
		}
		cur.close();
		return topic;
		
	}
	public static String getA(int rowid) {

		String A;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT A from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			A = cur.getString(cur.getColumnIndex("A"));
		} else {
			A = null;
		}
		cur.close();
		return A;
	}
	public static String getB(int rowid) {

		String B;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT B from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			B = cur.getString(cur.getColumnIndex("B"));
		} else {
			B = null;
		}
		cur.close();
		return B;
	}
	public static String getC(int rowid) {

		String C;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT C from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			C = cur.getString(cur.getColumnIndex("C"));
		} else {
			C = null;
		}
		cur.close();
		return C;
	}
	public static String getD(int rowid) {

		String D;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT D from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			D = cur.getString(cur.getColumnIndex("D"));
		} else {
			D = null;
		}
		cur.close();
		return D;
	}
	public static String getKEY(int rowid) {

		String answer;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database.rawQuery("SELECT key from accounting where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			answer = cur.getString(cur.getColumnIndex("key"));
		} else {
			answer = null;
		}
		cur.close();
		return answer;
	}
	
	/**
	 * When position lands on the last row of the set, the text is replaced by lastlastlast, so
	 * this method never returns the final question itself. Example: three rows have mark -1;
	 * positions 0 and 1 give their questions, position 2 gives lastlastlast. With no such rows the
	 * result is null.
	 */
	public static String getMarkQuestion(int position) {

		String ques ;
		
		// position is 0-based among the rows whose mark is -1, not an _id. The query runs again
		// on each call, so positions shift as soon as any mark changes.
		Cursor cur = database.rawQuery("SELECT question from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			// A position outside 0 to count-1 leaves the cursor off every row, and the getString
			// below then throws.
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("question"));
		} else {
			ques = null;
		}
		// isLast is false on an empty cursor, so the null set above is kept when no row has mark
		// -1.
		if(cur.isLast()){
			ques = "lastlastlast";
		}
		cur.close();
		return ques;
	}
	/**
	 * Same positional walk as getMarkQuestion, but with no last-row substitution, so the last
	 * row's A text comes back as stored.
	 */
	public static String getMarkA(int position) {

		String ques ;
		
		Cursor cur = database.rawQuery("SELECT A from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("A"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkB(int position) {

		String ques ;
		
		Cursor cur = database.rawQuery("SELECT B from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("B"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkC(int position) {

		String ques ;
		
		Cursor cur = database.rawQuery("SELECT C from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("C"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkD(int position) {

		String ques ;
		
		Cursor cur = database.rawQuery("SELECT D from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("D"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkKey(int position) {

		String ques ;
		
		
		Cursor cur = database.rawQuery("SELECT key from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("key"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	/**
	 * Returns 0 for an empty set, the same default as getType.
	 */
	public static int getMarkType(int position) {

		int ques ;
		
		Cursor cur = database.rawQuery("SELECT type from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getInt(cur.getColumnIndex("type"));
		} else {
			ques = 0;
		}
		cur.close();
		return ques;
	}
	/**
	 * Every row this query can return has mark -1, so a valid position yields -1 and an empty set
	 * yields 0.
	 */
	public static int getMarkMark(int position) {

		int ques ;
		
		Cursor cur = database.rawQuery("SELECT mark from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getInt(cur.getColumnIndex("mark"));
		} else {
			ques = 0;
		}
		cur.close();
		return ques;
	}
	/**
	 * Same update as updateMark. Storing any value other than -1 drops the row from the positional
	 * set and shifts every later position down by one: with marked _ids 4, 9 and 12, clearing 9
	 * makes position 1 refer to _id 12.
	 */
	public static boolean updateMarkMark(int rowid, int mark) {
		ContentValues args = new ContentValues();
		args.put("mark", mark);
		return database.update(DATABASE_TABLE, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	/**
	 * Maps a position in the mark=-1 set to its _id, letting callers move from positional browsing
	 * to the _id-based update helpers; returns 0 when the set is empty.
	 */
	public static int GetMarkId(int position) {
		
		int in ;
		
		Cursor cur = database.rawQuery("SELECT _id from accounting where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			in = cur.getInt(cur.getColumnIndex("_id"));
		} else {
			in = 0;
		}
		cur.close();
		return in;
	}
	
	
	
	/**
	 * Mirror of openDatabase for kjdata2.db, filled from the raw resource kjdata2 and placed in
	 * the same folder.
	 */
	private SQLiteDatabase openDatabase2() {
		SQLiteDatabase database = null;
		try {
			String fileString = DATABASE_PATH2 + "/" + DATABASE_FILENAME2;
			File dirFile = new File(DATABASE_PATH2);
			if (!dirFile.exists()) {
				dirFile.mkdir();
			}
			if (!(new File(fileString).exists())) {
				InputStream is = this.getResources().openRawResource(
						R.raw.kjdata2);
				FileOutputStream fos = new FileOutputStream(fileString);
				byte[] buffer = new byte[8192];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			database = SQLiteDatabase.openOrCreateDatabase(fileString, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return database;
	}
	
	/**
	 * From here the helpers repeat the first set against database2 and table hj, with the same
	 * defaults: 0 for type, 721 for a missing mark and null for text.
	 */
	public static boolean updateJindu2(int rowid, int jindu) {
		ContentValues args = new ContentValues();
		args.put("mark", jindu);
		return database2.update(DATABASE_TABLE2, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	public static boolean updateMark2(int rowid, int mark) {
		ContentValues args = new ContentValues();
		args.put("mark", mark);
		return database2.update(DATABASE_TABLE2, args, KEY_ID + "=" + rowid,
				null) > 0;
	}public static boolean updateType2(int rowid, int type) {
		ContentValues args = new ContentValues();
		args.put("type", type);
		return database2.update(DATABASE_TABLE2, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	public static int getType2(int rowid) {

		int page;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT type from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			page = cur.getInt(cur.getColumnIndex("type"));
		} else {
			page = 0;
		}
		
		cur.close();
		return page;
	}
	public static String getQuestion2(int rowid) {


		String topic;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT question from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			topic = cur.getString(cur.getColumnIndex("question"));
		} else {
			topic = null;
			
		}
		cur.close();
		return topic;
		
	}
	public static String getA2(int rowid) {

		String A;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT A from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			A = cur.getString(cur.getColumnIndex("A"));
		} else {
			A = null;
		}
		cur.close();
		return A;
	}
	public static String getB2(int rowid) {

		String B;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT B from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			B = cur.getString(cur.getColumnIndex("B"));
		} else {
			B = null;
		}
		cur.close();
		return B;
	}
	public static String getC2(int rowid) {

		String C;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT C from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			C = cur.getString(cur.getColumnIndex("C"));
		} else {
			C = null;
		}
		cur.close();
		return C;
	}
	public static String getD2(int rowid) {

		String D;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT D from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			D = cur.getString(cur.getColumnIndex("D"));
		} else {
			D = null;
		}
		cur.close();
		return D;
	}
	public static String getKEY2(int rowid) {

		String answer;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT key from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			answer = cur.getString(cur.getColumnIndex("key"));
		} else {
			answer = null;
		}
		cur.close();
		return answer;
	}
	
	/**
	 * As in getMARK, 721 marks a missing row so it differs from any stored mark of 0 or -1.
	 */
	public static int getMARK2(int rowid) {
		
		int page;
		String[] s = { Integer.toString(rowid) };
		Cursor cur = database2.rawQuery("SELECT mark from hj where _id=?",
				s);
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			page = cur.getInt(cur.getColumnIndex("mark"));
		} else {
			page = 721;
		}
		cur.close();
		return page;
	}
	/**
	 * Applies the same lastlastlast substitution at the final position as getMarkQuestion.
	 */
	public static String getMarkQuestion2(int position) {

		String ques ;
		
		Cursor cur = database2.rawQuery("SELECT question from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("question"));
		} else {
			ques = null;
		}
		if(cur.isLast()){
			ques = "lastlastlast";
		}
		cur.close();
		return ques;
	}
	public static String getMarkA2(int position) {

		String ques ;
		
		Cursor cur = database2.rawQuery("SELECT A from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("A"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkB2(int position) {

		String ques ;
		
		Cursor cur = database2.rawQuery("SELECT B from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("B"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkC2(int position) {

		String ques ;
		
		Cursor cur = database2.rawQuery("SELECT C from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("C"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkD2(int position) {

		String ques ;
		
		Cursor cur = database2.rawQuery("SELECT D from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("D"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static String getMarkKey2(int position) {

		String ques ;
		
		
		Cursor cur = database2.rawQuery("SELECT key from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getString(cur.getColumnIndex("key"));
		} else {
			ques = null;
		}
		cur.close();
		return ques;
	}
	public static int getMarkType2(int position) {

		int ques ;
		
		Cursor cur = database2.rawQuery("SELECT type from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getInt(cur.getColumnIndex("type"));
		} else {
			ques = 0;
		}
		cur.close();
		return ques;
	}
	public static int getMarkMark2(int position) {

		int ques ;
		
		Cursor cur = database2.rawQuery("SELECT mark from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			ques = cur.getInt(cur.getColumnIndex("mark"));
		} else {
			ques = 0;
		}
		cur.close();
		return ques;
	}
	public static boolean updateMarkMark2(int rowid, int mark) {
		ContentValues args = new ContentValues();
		args.put("mark", mark);
		return database2.update(DATABASE_TABLE2, args, KEY_ID + "=" + rowid,
				null) > 0;
	}
	/**
	 * Number of rows whose mark is -1 in hj, the end marker included.
	 */
	public static int getMarkCount2() {
		// Selects only _id because just the row count is needed; the result bounds the positions
		// that are valid for the getMark*2 helpers.
		Cursor cur = database2.rawQuery("SELECT _id from hj where mark=-1",
				null);
		int count = cur.getCount();
		cur.close();
		return count;
	}
	/**
	 * Same position-to-_id mapping as GetMarkId, against hj.
	 */
	public static int GetMarkId2(int position) {
	
		int in ;
		
		Cursor cur = database2.rawQuery("SELECT _id from hj where mark=-1",
				null);
		if (cur.getCount() > 0) {
			cur.moveToPosition(position);
			in = cur.getInt(cur.getColumnIndex("_id"));
		} else {
			in = 0;
		}
		cur.close();
		return in;
	}
	
	@Override 
    public boolean onCreateOptionsMenu(Menu menu) { 
         // Item ids 0 to 3 are the values onOptionsItemSelected switches on, so a new item needs a
         // matching case there; only the delete-shortcut item is in group 1.
         super.onCreateOptionsMenu(menu); 

         //设置菜单
    	menu.add(0,0,0,"访问官网");
         menu.add(0,1,1,"考试经验"); 
         menu.add(0,2,2, "创建图标"); 
         menu.add(1,3,3,"删除图标"); 

         return true; 
    } 

    @Override 
    public boolean onOptionsItemSelected(MenuItem item) { 

         // Ids 0 and 1 hand an address to MiniBrowserMain through the getUrl extra, and ids 2 and
         // 3 broadcast shortcut requests. Every branch, including unknown ids, ends by returning
         // the superclass result.
         switch(item.getItemId()){ 
             case 0: 

             {
            	 Intent FirstIntent = new Intent();
         		String urlMark = "http://kjs.mof.gov.cn/zhengwuxinxi/zhengcefabu/200911/t20091102_225999.html";
         		FirstIntent.putExtra("getUrl", urlMark);
         		FirstIntent.setClass(this, MiniBrowserMain.class);
         		startActivity(FirstIntent);
             }
                 break; 
             case 1: 

            	 {
                 	 Intent FirstIntent = new Intent();
              		String urlMark = "http://www.exam8.com/dradato/kjz/jingyan/";
              		FirstIntent.putExtra("getUrl", urlMark);
              		FirstIntent.setClass(this, MiniBrowserMain.class);
              		startActivity(FirstIntent);
                  }
                 break; 

             case 2: 
                 createShortcut(); 
                 break; 
             case 3: 
                 delShortcut(); 
                 break; 
             default: 

         } 
         return super.onOptionsItemSelected(item); 

    } 

    
  //生成快捷方式 
    private void createShortcut() 
    { 
        //创建快捷方式的Intent 
         Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT"); 
         //快捷方式的标题 
         shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name)); 
         //是否允许重复创建 
         shortcut.putExtra("duplicate", false);
         //快捷方式的动作 
         ComponentName comp = new ComponentName(getPackageName(), getPackageName()+".Logoaction"); 
         // The shortcut launches the Logoaction class of this package by explicit component with
         // ACTION_MAIN.
         shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,new Intent(Intent.ACTION_MAIN).setComponent(comp)); 

         //快捷方式的图标 
         Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon); 
         shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource); 

         // sendBroadcast returns nothing, so this method cannot tell whether the launcher made the
         // shortcut.
         sendBroadcast(shortcut); 
    } 

    //删除快捷方式 
    private void delShortcut() 
    { 
         Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT"); 
         //快捷方式名称 
         shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name)); 
         shortcut.putExtra("duplicate", false); //是否允许重复 
         // The name and target intent are built exactly as in createShortcut so the removal
         // request describes the same shortcut.
         String appClass = getPackageName() + "." + "Logoaction"; 
         //ComponentName代表一个特定的类 
         ComponentName comp = new ComponentName(getPackageName(), appClass); 
         //在这里设置删除快捷方式的Action属性 
         shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setComponent(comp)); 

         sendBroadcast(shortcut); 
    } 
    /**
     * Each button listener only starts one activity and leaves this one on the back stack, so
     * returning from that screen lands back here.
     */
    class Button01OnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent();
			intent.setClass(MainActivity.this ,ChoseMode.class);
			MainActivity.this.startActivity(intent);
			
			
		}
		
	}
    /**
     * Opens ChoseMode2, while Button01 opens ChoseMode.
     */
    class Button02OnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			Intent part = new Intent();
			part.setClass(MainActivity.this ,ChoseMode2.class);
			MainActivity.this.startActivity(part);   
		}
    }
		class aboutOnClickListener implements android.view.View.OnClickListener {

			@Override
			public void onClick(View v) {
				
				
				 Intent aboutIntent = new Intent();
		            aboutIntent.setClass(MainActivity.this, com.dradato.About.class);
		            MainActivity.this.startActivity(aboutIntent);
			}
	    }
		/**
		 * Ends the process the same way as confirming the quit dialog, but without asking first.
		 */
		class endOnClickListener implements android.view.View.OnClickListener {

			@Override
			public void onClick(View v) {
				
				//退出程序
				MainActivity.this.onDestroy();
    	    	   android.os.Process.killProcess(android.os.Process.myPid());   
    	    	  System.exit(0); 
    	  		MainActivity.this.finish();
				
			}
	    }
			
			
}
