/*
 * Handles clicks for test-list rows and question rows; the constructor sets kind and onClick
 * branches on it. Kinds 0 and 1 read the download status recorded for a test key and then open the
 * instructions, start a download with an animation, or show a toast. Kind 1 first requires the
 * test to be purchased or free. Kind 2 acts only once the question adapter is submitted: it
 * records the question as attempted, saves the list and shows the answer by question type. Each
 * field holds a different object per kind, so the casts in onClick must match the constructor that
 * set it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Questions;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.adapter.MultipleOptionsAdapter;
import com.evdaren.physicswallah.adapter.QuestionsAdapter;
import com.evdaren.physicswallah.adapter.SingleOptionsAdapter;
import com.evdaren.physicswallah.adapter.TestListAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 1 for test rows, 2 for question rows; any value other than
     * 0 or 1 takes the question branch.
     */
    public final int kind;
    /**
     * Untyped holders whose meaning depends on kind: for kind 2, data is the QuestionsVH and extra
     * the ItemDecoration, while for kinds 0 and 1 extra is the TestListViewHolder.
     */
    public final Object adapter;
    public final Object item;
    public final Object data;
    public final Object extra;
    /**
     * Adapter position of the row, passed to the download call for tests and used as the list
     * index for questions.
     */
    public final int position;

    /**
     * Kind 0: the String is the key whose download status is looked up; no purchase check is made
     * on click.
     */
    public ItemClickListener2(TestListAdapter adapter, String item, TestListData data, TestListAdapter.TestListViewHolder extra, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.item = item;
        this.data = data;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Kind 1: the same values as kind 0, with the String and TestListData parameters swapped so
     * the two overloads differ in signature; on click it adds a purchased-or-free check.
     */
    public ItemClickListener2(TestListAdapter adapter, TestListData data, String item, TestListAdapter.TestListViewHolder extra, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.data = data;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Kind 2: binds a question, its view holder and the decoration to add to the options list.
     */
    public ItemClickListener2(QuestionsAdapter adapter, Questions item, int position, QuestionsAdapter.QuestionsVH data, RecyclerView.ItemDecoration extra) {
        this.kind = 2;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.data = data;
        this.extra = extra;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestListAdapter testListAdapter = (TestListAdapter) this.adapter;
                String str2 = (String) this.item;
                TestListData testListData = (TestListData) this.data;
                TestListAdapter.TestListViewHolder bVar = (TestListAdapter.TestListViewHolder) this.extra;
                int i2 = this.position;
                // The status must be non-null; requireNonNull throws NullPointerException
                // otherwise, before any branch runs.
                String testDownloadStatus = testListAdapter.networkManager.getLoginManager().getTestDownloadStatus(str2);
                Objects.requireNonNull(testDownloadStatus);
                char c = '\uffff';
                switch (testDownloadStatus.hashCode()) {
                    case -1770733785:
                        if (testDownloadStatus.equals("DOWNLOADED")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -912275405:
                        if (testDownloadStatus.equals("NOT_DOWNLOADED")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 941831738:
                        if (testDownloadStatus.equals("DOWNLOADING")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                // Downloaded tests open their instructions; nothing is fetched again.
                if (c == 0) {
                    testListAdapter.purchaseListener.startTestInstructionActivity(testListData, str2);
                    return;
                } else if (c == 1) {
                    // A not-downloaded test is fetched only when online: the animation starts on
                    // the row's download icon, then the API call gets the test id, the status key
                    // and the position, so the result can be tied back to this row.
                    if (AppUtils.isConnectedToInternet(testListAdapter.context)) {
                        testListAdapter.activity.startDownloadAnimation(bVar.downloadIv);
                        testListAdapter.activity.startTestApiCall(testListData.get_id(), str2, i2);
                        return;
                    }
                    Toast.makeText(testListAdapter.context, "No Internet", Toast.LENGTH_SHORT).show();
                    return;
                } else if (c == 2) {
                    Toast.makeText(testListAdapter.context, "Test Download in progress", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    return;
                }
            case 1:
                TestListAdapter testListAdapter2 = (TestListAdapter) this.adapter;
                TestListData testListData2 = (TestListData) this.data;
                String str3 = (String) this.item;
                TestListAdapter.TestListViewHolder bVar2 = (TestListAdapter.TestListViewHolder) this.extra;
                int i3 = this.position;
                DiffUtil.ItemCallback<TestListData> itemCallback = TestListAdapter.diffCallback;
                Objects.requireNonNull(testListAdapter2);
                // Paid tests that are not bought go to onTestListItemClick instead; a price of
                // exactly 0.0f counts as free even when not purchased. The status handling inside
                // repeats kind 0.
                if (testListData2.isPurchased() || testListData2.getPrice() == 0.0f) {
                    String testDownloadStatus2 = testListAdapter2.networkManager.getLoginManager().getTestDownloadStatus(str3);
                    Objects.requireNonNull(testDownloadStatus2);
                    char c2 = '\uffff';
                    switch (testDownloadStatus2.hashCode()) {
                        case -1770733785:
                            if (testDownloadStatus2.equals("DOWNLOADED")) {
                                c2 = 0;
                                break;
                            }
                            break;
                        case -912275405:
                            if (testDownloadStatus2.equals("NOT_DOWNLOADED")) {
                                c2 = 1;
                                break;
                            }
                            break;
                        case 941831738:
                            if (testDownloadStatus2.equals("DOWNLOADING")) {
                                c2 = 2;
                                break;
                            }
                            break;
                    }
                    if (c2 == 0) {
                        testListAdapter2.purchaseListener.startTestInstructionActivity(testListData2, str3);
                        return;
                    } else if (c2 == 1) {
                        if (AppUtils.isConnectedToInternet(testListAdapter2.context)) {
                            testListAdapter2.activity.startDownloadAnimation(bVar2.downloadIv);
                            testListAdapter2.activity.startTestApiCall(testListData2.get_id(), str3, i3);
                            return;
                        }
                        Toast.makeText(testListAdapter2.context, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (c2 == 2) {
                        Toast.makeText(testListAdapter2.context, "Test Download in progress", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    testListAdapter2.purchaseListener.onTestListItemClick(testListData2);
                    return;
                }
            default:
                QuestionsAdapter questionsAdapter = (QuestionsAdapter) this.adapter;
                Questions questions2 = (Questions) this.item;
                int i4 = this.position;
                QuestionsAdapter.QuestionsVH questionsVH2 = (QuestionsAdapter.QuestionsVH) this.data;
                RecyclerView.ItemDecoration itemDecoration2 = (RecyclerView.ItemDecoration) this.extra;
                // Nothing happens on click until the adapter is marked submitted.
                if (questionsAdapter.isSubmitted) {
                    // The question is stamped as submitted and attempted with zero time, written
                    // back at index i4, and the whole list is saved through the login manager so
                    // the change outlives this view.
                    questions2.setSubmitted(true);
                    questions2.setTimeTaken(0L);
                    questions2.setStatus("Attempted");
                    questionsAdapter.questions.set(i4, questions2);
                    questionsAdapter.networkManager.getLoginManager().setQuestions(questionsAdapter.context, questionsAdapter.questions);
                    // Swaps the row from pending and skip display to result display.
                    questionsVH2.pendingTv.setVisibility(View.GONE);
                    questionsVH2.resultTv.setVisibility(View.VISIBLE);
                    questionsVH2.skipTv.setVisibility(View.GONE);
                    if (questions2.getQuestion().getType().equals("Single")) {
                        // Single-choice questions compare only the first marked and first correct
                        // solution; a null or empty list becomes an empty string rather than
                        // throwing.
                        String str = (questions2.getMarkedSolutions() == null || questions2.getMarkedSolutions().size() == 0) ? "" : questions2.getMarkedSolutions().get(0);
                        String solutions = (questions2.getQuestion().getSolutions() == null || questions2.getQuestion().getSolutions().size() == 0) ? "" : questions2.getQuestion().getSolutions().get(0);
                        questionsAdapter.singleOptionsAdapter = new SingleOptionsAdapter(questionsAdapter.activity, questions2.getQuestion().getOptions(), questionsAdapter, questionsVH2, i4, str, solutions, questionsAdapter.isSubmitted, questionsAdapter.context, questionsAdapter.networkManager);
                        // The options list gets the decoration, a linear layout and the new
                        // adapter, which is also kept on the questions adapter.
                        questionsVH2.optionsRv.addItemDecoration(itemDecoration2);
                        questionsVH2.optionsRv.setLayoutManager(new LinearLayoutManager(questionsAdapter.layoutContext));
                        questionsVH2.optionsRv.setAdapter(questionsAdapter.singleOptionsAdapter);
                    } else if (questions2.getQuestion().getType().equals("Multiple")) {
                        // Multiple-choice passes the full marked and correct solution lists as
                        // they are, nulls included.
                        questionsAdapter.multipleOptionsAdapter = new MultipleOptionsAdapter(questionsAdapter.activity, questions2.getQuestion().getOptions(), questionsAdapter, questionsVH2, i4, questions2.getMarkedSolutions(), questions2.getQuestion().getSolutions(), questionsAdapter.isSubmitted, questionsAdapter.context, questionsAdapter.networkManager);
                        questionsVH2.optionsRv.addItemDecoration(itemDecoration2);
                        questionsVH2.optionsRv.setLayoutManager(new LinearLayoutManager(questionsAdapter.layoutContext));
                        questionsVH2.optionsRv.setAdapter(questionsAdapter.multipleOptionsAdapter);
                    } else if (questions2.getQuestion().getType().equals("Numeric")) {
                        // A non-empty solutionTextMax means the answer is a range from
                        // solutionText to solutionTextMax; otherwise it is a single exact value.
                        if (!TextUtils.isEmpty(questions2.getQuestion().getSolutionTextMax())) {
                            String markedSolutionText = questions2.getMarkedSolutionText();
                            String solutionText = questions2.getQuestion().getSolutionText();
                            String solutionTextMax = questions2.getQuestion().getSolutionTextMax();
                            // An empty marked answer leaves solutionTv as it was; all three
                            // strings must parse as floats, or parseFloat throws
                            // NumberFormatException.
                            if (!TextUtils.isEmpty(markedSolutionText)) {
                                float parseFloat = Float.parseFloat(markedSolutionText);
                                float parseFloat2 = Float.parseFloat(solutionText);
                                float parseFloat3 = Float.parseFloat(solutionTextMax);
                                // Both bounds are inclusive: with bounds 4 and 5, an answer of 4.5
                                // shows green "Correct : 4.5", while 5.1 shows red "Your : 5.1
                                // Correct : 4".
                                if (parseFloat < parseFloat2 || parseFloat > parseFloat3) {
                                    questionsVH2.solutionTv.setText("Your : " + markedSolutionText + " Correct : " + solutionText);
                                    questionsVH2.solutionTv.setTextColor(questionsAdapter.activity.getResources().getColor(R.color.darkRedOptions));
                                    questionsVH2.solutionTv.setBackgroundColor(questionsAdapter.activity.getResources().getColor(R.color.redOptions));
                                } else {
                                    questionsVH2.solutionTv.setText("Correct : " + markedSolutionText);
                                    questionsVH2.solutionTv.setTextColor(questionsAdapter.activity.getResources().getColor(R.color.darkGreenOptions));
                                    questionsVH2.solutionTv.setBackgroundColor(questionsAdapter.activity.getResources().getColor(R.color.greenOptions));
                                }
                            }
                        } else {
                            String markedSolutionText2 = questions2.getMarkedSolutionText();
                            String solutionText2 = questions2.getQuestion().getSolutionText();
                            if (!TextUtils.isEmpty(markedSolutionText2)) {
                                float parseFloat4 = Float.parseFloat(markedSolutionText2);
                                float parseFloat5 = Float.parseFloat(solutionText2);
                                // Values are compared as floats, not text, so "2" and "2.0" both
                                // match; the red text shows the given answer beside the expected
                                // one.
                                if (parseFloat4 == parseFloat5) {
                                    questionsVH2.solutionTv.setText("Correct : " + markedSolutionText2);
                                    questionsVH2.solutionTv.setTextColor(questionsAdapter.activity.getResources().getColor(R.color.darkGreenOptions));
                                    questionsVH2.solutionTv.setBackgroundColor(questionsAdapter.activity.getResources().getColor(R.color.greenOptions));
                                } else {
                                    questionsVH2.solutionTv.setText("Your : " + markedSolutionText2 + " Correct : " + solutionText2);
                                    questionsVH2.solutionTv.setTextColor(questionsAdapter.activity.getResources().getColor(R.color.darkRedOptions));
                                    questionsVH2.solutionTv.setBackgroundColor(questionsAdapter.activity.getResources().getColor(R.color.redOptions));
                                }
                            }
                        }
                        // Runs for every numeric question, answered or not, so the field can no
                        // longer be edited.
                        questionsVH2.solutionTv.setEnabled(false);
                    }
                }
                return;
        }
    }
}
