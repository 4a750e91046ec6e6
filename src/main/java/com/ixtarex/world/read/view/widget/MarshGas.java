/*
 * Lays out the current book page, plus the neighbouring page while a turn is underway, both pinned
 * at the top-left of the RecyclerView, and turns touch gestures into a page curl driven through
 * the curl holder. The item touch listener intercepts a drag once it passes the touch slop. On the
 * first move it picks next or previous, sets curl.scrollStatus and requests a layout, so
 * onLayoutChildren attaches the neighbour page. On release a 200 ms ValueAnimator plays the curl
 * out, and AnimationEndListener then scrolls to the new position, clears the status and lays out
 * again. Gesture state lives in public fields shared by both listeners and refreshCurl.
 */
package com.ixtarex.world.read.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.util_code.ScreenUtil;

import java.util.Objects;

import pagecurl.LoadingStatusHolder;
import pagecurl.ServeOut;
import app.book.ui.MarshGasFlingListener;

public class MarshGas extends RecyclerView.LayoutManager {

    public BookStoreView bookStoreView;
    /**
     * Neighbour page, one position after or before the current one. It is attached only while
     * scrollStatus is next or pre and such a page exists, and is null otherwise.
     */
    public View adjacentView;
    public View currentView;
    /**
     * Curl model sized to the page. The listener feeds it touch points, and computeOffset is read
     * from it when a release starts the animation.
     */
    public LoadingStatusHolder curl;
    public final int width;
    public final int height;

    /**
     * Set in onInterceptTouchEvent once the pointer strays beyond touchSlop from its down point.
     * onTouchEvent ignores every event until it is true.
     */
    public boolean hasMoved = false;
    public boolean turnToNext = false; //翻到下一页
    public boolean shouldTurn = false; //回滚

    /**
     * Set on the first drag move when no page exists in the chosen direction. On release it skips
     * the animation.
     */
    public boolean noPage = false;

    public final int touchSlop;

    /**
     * Rounded x of the tracked pointer where it went down. The first onTouchEvent move compares
     * against it to choose the direction.
     */
    public int downX = 0;
    /**
     * Last x and y handled by onTouchEvent. Both are zeroed on ACTION_DOWN, so zero in both marks
     * the first move of a gesture. Inside the listener, its own lastX and lastY hide these fields.
     */
    public int lastX = 0;
    public int lastY = 0;
    public float offsetX;
    public float offsetY;
    /**
     * Corner saved at release as offset plus release point. refreshCurl moves the curl back to it.
     */
    public float cornerX;
    public float cornerY;

    /**
     * Recreated on every release. ValueAnimator.cancel also delivers onAnimationEnd, so cancelling
     * it here runs AnimationEndListener.
     */
    public ValueAnimator animator;
    public final AnimationEndListener animationListener = new AnimationEndListener();

    /**
     * Besides storing the page size, the constructor installs a draw callback and an item touch
     * listener on bookStoreView, so building an instance changes that view.
     */
    public MarshGas(BookStoreView bookStoreView, int width, int height) {
        this.bookStoreView = bookStoreView;
        this.width = width;
        this.height = height;
        curl = new LoadingStatusHolder(width, height);

        bookStoreView.setDispatchDrawCallBack(new MarshGasDrawCallback(this));
        touchSlop = ViewConfiguration.get(bookStoreView.getContext()).getScaledTouchSlop();
        bookStoreView.addOnItemTouchListener(touchListener);
    }

    public int getPageHeight() {
        return height;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps every child and also removes the two tracked views, clearing the references. Each
        // pass rebuilds from scratch, and the fields never point at views from an older layout.
        detachAndScrapAttachedViews(recycler);
        removeView(adjacentView);
        adjacentView = null;
        removeView(currentView);
        currentView = null;
        final int itemCount = getItemCount();

        // An empty adapter leaves both views null.
        if (itemCount == 0) {
            return;
        }
        try {
            switch (curl.scrollStatus) {
                case next:
                    if (bookStoreView.hasNext()) {
                        // The neighbour is added first, so currentView, added last, is drawn on
                        // top of it.
                        adjacentView = recycler.getViewForPosition(bookStoreView.getLastSelectedPosition() + 1);
                        addView(adjacentView);
                        measureChildWithMargins(adjacentView, 0, 0);
                        layoutDecoratedWithMargins(adjacentView, 0, 0, adjacentView.getMeasuredWidth(), adjacentView.getMeasuredHeight());
                    }
                    currentView = recycler.getViewForPosition(bookStoreView.getLastSelectedPosition());
                    addView(currentView);
                    measureChildWithMargins(currentView, 0, 0);
                    layoutDecoratedWithMargins(currentView, 0, 0, currentView.getMeasuredWidth(), currentView.getMeasuredHeight());
                    break;
                case pre:
                    if (bookStoreView.hasPrevious()) {
                        adjacentView = recycler.getViewForPosition(bookStoreView.getLastSelectedPosition() - 1);
                        addView(adjacentView);
                        measureChildWithMargins(adjacentView, 0, 0);
                        layoutDecoratedWithMargins(adjacentView, 0, 0, adjacentView.getMeasuredWidth(), adjacentView.getMeasuredHeight());
                    }
                    currentView = recycler.getViewForPosition(bookStoreView.getLastSelectedPosition());
                    addView(currentView);
                    measureChildWithMargins(currentView, 0, 0);
                    layoutDecoratedWithMargins(currentView, 0, 0, currentView.getMeasuredWidth(), currentView.getMeasuredHeight());
                    break;
                default:
                    int lastSelectedPosition = bookStoreView.getLastSelectedPosition();
                    // A saved position past the end is pulled back and written to the view. With
                    // itemCount 5 and position 7 it becomes 1; with itemCount 1 it becomes 0.
                    if (lastSelectedPosition >= itemCount) {
                        lastSelectedPosition = itemCount <= 1 ? 0 : 1;
                        bookStoreView.setLastSelectedPosition(lastSelectedPosition);
                    }
                    currentView = recycler.getViewForPosition(lastSelectedPosition);
                    addView(currentView);
                    measureChildWithMargins(currentView, 0, 0);
                    layoutDecoratedWithMargins(currentView, 0, 0, currentView.getMeasuredWidth(), currentView.getMeasuredHeight());
                    break;
            }
        } catch (Exception e) {
            // A failure while fetching or laying out views is printed, and whatever views were
            // already added stay.
            e.printStackTrace();
        }
    }
    //获取点

    public int[] getCurlPoints(Boolean turnStatus) {
        // Stores turnStatus on the curl and returns its computeOffset result. Without a curl it
        // returns the origin {0, 0}.
        if (curl != null) {
            curl.turning = turnStatus;
            return curl.computeOffset();
        }
        return new int[]{0, 0};
    }
    //刷新曲线

    public void refreshCurl() {
        try {
            // Stops any running flip, marks the curl as turning, moves it to the corner saved at
            // the last release and schedules a redraw. postInvalidate may be called off the UI
            // thread.
            if (Objects.nonNull(animator)) {
                animator.cancel();
            }
            if (curl != null) {
                curl.turning = true;
                curl.moveTo(cornerX, cornerY);
            }
            bookStoreView.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Intercept decides when a drag starts. Once it returns true, RecyclerView hands the rest of
     * the gesture to onTouchEvent.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {

        // Id of the pointer being followed, -1 before the first down.
        int pointerId = -1;
        int lastY;
        int lastX;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            int newPointerIndex;
            int newX;
            int newY;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pointerId = e.getPointerId(0);
                    // Adding 0.5 before the cast rounds non-negative coordinates to the nearest
                    // pixel, so 99.6 becomes 100.
                    lastX = downX = (int) (e.getX() + 0.5);
                    lastY = (int) (e.getY() + 0.5);
                    // Zeroing the outer lastX and lastY arms first-move detection in onTouchEvent.
                    MarshGas.this.lastX = 0;
                    MarshGas.this.lastY = 0;
                    hasMoved = false;
                    shouldTurn = false;
                    noPage = false;
                    turnToNext = false;
                    // A new touch ends any unfinished flip at once, through AnimationEndListener.
                    if (animator != null) {
                        animator.cancel();
                    }
                    float touchX;
                    float touchY;
                    if (curl != null) {
                        curl.turning = true;
                    }
                    // Start the curl at the right edge, vertically centered
                    touchX = ScreenUtil.getScreenWidth();
                    touchY = ScreenUtil.getScreenHeight() / 2f;
                    curl.touchX = touchX;
                    curl.touchY = touchY;
                    curl.setTouch(touchX, touchY);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A newly added finger takes over tracking. Its landing point becomes the new
                    // down point, so the slop is measured from there.
                    newPointerIndex = e.getActionIndex();
                    pointerId = e.getPointerId(newPointerIndex);
                    newX = (int) (e.getX(newPointerIndex) + 0.5f);
                    newY = (int) (e.getY(newPointerIndex) + 0.5f);
                    lastX = downX = newX;
                    lastY = newY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    newPointerIndex = e.findPointerIndex(pointerId);
                    // The tracked pointer is gone, so the earlier drag decision is kept.
                    if (newPointerIndex < 0) {
                        return hasMoved;
                    }
                    newX = (int) (e.getX(newPointerIndex) + 0.5f);
                    newY = (int) (e.getY(newPointerIndex) + 0.5f);
                    // lastX here only changes on down events, so dx is the distance from the down
                    // point. With touchSlop 8, a down at x 100 and a move to 90 give dx -10: the
                    // drag starts, and the curl follows if a next page exists.
                    int dx = newX - lastX;
                    int dy = newY - lastY;
                    hasMoved = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    if (hasMoved) {
                        if (dx < 0) {
                            if (bookStoreView.hasNext()) {
                                curl.moveTo(newX, newY);
                            }
                        } else if (dx > 0) {
                            if (bookStoreView.hasPrevious()) {
                                curl.moveTo(newX, newY);
                            }
                        }
                    }
                    return hasMoved;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture snaps the curl back to the saved corner and redraws.
                    refreshCurl();
                    break;
                default:
                    break;
            }
            int newIndex;
            switch (e.getActionMasked()) {
                // If the tracked finger lifts, tracking moves to one of the first two pointers:
                // index 0 lifting hands over to index 1, and any other index hands over to 0.
                case MotionEvent.ACTION_POINTER_UP:
                    newIndex = e.getActionIndex();
                    if (e.getPointerId(newIndex) != pointerId) {
                        break;
                    }
                    newPointerIndex = newIndex == 0 ? 1 : 0;
                    pointerId = e.getPointerId(newPointerIndex);
                    lastX = downX = (int) (e.getX(newPointerIndex) + 0.5f);
                    lastY = (int) (e.getY(newPointerIndex) + 0.5f);
                    break;
                default:
                    break;
            }
            // Every event except a move falls through to false, so the gesture is not stolen.
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!hasMoved) return;
            int x = (int) e.getX();
            int y = (int) e.getY();

            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                curl.moveTo(x, y);
                hasMoved = true;
                if (MarshGas.this.lastX == 0 && MarshGas.this.lastY == 0) {
                    // turnToNext holds when x is at or left of downX, so downX 500 with x 480
                    // means next. The layout request makes onLayoutChildren attach the neighbour
                    // for the new status.
                    turnToNext = x - downX <= 0;
                    shouldTurn = false;
                    if (turnToNext) {
                        boolean hasNext = bookStoreView.hasNext();
                        if (hasNext) {
                            curl.setScrollStatus(ServeOut.ScrollStatus.next);
                            requestLayout();
                        }
                        if (!hasNext) {
                            noPage = true;
                            // Returning here skips storing lastX and lastY, so every later move
                            // repeats this first-move check.
                            return;
                        }
                    } else {
                        boolean hasPrevious = bookStoreView.hasPrevious();
                        curl.setScrollStatus(ServeOut.ScrollStatus.pre);
                        if (hasMoved && hasPrevious) {
                            requestLayout();
                        }
                        if (!hasPrevious) {
                            noPage = true;
                            return;
                        }
                    }
                } else {
                    // Later moves compare with the previous x. Moving against the chosen
                    // direction, such as turnToNext with last x 300 and now 310, sets shouldTurn
                    // and curl.turning, marking a roll-back. Moving on with the turn clears both.
                    if (turnToNext) {
                        if (x - MarshGas.this.lastX > 0) {
                            shouldTurn = true;
                            curl.turning = true;
                        } else {
                            shouldTurn = false;
                            curl.turning = false;
                        }
                    } else {
                        if (x - MarshGas.this.lastX < 0) {
                            curl.turning = true;
                            shouldTurn = true;
                        } else {
                            curl.turning = false;
                            shouldTurn = false;
                        }
                    }
                }
                MarshGas.this.lastX = x;
                MarshGas.this.lastY = y;
                bookStoreView.postInvalidate();
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                if (!hasMoved) {//单击
                    shouldTurn = false;
                    turnToNext = x >= (width / 2);
                    if (turnToNext) {
                        boolean hasNext = bookStoreView.hasNext();
                        curl.setScrollStatus(ServeOut.ScrollStatus.next);
                        if (!hasNext) {
                            return;
                        }
                    } else {
                        boolean hasPrevious = bookStoreView.hasPrevious();
                        curl.setScrollStatus(ServeOut.ScrollStatus.pre);
                        if (!hasPrevious) {
                            return;
                        }
                    }
                }
                // A rolled-back gesture first cancels any running animation and returns the curl
                // to the saved corner.
                if (shouldTurn) {
                    refreshCurl();
                }
                if (!noPage) {
                    int[] fipPath = curl.computeOffset();
                    offsetX = fipPath[0];
                    offsetY = fipPath[1];
                    // Adds the curl offset to the release point: an offset of (-40, 12) released
                    // at (300, 500) gives a corner of (260, 512).
                    cornerX = offsetX + x;
                    cornerY = offsetY + y;
                    // Plays 0 to 1 over 200 ms. MarshGasFlingListener receives the release point,
                    // and animationListener completes or abandons the turn.
                    animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration(200);
                    if (animator.getListeners() == null || animator.getListeners().isEmpty()) {
                        animator.addUpdateListener(new MarshGasFlingListener(MarshGas.this, x, y));
                        animator.addListener(animationListener);
                    }
                    animator.start();
                } else {
                    // With no page to turn, an existing animator is ended, which notifies its end
                    // listener. Otherwise the curl is returned to the origin. The listener is then
                    // told a flip started, with x > offsetX as the flag.
                    if (animator != null) {
                        animator.end();
                    } else {
                        if (curl != null) {
                            curl.moveTo(0, 0);
                            curl.touchX = 0f;
                            curl.touchY = 0f;
                            curl.setTouch(0f, 0f);
                        }
                    }
                    bookStoreView.getOnPageEventListener().onPageFlipStart(bookStoreView.getLastSelectedPosition(), x > offsetX);
                }
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    /**
     * Runs when the flip animation ends or is cancelled. A roll-back returns at once, leaving the
     * page and curl as they are.
     */
    public final class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (shouldTurn) {
                return;
            }
            // For next or pre with a page available, scrolls one position and reports
            // onPageFlipEnd with true for next and false for previous. It then clears the status,
            // resets the curl and lays out again, which drops the neighbour view.
            switch (curl.scrollStatus) {
                case next:
                    if (bookStoreView.hasNext()) {
                        bookStoreView.scrollToPosition(bookStoreView.getLastSelectedPosition() + 1);
                        bookStoreView.getOnPageEventListener().onPageFlipEnd(bookStoreView.getLastSelectedPosition(), true);
                        curl.setScrollStatus(ServeOut.ScrollStatus.none);
                        curl.reset();
                        requestLayout();
                    }
                    break;
                case pre:
                    if (bookStoreView.hasPrevious()) {
                        bookStoreView.scrollToPosition(bookStoreView.getLastSelectedPosition() - 1);
                        curl.setScrollStatus(ServeOut.ScrollStatus.none);
                        bookStoreView.getOnPageEventListener().onPageFlipEnd(bookStoreView.getLastSelectedPosition(), false);
                        curl.reset();
                        requestLayout();
                    }
                    break;
                default:
                    if (curl != null) {
                        curl.reset();
                    }
                    break;
            }
            // Final redraw after the curl state has been settled.
            refreshCurl();
        }
    }
}
