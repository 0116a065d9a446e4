/*
 * Shows one image in a zoomable, pannable view. The image is either a Bitmap given to the
 * constructor or one downloaded from a URL. onViewCreated picks the source: a bitmap is set
 * directly, and otherwise a GetImageFromUrl task fetches and decodes the URL in the background and
 * sets the result on the view. The inner task writes its decoded image into the outer bitmap field
 * as well as returning it.
 */
package com.evdaren.physicswallah.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evdaren.physicswallah.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

public class ImageZoomDialog extends DialogFragment {
    @BindView(R.id.imageView)
    public SubsamplingScaleImageView imageView;

    /**
     * A non-null value here tells onViewCreated not to start a download.
     */
    public Bitmap bitmap = null;
    public String imageUrl = null;

    public ImageZoomDialog() {
        // Required empty public constructor
    }

    public ImageZoomDialog(Bitmap image) {
        this.bitmap = image;
    }

    public ImageZoomDialog(String url) {
        this.imageUrl = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.image_zoom_dialog, container, false);;
        requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(bitmap == null) {
            // The task receives imageUrl as its single argument, and that value is null when the
            // dialog was built without a URL.
            new GetImageFromUrl(imageView).execute(imageUrl);
        } else {
            imageView.setImage(ImageSource.bitmap(bitmap));
        }
    }


    /**
     * A non-static inner class, so doInBackground can write the dialog's bitmap field.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        public SubsamplingScaleImageView imageView;

        public GetImageFromUrl(SubsamplingScaleImageView view) {
            this.imageView = view;
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            // Only the first URL passed to execute is used.
            String url = urls[0];
            bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                // decodeStream returns null when the data is not a decodable image. A failed open
                // or read is caught and also leaves null.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result leaves the view empty.
            if (result == null) {
                return;
            }
            imageView.setImage(ImageSource.bitmap(result));
        }
    }
}
