/*
 * Lists the five chapters of subject 2 and, on a tap, starts QuestionsList2 with a "mark" extra
 * sent as a string. The chapter's position picks the progress row, so the order of CHAPTERS must
 * match the rows QuestionsList2 reads.
 */
package com.dradato;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Chapter list of subject 2. A chapter opens QuestionsList2 with the "mark" extra 534 + its
 * position, the progress row that QuestionsList2.StartOrEnd knows.
 */
public class PractiseMode2 extends Activity {
	/**
	 * Five titles give positions 0 to 4, so marks 534 to 538; reordering a title moves a chapter
	 * onto another row.
	 */
	private static final String[] CHAPTERS = { "第一章 会计法律制度", "第二章 支付结算法律制度",
			"第三章 税收法律制度", "第四章 财政法规制度", "第五章 会计职业道德" };
	private ListView CommonListView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practisemode);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		CommonListView = (ListView) findViewById(R.id.CommonListView);
		CommonListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, CHAPTERS));
		CommonListView.setOnItemClickListener(new ChapterListener());
	}

	class ChapterListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			// For example, position 1 sends "535", the row PracticeTest sees hold 154 after a
			// right answer on question 153.
			intent.putExtra("mark", Integer.toString(534 + position));
			intent.setClass(PractiseMode2.this, QuestionsList2.class);
			startActivity(intent);
		}
	}
}
