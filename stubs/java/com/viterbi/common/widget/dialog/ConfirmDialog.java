// Stand-in for the maker's common library (not available): holder of the confirm/cancel listener used by DialogUtil.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
