/*
 * A plain dialog that shows a header and a message. It also offers a checkbox that, when tapped,
 * closes the dialog and records through NetworkManager that the download-location dialog was
 * checked. The four-argument constructor supplies the texts and the manager. onCreate sets the
 * layout, binds the views and applies the texts.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.R;

import org.jetbrains.annotations.NotNull;

public class DownloadPDFDialog extends Dialog {

    @BindView(R.id.header_tv)
    public TextView headerTv;

    @BindView(R.id.message_tv)
    public TextView messageTv;

    @BindView(R.id.dialog_show_checkbox)
    public CheckBox dialogShowCheckbox;

    public String header;
    public String body;
    /**
     * Used only by the checkbox handler, and set by the four-argument constructor.
     */
    public NetworkManager networkManager;

    @OnClick(R.id.cancel_btn)
    public void dismissBox() {
        dismiss();
    }

    public DownloadPDFDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public DownloadPDFDialog(@NonNull Context context,
                             String title,
                             String message,
                             NetworkManager networkManager) {
        super(context);
        this.header = title;
        this.body = message;
        this.networkManager = networkManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.download_location_dialog);
        ButterKnife.bind(this);
        // An empty header leaves the layout's default text in place, and the same holds for the
        // body below.
        if (!header.equals("")) {
            headerTv.setText(header);
        }
        if (!body.equals("")) {
            messageTv.setText(body);
        }
        // Any click on the checkbox, whether it checks or unchecks it, dismisses the dialog and
        // stores true.
        dialogShowCheckbox.setOnClickListener(v -> {
            dismissBox();
            networkManager.setDownloadLocationDialogCheckStatus(true);
        });
    }
}
