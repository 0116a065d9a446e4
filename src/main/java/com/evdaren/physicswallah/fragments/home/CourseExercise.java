/*
 * Shows one topic's exercise items in a vertical list and downloads their images to the device.
 * newInstance packs the ids and names into arguments, and onCreate reads them back. onCreateView
 * inflates and binds the views and stores the activity, which onViewCreated needs. onViewCreated
 * first fills the list from a cached response for this topic, then requests fresh "Exercise"
 * content. The fragment is handed to the adapter as its download listener: saveImages queues
 * downloads, and downloadListener records each result in LoginManager under an id that joins the
 * exercise key and the image key with "#".
 */
package com.evdaren.physicswallah.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.CourseExerciseAdapter2;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.CacheReader;
import unnamed.DownloadKeyFactory;
import unnamed.BundleBuilder;
import unnamed.JsonUtils;
import unnamed.ResponseObserver7;
import unnamed.StringBuilderFactory2;
import unnamed.StringConcatenator;

public class CourseExercise extends BaseFragment implements EmptyDataListener.CourseContentListener, CourseExerciseAdapter2.DownloadListener {

    public FragmentActivity activity;
    @BindView(R.id.course_exercise_rcv)
    public RecyclerView exerciseRcv;
    @BindView(R.id.no_data_tv)
    public TextView  noDataTv;
    public CourseExerciseAdapter2 adapter;
    /**
     * These defaults hold only until onCreate, which replaces them with getString results;
     * getString returns null for a key that is absent from the arguments.
     */
    public String chapterId = "";
    public String subjectId = "";
    public String topicId = "";
    public String subjectName = "";
    public String chapterName = "";

    public CacheModal cacheModal;

    public CourseExercise() {
    }

    public static CourseExercise newInstance(String subjectId, String chapterId, String topicId, String subjectName, String chapterName) {
        CourseExercise fragment = new CourseExercise();
        // Keys written here must match the keys read in onCreate, or the fields end up null.
        Bundle args = BundleBuilder.of("chapterId", chapterId,"subjectId",subjectId);
        args.putString("topicId",topicId);
        args.putString("subjectName",subjectName);
        args.putString("chapterName",chapterName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void contentIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        exerciseRcv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapterId = getArguments().getString("chapterId");
            subjectId = getArguments().getString("subjectId");
            topicId = getArguments().getString("topicId");
            subjectName = getArguments().getString("subjectName");
            chapterName = getArguments().getString("chapterName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_exercise, container, false);
        // The activity is stored here because onViewCreated runs after this method and needs it
        // for the layout manager, the adapter and the ViewModelProvider.
        activity = requireActivity();
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        exerciseRcv.setLayoutManager(new LinearLayoutManager(activity));
        LoginManager loginManager = networkManager.getLoginManager();

        // The cache is looked up per topicId. A null or empty result means nothing was cached, so
        // no adapter is built yet.
        String cacheString = CacheReader.readCache(StringBuilderFactory2.newBuilder("https://api.evdaren.xyzep_programId_exercise_"),topicId,loginManager);
        if (!TextUtils.isEmpty(cacheString)){
            cacheModal = (CacheModal) JsonUtils.fromJson(cacheString,CacheModal.class);

            // The anonymous TypeToken subclass captures the full generic type, so Gson builds
            // CourseContentData elements instead of generic maps.
            Type listType = new TypeToken<ArrayList<CourseContentData>>(){}.getType();
            // The cached record holds the list as its own JSON string, so it is parsed a second
            // time here.
            ArrayList<CourseContentData> data = new Gson().fromJson(cacheModal.getData(),listType);
            adapter = new CourseExerciseAdapter2(data, activity, subjectId, chapterId, topicId, networkManager,this,subjectName,chapterName);
            exerciseRcv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // When no cache was found, adapter is still null at this point.
        SkeletonView skeletonView = new SkeletonView(exerciseRcv,adapter,R.layout.element_course_notes,8);
        String timeStamp = "";
        // With a cache, its timestamp goes with the request and the cached list stays visible.
        // Without one, the timestamp is sent empty and the skeleton placeholder is shown until the
        // response arrives.
        if (cacheModal!=null){
            timeStamp = String.valueOf(cacheModal.getTimestamp());
        }
        else {
            skeletonView.show();
        }
        // The fragment's view is the lifecycle owner, so delivery follows this fragment's view
        // rather than the activity.
        networkManager.getCourseCallManager().getCourseContent(1,networkManager.getLoginManager().getProgramId(),subjectId,chapterId,topicId,"Exercise",timeStamp).observe(getViewLifecycleOwner(),new
                ResponseObserver7(this,skeletonView));
    }

    @Override
    public void saveImages(List<String> url, List<String> key, String chapterKey) {
        Long startTime = System.currentTimeMillis();
        // Images are stored in one folder per chapterKey under internal storage. mkdirs also
        // creates any missing parent folders.
        String destinationDirectory = FileUtil.getInternalStorageFile(getContext())+"/"+chapterKey; //path of folder where the image needs to be saved
        File filePath = new File(destinationDirectory);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        String chapterKeyExercise = DownloadKeyFactory.buildKey("exercise",chapterKey);
        // The full URL list is stored under the exercise key before any download starts. Each url
        // is then passed to updateURLList once, either right away or when its download ends.
        networkManager.getLoginManager().setURLList(chapterKeyExercise,url);

        // url and key are parallel lists, because index i pairs url.get(i) with key.get(i). url
        // therefore needs at least key.size() entries.
        for (int i = 0; i < key.size(); i++){

            String imageKey = key.get(i);
            // For example, exercise key K and image key img1 give "K#img1". The listener splits
            // this id on "#", so a "#" inside either part would cut split[1] short.
            String downloadId = StringConcatenator.concat(chapterKeyExercise,"#").append(key.get(i)).toString();
            String downloadStatus = networkManager.getLoginManager().getFileDownloadStatus(key.get(i));
            // Only an unset status starts a download. Any stored status, such as the "DOWNLOADED"
            // written by onDownloadComplete, skips straight to updateURLList.
            if (downloadStatus == null || downloadStatus.equals("")){
                FileDownloadManager.getInstance(getContext()).downloadWithoutNotification2(url.get(i), destinationDirectory,
                        imageKey, downloadId, 117, downloadListener);
            }
            else {
                networkManager.getLoginManager().updateURLList(chapterKeyExercise,url.get(i));
            }
        }
        Log.d("time_taken",String.valueOf(System.currentTimeMillis()-startTime));
    }

    /**
     * This field is set when the fragment is constructed, so it is already in place when
     * saveImages runs. Pause, progress and resume events are ignored.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadPause(int id, String key, int progress) {

        }

        @Override
        public void onDownloadCancelled(int id, String key, String url) {
            // Cancel and failure update the URL list but leave the image status unset, so a later
            // saveImages call queues that image again.
            String[] split = key.split("#");
            networkManager.getLoginManager().updateURLList(split[0],url);
        }

        @Override
        public void onProgressChanged(int id, String key, int progress) {

        }

        @Override
        public void onDownloadComplete(int id, String key, int totalBytes, String url) {
            String[] split = key.split("#");
            // The image key is marked "DOWNLOADED", the value saveImages checks before it skips a
            // download.
            networkManager.getLoginManager().setFileDownloadStatus(split[1],"DOWNLOADED");
            networkManager.getLoginManager().updateURLList(split[0],url);
        }

        @Override
        public void onDownloadResume(int id, String key, int progress) {

        }

        @Override
        public void onDownloadFailed(int id, String key, int progress, int errorCode, String url) {
            String[] split = key.split("#");
            networkManager.getLoginManager().updateURLList(split[0],url);
        }
    };


}
