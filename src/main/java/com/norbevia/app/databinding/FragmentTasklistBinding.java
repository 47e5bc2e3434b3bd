/*
 * Declares the typed handle for the task-list layout: twenty-one final references covering
 * floating action buttons with their row layouts, toolbar and date views, a swipe-to-refresh
 * container, a list and an AvatarHeaderBinding header. The constructor assigns each reference
 * once. Static inflate overloads build the tree from fragment_tasklist through inflateInternal,
 * and bind overloads wrap an existing root. No bindable variables are declared in this class.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CalendarWeekView;
import com.norbevia.app.presentation.front.view.CompactDatesView;
import com.norbevia.app.presentation.front.view.SimplifiedDatesView;
import com.norbevia.app.presentation.front.view.TopBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTasklistBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton aasignProgram;
    /**
     * Separate from addActions below; the two names differ only by the final s.
     */
    @NonNull
    public final FloatingActionButton addAction;
    @NonNull
    public final LinearLayout addActionLayout;
    @NonNull
    public final FloatingActionButton addActions;
    @NonNull
    public final FloatingActionButton addForm;
    @NonNull
    public final LinearLayout addFormsLayout;
    @NonNull
    public final FloatingActionButton addLesson;
    @NonNull
    public final LinearLayout addLessonLayout;
    @NonNull
    public final FloatingActionButton addWorkout;
    @NonNull
    public final LinearLayout addWorkoutLayout;
    @NonNull
    public final LinearLayout assignProgramLayout;
    @NonNull
    public final CalendarWeekView calendarWeek;
    /**
     * A plain ConstraintLayout here, while FragmentProgressMainBinding's clientToolBar is a
     * CustomToolbarView; the same name has different types across the two bindings.
     */
    @NonNull
    public final ConstraintLayout clientToolBar;
    /**
     * coachDate and dates hold different date view types, SimplifiedDatesView and
     * CompactDatesView, kept as separate fields.
     */
    @NonNull
    public final SimplifiedDatesView coachDate;
    @NonNull
    public final CompactDatesView dates;
    @NonNull
    public final LinearLayout fabContent;
    /**
     * Held as an AvatarHeaderBinding, a type from this package, rather than one of the imported
     * view types used by the other fields.
     */
    @NonNull
    public final AvatarHeaderBinding header;
    @NonNull
    public final RecyclerView recycler;
    /**
     * A SwipeRefreshLayout shows a refresh indicator when the user pulls down on its content.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TopBarView topBarView;
    protected FragmentTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton aasignProgram, FloatingActionButton addAction,
        LinearLayout addActionLayout, FloatingActionButton addActions,
        FloatingActionButton addForm, LinearLayout addFormsLayout,
        FloatingActionButton addLesson, LinearLayout addLessonLayout,
        FloatingActionButton addWorkout, LinearLayout addWorkoutLayout,
        LinearLayout assignProgramLayout, CalendarWeekView calendarWeek,
        ConstraintLayout clientToolBar, SimplifiedDatesView coachDate, CompactDatesView dates,
        LinearLayout fabContent, AvatarHeaderBinding header, RecyclerView recycler,
        SwipeRefreshLayout swipeContainer, ConstraintLayout toolbar, TopBarView topBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aasignProgram = aasignProgram;
        this.addAction = addAction;
        this.addActionLayout = addActionLayout;
        this.addActions = addActions;
        this.addForm = addForm;
        this.addFormsLayout = addFormsLayout;
        this.addLesson = addLesson;
        this.addLessonLayout = addLessonLayout;
        this.addWorkout = addWorkout;
        this.addWorkoutLayout = addWorkoutLayout;
        this.assignProgramLayout = assignProgramLayout;
        this.calendarWeek = calendarWeek;
        this.clientToolBar = clientToolBar;
        this.coachDate = coachDate;
        this.dates = dates;
        this.fabContent = fabContent;
        this.header = header;
        this.recycler = recycler;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.topBarView = topBarView;
    }
    /**
     * With attachToRoot true the tree joins root; with false, root may be null and only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, root, attachToRoot, component);
    }
    /**
     * Supplies DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, leaving the caller to place the returned
     * root.
     */
    @NonNull
    @Deprecated
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, null, false, component);
    }
    public static FragmentTasklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result to this type, so view must be the root of fragment_tasklist.
     */
    @Deprecated
    public static FragmentTasklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTasklistBinding)bind(component, view, R.layout.fragment_tasklist);
    }
}
