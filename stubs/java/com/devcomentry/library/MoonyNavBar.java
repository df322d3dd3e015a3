// Stand-in for the MoonyNavBar library (com.devcomentry.library, not served by Maven Central): a
// small working replacement of its bottom navigation bar view, with only the members this project
// calls. The items come from the menu resource named by the layout attribute app:menu; each item
// shows its icon and title in one equal-width cell, the selected one in the theme's primary colour,
// the others in its secondary text colour. Tapping an item selects it and reports its id.
package com.devcomentry.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class MoonyNavBar extends LinearLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public interface OnItemSelectedListener {
        void onItemSelected(int itemId);
    }

    private OnItemSelectedListener onItemSelectedListener;
    private int activeIndex = -1;
    private final ColorStateList itemColors;

    public MoonyNavBar(Context context) {
        this(context, null);
    }

    public MoonyNavBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoonyNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray colors = context.obtainStyledAttributes(
                new int[]{android.R.attr.textColorSecondary, android.R.attr.colorPrimary});
        itemColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{colors.getColor(1, Color.BLACK), colors.getColor(0, Color.GRAY)});
        colors.recycle();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "menu", 0);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i), i);
            }
            if (menu.size() > 0) {
                setItemActiveIndex(0);
            }
        }
    }

    /**
     * The listener hears the menu item id of each item the user taps.
     */
    public void setOnItemSelected(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Marks the item at this position as the active one, without calling the listener.
     */
    public void setItemActiveIndex(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        activeIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    private void addItem(MenuItem item, int index) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setId(item.getItemId());
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            icon.setImageTintList(itemColors);
            icon.setDuplicateParentStateEnabled(true);
            cell.addView(icon);
        }
        if (item.getTitle() != null) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(1);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(itemColors);
            title.setDuplicateParentStateEnabled(true);
            cell.addView(title);
        }
        cell.setOnClickListener((View view) -> {
            setItemActiveIndex(index);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item.getItemId());
            }
        });
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
}
