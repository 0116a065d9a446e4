/*
 * Shows a header and a message in a titleless dialog with a cancel button that closes it. The
 * texts come from the constructor. onCreate sets the layout, binds the views and applies any
 * non-empty text.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;

import org.jetbrains.annotations.NotNull;

public class NoDataDialogClass extends Dialog {

    @BindView(R.id.header_tv)
    public TextView headerTv;

    @BindView(R.id.message_tv)
    public TextView messageTv;

    public String header;

    public String body;

    @OnClick(R.id.cancel_btn)
    public void dismissBox() {
        dismiss();
    }

    public NoDataDialogClass(@NonNull @NotNull Context context) {
        super(context);
        // Empty strings mean onCreate keeps the layout's own header and message.
        this.header = "";
        this.body = "";
    }

    public NoDataDialogClass(@NonNull Context context,
                             String title,
                             String message) {
        super(context);
        this.header = title;
        this.body = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_data_dialog_box);
        ButterKnife.bind(this);

        // An empty text is skipped so the layout's default text stays, and the body below is
        // handled the same way.
        if (!header.equals("")) {
            headerTv.setText(header);
        }

        if (!body.equals("")) {
            messageTv.setText(body);
        }
    }
}
