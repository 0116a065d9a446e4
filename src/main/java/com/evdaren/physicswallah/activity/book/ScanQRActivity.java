/*
 * Shows a back-camera preview in the bound SurfaceView and reads QR codes through QREader, whose
 * results go to a QrResultListener built with this activity. openVideoSolution turns a QR lookup
 * into JSON extras for VideoSolutionActivity and closes the scanner. The reader is started in
 * onResume and released in onPause, so the camera is held only while this screen is in the
 * foreground.
 */
package com.evdaren.physicswallah.activity.book;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.network.response.StudyMaterialResponse;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import github.nisrulz.qreader.QREader;

import unnamed.QrResultListener;

public class ScanQRActivity extends BaseActivity {

    @BindView(R.id.camera_view)
    public SurfaceView mySurfaceView;
    public QREader qrReader;
    public static final int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public boolean scanning = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        ButterKnife.bind(this);


        // The reader is only built here; scanning begins when onResume calls initAndStart on the
        // same surface view.
        qrReader = new QREader.Builder(this, mySurfaceView, new QrResultListener(this))
                .facing(cameraFacing)
                .enableAutofocus(true)
                .height(mySurfaceView.getHeight())
                .width(mySurfaceView.getWidth())
                .build();
    }

    /**
     * body may be null or empty, in which case only the "qrData" extra is sent. When its first
     * item is not purchased, that item is serialized as "storeData", which VideoSolutionBaseClass
     * parses as StoreListData, so the JSON field names of both types must line up.
     */
    public final void openVideoSolution(@Nullable StudyMaterialResponse body, QRDetailData qrResponse) {
        Intent intent = new Intent(this, VideoSolutionActivity.class);
        if (body != null && !body.getData().isEmpty()) {
            // Only pass store data along when the material still has to be bought
            if (!body.getData().get(0).isPurchased()) {
                StudyMaterialData courseContentData = body.getData().get(0);
                // The type is overwritten before serialization, so the receiving screen always
                // sees "SUBJECT" for this item.
                courseContentData.setType("SUBJECT");
                Gson gson = new Gson();
                String storeData = gson.toJson(courseContentData);
                intent.putExtra("storeData", storeData);
            }
        }
        String qrData = new Gson().toJson(qrResponse);
        intent.putExtra("qrData", qrData);
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so pressing back on the video screen
        // skips it.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera whenever the screen leaves the foreground; onResume must
        // start it again.
        qrReader.releaseAndCleanup();
    }

    @Override
    public void onResume() {
        super.onResume();
        qrReader.initAndStart(mySurfaceView);
    }
}
