/*
 * Finds sixteen profile-screen views by id in one lookup at construction and keeps each as a final
 * field. The setting toggles are SwitchCompat fields, the time zone picker is a Spinner, and the
 * rest are text, image or row views. Callers read these fields and wire them up themselves.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base binding for R.layout.include_profile: the profile settings (avatar, email, notifications, time zone, version, logout).
 */
public class IncludeProfileBinding extends PlainBinding {
    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.TextView changePassword;

    @NonNull
    public final android.widget.TextView email;

    @NonNull
    public final android.widget.TextView ivAppVersion;

    @NonNull
    public final android.widget.TextView labelPush;

    @NonNull
    public final android.widget.TextView logout;

    @NonNull
    public final android.widget.TextView pickAvatar;

    @NonNull
    public final android.widget.TextView pickTime;

    @NonNull
    public final android.widget.Spinner pickTimezone;

    @NonNull
    public final android.widget.LinearLayout rowEmails;

    @NonNull
    public final android.widget.LinearLayout rowTimePicker;

    @NonNull
    public final android.widget.LinearLayout rowTimeSwitch;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEmails;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPush;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTime;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTimezone;

    public IncludeProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view is later read from one index past its place in this list of sixteen ids.
        this(bindingComponent, root, views(bindingComponent, root, R.id.avatar, R.id.pickAvatar, R.id.email, R.id.changePassword, R.id.labelPush, R.id.switchPush, R.id.rowEmails, R.id.switchEmails, R.id.rowTimeSwitch, R.id.switchTime, R.id.rowTimePicker, R.id.pickTime, R.id.switchTimezone, R.id.pickTimezone, R.id.ivAppVersion, R.id.logout));
    }

    private IncludeProfileBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // For example, avatar, the first id, comes from views[1]; ivAppVersion, the fifteenth,
        // from views[15]; and logout, the sixteenth and last, from views[16].
        this.avatar = (android.widget.ImageView) views[1];
        this.changePassword = (android.widget.TextView) views[4];
        this.email = (android.widget.TextView) views[3];
        this.ivAppVersion = (android.widget.TextView) views[15];
        this.labelPush = (android.widget.TextView) views[5];
        this.logout = (android.widget.TextView) views[16];
        this.pickAvatar = (android.widget.TextView) views[2];
        this.pickTime = (android.widget.TextView) views[12];
        // pickTimezone, the fourteenth id, is cast to Spinner, and switchTimezone, the thirteenth,
        // to SwitchCompat; a different view type under either id makes its cast throw
        // ClassCastException.
        this.pickTimezone = (android.widget.Spinner) views[14];
        this.rowEmails = (android.widget.LinearLayout) views[7];
        this.rowTimePicker = (android.widget.LinearLayout) views[11];
        this.rowTimeSwitch = (android.widget.LinearLayout) views[9];
        // The four switches come from views[6], [8], [10] and [13], each one index after
        // labelPush, rowEmails, rowTimeSwitch and pickTime respectively.
        this.switchEmails = (androidx.appcompat.widget.SwitchCompat) views[8];
        this.switchPush = (androidx.appcompat.widget.SwitchCompat) views[6];
        this.switchTime = (androidx.appcompat.widget.SwitchCompat) views[10];
        this.switchTimezone = (androidx.appcompat.widget.SwitchCompat) views[13];
    }
}
