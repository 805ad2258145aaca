// Stand-in for the maker's common library (not available): first-launch consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(c);
        text.setText("欢迎使用！请您在使用前仔细阅读并同意以下政策与协议，我们将依此保护您的个人信息。");
        root.addView(text);
        LinearLayout links = new LinearLayout(c);
        links.addView(link(c, "《隐私政策》", callback::onYinsi));
        links.addView(link(c, "《用户协议》", callback::onXieyi));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(c);
        buttons.addView(button(c, "不同意", callback::onNo));
        buttons.addView(button(c, "同意", callback::onYes));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView link(Context c, String label, Runnable action) {
        TextView tv = new TextView(c);
        tv.setText(label);
        tv.setTextColor(Color.BLUE);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    // The dialog closes before the choice is reported.
    private Button button(Context c, String label, Runnable action) {
        Button b = new Button(c);
        b.setText(label);
        b.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        b.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }
}
