/*
 * Finds the month calendar's views under the given root and keeps them as typed fields. The ids
 * are passed to views in a fixed order, and the private constructor reads them from slots 1 to 4
 * in that same order. So calendar_previous is slot 1 and recycler is slot 4.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_calendar: the month title between its arrows, over the grid of days.
 */
public class ViewCalendarBinding extends PlainBinding {
    @NonNull
    public final ImageView calendarNext;

    @NonNull
    public final ImageView calendarPrevious;

    @NonNull
    public final TextView calendarTitle;

    @NonNull
    public final RecyclerView recycler;

    public ViewCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This id order fixes the slots cast below, so moving one id means changing its cast too.
        this(bindingComponent, root, views(bindingComponent, root, R.id.calendar_previous, R.id.calendar_title, R.id.calendar_next, R.id.recycler));
    }

    private ViewCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.calendarNext = (ImageView) views[3];
        this.calendarPrevious = (ImageView) views[1];
        this.calendarTitle = (TextView) views[2];
        this.recycler = (RecyclerView) views[4];
    }
}
