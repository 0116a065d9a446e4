/*
 * Sends app analytics to FirebaseAnalytics. Each public helper builds a string map of event
 * details and passes it to logEvent, which copies it into a Bundle, adds the user's id and phone
 * from LoginManager, and forwards it under the event name. videoStarted also advances a demo-play
 * counter in LoginManager and emits milestone events from it.
 */
package com.evdaren.physicswallah.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.utils.LoginManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventLogger {

    public Context context;
    public LoginManager loginManager;

    public EventLogger(Context context) {
        this.context = context;
        loginManager = new LoginManager(context);
    }


    /**
     * Synchronized on this logger, so concurrent calls run one at a time; params must not be null
     * because it is iterated directly.
     */
    public synchronized void logEvent(String event, HashMap<String, String> params) {
        Log.d("FB_LOG", event + "|" + new Gson().toJson(params));
        Iterator it = params.entrySet().iterator();
        Bundle params_bundles = new Bundle();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            params_bundles.putString((String) pair.getKey(), (String) pair.getValue());
        }
        // Added after the caller's entries, so these two values replace any USER_ID or USER_PHONE
        // key the caller supplied.
        params_bundles.putString(ConstantKeys.USER_ID, loginManager.getUserId());
        params_bundles.putString(ConstantKeys.USER_PHONE, loginManager.getMobile());

        FirebaseAnalytics.getInstance(context).logEvent(event, params_bundles);
    }

    public void login(){
        // An empty map means the login event carries only the user id and phone that logEvent
        // adds.
        logEvent(Events.LOGIN,new HashMap<>());
    }

    public void videoStarted(PlayerModel playerModel) {
        boolean isPurchased = playerModel.isPurchased();
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.COURSE_NAME, playerModel.getCourseName());
        params.put(ConstantKeys.VIDEO_LINK, playerModel.getVideoUrl());
        params.put(ConstantKeys.VIDEO_TYPE, isPurchased ? "PAID" : "DEMO");
        logEvent(Events.VIDEO_WATCH_SCORE,params);
        // The counter rises for every video, paid or demo, before the check below.
        loginManager.setDemoVideoPlayCount(loginManager.getDemoVideoPlayCount()+1);
        if (!isPurchased) {
            // Milestones fire only for demo videos whose updated count is exactly 1, 5, 10 or 25;
            // a stored count of 4 becomes 5 and logs VIDEO_WATCH_5, while a paid video landing on
            // a milestone logs none.
            switch (loginManager.getDemoVideoPlayCount()){
                case 1:
                    logEvent(Events.VIDEO_WATCH_1,params);
                    break;
                case 5:
                    logEvent(Events.VIDEO_WATCH_5,params);
                    break;
                case 10:
                    logEvent(Events.VIDEO_WATCH_10,params);
                    break;
                case 25:
                    logEvent(Events.VIDEO_WATCH_25,params);
                    break;
            }
        }
    }

    public void paymentSuccessAnyBatch(BatchData data, String orderId){
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.AMOUNT,""+data.getFee().getTotal());
        params.put(ConstantKeys.COURSE_NAME,""+data.getName());
        params.put(ConstantKeys.ORDER_ID,""+orderId);

        logEvent(Events.ANY_COURSE_PURCHASED,params);
        // Logged after the generic purchase event, with spaces in the name turned into
        // underscores: a batch named Physics Batch logs PW_Course_Physics_Batch_Sub.
        logEvent(String.format(Events.SPECIFIC_COURSE_PURCHASED,data.getName().replace(" ","_")),params);
    }

    public void paymentSuccessSpecificBatch(BatchData data){
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.AMOUNT,""+data.getFee().getTotal());
        params.put(ConstantKeys.COURSE_NAME,""+data.getName());
        logEvent(String.format(Events.SPECIFIC_COURSE_PURCHASED,data.getName().replace(" ","_")),params);
    }

    public void paymentFailedBatch(BatchData data, String orderId){
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.AMOUNT,""+data.getFee().getTotal());
        params.put(ConstantKeys.COURSE_NAME,""+data.getName());
        params.put(ConstantKeys.ORDER_ID,""+orderId);
        logEvent(Events.COURSE_PURCHASE_FAILED,params);

    }

    public void paymentFailedTestSeries(String examName,String price){
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.EXAM_NAME,examName);
        params.put(ConstantKeys.AMOUNT,price);
        // Shares the failure event with paymentFailedBatch; an EXAM_NAME key instead of
        // COURSE_NAME tells the two apart, and the price is sent as given.
        logEvent(Events.COURSE_PURCHASE_FAILED,params);
    }

    public void paymentSuccessTestSeries(String examName,String price){
        HashMap<String, String> params = new HashMap<>();
        params.put(ConstantKeys.EXAM_NAME,examName);
        params.put(ConstantKeys.AMOUNT,price);
        logEvent(Events.EXAM_BASED_COURSE_PURCHASE,params);
    }

}
