// Stand-in for the material-dialogs DialogAction enum: which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
