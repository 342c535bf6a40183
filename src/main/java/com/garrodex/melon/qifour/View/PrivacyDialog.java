/*
 * Builds a no-title modal dialog from the dialog_privacy layout. setContent fills the title, the
 * body and the two button labels, and forwards button clicks to a single listener. The buttons do
 * not dismiss the dialog themselves, so the listener has to close it or change it.
 */
package com.garrodex.melon.qifour.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garrodex.melon.qifour.R;

/**
 * 隐私指引弹窗：标题、内容和两个按钮
 */
public class PrivacyDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView positiveButton;
    private final TextView negativeButton;
    /**
     * Stays null until setOnButtonClickListener is called; until then button clicks do nothing.
     */
    private PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is added, so this call
        // has to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // Only the two buttons close or change it.
        setCancelable(false);
        // The lookups only work because setContentView already inflated the layout above.
        titleView = findViewById(R.id.privacy_title);
        contentView = findViewById(R.id.privacy_content);
        positiveButton = findViewById(R.id.privacy_positive);
        negativeButton = findViewById(R.id.privacy_negative);
        // The click handler reads the field at click time, so a listener set or replaced after
        // construction still receives the click.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }

    /**
     * type 1 shows the privacy guide from R.string.privacy_guide (content is ignored), type 2 shows
     * content.
     */
    public void setContent(String title, String content, String positive, String negative, int type) {
        titleView.setText(title);
        // Any type other than 1, not only 2, shows the content argument.
        if (type == 1) {
            contentView.setText(R.string.privacy_guide);
        } else {
            contentView.setText(content);
        }
        positiveButton.setText(positive);
        negativeButton.setText(negative);
    }

    public void setOnButtonClickListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    public interface PrivacyDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
