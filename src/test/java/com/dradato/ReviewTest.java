/*
 * Exercises the wrong-answer review screens of both subjects. A question enters review when
 * practice marks it -1 and leaves when answered right in review; with none left, the screen shows
 * a dialog whose OK finishes it. Review keeps a list position for resuming, read here as
 * getMARK(617) and getMARK2(543), and a question removed in practice must not leave that position
 * pointing past the list.
 */
package com.dradato;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

	private static String question(Activity review) {
		return Screens.text(review, R.id.danxuan_QuestionTV);
	}

	@Test
	public void subject1ReviewRemovesARightAnswerUntilNoneIsLeft() {
		MainActivity main = Screens.startApp();
		Activity menu = Screens.clickThrough(main, R.id.mainButton01);
		Activity review = Screens.clickThrough(menu, R.id.FincialButton03);
		// With no marks of -1 yet, the review screen opens straight to this dialog.
		assertEquals("目前没有错题!", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(review.isFinishing());

		Activity practice = Screens.openChapter(main, R.id.mainButton01, R.id.FincialButton01, 0);
		Screens.answerDialog(BUTTON_NEGATIVE);
		// One wrong pick in chapter practice is enough to put question 1 into review.
		Screens.pick(practice, Screens.wrong(MainActivity.getKEY(1)));

		review = Screens.clickThrough(menu, R.id.FincialButton03);
		assertEquals("是否继续？", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_NEGATIVE);
		// The heading carries two numbers: the position within review first, then the question's
		// own number in the bank.
		assertTrue(question(review).startsWith("<单选题>第1题：会计基础·总论 第1题"));
		// A wrong pick keeps the question in review and shows the false image; the right pick then
		// sets its mark to 1 and, as it was the only one, brings back the empty dialog.
		Screens.pick(review, Screens.wrong(MainActivity.getKEY(1)));
		assertEquals(R.drawable.itemfalse, Screens.imageOf(review, R.id.danxuan_TrueOrFalse));
		Screens.pick(review, MainActivity.getKEY(1));
		assertEquals("目前没有错题!", Screens.dialogMessage());
		assertEquals(1, MainActivity.getMARK(1));
	}

	@Test
	public void subject2ReviewRemovesARightAnswerUntilNoneIsLeft() {
		MainActivity main = Screens.startApp();
		Activity practice = Screens.openChapter(main, R.id.mainButton02, R.id.FincialButton012, 0);
		Screens.answerDialog(BUTTON_NEGATIVE);
		Screens.pick(practice, Screens.wrong(MainActivity.getKEY2(1)));

		Activity menu = Screens.clickThrough(main, R.id.mainButton02);
		Activity review = Screens.clickThrough(menu, R.id.FincialButton032);
		Screens.answerDialog(BUTTON_NEGATIVE);
		assertTrue(question(review).startsWith("<单选题>第1题：财经法规·会计法律制度 第1题"));
		Screens.pick(review, MainActivity.getKEY2(1));
		assertEquals("回答正确！自动去除！", Screens.toast());
		assertEquals("目前没有错题!", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(review.isFinishing());
	}

	@Test
	public void resumeStepsBackOneButNotBeforeTheFirst() {
		MainActivity main = Screens.startApp();
		// Three wrong questions in each bank, so removing one still leaves a list to resume in.
		for (int id = 153; id <= 155; id++) {
			MainActivity.updateMark(id, -1);
			MainActivity.updateMark2(id, -1);
		}
		Activity menu = Screens.clickThrough(main, R.id.mainButton01);
		Activity review = Screens.clickThrough(menu, R.id.FincialButton03);
		Screens.answerDialog(BUTTON_NEGATIVE);
		Screens.click(review, R.id.danxuan_NextQuestion);
		// Answering 154, at position 1, right removes it and stores 1; resuming then steps back
		// one and shows 153.
		Screens.pick(review, MainActivity.getKEY(154));
		assertEquals(1, MainActivity.getMARK(617));
		review = Screens.clickThrough(menu, R.id.FincialButton03);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(question(review).contains("第153题"));

		Activity menu2 = Screens.clickThrough(main, R.id.mainButton02);
		Activity review2 = Screens.clickThrough(menu2, R.id.FincialButton032);
		Screens.answerDialog(BUTTON_NEGATIVE);
		// In subject 2 question 153 is removed at position 0; stepping back would go below 0, so
		// resume stays at 0, which now holds 154.
		Screens.pick(review2, MainActivity.getKEY2(153));
		assertEquals(0, MainActivity.getMARK2(543));
		review2 = Screens.clickThrough(menu2, R.id.FincialButton032);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(question(review2).startsWith("<单选题>第1题：财经法规·支付结算法律制度 第154题"));
	}

	/**
	 * With two wrong questions, Former on the first is refused with a toast, and Next past the
	 * last wraps to the first with a toast.
	 */
	@Test
	public void formerStopsAtTheFirstAndNextWrapsAfterTheLast() {
		MainActivity main = Screens.startApp();
		MainActivity.updateMark(1, -1);
		MainActivity.updateMark(2, -1);
		Activity review = Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton01), R.id.FincialButton03);
		Screens.answerDialog(BUTTON_NEGATIVE);
		Screens.click(review, R.id.danxuan_FormerQuestion);
		assertEquals("这是第一题!", Screens.toast());
		Screens.click(review, R.id.danxuan_NextQuestion);
		assertTrue(question(review).startsWith("<单选题>第2题"));
		Screens.click(review, R.id.danxuan_NextQuestion);
		assertEquals("已经是最后一个，自动从新开始!", Screens.toast());
		assertTrue(question(review).startsWith("<单选题>第1题"));
	}

	@Test
	public void subject2BoxesTickedOnAnEarlierQuestionDoNotCount() {
		MainActivity main = Screens.startApp();
		MainActivity.updateMark2(61, -1);
		MainActivity.updateMark2(62, -1);
		Activity review = Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton02), R.id.FincialButton032);
		Screens.answerDialog(BUTTON_NEGATIVE);
		String key = MainActivity.getKEY2(62);
		// replaceAll strips the key's letters from ABCD, leaving a letter that would make question
		// 62 wrong if its box carried over from question 61.
		Screens.tick(review, "ABCD".replaceAll("[" + key + "]", "").substring(0, 1));
		Screens.click(review, R.id.NextQuestion);
		Screens.tickAndConfirm(review, key);
		assertEquals(1, MainActivity.getMARK2(62));
	}

	@Test
	public void subject2ResumeStartsOverWhenPracticeHasShortenedTheList() {
		// Four wrong multiple-choice questions, 56 to 59; review answers 58 right at its third
		// position, then practice clears 56 and 57, leaving only 59, so the stored position lies
		// past the list and resume must start over at 59.
		MainActivity main = Screens.startApp();
		for (int id = 56; id <= 59; id++) {
			MainActivity.updateMark2(id, -1);
		}
		Activity menu = Screens.clickThrough(main, R.id.mainButton02);
		Activity review = Screens.clickThrough(menu, R.id.FincialButton032);
		Screens.answerDialog(BUTTON_NEGATIVE);
		Screens.click(review, R.id.NextQuestion);
		Screens.click(review, R.id.NextQuestion);
		Screens.tickAndConfirm(review, MainActivity.getKEY2(58));
		// Row 534 set to 56 makes practice resume on question 56.
		MainActivity.updateJindu2(534, 56);
		Activity practice = Screens.openChapter(main, R.id.mainButton02, R.id.FincialButton012, 0);
		Screens.answerDialog(BUTTON_POSITIVE);
		Screens.tickAndConfirm(practice, MainActivity.getKEY2(56));
		Screens.tickAndConfirm(practice, MainActivity.getKEY2(57));

		review = Screens.clickThrough(menu, R.id.FincialButton032);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(Screens.text(review, R.id.QuestionTV).startsWith("<多项题>第1题：财经法规·会计法律制度 第59题"));
	}
}
