/*
 * Shows the web page as a bottom sheet over a dimmed backdrop. createContentView wraps the
 * parent's content view in a FrameLayout and places it with a top margin; onContentReady installs
 * the touch handling and then slides the sheet up to a resting position 30% down the screen. The
 * sheet's position is the content view's top margin: partialOffset for the resting position, 0
 * with isClosed true for full screen, and screenHeight just before finish. shouldInterceptTouch
 * decides which gestures become drags, handlePanelTouch moves the sheet and snaps it on release,
 * and taps or drags on the backdrop, back and skip dismiss it. Each transition is a 300 ms
 * ValueAnimator that sets isAnimating, and the touch handlers mostly ignore input while it is set.
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.byazt.aff.DisplayUtils;
import com.byazt.sk.BottomGradientHintView;

public class TTSevenScreenWebPageActivity extends TTWebPageActivity {
    /**
     * Turns true only when the opening slide ends; the drag, tap and snap handlers all require it,
     * so touches during the opening are ignored.
     */
    private boolean isExpanded = false;
    /**
     * Set true only when animateToTop reaches margin 0; while true, the web view gets its touches
     * normally and shouldInterceptTouch watches only for pull-downs.
     */
    private boolean isClosed = false;
    /**
     * Set when an animation starts and cleared in its end listener; animateToPartial and
     * animateToTop will not start while it is set.
     */
    private boolean isAnimating = false;
    private FrameLayout rootLayout;
    private View dimOverlay;
    private View contentView;
    private int screenHeight;
    /**
     * Top margin of the resting position, 30% of the screen height.
     */
    private int partialOffset;
    /**
     * Distance in pixels a release must pass to leave the current position.
     */
    private int snapThreshold;
    private float dragDeltaY;
    /**
     * Current top margin of the sheet, kept in step by setPanelTopMargin; drags in
     * handlePanelTouch are measured from it.
     */
    private float panelOffset;
    private int hintHeight = 0;
    /**
     * Hit rectangles of the three action views, refreshed on each intercepted event; a null action
     * view leaves its rectangle empty, so it never matches.
     */
    private Rect hitRectFirst = new Rect();
    private Rect hitRectSecond = new Rect();
    private Rect hitRectThird = new Rect();
    /**
     * Kept by the web view's scroll listener; isSwipeDown needs it true before a downward pull can
     * take over from full screen.
     */
    private boolean isScrolledToTop = true;
    private BottomGradientHintView gradientHintView;
    /**
     * True when the current event lands on an action view; the layout and the web view listener
     * then stand aside so the view's own click handling runs.
     */
    private boolean hitFirstView;
    private boolean hitSecondView;
    private boolean hitThirdView;
    /**
     * Down time and position of the current gesture, shared by the web view listener and
     * handleTapTouch for their tap and slop checks.
     */
    private long downTime;
    private float downX;
    private float downY;
    private int windowHeight;
    private GestureDetector overlayGestureDetector;
    private GestureDetector panelGestureDetector;
    private float startY;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initHintView creates the hint view, so it can still be null here.
        if (gradientHintView != null) {
            gradientHintView.release();
        }
    }

    private void animateOpen() {
        isAnimating = true;
        // The backdrop and hint start at alpha 0 and GONE, so they must be made visible before the
        // fade can show them.
        dimOverlay.setVisibility(View.VISIBLE);
        gradientHintView.setVisibility(View.VISIBLE);
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 1f);
        alphaAnim.setDuration(300);
        alphaAnim.addUpdateListener(animation -> {
            dimOverlay.setAlpha((float) animation.getAnimatedValue());
            gradientHintView.setAlpha((float) animation.getAnimatedValue());
        });
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The hint's own animation waits until the fade-in has finished.
                gradientHintView.startHintAnimation();
            }
        });
        alphaAnim.start();
        // Slides from screenHeight, just below the screen, to the resting margin; on a 2000 px
        // screen that is 2000 down to 600.
        ValueAnimator slideAnim = ValueAnimator.ofInt(screenHeight, partialOffset);
        slideAnim.setDuration(300);
        slideAnim.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            setPanelTopMargin(value);
        });
        slideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpanded = true;
                isAnimating = false;
                panelOffset = partialOffset;
                gradientHintView.setVisibility(View.VISIBLE);
            }
        });
        slideAnim.start();
        // The corners are rounded as soon as the slide starts; animateToTop later squares them.
        setCornerRadius(DisplayUtils.dpToPx(this, 20.0f));
    }

    private void animateClose() {
        isAnimating = true;
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeAnim.setDuration(300);
        fadeAnim.addUpdateListener(animation -> {
            dimOverlay.setAlpha((float) animation.getAnimatedValue());
            gradientHintView.setAlpha((float) animation.getAnimatedValue());
        });
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dimOverlay.setVisibility(View.GONE);
                gradientHintView.setVisibility(View.GONE);
            }
        });
        fadeAnim.start();

        // Starts from the current margin, so the sheet can be dismissed from the resting position,
        // from full screen or in the middle of a drag.
        ValueAnimator slideAnim = ValueAnimator.ofInt(getTopMargin(), screenHeight);
        slideAnim.setDuration(300);
        slideAnim.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            setPanelTopMargin(value);
        });
        slideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpanded = false;
                isClosed = false;
                isAnimating = false;
                // The activity ends only after the sheet has left the screen, so the exit is seen
                // in full.
                finish();
            }
        });
        slideAnim.start();
    }

    private void animateToPartial() {
        // Works only when idle and open; the corners are rounded again because reaching the top
        // set them to 0.
        if (!isAnimating && isExpanded) {
            isAnimating = true;
            ValueAnimator anim = ValueAnimator.ofInt(getTopMargin(), partialOffset);
            anim.setDuration(300);
            anim.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                setPanelTopMargin(value);
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isClosed = false;
                    isAnimating = false;
                    panelOffset = partialOffset;
                }
            });
            anim.start();
            setCornerRadius(DisplayUtils.dpToPx(this, 20.0f));
        }
    }

    private void animateToTop() {
        // Does nothing once the sheet is already at the top, which is why handlePanelTouch clears
        // isClosed before it snaps back to the top.
        if (!isAnimating && !isClosed) {
            isAnimating = true;
            ValueAnimator anim = ValueAnimator.ofInt(getTopMargin(), 0);
            anim.setDuration(300);
            anim.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                setPanelTopMargin(value);
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // At full screen the hint is hidden and the corners are squared to fill the
                    // screen.
                    isClosed = true;
                    isAnimating = false;
                    panelOffset = 0;
                    if (gradientHintView != null) {
                        gradientHintView.setVisibility(View.GONE);
                    }
                    setCornerRadius(0);
                }
            });
            anim.start();
        }
    }

    @Override
    protected int getScreenOrientation() {
        return -1;
    }

    private void initDimensions() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        windowHeight = screenHeight;
        // E.g. heightPixels 2000 gives a resting margin of 600.
        partialOffset = (int) (screenHeight * 0.3f);
        // E.g. at density 3.0 the threshold is 165 px.
        snapThreshold = DisplayUtils.dpToPx(this, 55.0f);
        hintHeight = DisplayUtils.dpToPx(this, 44.0f);
    }

    private void initTouchListeners() {
        // Any scroll or single tap on the backdrop dismisses the sheet; onDown returns true so the
        // overlay's listener claims the gesture and keeps getting its later events.
        overlayGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isExpanded && !isAnimating) {
                    animateClose();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (isExpanded && !isAnimating) {
                    animateClose();
                    return true;
                }
                return false;
            }
        });

        // Only records where a drag on the sheet starts: the finger's y and the sheet's current
        // margin, for handlePanelTouch to measure from.
        panelGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (isExpanded && !isAnimating) {
                    startY = e.getY();
                    panelOffset = getTopMargin();
                }
                return true;
            }
        });

        // Backdrop touches are only handled while the sheet is open; otherwise they pass on.
        dimOverlay.setOnTouchListener((v, event) -> {
            if (isExpanded) {
                return overlayGestureDetector.onTouchEvent(event);
            }
            return false;
        });

        contentView.setOnTouchListener((v, event) -> {
            if (!isExpanded) {
                return false;
            }
            return panelGestureDetector.onTouchEvent(event);
        });

        if (this.webView != null) {
            // Consumes drags on the web content while the panel is partially open; short taps pass through.
            this.webView.setOnTouchListener((v, event) -> {
                if (isExpanded && !isClosed) {
                    if (hitFirstView || hitSecondView || hitThirdView) {
                        return false;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downTime = System.currentTimeMillis();
                            downX = event.getX();
                            downY = event.getY();
                            return false;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            long timeDiff = System.currentTimeMillis() - downTime;
                            float diffX = Math.abs(event.getX() - downX);
                            float diffY = Math.abs(event.getY() - downY);
                            int clickOffset = DisplayUtils.dpToPx(this.context, 5.0f);

                            // E.g. a 150 ms touch that moves 3 dp reaches the web view as a click,
                            // while a 300 ms touch is consumed even if it did not move.
                            if (timeDiff < 200 && diffX < clickOffset && diffY < clickOffset) {
                                return false;
                            }
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            return true;
                    }
                }
                return false;
            });
            this.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any nonzero vertical scroll clears the flag, so a pull-down from full screen
                    // scrolls the page until it is back at its top.
                    isScrolledToTop = scrollY == 0;
                }
            });
        }

        if (this.firstActionView != null) {
            // Each action view claims every event of its gesture and clicks on release, so its
            // parents' onTouchEvent never see it, and moving the finger does not cancel the click.
            this.firstActionView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            });
        }
        if (this.secondActionView != null) {
            this.secondActionView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            });
        }
        if (this.thirdActionView != null) {
            this.thirdActionView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            });
        }
    }

    private int getTopMargin() {
        // Relies on the FrameLayout params set in createContentView; setPanelTopMargin writes the
        // same field.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        return params.topMargin;
    }

    @Override
    protected LinearLayout createContentLayout() {
        // The layout's intercept and touch hooks route into the sheet logic: shouldInterceptTouch
        // decides when to take the gesture, then onTouchEvent drags it.
        return new LinearLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return shouldInterceptTouch(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                // Events over an action view, or while animating or not open, are refused so they
                // reach the child views.
                if (isAnimating || !isExpanded || hitFirstView || hitSecondView || hitThirdView) {
                    return false;
                }
                return handlePanelTouch(ev) || super.onTouchEvent(ev);
            }
        };
    }

    private boolean shouldInterceptTouch(MotionEvent ev) {
        // getHitRect gives bounds in the parent's coordinates, and these are compared with the
        // event's x and y in this layout.
        if (this.firstActionView != null) {
            this.firstActionView.getHitRect(hitRectFirst);
        }
        if (this.secondActionView != null) {
            this.secondActionView.getHitRect(hitRectSecond);
        }
        if (this.thirdActionView != null) {
            this.thirdActionView.getHitRect(hitRectThird);
        }

        hitFirstView = hitRectFirst.contains((int) ev.getX(), (int) ev.getY());
        hitSecondView = hitRectSecond.contains((int) ev.getX(), (int) ev.getY());
        hitThirdView = hitRectThird.contains((int) ev.getX(), (int) ev.getY());

        // Events over action views, during an animation or before the sheet is open are never
        // intercepted.
        if (hitFirstView || hitSecondView || hitThirdView || isAnimating || !isExpanded) {
            return false;
        }
        // At full screen only a downward pull from the page top is taken; at the resting position
        // any drag past the slop is.
        if (isClosed) {
            return isSwipeDown(ev);
        } else {
            return handleTapTouch(ev);
        }
    }

    private boolean handlePanelTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is not claimed here; once the intercept hook returns true on a MOVE, the
                // rest of the gesture comes to onTouchEvent.
                return false;

            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - startY;
                // The new margin is clamped to 0..screenHeight; e.g. panelOffset 600 and deltaY
                // -700 give -100, which is raised to 0.
                int currentTopMargin = (int) Math.max(panelOffset + deltaY, 0);
                currentTopMargin = (int) Math.min(currentTopMargin, screenHeight);
                setPanelTopMargin(currentTopMargin);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With margin 600 and threshold 165: releasing at 800 gives T=200 and dismisses,
                // at 400 gives T=-200 and goes to the top, at 650 gives T=50 and returns to 600.
                int currentPosition = getTopMargin();

                // Snap to closed, top or partial position depending on how far the panel was dragged.
                if (!isClosed) {
                    int T = (currentPosition - partialOffset);
                    if (T > snapThreshold) {
                        animateClose();
                    } else {
                        if (Math.abs(T) > snapThreshold) {
                            animateToTop();
                        } else {
                            animateToPartial();
                        }
                    }
                } else {
                    // From full screen, a pull past the threshold falls back to the resting
                    // position; a shorter one clears isClosed so animateToTop will run and restore
                    // margin 0.
                    if (currentPosition > snapThreshold) {
                        animateToPartial();
                    } else {
                        isClosed = false;
                        animateToTop();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true only for a MOVE that has gone more than 5 dp from the down point on either
     * axis; the DOWN also sets the drag baseline, startY.
     */
    private boolean handleTapTouch(MotionEvent ev) {
        boolean shouldIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
                startY = ev.getY();
                dragDeltaY = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(ev.getY() - downY);
                float touchSlop = DisplayUtils.dpToPx(context, 5.0f);
                shouldIntercept = moveX > touchSlop || moveY > touchSlop;
                break;
        }
        // Any touch that reaches this check hides the hint.
        if (gradientHintView != null && gradientHintView.getVisibility() == View.VISIBLE) {
            gradientHintView.setVisibility(View.GONE);
        }
        return shouldIntercept;
    }

    /**
     * Intercepts only a MOVE that has gone below its DOWN point while the page is scrolled to its
     * top; upward moves and pulls with the page scrolled stay with the web view.
     */
    private boolean isSwipeDown(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDeltaY = ev.getY() - startY;
                if (isScrolledToTop && dragDeltaY > 0) {
                    return true;
                }
                break;
        }
        return false;
    }

    private void setCornerRadius(float radius) {
        // The outline is the view's full bounds with the given radius, and clipping to it makes
        // the rounding visible; a radius of 0 gives square corners.
        contentView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        contentView.setClipToOutline(true);
    }

    private void setPanelTopMargin(int newTopMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.topMargin = newTopMargin;
        contentView.setLayoutParams(params);
        // Keeps panelOffset equal to the margin just applied, so a drag or snap always starts from
        // where the sheet really is.
        panelOffset = newTopMargin;
    }

    @Override
    public View createContentView() {
        // Must run first: partialOffset, used for the starting margin below, is set here.
        initDimensions();

        contentView = super.createContentView();

        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        dimOverlay = new View(this);
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        dimOverlay.setLayoutParams(overlayParams);
        // Half-transparent black backdrop, kept at alpha 0 and GONE until animateOpen fades it in.
        dimOverlay.setBackgroundColor(0x80000000);
        dimOverlay.setAlpha(0f);
        dimOverlay.setVisibility(View.GONE);
        rootLayout.addView(dimOverlay);

        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // The sheet starts at the resting margin; animateOpen then moves it to screenHeight and
        // slides it back up.
        contentParams.topMargin = partialOffset;
        contentView.setLayoutParams(contentParams);
        contentView.setBackgroundColor(0xFFFFFFFF);
        rootLayout.addView(contentView);
        return rootLayout;
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        // The listeners are installed before the opening slide so the sheet is interactive once it
        // ends.
        initTouchListeners();
        animateOpen();
    }

    @Override
    protected boolean onBackIntercepted() {
        // When the parent does not use the back press, the sheet is dismissed; returning true
        // either way means finish comes only from the close animation.
        if (!super.onBackIntercepted()) {
            animateClose();
        }
        return true;
    }

    @Override
    public void initHintView() {
        // Adds to rootLayout, so createContentView must already have run.
        super.initHintView();
        gradientHintView = new BottomGradientHintView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(this, 80.0f)
        );
        lp.gravity = Gravity.BOTTOM;
        gradientHintView.setVisibility(View.GONE);
        gradientHintView.setAlpha(0f);
        rootLayout.addView(gradientHintView, lp);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    protected void onSkipClicked() {
        // The skip event is reported before the close animation starts.
        reportEvent("detail_skip");
        animateClose();
    }
}
