/*
 * Finds the date label and its two arrows under the given root and keeps them as typed fields. The
 * ids are passed as previous_date, current_date, next_date, and the constructor reads them from
 * slots 1, 2 and 3 in that order.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_simplified_dates: the selected date between a previous and a next arrow.
 */
public class ViewSimplifiedDatesBinding extends PlainBinding {
    @NonNull
    public final TextView currentDate;

    @NonNull
    public final ImageView nextDate;

    @NonNull
    public final ImageView previousDate;

    public ViewSimplifiedDatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order here fixes the slots, so the TextView must stay second, in slot 2.
        this(bindingComponent, root, views(bindingComponent, root, R.id.previous_date, R.id.current_date, R.id.next_date));
    }

    private ViewSimplifiedDatesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.currentDate = (TextView) views[2];
        this.nextDate = (ImageView) views[3];
        this.previousDate = (ImageView) views[1];
    }
}
