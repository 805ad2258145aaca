// Stand-in for the maker's common library (not available): confirm dialog helper.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener l) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> l.confirm())
                .setNegativeButton("取消", (d, w) -> l.cancel())
                .show();
    }
}
