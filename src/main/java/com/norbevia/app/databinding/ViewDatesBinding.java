/*
 * Finds the nine views of the three-day strip under the given root and keeps them as typed fields.
 * For each of previous, current and next there is a container, a day text and a name text. The ids
 * are passed in previous, current, next order, and each one lands one slot past its position, so
 * dates_previous is slot 1 and dates_next_name is slot 9.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_dates: the previous, current and next day, each a date over a name.
 */
public class ViewDatesBinding extends PlainBinding {
    @NonNull
    public final LinearLayout datesCurrent;

    @NonNull
    public final TextView datesCurrentDay;

    @NonNull
    public final TextView datesCurrentName;

    @NonNull
    public final LinearLayout datesNext;

    @NonNull
    public final TextView datesNextDay;

    @NonNull
    public final TextView datesNextName;

    @NonNull
    public final LinearLayout datesPrevious;

    @NonNull
    public final TextView datesPreviousDay;

    @NonNull
    public final TextView datesPreviousName;

    public ViewDatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reordering these ids shifts every slot cast below, so a LinearLayout could end up cast
        // to TextView and throw.
        this(bindingComponent, root, views(bindingComponent, root, R.id.dates_previous, R.id.dates_previous_day, R.id.dates_previous_name, R.id.dates_current, R.id.dates_current_day, R.id.dates_current_name, R.id.dates_next, R.id.dates_next_day, R.id.dates_next_name));
    }

    private ViewDatesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Fields are assigned alphabetically, so the slots jump: current reads 4 to 6, next reads
        // 7 to 9 and previous reads 1 to 3.
        this.datesCurrent = (LinearLayout) views[4];
        this.datesCurrentDay = (TextView) views[5];
        this.datesCurrentName = (TextView) views[6];
        this.datesNext = (LinearLayout) views[7];
        this.datesNextDay = (TextView) views[8];
        this.datesNextName = (TextView) views[9];
        this.datesPrevious = (LinearLayout) views[1];
        this.datesPreviousDay = (TextView) views[2];
        this.datesPreviousName = (TextView) views[3];
    }
}
