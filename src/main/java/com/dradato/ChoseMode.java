/*
 * Presents a portrait menu of three image buttons under a GIF banner. Each button starts one other
 * activity through an explicit intent: PractiseMode, ImitateTest or CorrectErrors. This activity
 * is not finished when it starts another, so pressing back returns to this menu.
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

public class ChoseMode extends Activity
{
	private ImageButton FincialButton01=null;
	private ImageButton FincialButton02=null;
	private ImageButton FincialButton03=null;
	    private GifView gifView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chosemode);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		  gifView = (GifView) findViewById(R.id.gifView01); 
			  //设置Gif图片源 
		   gifView.setGifImageType(GifView.GifImageType.WAIT_FINISH);
           gifView.setGifImage(R.drawable.ms); 
		FincialButton01=(ImageButton)findViewById(R.id.FincialButton01);
		FincialButton02=(ImageButton)findViewById(R.id.FincialButton02);
		FincialButton03=(ImageButton)findViewById(R.id.FincialButton03);
		//设置按钮背景透明
		FincialButton01.getBackground().setAlpha(0);
		FincialButton02.getBackground().setAlpha(0);
		FincialButton03.getBackground().setAlpha(0);
		//注册监听器
		FincialButton01.setOnClickListener(new FincialButton01OnClickListener());
		FincialButton02.setOnClickListener(new FincialButton02OnClickListener());
		FincialButton03.setOnClickListener(new FincialButton03OnClickListener());
	}
	class FincialButton01OnClickListener implements OnClickListener{
		public void onClick(View v) {
			Intent intent=new Intent();
			// setClass builds an explicit intent naming the target class, so no intent filter is
			// involved.
			intent.setClass(ChoseMode.this,PractiseMode.class);
			startActivity(intent);
		}
	}
	
	class FincialButton02OnClickListener implements OnClickListener{//模拟考试
		public void onClick(View v){
			Intent intent=new Intent();
			intent.setClass(ChoseMode.this,ImitateTest.class);
			startActivity(intent);
		}
	}
	
	class FincialButton03OnClickListener implements OnClickListener{
		public void onClick(View v){
			Intent FirstIntent=new Intent();
			// CorrectErrors checks by itself whether any review questions exist, so this button
			// starts it without any check here.
			FirstIntent.setClass(ChoseMode.this,CorrectErrors.class);
			startActivity(FirstIntent);
		}
	}
}
