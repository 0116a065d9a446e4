/*
 * Sign-in runs as getOTP or resendOTP for the stored mobile number, then loginUser with the typed
 * code, and then saveUserData copies the token and profile into the login manager. Sign-up calls
 * registerUser instead, which stores the new user id, and then verifyOTP. verifyOTP chains
 * verification, login, saving, fetching the programs and updating the first program. Every request
 * goes through call, which runs it on an io thread and delivers the outcome on the main thread.
 * The login manager is the shared state: these methods read the mobile number and user id from it
 * and write the session into it.
 */
package com.evdaren.physicswallah.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.evdaren.network.apiservice.APIService;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.DeviceTokenPayload;
import com.evdaren.network.models.SetProfile;
import com.evdaren.network.models.UpdateProgramPayLoad;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.GetProgramResponse;
import com.evdaren.network.response.LoginBody;
import com.evdaren.network.response.LoginResponse;
import com.evdaren.network.response.ProfileId;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.RegisterResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.UpdateProgramResponse;
import com.evdaren.network.response.User;
import com.evdaren.network.response.ValidateResponse;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.network.utils.ServiceFactory;
import com.evdaren.physicswallah.utils.MyApplication;

import java.io.IOException;

import javax.inject.Inject;

import unnamed.MultiStepObserver;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-in, sign-up and session calls. No call manager wraps them, so the view model sends them
 * itself; the mobile number and user id are read from the login manager at call time. Each call
 * hands back a new LiveData with the parsed body, the error body parsed into the same type, or
 * null when no answer could be read (as the call managers do).
 */
public class LoginViewModel extends ViewModel {

    @Inject
    public NetworkManager networkManager;
    /**
     * Created on the first service() call and reused afterwards, so every request shares one base
     * service.
     */
    public ServiceFactory serviceFactory;

    /**
     * The application's Dagger component must exist before construction, because networkManager is
     * set here.
     */
    public LoginViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    public APIService service() {
        // networkManager must already be injected at this point, because its context goes into the
        // factory.
        if (serviceFactory == null) {
            serviceFactory = new ServiceFactory("https://api.learning.example", networkManager.context);
        }
        return serviceFactory.getBaseService();
    }

    /**
     * Returns a fresh LiveData for each request. A transport error sets null. An HTTP error body
     * is parsed as JSON of the same type, so a 400 answer whose body carries a success flag of
     * false still reaches the caller as a T.
     */
    public <T> LiveData<T> call(Observable<Response<T>> request, final Class<T> type) {
        final MutableLiveData<T> liveData = new MutableLiveData<>();
        // Delivery is moved to the main thread because LiveData.setValue must be called there;
        // calling it from the io thread would throw.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // type is passed in because T is erased at runtime, and Gson needs
                                // the concrete class to build the object.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), type));
                            } catch (IOException e) {
                                // An error body that can't be read is treated like a transport
                                // error and yields null.
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    public LiveData<ValidateResponse> validateToken() {
        return call(service().validateUserToken(), ValidateResponse.class);
    }

    public LiveData<SuccessResponse> getOTP() {
        // The mobile number is read from the login manager when this runs, so it must be stored
        // before the code is requested; resendOTP reads it the same way.
        return call(service().getOTP(networkManager.getLoginManager().getMobile(), "5eb393ee95fab7468a79d189"), SuccessResponse.class);
    }

    public LiveData<SuccessResponse> resendOTP() {
        return call(service().resendOTP(networkManager.getLoginManager().getMobile(), "5eb393ee95fab7468a79d189"), SuccessResponse.class);
    }

    public LiveData<LoginResponse> loginUser(String otp) {
        // Pairs the typed code with the stored mobile number. Nothing is saved here; saveUserData
        // has to be called with the result.
        return call(service().loginUser(new LoginBody(networkManager.getLoginManager().getMobile(), otp)), LoginResponse.class);
    }

    /**
     * Keeps the token and the user's profile. A missing or empty program id leaves the stored one,
     * so the caller can tell whether a program still has to be chosen.
     */
    public void saveUserData(LoginResponse loginResponse, Context context) {
        LoginManager loginManager = networkManager.getLoginManager();
        User user = loginResponse.getData().getUser();
        // The token and user id are always overwritten, unlike the name and the program below.
        loginManager.setToken(loginResponse.getData().getAccess_token());
        loginManager.setUserId(user.getId());
        // A user who has just signed up has no name on the server yet: the name typed at sign-up stays.
        if (!TextUtils.isEmpty(user.getFirstName())) {
            loginManager.setFirstName(user.getFirstName());
            // A null last name is stored as "", so the stored name never holds null; the email
            // below is treated the same way.
            loginManager.setLastName(user.getLastName() == null ? "" : user.getLastName());
        }
        loginManager.setEmail(user.getEmail() == null ? "" : user.getEmail());
        ProfileId profile = user.getProfileId();
        if (profile != null) {
            if (!TextUtils.isEmpty(profile.getProgramId())) {
                loginManager.setProgramId(profile.getProgramId());
                loginManager.setProgramName(profile.getProgramName());
            }
            // The wallet figures are taken whenever a profile is present, even when its program id
            // is empty.
            loginManager.setWalletPoints(profile.getWallet());
            loginManager.setTotalWalletPoints(profile.getTotalRewards());
        }
    }

    /**
     * Registers the stored mobile number; the new user's id is kept for the OTP check.
     */
    public LiveData<RegisterResponse> registerUser() {
        Observable<Response<RegisterResponse>> request = service()
                .registerUser("5eb393ee95fab7468a79d189", networkManager.getLoginManager().getMobile())
                .doOnNext(response -> {
                    // An error response, or a body without data, leaves the stored user id
                    // unchanged.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        networkManager.getLoginManager().setUserId(response.body().getData().get_id());
                    }
                });
        return call(request, RegisterResponse.class);
    }

    /**
     * Verifies the sign-up OTP, then trades the same OTP for a token and keeps the user's data, so
     * a success means the user is signed in and the name typed at sign-up is on the server.
     */
    public LiveData<SuccessResponse> verifyOTP(final String otp, String userId, final Context context) {
        // Read once before the chain, so the login step uses the number that was stored when
        // verifyOTP was called.
        final String mobile = networkManager.getLoginManager().getMobile();
        // A failed verification is rewrapped as a LoginResponse-typed error with the same code and
        // error body, so the map step handles both failures alike. For example, a 400 from verify
        // skips the login request and ends as a SuccessResponse parsed from that same 400 body.
        Observable<Response<SuccessResponse>> request = service().verifyOTP(userId, otp)
                .flatMap(verified -> verified.isSuccessful()
                        ? service().loginUser(new LoginBody(mobile, otp))
                        : Observable.just(Response.<LoginResponse>error(verified.code(), verified.errorBody())))
                .map(login -> {
                    if (!login.isSuccessful()) {
                        return Response.<SuccessResponse>error(login.code(), login.errorBody());
                    }
                    LoginResponse body = login.body();
                    // A 200 answer whose body says success false is not saved, and it comes
                    // through as a SuccessResponse carrying false and the body's error.
                    boolean success = body != null && body.getSuccess();
                    if (success) {
                        saveUserData(body, context);
                    }
                    return Response.success(new SuccessResponse(success, body == null ? null : body.getError()));
                });
        // Signed in, the sign-up sends the stored name: the first program, then the profile.
        final MutableLiveData<SuccessResponse> signedUp = new MutableLiveData<>();
        // context must be a FragmentActivity, or this cast throws. Every LiveData in the chain is
        // observed with that activity's lifecycle.
        final FragmentActivity activity = (FragmentActivity) context;
        call(request, SuccessResponse.class).observe(activity, verified -> {
            // A failed verification or login, or null for an unreadable answer, is handed on as it
            // is, and the program steps are skipped.
            if (verified == null || !verified.getSuccess()) {
                signedUp.setValue(verified);
                return;
            }
            getProgram().observe(activity, programs -> {
                // From this step on, every failure reaches the caller as null.
                if (programs == null || !programs.getSuccess()) {
                    signedUp.setValue(null);
                    return;
                }
                // The first program in the server's list supplies the language, class, exam and
                // board for the update payload.
                ProgramData program = programs.getData().get(0);
                LoginManager loginManager = networkManager.getLoginManager();
                // Example: a first name of "A" and an empty last name give "A ", and trim leaves
                // "A".
                String name = (loginManager.getFirstName() + " " + loginManager.getLastName()).trim();
                // signedUp is handed to MultiStepObserver along with the program, the referral
                // code, the name and the activity. This method itself sets signedUp only on the
                // failure paths above.
                updateProgram(new UpdateProgramPayLoad(program.getLanguage(), program.getUserClass(), program.getExam(), program.getBoard()))
                        .observe(activity, new MultiStepObserver(this, signedUp, program, loginManager.getReferralCode(), name, activity));
            });
        });
        return signedUp;
    }

    public LiveData<GetProgramResponse> getProgram() {
        return call(service().getProgram(), GetProgramResponse.class);
    }

    public LiveData<UpdateProgramResponse> updateProgram(UpdateProgramPayLoad payload) {
        return call(service().updateProgram(payload), UpdateProgramResponse.class);
    }

    public LiveData<SuccessResponse> setProfile(String name, String organizationId, String detail) {
        // The profile is sent for the stored user id, so saveUserData or registerUser must have
        // stored one first.
        return call(service().setProfile(networkManager.getLoginManager().getUserId(), organizationId, new SetProfile(name, detail)), SuccessResponse.class);
    }

    public LiveData<SuccessResponse> updateUserDeviceToken(DeviceTokenPayload payload) {
        return call(service().updateUserDeviceToken(payload), SuccessResponse.class);
    }

    public MutableLiveData<String> checkLead(String mobile, String organizationId) {
        // Forwarded unchanged to the lead call manager, whose LiveData is returned as it is.
        return networkManager.getLeadCallManager().checkLead(mobile, organizationId);
    }

    public MutableLiveData<String> createLead(String mobile) {
        Lead lead = new Lead();
        // The lead carries a single item: the "Phone" field set to the given number.
        lead.add(new LeadItem("Phone", mobile));
        return networkManager.getLeadCallManager().createLead(lead);
    }

    /**
     * The prospect id is read at call time, so a lead created after login is updated.
     */
    public void updateLead(Lead lead) {
        networkManager.getLeadCallManager().updateLead(networkManager.getLoginManager().getProspectId(), lead);
    }
}
