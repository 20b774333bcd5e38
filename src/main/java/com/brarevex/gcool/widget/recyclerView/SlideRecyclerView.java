/*
 * Makes a RecyclerView whose rows slide left to uncover a menu. This works for rows whose root is
 * a ViewGroup with exactly two children, the second being the menu. onInterceptTouchEvent records
 * the pressed row and its menu width and takes over the gesture once the motion is clearly
 * horizontal. onTouchEvent then scrolls that row's content with the finger and, on release, starts
 * a Scroller that snaps it fully open or closed. computeScroll applies that animation to the row
 * stored in openItem.
 */
package com.brarevex.gcool.widget.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 实现左滑显示菜单按钮
 */

public class SlideRecyclerView extends RecyclerView {
    /** 当前左滑开的Item条目 */
    private ViewGroup openItem;
    /** 当前点击的Item条目 */
    private ViewGroup pressedItem;

    private VelocityTracker velocityTracker;
    private Scroller scroller;
    /**
     * The system touch slop in pixels; horizontal movement beyond it counts as a swipe even when
     * the finger moves slowly.
     */
    private int touchSlop;
    /**
     * Width of the pressed row's menu child and the furthest the row may scroll. The value -1
     * marks a row that cannot slide, and it blocks swiping because both swipe checks need a value
     * above 0.
     */
    private int maxScrollX;

    /**
     * Down position, used to judge direction over the whole gesture. lastX instead holds the
     * previous move position, for scrolling step by step.
     */
    private int downX;
    private int downY;
    private int lastX;
    /**
     * Set once a gesture is recognised as a horizontal swipe. It stays true until release, so
     * later moves skip the direction test.
     */
    private boolean isSwiping;

    public SlideRecyclerView(Context context) {
        super(context);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, because touchSlop and scroller are needed from the first touch.
     */
    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    /**
     * 判断item是否可见(非LinearLayoutManager时视为可见)
     * @param realItem
     * @return true 可见 false 隐藏
     */
    private boolean isViewVisible(View realItem) {
        boolean isNeedRefresh = true;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
            int firstPosition = manager.getPosition(realItem);
            // True when the row's position lies within the first and last visible positions. For
            // example, with visible range 4 to 9, a row at 12 gives false.
            isNeedRefresh = firstPosition >= findFirstVisibleItemPosition && firstPosition <= findLastVisibleItemPosition;
        }
        return isNeedRefresh;
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Animates from the current offset back to 0 over 500 ms, with computeScroll applying each
        // frame. openItem must be non-null here; both callers check it first.
        scroller.startScroll(openItem.getScrollX(), 0, -openItem.getScrollX(), 0, 500);
        invalidate();
    }

    public void closeMenuNow() {
        // Shuts the open row at once, without animation. Nothing happens when no row was opened or
        // it is already at 0.
        if (openItem != null) {
            if (openItem.getScrollX() != 0) {
                openItem.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void computeScroll() {
        // 判断Scroller是否执行完毕：
        if (scroller.computeScrollOffset()) {
            // 判断openItem是否在屏幕可视区域内：
            if (isViewVisible(openItem)) {
                openItem.scrollTo(scroller.getCurrX(), 0);
                // 通知View重绘-invalidate()->onDraw()->computeScroll()
                invalidate();
            } else {
                // 让动画立即结束
                scroller.abortAnimation();
                // A row scrolled out of view jumps straight to the end position, so the animation
                // does not keep running for a row that cannot be seen.
                openItem.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Velocity is fed here too, because an event seen only here, before any interception, must
        // still count toward the speed test.
        trackVelocity(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 如果Scroller还没执行完，就让它停止执行
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                downX = x;
                downY = y;
                lastX = x;

                // 获取手指按在了哪条item上
                pressedItem = (ViewGroup) findChildViewUnder(x, y);

                // 点击其他的item，则把之前显示状态的Item隐藏掉
                if (openItem != null && openItem != pressedItem && openItem.getScrollX() != 0) {
                    closeMenu(); // 启动动画收回Item
                }

                // 识别每一个item右侧菜单View的宽度
                if (pressedItem != null && pressedItem.getChildCount() == 2) {
                    // The second child's width, for example 240 px, becomes the furthest the row
                    // may scroll left.
                    maxScrollX = pressedItem.getChildAt(1).getWidth();
                } else { // 只有itemView本身 没有leftView跟rightView 否则item也可以动
                    maxScrollX = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000); // 1000毫秒内的速度
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity()); // 1000ms内的X方向的速度
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity()); // 1000ms内的Y方向的速度

                int moveDistanceX = Math.abs(x - downX);
                int moveDistanceY = Math.abs(y - downY);

                // 左右水平滑动：X方向速度够快，或X方向移动的距离 > touchSlop
                if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity) || (moveDistanceX > moveDistanceY && moveDistanceX > touchSlop)) {
                    if (maxScrollX > 0 && getScrollState() == SCROLL_STATE_IDLE) { // 可滑动
                        // Once this returns true, later events go to onTouchEvent with isSwiping
                        // already set. lastX still holds the down position there, so the first
                        // scroll step covers the whole distance moved so far.
                        isSwiping = true;
                        return true; // 只拦截水平滑动
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                // A gesture that ends without being taken over closes the last opened row at once,
                // so a tap anywhere snaps an open menu shut.
                closeMenuNow();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 不限制高度，开啟布局填充
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // An AT_MOST spec with a huge size lets the list take its full content height. The shift
        // by 2 keeps the size within the 30 bits that MeasureSpec keeps for it.
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        trackVelocity(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveDistance;

                if (isSwiping) {
                    // Positive when the finger moves left; scrollBy with a positive x moves the
                    // row content left and uncovers the menu.
                    moveDistance = lastX - x;
                    // 滑动时
                    if (pressedItem.getScrollX() + moveDistance >= 0 && pressedItem.getScrollX() + moveDistance <= maxScrollX) {
                        // A step that would pass 0 or maxScrollX is dropped whole rather than
                        // clamped. For example, at scrollX 230 with a maximum of 240, a step of 15
                        // leaves the row at 230.
                        pressedItem.scrollBy(moveDistance, 0);
                    }

                    // lastX moves on even when the step was dropped, so the skipped distance is
                    // not stored for a later step.
                    lastX = x;
                    return true;
                } else {
                    // The same horizontal test as in onInterceptTouchEvent, for gestures that
                    // reach here without being intercepted, such as when no child consumed the
                    // down event.
                    velocityTracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                    int moveDistanceX = Math.abs(x - downX);
                    int moveDistanceY = Math.abs(y - downY);

                    // 左右水平滑动：X方向速度够快，或X方向移动的距离 > touchSlop
                    if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity) || (moveDistanceX > moveDistanceY && moveDistanceX > touchSlop)) {
                        if (maxScrollX > 0 && getScrollState() == SCROLL_STATE_IDLE) { // 可滑动
                            moveDistance = lastX - x;
                            // 滑动时
                            if (pressedItem.getScrollX() + moveDistance >= 0 && pressedItem.getScrollX() + moveDistance <= maxScrollX) {
                                pressedItem.scrollBy(moveDistance, 0);
                            }

                            lastX = x;
                            isSwiping = true;
                            return true; // 只拦截水平滑动
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 在滑动的时候松手 ===> 展示《删除按钮》
                if (isSwiping) {
                    // Stops an animation still running on the previous openItem and puts that row
                    // at its end position before openItem is replaced.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        openItem.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSwiping = false;
                    // The swiped row becomes the one that computeScroll animates and that
                    // closeMenu later closes.
                    openItem = pressedItem;

                    velocityTracker.computeCurrentVelocity(1000);
                    // Item的ScrollX：左滑动-正值；右滑动-负值
                    int scrollX = openItem.getScrollX();
                    if (velocityTracker.getXVelocity() >= 500) { // ===> 快速向右滑动 ===> 关闭
                        // The duration in milliseconds equals the distance in pixels, so rows
                        // nearer their target settle faster.
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else if (velocityTracker.getXVelocity() <= -500) { // ===> 快速向左滑动 ===> 打开
                        int delta = maxScrollX - scrollX;
                        scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta));
                    } else { // 不是快速滑动的情况下，就看Item是否滑动了ContainerView的一半
                        // With a 240 px menu and no fling, scrollX 130 snaps open with a delta of
                        // 110 over 110 ms, while scrollX 100 snaps closed.
                        if (scrollX > maxScrollX / 2) {
                            int delta = maxScrollX - scrollX;
                            scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    // Starts the redraw loop in which computeScroll applies the scroller's
                    // position frame by frame.
                    invalidate();
                } else if (openItem != null && openItem.getScrollX() != 0) { // 删除按钮处于展开的状态 ===> 关闭
                    closeMenu();
                }

                // Release ends the gesture's tracker; the next gesture's first event makes a new
                // one through trackVelocity.
                releaseVelocityTracker();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 追踪速度
     * @param ev
     */
    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            // Created lazily, so a tracker released at the end of one gesture is replaced on the
            // first event of the next.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /**
     * 釋放
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            // recycle hands the tracker back to the system pool, and nulling the field makes sure
            // it is never used after that.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
