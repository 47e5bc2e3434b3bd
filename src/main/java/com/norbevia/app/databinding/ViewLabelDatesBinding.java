/*
 * Finds the single date label under the given root and keeps it as a typed field. The one id
 * passed to views is read back from slot 1.
 */
package com.norbevia.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Views of R.layout.view_label_dates: the selected date as one label.
 */
public class ViewLabelDatesBinding extends PlainBinding {
    @NonNull
    public final TextView currentDate;

    public ViewLabelDatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With only one id, current_date lands in slot 1, just after the root.
        this(bindingComponent, root, views(bindingComponent, root, R.id.current_date));
    }

    private ViewLabelDatesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.currentDate = (TextView) views[1];
    }
}
