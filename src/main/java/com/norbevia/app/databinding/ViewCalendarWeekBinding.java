/*
 * Finds the week strip's views under the given root and keeps them as typed fields. The ids go to
 * views as previous_week, days, next_week, and the constructor reads those from slots 1, 2 and 3.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_calendar_week: the seven days of a week between a previous and a next arrow.
 */
public class ViewCalendarWeekBinding extends PlainBinding {
    @NonNull
    public final LinearLayout days;

    @NonNull
    public final ImageView nextWeek;

    @NonNull
    public final ImageView previousWeek;

    public ViewCalendarWeekBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reordering these ids shifts the slots, and a LinearLayout cast onto an ImageView slot
        // would throw.
        this(bindingComponent, root, views(bindingComponent, root, R.id.previous_week, R.id.days, R.id.next_week));
    }

    private ViewCalendarWeekBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.days = (LinearLayout) views[2];
        this.nextWeek = (ImageView) views[3];
        this.previousWeek = (ImageView) views[1];
    }
}
