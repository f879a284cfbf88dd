/*
 * Offers the same three-button portrait menu as ChoseMode, but on layout chosemode2 with its view
 * ids ending in 2, and it routes to PractiseMode2, ImitateTest2 and CorrectErrors2. Buttons are
 * found and made transparent before the GIF is set up, and listeners are registered last, after
 * every view reference exists.
 */
package com.dradato;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.ant.liao.GifView;

public class ChoseMode2 extends Activity
{
	private ImageButton FincialButton01=null;
	private ImageButton FincialButton02=null;
	private ImageButton FincialButton03=null;
    private GifView gifView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chosemode2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// These ids belong to chosemode2, so they must be looked up after setContentView inflates
		// it; looking them up earlier would return null.
		FincialButton01=(ImageButton)findViewById(R.id.FincialButton012);
		FincialButton02=(ImageButton)findViewById(R.id.FincialButton022);
		FincialButton03=(ImageButton)findViewById(R.id.FincialButton032);
		//设置按钮背景透明
		FincialButton01.getBackground().setAlpha(0);
		FincialButton02.getBackground().setAlpha(0);
		FincialButton03.getBackground().setAlpha(0);
		 gifView = (GifView) findViewById(R.id.gifView03); 
		  //设置Gif图片源 
		   
		   gifView.setGifImageType(GifView.GifImageType.WAIT_FINISH);
        gifView.setGifImage(R.drawable.ms); 
		//注册监听器
		FincialButton01.setOnClickListener(new FincialButton01OnClickListener());
		FincialButton02.setOnClickListener(new FincialButton02OnClickListener());
		FincialButton03.setOnClickListener(new FincialButton03OnClickListener());
	}
	class FincialButton01OnClickListener implements OnClickListener{
		public void onClick(View v) {
			Intent intent=new Intent();
			intent.setClass(ChoseMode2.this,PractiseMode2.class);
			startActivity(intent);
		}
	}
	
	class FincialButton02OnClickListener implements OnClickListener{
		public void onClick(View v) {
			Intent intent=new Intent();
			intent.setClass(ChoseMode2.this,ImitateTest2.class);
			startActivity(intent);
		}
	}
	
	class FincialButton03OnClickListener implements OnClickListener{
		public void onClick(View v) {
			Intent FirstIntent=new Intent();
			FirstIntent.setClass(ChoseMode2.this,CorrectErrors2.class);
			startActivity(FirstIntent);
		}
	}
}
