/*
 * Shows a topic's lectures in a two-column grid and follows the same sequence as the exercise
 * screen. onCreate reads the arguments, onCreateView binds the views and keeps the activity, and
 * onViewCreated shows cached content for the topic before requesting fresh "Lecture" content. The
 * cached timestamp goes with that request when there is one; otherwise a skeleton placeholder is
 * shown while it loads. This screen handles no image downloads.
 */
package com.evdaren.physicswallah.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter2;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.BundleBuilder;
import unnamed.CacheReader;
import unnamed.JsonUtils;
import unnamed.ResponseObserver7;
import unnamed.StringBuilderFactory2;

public class CourseVideos extends BaseFragment implements EmptyDataListener.CourseContentListener {

    public FragmentActivity activity;
    @BindView(R.id.course_lecture_rcv)
    public RecyclerView lectureRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    public String chapterId = "";
    public String subjectId = "";
    public String topicId = "";
    public CourseLectureAdapter2 adapter;

    public CacheModal cacheModal;
    /**
     * These names have no default, so they stay null when the fragment has no arguments.
     */
    public String subjectName;
    public String chapterName;

    public CourseVideos() {
    }

    public static CourseVideos newInstance(String subjectId, String chapterId, String topicId, String courseData, String subjectName, String chapterName) {
        CourseVideos fragment = new CourseVideos();
        Bundle args = BundleBuilder.of("chapterId",chapterId,"subjectId",subjectId);
        args.putString("topicId",topicId);
        // courseData travels as a JSON string and is parsed as SubjectListData in onCreate.
        args.putString("courseData",courseData);
        args.putString("subjectName",subjectName);
        args.putString("chapterName",chapterName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void contentIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        lectureRcv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapterId = getArguments().getString("chapterId");
            subjectId = getArguments().getString("subjectId");
            topicId = getArguments().getString("topicId");
            SubjectListData model = new Gson().fromJson(getArguments().getString("courseData"), SubjectListData.class);
            chapterName = getArguments().getString("chapterName");
            subjectName = getArguments().getString("subjectName");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_videos, container, false);
        // The activity is stored here for onViewCreated, which runs afterwards and uses it for the
        // grid and the adapter.
        activity = requireActivity();
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        lectureRcv.setLayoutManager(new GridLayoutManager(activity,2));
        LoginManager loginManager = networkManager.getLoginManager();

        // The cache prefix here differs from the one used for exercises, so a topic's lectures and
        // its exercises are cached separately.
        String cacheString = CacheReader.readCache(StringBuilderFactory2.newBuilder("https://api.evdaren.xyzep_programId_lectures_"),topicId,loginManager);
        if (!TextUtils.isEmpty(cacheString)){
            cacheModal = (CacheModal) JsonUtils.fromJson(cacheString,CacheModal.class);

            Type listType = new TypeToken<ArrayList<CourseContentData>>(){}.getType();
            // The cached record holds the list as a nested JSON string. The TypeToken keeps the
            // element type, so the result is CourseContentData objects.
            ArrayList<CourseContentData> data = new Gson().fromJson(cacheModal.getData(),listType);
            adapter = new CourseLectureAdapter2(data,activity,chapterId,subjectId,topicId,subjectName,chapterName);
            lectureRcv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // adapter is still null here when nothing was cached.
        SkeletonView skeletonView = new SkeletonView(lectureRcv,adapter,R.layout.element_lecture,8);
        String timeStamp = "";
        // When cached content exists, its timestamp is sent and the list stays visible. Otherwise
        // the timestamp is sent empty and the skeleton covers the grid until the response arrives.
        if (cacheModal!=null){
            timeStamp = String.valueOf(cacheModal.getTimestamp());
        }
        else {
            skeletonView.show();

        }

        // The fragment's view is the lifecycle owner, so delivery follows this fragment's view
        // rather than the activity.
        networkManager.getCourseCallManager().getCourseContent(1,networkManager.getLoginManager().getProgramId(),subjectId,chapterId,topicId,"Lecture",timeStamp).observe(getViewLifecycleOwner(),new ResponseObserver7(this,skeletonView));
    }


}
