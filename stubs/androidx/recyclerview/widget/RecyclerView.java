// Stand-in for AndroidX RecyclerView: shows every adapter item through its holder (no recycling), lays them out by its layout manager with item decorations' offsets, and scrolls by touch, fling or code.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    /** left, top, right, bottom of each child with no scroll applied. */
    private int[] frames = new int[0];
    private int contentLength, offset, scrollState, pendingPosition = NO_POSITION;
    private final OverScroller scroller;
    private VelocityTracker velocity;
    private float downX, downY, lastX, lastY;
    private final int touchSlop, minFling, maxFling;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.mObservable.views.remove(this);
        removeAllViews();
        holders.clear();
        offset = 0;
        adapter = newAdapter;
        if (adapter != null) adapter.mObservable.views.add(this);
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        offset = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** A size hint for the real widget's recycling; every item is shown here, so nothing to do. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** A cache hint for the real widget's recycling; every item is kept here, so nothing to do. */
    public void setItemViewCacheSize(int size) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public ViewHolder getChildViewHolder(View child) {
        int index = indexOfChild(child);
        // A view that is not a child gives null here; AndroidX throws IllegalArgumentException
        // when the view has another parent.
        return index < 0 ? null : holders.get(index);
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Called after the items were rebuilt from the adapter; subclasses may react. */
    protected void onDataChanged() {
    }

    /** Rebinds every position, reusing the holders already made and creating the missing ones. */
    void dataChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the rebuild is posted to this view's queue; AndroidX handles the
            // notification on the calling thread.
            post(this::dataChanged);
            return;
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // The view type is always 0 here; AndroidX passes the adapter's
                // getItemViewType(position), which this stub's Adapter lacks.
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
            bind(i);
        }
        while (holders.size() > count) {
            removeViewAt(holders.size() - 1);
            holders.remove(holders.size() - 1);
        }
        requestLayout();
        invalidate();
        onDataChanged();
    }

    void itemChanged(int position) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> itemChanged(position));
        } else if (position >= 0 && position < holders.size()) {
            bind(position);
            requestLayout();
        }
    }

    private void bind(int position) {
        ViewHolder holder = holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    private boolean vertical() {
        // With no layout manager, this stub still lays the items out as a vertical list; AndroidX
        // skips layout and shows no items until a layout manager is set.
        return layoutManager == null || layoutManager.orientation == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount);
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / spans;
        int count = getChildCount();
        frames = new int[count * 4];
        Rect insets = new Rect();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0, crossMax = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int column = i % spans;
            if (column == 0) {
                main += line;
                line = 0;
            }
            insets(child, insets);
            LayoutParams lp = child.getLayoutParams();
            int insetCross = vertical ? insets.left + insets.right : insets.top + insets.bottom;
            int insetMain = vertical ? insets.top + insets.bottom : insets.left + insets.right;
            int crossDim = vertical ? lp.width : lp.height, mainDim = vertical ? lp.height : lp.width;
            int childCross = spans > 1
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), insetCross, crossDim)
                    : getChildMeasureSpec(crossSpec, crossPad + insetCross, crossDim);
            int childMain = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) child.measure(childCross, childMain); else child.measure(childMain, childCross);
            int crossSize = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int mainSize = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int cross = crossStart + column * cell + (vertical ? insets.left : insets.top);
            int along = main + (vertical ? insets.top : insets.left);
            line = Math.max(line, mainSize + insetMain);
            crossMax = Math.max(crossMax, column * cell + crossSize + insetCross);
            frames[i * 4] = vertical ? cross : along;
            frames[i * 4 + 1] = vertical ? along : cross;
            frames[i * 4 + 2] = frames[i * 4] + (vertical ? crossSize : mainSize);
            frames[i * 4 + 3] = frames[i * 4 + 1] + (vertical ? mainSize : crossSize);
        }
        contentLength = main + line + (vertical ? getPaddingBottom() : getPaddingRight());
        int crossWanted = crossMax + crossPad;
        setMeasuredDimension(resolveSize(vertical ? crossWanted : contentLength, widthSpec),
                resolveSize(vertical ? contentLength : crossWanted, heightSpec));
    }

    /** Sums the decorations' offsets and the child's margins. */
    private void insets(View child, Rect out) {
        out.setEmpty();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            out.left += lp.leftMargin;
            out.top += lp.topMargin;
            out.right += lp.rightMargin;
            out.bottom += lp.bottomMargin;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pendingPosition != NO_POSITION && pendingPosition * 4 < frames.length) {
            offset = start(pendingPosition);
            pendingPosition = NO_POSITION;
        }
        offset = Math.max(0, Math.min(maxOffset(), offset));
        boolean vertical = vertical();
        for (int i = 0; i < getChildCount() && i * 4 < frames.length; i++) {
            int dx = vertical ? 0 : offset, dy = vertical ? offset : 0;
            getChildAt(i).layout(frames[i * 4] - dx, frames[i * 4 + 1] - dy, frames[i * 4 + 2] - dx, frames[i * 4 + 3] - dy);
        }
    }

    private int maxOffset() {
        return Math.max(0, contentLength - (vertical() ? getHeight() : getWidth()));
    }

    /** The scroll offset that brings the item at position to the start of the list. */
    private int start(int position) {
        return vertical() ? frames[position * 4 + 1] - getPaddingTop() : frames[position * 4] - getPaddingLeft();
    }

    @Override
    public void scrollBy(int x, int y) {
        int wanted = Math.max(0, Math.min(maxOffset(), offset + (vertical() ? y : x)));
        int delta = wanted - offset;
        if (delta == 0) return;
        offset = wanted;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical()) getChildAt(i).offsetTopAndBottom(-delta); else getChildAt(i).offsetLeftAndRight(-delta);
        }
        invalidate();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, vertical() ? 0 : delta, vertical() ? delta : 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // This scrolls to an absolute offset along the list; AndroidX RecyclerView ignores
        // scrollTo and only logs a warning that points to scrollToPosition.
        scrollBy(vertical() ? 0 : x - offset, vertical() ? y - offset : 0);
    }

    public void scrollToPosition(int position) {
        if (position * 4 < frames.length && !isLayoutRequested()) {
            // The item is always brought to the start of the list; LinearLayoutManager scrolls
            // only as far as needed to make the item visible.
            scrollTo(start(position), start(position));
        } else {
            pendingPosition = position;
            requestLayout();
        }
    }

    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position * 4 < frames.length) {
            int target = Math.max(0, Math.min(maxOffset(), start(position)));
            smoothScrollBy(target - offset, target - offset);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        scroller.abortAnimation();
        boolean vertical = vertical();
        scroller.startScroll(vertical ? 0 : offset, vertical ? offset : 0, vertical ? 0 : dx, vertical ? dy : 0);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(this::settle);
    }

    private void settle() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postOnAnimation(this::settle);
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) return;
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return vertical() ? offset : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentLength;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return vertical() ? 0 : offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
            if (velocity != null) velocity.clear();
            if (scrollState == SCROLL_STATE_SETTLING) {
                scroller.abortAnimation();
                setScrollState(SCROLL_STATE_DRAGGING);
            }
        } else if (action == MotionEvent.ACTION_MOVE && scrollState != SCROLL_STATE_DRAGGING) {
            startDragIfMoved(event);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrollState == SCROLL_STATE_DRAGGING) setScrollState(SCROLL_STATE_IDLE);
        }
        track(event);
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    /** Starts a drag when the finger moved past the slop along the list in a direction it can scroll. */
    private void startDragIfMoved(MotionEvent event) {
        float along = vertical() ? downY - event.getY() : downX - event.getX();
        float across = vertical() ? downX - event.getX() : downY - event.getY();
        int direction = along > 0 ? 1 : -1;
        boolean canScroll = vertical() ? canScrollVertically(direction) : canScrollHorizontally(direction);
        if (Math.abs(along) > touchSlop && Math.abs(along) > Math.abs(across) && canScroll) {
            setScrollState(SCROLL_STATE_DRAGGING);
            lastX = event.getX();
            lastY = event.getY();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        track(event);
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (scrollState != SCROLL_STATE_DRAGGING) startDragIfMoved(event);
            if (scrollState == SCROLL_STATE_DRAGGING) {
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
            }
        } else if (action == MotionEvent.ACTION_UP && scrollState == SCROLL_STATE_DRAGGING) {
            velocity.computeCurrentVelocity(1000, maxFling);
            float speed = vertical() ? velocity.getYVelocity() : velocity.getXVelocity();
            if (Math.abs(speed) > minFling) {
                boolean vertical = vertical();
                scroller.fling(vertical ? 0 : offset, vertical ? offset : 0, vertical ? 0 : (int) -speed,
                        vertical ? (int) -speed : 0, 0, vertical ? 0 : maxOffset(), 0, vertical ? maxOffset() : 0);
                setScrollState(SCROLL_STATE_SETTLING);
                postOnAnimation(this::settle);
            } else {
                setScrollState(SCROLL_STATE_IDLE);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        return true;
    }

    private void track(MotionEvent event) {
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These params are given without asking a layout manager, so this works with none set;
        // AndroidX asks the layout manager and throws IllegalStateException when there is none.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params)
                : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Base of the layout managers: which way the list runs and how many items share a line. */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(mObservable.views)) view.itemChanged(position);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            mObservable.notifyItemRangeInserted(start, count);
        }
    }

    /** The adapter's change notifier: everything changed, or items inserted. */
    static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) view.dataChanged();
        }

        void notifyItemRangeInserted(int start, int count) {
            // Every item is rebound, not just the inserted range; AndroidX shifts the existing
            // holders and binds only the new positions.
            notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        /** Recyclable flag; nothing is recycled here, so it is only kept. */
        boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // This is a plain flag, so the last call wins; AndroidX counts nested calls, and each
            // setIsRecyclable(false) must be matched by a setIsRecyclable(true).
            this.recyclable = recyclable;
        }
    }

    /** Item decoration: getItemOffsets(outRect, view, parent, state) sets the space around an item. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** Layout state handed to decorations. */
    public static class State {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
