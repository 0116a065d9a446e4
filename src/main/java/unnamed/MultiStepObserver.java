/*
 * Observes a LiveData result and runs one of three follow-up flows, chosen by the constructor that
 * built it. Kinds 0 and 1 handle a test result. On success they hide progress and open
 * TestSeriesSummaryActivity with the test's details as extras; otherwise they hide progress, and a
 * failed response also shows an error toast. Kind 0 works through the list fragment, and kind 1
 * works through the activities held statically in DeepLinkUtil. Kind 2 handles a program update:
 * it stores the new program, moves the topic subscription, then chains a profile update tied to
 * the caller's MutableLiveData. The six fields are shared across kinds and hold different types in
 * each.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.TestListData;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.network.response.UpdateProgramResponse;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class MultiStepObserver implements Observer {
    /**
     * Set only by the constructors: 0 for the list-fragment flow, 1 for the deep-link flow, 2 for
     * the program update. onChanged treats any value other than 0 and 1 as 2.
     */
    public final int kind;
    /**
     * TestListData in kinds 0 and 1; in kind 2, the MutableLiveData that receives the result.
     */
    public final Object data;
    /**
     * Test type string in kinds 0 and 1; profileDetail in kind 2.
     */
    public final String testType;
    /**
     * The new display name in kinds 0 and 1; profileName in kind 2.
     */
    public final String name;
    /**
     * Test id string in kinds 0 and 1; holds the ProgramData in kind 2, so casts in onChanged must
     * match the kind.
     */
    public final Object testId;
    /**
     * Test mapping id string in kinds 0 and 1; the FragmentActivity used as lifecycle owner in
     * kind 2.
     */
    public final Object mappingId;
    /**
     * The TestSeriesListFragment in kind 0, the test series name string in kind 1, and the
     * LoginViewModel in kind 2.
     */
    public final Object owner;

    public MultiStepObserver(LoginViewModel loginViewModel, MutableLiveData mutableLiveData, ProgramData programData, String profileDetail, String profileName, FragmentActivity fragmentActivity) {
        this.kind = 2;
        this.owner = loginViewModel;
        this.data = mutableLiveData;
        this.testId = programData;
        this.testType = profileDetail;
        this.name = profileName;
        this.mappingId = fragmentActivity;
    }

    public MultiStepObserver(TestSeriesListFragment testSeriesListFragment, TestListData testListData, String testType, String newName, String testId, String testMappingId) {
        this.kind = 0;
        this.owner = testSeriesListFragment;
        this.data = testListData;
        this.testType = testType;
        this.name = newName;
        this.testId = testId;
        this.mappingId = testMappingId;
    }

    /**
     * Used without a fragment: the series name goes into owner, and the screens to act on are read
     * from DeepLinkUtil when the response arrives.
     */
    public MultiStepObserver(TestListData testListData, String testType, String newName, String testId, String testMappingId, String testSeriesName) {
        this.kind = 1;
        this.data = testListData;
        this.testType = testType;
        this.name = newName;
        this.testId = testId;
        this.mappingId = testMappingId;
        this.owner = testSeriesName;
    }

    @Override
    public final void onChanged(Object obj) {
        // The response arrives as a raw Object and is cast to the type its kind expects:
        // TestResultResponse for kinds 0 and 1, UpdateProgramResponse otherwise.
        switch (this.kind) {
            case 0: {
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.owner;
                TestListData testListData = (TestListData) this.data;
                String testType = this.testType;
                String newName = this.name;
                String testId = (String) this.testId;
                String testMappingId = (String) this.mappingId;
                TestResultResponse testResultResponse = (TestResultResponse) obj;
                Objects.requireNonNull(testSeriesListFragment);
                // A null response only hides progress, with no toast; an unsuccessful one hides
                // progress and shows error_response.
                if (testResultResponse == null) {
                    testSeriesListFragment.hideProgress();
                } else if (testResultResponse.getSuccess()) {
                    testSeriesListFragment.hideProgress();
                    Intent intent = new Intent(testSeriesListFragment.activity, TestSeriesSummaryActivity.class);
                    intent.putExtra("type", testListData.getType());
                    intent.putExtra("testType", testType);
                    intent.putExtra("newName", newName);
                    intent.putExtra("totalQuestions", testListData.getTotalQuestions());
                    // Result data is passed as a JSON string made by Gson, carried as a String
                    // extra.
                    intent.putExtra("testResultData", new Gson().toJson((Object) testResultResponse.getData()));
                    intent.putExtra("testId", testId);
                    intent.putExtra("testMappingId", testMappingId);
                    intent.putExtra("Test Name", testListData.getName());
                    // The Test Series Name extra carries the fragment's testSeriesId here, while
                    // kind 1 passes the name given to its constructor.
                    intent.putExtra("Test Series Name", testSeriesListFragment.testSeriesId);
                    testSeriesListFragment.startActivity(intent);
                } else {
                    testSeriesListFragment.hideProgress();
                    Toast.makeText(testSeriesListFragment.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                TestListData testListData = (TestListData) this.data;
                String testType = this.testType;
                String newName = this.name;
                String testId = (String) this.testId;
                String testMappingId = (String) this.mappingId;
                String testSeriesName = (String) this.owner;
                TestResultResponse testResultResponse = (TestResultResponse) obj;
                // DeepLinkUtil.currentActivity and fragmentActivity are static and read only when
                // the response arrives, so they must be set by then. Whichever screens they point
                // to at that moment get the progress change and start the new activity.
                if (testResultResponse == null) {
                    DeepLinkUtil.currentActivity.hideProgress();
                } else if (testResultResponse.getSuccess()) {
                    DeepLinkUtil.currentActivity.hideProgress();
                    Intent intent = new Intent(DeepLinkUtil.fragmentActivity, TestSeriesSummaryActivity.class);
                    intent.putExtra("type", testListData.getType());
                    intent.putExtra("testType", testType);
                    intent.putExtra("newName", newName);
                    intent.putExtra("totalQuestions", testListData.getTotalQuestions());
                    intent.putExtra("testResultData", new Gson().toJson((Object) testResultResponse.getData()));
                    intent.putExtra("testId", testId);
                    intent.putExtra("testMappingId", testMappingId);
                    intent.putExtra("Test Name", testListData.getName());
                    intent.putExtra("Test Series Name", testSeriesName);
                    DeepLinkUtil.fragmentActivity.startActivity(intent);
                } else {
                    DeepLinkUtil.currentActivity.hideProgress();
                    Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                LoginViewModel loginViewModel = (LoginViewModel) this.owner;
                MutableLiveData mutableLiveData = (MutableLiveData) this.data;
                ProgramData programData = (ProgramData) this.testId;
                String profileDetail = this.testType;
                String profileName = this.name;
                FragmentActivity fragmentActivity = (FragmentActivity) this.mappingId;
                UpdateProgramResponse updateProgramResponse = (UpdateProgramResponse) obj;
                Objects.requireNonNull(loginViewModel);
                // Null and unsuccessful responses both post null, so observers of mutableLiveData
                // see null for any failure of this step.
                if (updateProgramResponse == null) {
                    mutableLiveData.setValue(null);
                } else if (!updateProgramResponse.getSuccess()) {
                    mutableLiveData.setValue(null);
                } else {
                    String newProgramId = updateProgramResponse.getData().getProgramId();
                    // setProgramId's return value is kept as the old id, so this call must come
                    // before the topic swap, which unsubscribes from the old id and subscribes to
                    // the new one.
                    String oldProgramId = loginViewModel.networkManager.getLoginManager().setProgramId(newProgramId);
                    loginViewModel.networkManager.getLoginManager().setProgramName(programData.getName());
                    TopicNotification.unsubscribeFromTopic(oldProgramId);
                    TopicNotification.subscribeToTopic(newProgramId);
                    // A fixed id string is sent with the profile fields. The second request's
                    // result is observed under fragmentActivity's lifecycle by a UiResultObserver
                    // given the same mutableLiveData.
                    loginViewModel.setProfile(profileName, "5eb393ee95fab7468a79d189", profileDetail).observe(fragmentActivity, new UiResultObserver(mutableLiveData));
                }
                return;
            }
        }
    }
}
