/*
 * Binds a list to RecyclerView rows and turns gestures on a row into per-gesture callbacks.
 * getItemViewType asks the resolved MultiItemTypeSupport for a type (0 when there is none),
 * onCreateViewHolder inflates that type's layout, and onBind fills the row. Each bind hooks a
 * GestureDetector to the row while any listener is registered; dispatch then looks the listener up
 * by gesture code and passes it the row's current position and item. mData is the list given to
 * the constructor, not a copy, so the data methods change the caller's list.
 */
package com.cynemex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cynemex.adapter.holder.ViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over a list. Rows use one layout, or the layout and view type a
 * MultiItemTypeSupport gives (passed in, or from getMultiItemSupport()).
 * <p>
 * setOnItemClickListener(code, ..) registers a listener for one gesture on a row: TAP (100),
 * DOUBLE_TAP (101) or LONG_PRESS (102); the one-argument form registers the TAP listener. Rows
 * take gestures only while a listener is registered, so clickable views inside a row keep their
 * own clicks.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public static final int TAP = 100;
    public static final int DOUBLE_TAP = 101;
    public static final int LONG_PRESS = 102;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutId;
    private MultiItemTypeSupport<T> support;
    /**
     * Set on first use so that a null answer, meaning one layout for every row, is also remembered
     * and getMultiItemSupport() is asked only once.
     */
    private boolean supportResolved;
    private final SparseArray<OnItemClickListener<T>> listeners = new SparseArray<>();

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    public CommonAdapter(Context context, List<T> data, MultiItemTypeSupport<T> support) {
        this(context, data, 0);
        this.support = support;
    }

    /**
     * The row types and layouts; by default the one passed to the constructor, if any.
     */
    protected MultiItemTypeSupport<T> getMultiItemSupport() {
        return support;
    }

    /**
     * Resolved lazily instead of in the constructor, so an override of getMultiItemSupport() that
     * reads subclass fields runs after they are assigned; its first answer is kept for the
     * adapter's life.
     */
    private MultiItemTypeSupport<T> support() {
        if (!supportResolved) {
            support = getMultiItemSupport();
            supportResolved = true;
        }
        return support;
    }

    public abstract void onBind(ViewHolder holder, int type, int position, T item);

    @Override
    public int getItemViewType(int position) {
        MultiItemTypeSupport<T> s = support();
        return s == null ? 0 : s.getItemViewType(position, mData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultiItemTypeSupport<T> s = support();
        int layout = s == null ? layoutId : s.getLayoutId(viewType);
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is read from the holder, so onBind gets the same type that chose the row's
        // layout.
        onBind(holder, holder.getItemViewType(), position, mData.get(position));
        // Rows bound before the first listener is registered take gestures only once they are
        // bound again, e.g. after notifyDataSetChanged.
        if (listeners.size() > 0) {
            takeGestures(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void takeGestures(final ViewHolder holder) {
        final GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return dispatch(TAP, holder);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return dispatch(DOUBLE_TAP, holder);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatch(LONG_PRESS, holder);
            }
        });
        holder.itemView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        // Clicks that come without touches (accessibility, performClick) count as a tap or a long press.
        holder.itemView.setOnClickListener(v -> dispatch(TAP, holder));
        holder.itemView.setOnLongClickListener(v -> dispatch(LONG_PRESS, holder));
    }

    private boolean dispatch(int code, ViewHolder holder) {
        OnItemClickListener<T> listener = listeners.get(code);
        // Read when the gesture happens, not at bind time, so a row moved by inserts or removals
        // reports where it is now; NO_POSITION means the row is being removed or laid out, and the
        // event is left unconsumed.
        int position = holder.getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        listener.onClick(position, holder.itemView, mData.get(position));
        return true;
    }

    public void setOnItemClickListener(int code, OnItemClickListener<T> listener) {
        listeners.put(code, listener);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        setOnItemClickListener(TAP, listener);
    }

    /**
     * Replaces the rows: clears them, then hands the list to setAll.
     */
    public void setData(List<T> list) {
        mData.clear();
        setAll(list);
        notifyDataSetChanged();
    }

    /**
     * Puts the list into the rows; subclasses may group or order it first.
     */
    public void setAll(List<T> list) {
        addAll(list);
    }

    public void addAll(List<T> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getAll() {
        return mData;
    }

    public Context getContext() {
        return mContext;
    }
}
