/*
 * Dialog button listener that keeps a reference to the edit page; its onClick body is empty.
 */
package com.calletor.morseaudio;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    private final MorseStringEditPage page;

    DialogDismissListener(MorseStringEditPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
