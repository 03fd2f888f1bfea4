/*
 * Gives views a pane title and a live-region reading across API levels, and reports accessibility
 * changes for them. a(View, CharSequence) stores the title through the framework on API 28 and up,
 * or as a view tag from API 19, then hands the view to the shared tracker e. The tracker records
 * each view's visibility. On a global layout it calls a(View, int) with a pane-appeared change for
 * any tracked view that has turned visible. a(View, int) then either sends an accessibility event
 * or tells the parent that its subtree changed, depending on the live region and the pane title.
 */
package androidx.core.a;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class a {

    private static final AtomicInteger a_4 = new AtomicInteger(1);
    private static WeakHashMap<View, Object> b = null;
    private static boolean c = false;
    private static final int[] d = {
            androidx.core.a_2.a.accessibility_custom_action_0,
            androidx.core.a_2.a.accessibility_custom_action_1,
            androidx.core.a_2.a.accessibility_custom_action_2,
            androidx.core.a_2.a.accessibility_custom_action_3,
            androidx.core.a_2.a.accessibility_custom_action_4,
            androidx.core.a_2.a.accessibility_custom_action_5,
            androidx.core.a_2.a.accessibility_custom_action_6,
            androidx.core.a_2.a.accessibility_custom_action_7,
            androidx.core.a_2.a.accessibility_custom_action_8,
            androidx.core.a_2.a.accessibility_custom_action_9,
            androidx.core.a_2.a.accessibility_custom_action_10,
            androidx.core.a_2.a.accessibility_custom_action_11,
            androidx.core.a_2.a.accessibility_custom_action_12,
            androidx.core.a_2.a.accessibility_custom_action_13,
            androidx.core.a_2.a.accessibility_custom_action_14,
            androidx.core.a_2.a.accessibility_custom_action_15,
            androidx.core.a_2.a.accessibility_custom_action_16,
            androidx.core.a_2.a.accessibility_custom_action_17,
            androidx.core.a_2.a.accessibility_custom_action_18,
            androidx.core.a_2.a.accessibility_custom_action_19,
            androidx.core.a_2.a.accessibility_custom_action_20,
            androidx.core.a_2.a.accessibility_custom_action_21,
            androidx.core.a_2.a.accessibility_custom_action_22,
            androidx.core.a_2.a.accessibility_custom_action_23,
            androidx.core.a_2.a.accessibility_custom_action_24,
            androidx.core.a_2.a.accessibility_custom_action_25,
            androidx.core.a_2.a.accessibility_custom_action_26,
            androidx.core.a_2.a.accessibility_custom_action_27,
            androidx.core.a_2.a.accessibility_custom_action_28,
            androidx.core.a_2.a.accessibility_custom_action_29,
            androidx.core.a_2.a.accessibility_custom_action_30,
            androidx.core.a_2.a.accessibility_custom_action_31
    };
    /**
     * Single tracker shared by all views, so one listener handles every tracked pane.
     */
    private static a_2 e = new a_2();



    /**
     * Reads the live-region mode from the framework on API 19 and up. Earlier versions report 0,
     * which a(View, int) treats as having no live region.
     */
    public static int a(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.getAccessibilityLiveRegion();
        } else {
            return 0;
        }
    }

    /**
     * Maps tracked views, held as weak keys, to whether each was visible at its last check.
     */
    static class a_2 implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnGlobalLayoutListener {

        private WeakHashMap<View, Boolean> a_4 = new WeakHashMap<>();

        /**
         * Subscribes this object to layout passes of the view's tree. b(View) calls it at once for
         * an attached view, and onViewAttachedToWindow calls it for the others.
         */
        private void a(View view) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        /**
         * Tracks the view as a pane: from its current visibility on, it is checked at each layout.
         */
        void b(View view) {
            a_4.put(view, view.getVisibility() == View.VISIBLE);
            view.addOnAttachStateChangeListener(this);
            if (a.b(view)) {
                a(view);
            }
        }

        @Override
        public void onGlobalLayout() {
            // Each layout pass rechecks every tracked view, not only those in the tree that was
            // laid out.
            for (Map.Entry<View, Boolean> entry : a_4.entrySet()) {
                a(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            a(view);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {

        }

        private void a(View view, boolean isVisibleBef) {
            boolean isVisible = view.getVisibility() == View.VISIBLE;
            // Only a change acts. Becoming visible sends a pane-appeared change; becoming hidden
            // just records the new state.
            if (isVisibleBef != isVisible) {
                if (isVisible) {
                    a.a(view, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED);
                }
                a_4.put(view, isVisible);
            }
        }
    }

    /**
     * Reads a view property of type T from the framework at minApi and above. Between API 19 and
     * minApi it reads the tag stored under key a instead.
     */
    static abstract class b<T> {

        private final int a;
        private final Class<T> b;
        private final int c;

        b(int key, Class<T> type, int contentChangeType, int minApi) {
            this.a = key;
            this.b = type;
            this.c = minApi;
        }

        private boolean a() {
            return Build.VERSION.SDK_INT >= c;
        }

        private boolean b() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        }

        abstract T b(View view);

        // reads from the framework on new enough versions, else from the view's tag
        T c(View view) {
            if (a()) {
                return b(view);
            } else if (b()) {
                Object v = view.getTag(this.a);
                // Returns null below API 19, or when the tag is missing or holds another type. A
                // String tag is returned as it is, since it is a CharSequence.
                if (this.b.isInstance(v)) {
                    return b.cast(v);
                }
            }
            return null;
        }
    }

    /**
     * Accessibility pane title of a view, stored as a tag before API 28.
     */
    private static b<CharSequence> a() {
        return new b<CharSequence>(androidx.core.a_2.a.tag_accessibility_pane_title,
                CharSequence.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE,
                Build.VERSION_CODES.P) {

            // Framework getter, reached through b(View) on API 28 and up.
            CharSequence a(View view) {
                return view.getAccessibilityPaneTitle();
            }

            @Override
            CharSequence b(View view) {
                return a(view);
            }
        };
    }

    /**
     * Sends an accessibility event for the view, or tells its parent that the subtree changed.
     *
     * @param view              target View
     * @param changeTypes       content change types
     */

    static void a(View view, int changeTypes) {
        AccessibilityManager am = (AccessibilityManager) view.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Nothing is reported while accessibility is off.
        if (!am.isEnabled()) {
            return;
        }

        boolean isPaneChange = c(view) != null;
        // The parent is notified when there is no live region and the view is not a visible pane;
        // otherwise the view sends an event itself. Example: live region 0, title set and visible
        // gives a window-state event; the same view hidden gives the parent call; a live region
        // with no title gives a content-change event.
        if (a(view) == 0
                    && (!isPaneChange || view.getVisibility() != View.VISIBLE)) {
            if (view.getParent() != null) {
                try {
                    view.getParent().notifySubtreeAccessibilityStateChanged(
                            view, view, changeTypes);
                } catch (AbstractMethodError e) {
                    Log.e("ViewCompat",
                            view.getParent().getClass().getSimpleName()
                                + " does not fully implement ViewParent", e);
                }
            }
        } else {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(isPaneChange
                    ? AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeTypes);
            view.sendAccessibilityEventUnchecked(event);
        }

    }

    /**
     * On API 19 and up the framework answers; before that, having a window token counts as being
     * attached.
     */
    public static boolean b(View view) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            return view.isAttachedToWindow();
        }else{
            return view.getWindowToken() != null;
        }
    }

    /**
     * Gives the view its pane title, and tracks it as a pane while the title is not null.
     */
    public static void a(View view, CharSequence title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setAccessibilityPaneTitle(title);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before API 28 the title lives in this tag, where c(View) finds it through the b
            // helper. Below API 19 the title is not stored at all.
            view.setTag(androidx.core.a_2.a.tag_accessibility_pane_title, title);
        }
        if (title != null) {
            e.b(view);
        }
    }

    /**
     * Builds a new helper on each call and returns the title, or null when none is found.
     */
    public static CharSequence c(View view) {
        return a().c(view);
    }


}
