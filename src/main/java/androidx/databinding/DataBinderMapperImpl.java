/*
 * Turns a layout id and its inflated root into a binding instance by reflection, with no generated
 * table of layouts. getDataBinder checks the root's tag, builds the binding class name from the
 * layout's entry name and calls that class's (DataBindingComponent, View) constructor. getLayoutId
 * goes the other way, from a root tag to the matching R.layout field. The overload taking several
 * roots and convertBrIdToString answer null, and there are no dependent mappers.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The mapper that DataBindingUtil creates (the data-binding compiler would generate it): a layout
 * maps to com.norbevia.app.databinding.<LayoutName>BindingImpl, or to <LayoutName>Binding where
 * that class is the whole binding. The layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String PACKAGE = "com.norbevia.app";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        // A root that is not tagged for this exact layout fails here, before any class lookup.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        StringBuilder className = new StringBuilder();
        // Each underscore-separated segment is capitalized and joined, e.g. fragment_messagelist
        // gives FragmentMessagelist; an empty segment, as from a doubled underscore, makes charAt
        // throw.
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String base = PACKAGE + ".databinding." + className + "Binding";
        try {
            Class<?> type;
            try {
                type = Class.forName(base + "Impl");
            } catch (ClassNotFoundException e) {
                type = Class.forName(base);
            }
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Drops the 7-character "layout/" prefix and the "_0" suffix, e.g.
            // "layout/fragment_messagelist_0" reads the field fragment_messagelist; a missing
            // field answers 0.
            Field field = Class.forName(PACKAGE + ".R$layout").getField(tag.substring(7, tag.length() - 2));
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
