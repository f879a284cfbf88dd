/*
 * Lists the ten chapters of subject 1 and, on a tap, starts QuestionsList with a "mark" extra sent
 * as a string. The chapter's position picks the progress row, so the order of CHAPTERS must match
 * the rows that QuestionsList reads.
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
 * Chapter list of subject 1. A chapter opens QuestionsList with the "mark" extra 605 + its
 * position, the progress row that QuestionsList.StartOrEnd knows.
 */
public class PractiseMode extends Activity {
	/**
	 * Ten titles give positions 0 to 9, so marks 605 to 614; adding or reordering a title changes
	 * which row a chapter uses.
	 */
	private static final String[] CHAPTERS = { "第一章 总论", "第二章 会计要素与会计等式",
			"第三章 会计科目与账户", "第四章 会计记账方法", "第五章 借贷记账法下主要经济业务的账务处理",
			"第六章 会计凭证", "第七章 会计账簿", "第八章 账务处理程序", "第九章 财产清查",
			"第十章 财务会计报告" };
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
			// For example, the second chapter, position 1, sends "606", the row that PracticeTest
			// sees hold 66 after one right answer.
			intent.putExtra("mark", Integer.toString(605 + position));
			intent.setClass(PractiseMode.this, QuestionsList.class);
			startActivity(intent);
		}
	}
}
