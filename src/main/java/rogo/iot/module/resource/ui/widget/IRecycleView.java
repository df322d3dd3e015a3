/*
 * Holds the list of items of type E behind the base recycler view and asks it to refresh whenever
 * the list changes. Each mutator first edits the LinkedList and then calls one of the base class
 * invalidation methods. The adapter's count and bind calls then read the updated list.
 */
package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

public abstract class IRecycleView<E> extends IRecycleViewBase {

    private LinkedList<E> items;
    /**
     * Only the two setItems overloads set this; addItem and clearItems leave it unchanged.
     */
    private boolean isEmptyItem = true;

    public IRecycleView(Context context) {
        super(context);
        init();
    }

    public IRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        items = new LinkedList<>();
    }

    public void setItems(E[] data) {
        items.clear();
        for (E e : data) {
            items.add(e);
        }
        isEmptyItem = items.size() == 0;
        invalideItems();
    }

    public void setItems(Collection<E> data) {
        items.clear();
        items.addAll(data);
        isEmptyItem = items.size() == 0;
        invalideItems();
    }

    public Collection<E> getItems() {
        return items;
    }

    /**
     * An item already in the list (by equals) replaces the first equal element at the same index.
     * Any other item is appended to the end.
     */
    public void addItem(E item) {
        if (this.items.contains(item)) {
            int indexIfItem = items.indexOf(item);
            items.set(indexIfItem, item);
        } else {
            items.add(item);
        }
        invalideItems();
    }

    public void updateItem(E item, int position) {
        items.set(position, item);
        invalideItems(position);
    }

    public void clearItems() {
        items.clear();
        invalideItems();
    }

    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    protected void notifyItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        super.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    protected int getItemCount() {
        // The base constructor calls setAdapter before this class's init assigns items, so items
        // can still be null then; in that case this returns 0.
        return items != null ? items.size() : 0;
    }

    public boolean isEmptyItem() {
        return isEmptyItem;
    }

    public interface OnItemListener<E>{
        void onItemSelected(E item);
    }
}
