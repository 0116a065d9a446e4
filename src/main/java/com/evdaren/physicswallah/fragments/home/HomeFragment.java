/*
 * Builds the Home tab from two view models taken from the activity: subjects fill a two-column
 * grid, and banners fill a pager that is hidden when none arrive. Views come from ButterKnife in
 * onCreateView, so every listener and adapter is attached afterwards in onViewCreated. Quiz images
 * passed back by ResumeActivityDialog go through saveImages. It tags each download with the
 * exercise key and image name so that downloadListener can record the outcome against both.
 */
package com.evdaren.physicswallah.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.BannerData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.adapter.HomeSubjectAdapter;
import com.evdaren.physicswallah.dialog.ResumeActivityDialog;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.ClickHandler2;
import unnamed.DownloadKeyFactory;
import unnamed.ItemClickListener;
import unnamed.ObserverCallback;
import unnamed.ScreenResponseObserver;
import unnamed.ViewClickListener2;

/**
 * The Home tab: the program's banners and subjects. A subject opens its chapters; "Resume" lists
 * recent study activity once storage may be used, since resuming may download a file.
 */
public class HomeFragment extends BaseFragment implements ResumeActivityDialog.DownloadListener {

    /**
     * Captured in onCreateView; saveImages uses it for the storage folder and the download
     * manager.
     */
    public Context context;
    public HomeSubjectAdapter subjectAdapter;
    /**
     * Set in onViewCreated, before the resume button's listener is attached; the permission
     * callback reads it.
     */
    public ExtrasViewModel extrasViewModel;

    @BindView(R.id.hamburger_icon)
    public ImageView hamburgerIcon;

    @BindView(R.id.notificationIcon)
    public ImageView notificationIcon;

    @BindView(R.id.resume_btn)
    public View resumeBtn;

    @BindView(R.id.view_pager)
    public ViewPager bannerPager;

    @BindView(R.id.subjects_rv)
    public RecyclerView subjectsRv;

    // Asked for by the resume button (ClickHandler2); the answer to it is the recent activity.
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // Shown before the observer is registered, so it is already up even if the LiveData
            // delivers a value at once.
            showProgressBar(null);
            // Observed with the activity as owner, so this observer lives with the activity rather
            // than with this fragment's view.
            extrasViewModel.getRecentActivity().observe(activity, new ObserverCallback(HomeFragment.this));
        }

        // A denial changes nothing on screen and loads nothing.
        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before onViewCreated, which uses the bound fields at once.
        ButterKnife.bind(this, view);
        context = getContext();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // As the start destination this fragment is created while MainActivity inflates its layout,
        // before MainActivity holds its NavController; the toolbar is set once the screen shows.
        // The cast throws ClassCastException unless MainActivity hosts this fragment.
        ((MainActivity) activity).changeToolBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same ExtrasViewModel instance is shared with other
        // screens of that activity.
        extrasViewModel = new ViewModelProvider(activity).get(ExtrasViewModel.class);
        hamburgerIcon.setOnClickListener(new ActionClickListener(this));
        notificationIcon.setOnClickListener(new ViewClickListener2(this));
        resumeBtn.setOnClickListener(new ClickHandler2(this));

        // Two columns; the SkeletonView below is given this list, the adapter, the
        // element_subjects layout and a count of 6.
        subjectsRv.setLayoutManager(new GridLayoutManager(activity, 2));
        subjectAdapter = new HomeSubjectAdapter(activity);
        subjectsRv.setAdapter(subjectAdapter);
        // Observed with the view's lifecycle, so results stop arriving once this view is destroyed
        // and start again for a new one.
        new ViewModelProvider(activity).get(CourseViewModel.class)
                .getSubjectList(activity, new SkeletonView(subjectsRv, subjectAdapter, R.layout.element_subjects, 6))
                .observe(getViewLifecycleOwner(), new ScreenResponseObserver(this));

        // Without banners the pager stays empty and hidden.
        extrasViewModel.getBanners(false).observe(getViewLifecycleOwner(), response -> {
            // Every link of the chain is checked: a null response, a failure, missing data or
            // banner object, or an empty list all hide the pager. A later good response replaces
            // the adapter and shows the pager again.
            if (response != null && response.getSuccess() && response.getData() != null && response.getData().getBanner() != null
                    && response.getData().getBanner().getBanners() != null && !response.getData().getBanner().getBanners().isEmpty()) {
                bannerPager.setAdapter(new BannerPagerAdapter(activity, response.getData().getBanner().getBanners()));
                bannerPager.setVisibility(View.VISIBLE);
            } else {
                bannerPager.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives the results of downloads started by saveImages, whose tag is key + "#" + image
     * name; for example, tag "K#q1.png" splits into key "K" and name "q1.png".
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onProgressChanged(int fileDownloadID, String fileDownloadTag, int progress) {
        }

        @Override
        public void onDownloadComplete(int fileDownloadID, String fileDownloadTag, int fileDownloadSize, String url) {
            // tags[1] exists for tags built by saveImages; the name marked DOWNLOADED here is what
            // saveImages later checks so it can skip that image.
            String[] tags = fileDownloadTag.split("#");
            networkManager.getLoginManager().setFileDownloadStatus(tags[1], "DOWNLOADED");
            networkManager.getLoginManager().updateURLList(tags[0], url);
        }

        @Override
        public void onDownloadFailed(int fileDownloadID, String fileDownloadTag, int fileDownloadSize, int errorCode, String url) {
            // Failure and cancellation still report the URL for the key, but they do not mark the
            // name DOWNLOADED as completion does.
            networkManager.getLoginManager().updateURLList(fileDownloadTag.split("#")[0], url);
        }

        @Override
        public void onDownloadCancelled(int fileDownloadID, String fileDownloadTag, String url) {
            networkManager.getLoginManager().updateURLList(fileDownloadTag.split("#")[0], url);
        }

        @Override
        public void onDownloadPause(int fileDownloadID, String fileDownloadTag, int progress) {
        }

        @Override
        public void onDownloadResume(int fileDownloadID, String fileDownloadTag, int progress) {
        }
    };

    /**
     * A quiz resumed from the recent-activity dialog hands its question images here (URLs and
     * file names in step); they are kept under the exercise's folder for the quiz screen, as the
     * other content screens do.
     */
    @Override
    public void saveImages(List<String> imageUrls, List<String> imageNames, String exerciseId) {
        // Images go to a folder named by exerciseId under internal storage, created first so
        // downloads have somewhere to write.
        String path = FileUtil.getInternalStorageFile(context) + "/" + exerciseId;
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // One key per exercise: the whole URL list is stored under it, and it begins every
        // download tag.
        String key = DownloadKeyFactory.create("exercise", exerciseId);
        networkManager.getLoginManager().setURLList(key, imageUrls);
        // imageUrls and imageNames pair by index, so imageUrls needs at least as many entries as
        // imageNames.
        for (int i = 0; i < imageNames.size(); i++) {
            String status = networkManager.getLoginManager().getFileDownloadStatus(imageNames.get(i));
            // A name with any stored status is not downloaded again, and its URL is reported at
            // once. Every image therefore leads to one updateURLList call for the key, either here
            // or from downloadListener on completion, failure or cancellation.
            if (status == null || status.equals("")) {
                FileDownloadManager.getInstance(context).downloadWithoutNotification2(imageUrls.get(i), path, imageNames.get(i),
                        key + "#" + imageNames.get(i), 117, downloadListener);
            } else {
                networkManager.getLoginManager().updateURLList(key, imageUrls.get(i));
            }
        }
    }

    /**
     * One page per banner image; a tap goes to ItemClickListener with the banner.
     */
    public static class BannerPagerAdapter extends PagerAdapter {
        public Context context;
        public List<BannerData> banners;

        public BannerPagerAdapter(Context context, List<BannerData> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // The page count follows the list given to the constructor; the fragment passes only
            // non-empty lists.
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerData banner = banners.get(position);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A banner without an image gets a blank page that still takes taps; the URL is the
            // image's base URL followed by its key.
            if (banner.getImage() != null)
                Glide.with(context).load(banner.getImage().getBaseUrl() + banner.getImage().getKey()).into(imageView);
            imageView.setOnClickListener(new ItemClickListener(this, banner));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the ImageView, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
