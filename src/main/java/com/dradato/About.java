/*
 * Shows a portrait-locked about screen with an animated GIF from the money drawable above a fixed
 * message text in white.
 */
package com.dradato;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.ant.liao.GifView;

public class About extends Activity{
	private TextView tv=null;
 private GifView gifView;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		   gifView = (GifView) findViewById(R.id.gifView); 
		  //设置Gif图片源 
		   
		   gifView.setGifImageType(GifView.GifImageType.WAIT_FINISH);
        gifView.setGifImage(R.drawable.money); 
		// The text view is looked up only after setContentView, because findViewById searches the
		// layout that call inflated.
		tv=(TextView)findViewById(R.id.AboutTV);
		tv.setText("尊敬的用户：\n本考试软件按照国家财政部执行的新大纲组织试题，本软件中的试题来自中国财政经济出版社2010年发行的最新版《会计从业资格考试习题集》。" +
				"据此练习可以巩固自己的基础知识，为考试打下坚实的基础。\n本软件的作者(*SCAU*):Example-Studio\n" +
				"如果您对本软件有什么意见或建议请联系\nQQ:10000000\n祝您考试成功!");
		tv.setTextColor(Color.WHITE);
	}
}
