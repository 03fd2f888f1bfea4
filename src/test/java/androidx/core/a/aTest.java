/*
 * Robolectric tests for the accessibility helpers in a, run on one real View inside a parent
 * FrameLayout in a live Activity. The parent records every change type it is told about, and the
 * view's delegate records a copy of every event it would send. Each test calls a, lets the main
 * looper run where layout matters, and then inspects those two lists.
 */
package androidx.core.a;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class aTest {

    private final List<AccessibilityEvent> sent = new ArrayList<>();
    private final List<Integer> toldParent = new ArrayList<>();
    private Activity activity;
    private View view;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void notifySubtreeAccessibilityStateChanged(View child, View source, int changeType) {
                toldParent.add(changeType);
            }
        };
        view = new View(activity);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                // A copy is kept because the framework may recycle the original event after
                // dispatch, while the assertions read it later.
                sent.add(AccessibilityEvent.obtain(event));
            }
        });
        parent.addView(view);
        activity.setContentView(parent);
        // Accessibility is switched on and the looper drained before the lists are cleared, so
        // events from attaching and laying out the view count toward no test.
        accessibility(true);
        shadowOf(getMainLooper()).idle();
        sent.clear();
        toldParent.clear();
    }

    private void accessibility(boolean on) {
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabled(on);
    }

    @Test
    public void aTrackedPaneIsAnnouncedWhenItTurnsVisibleAtALayout() {
        // Hidden first, so that the later switch to visible is the change the pane announcement is
        // expected to follow.
        view.setVisibility(View.GONE);
        a.a(view, "Pane");
        assertEquals("Pane", a.c(view).toString());
        assertTrue(a.b(view));
        view.setVisibility(View.VISIBLE);
        shadowOf(getMainLooper()).idle();
        assertTrue(sent.stream().anyMatch(event ->
                event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                        && event.getContentChangeTypes()
                                == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED));
    }

    @Test
    public void aPaneTitledBeforeItIsAttachedIsTrackedOnceAttached() {
        FrameLayout parent = (FrameLayout) view.getParent();
        parent.removeView(view);
        // Once detached, the view is expected not to be tracked as a pane.
        assertFalse(a.b(view));
        view.setVisibility(View.GONE);
        a.a(view, "Pane");
        parent.addView(view);
        view.setVisibility(View.VISIBLE);
        shadowOf(getMainLooper()).idle();
        assertEquals(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, sent.get(0).getEventType());
    }

    @Test
    public void aChangeIsSentByTheViewsKindWhileAccessibilityIsOn() {
        accessibility(false);
        a.a(view, 1);
        assertTrue(sent.isEmpty() && toldParent.isEmpty());

        // With accessibility on and no live region set, the change is expected to reach only the
        // parent, as change type 1, with no event sent.
        accessibility(true);
        a.a(view, 1);
        assertTrue(sent.isEmpty());
        assertEquals(List.of(1), toldParent);

        view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        assertEquals(View.ACCESSIBILITY_LIVE_REGION_POLITE, a.a(view));
        // Cleared so that the count below covers only the next call.
        sent.clear();
        a.a(view, 1);
        assertEquals(1, sent.size());
        assertEquals(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, sent.get(0).getEventType());
        assertEquals(1, sent.get(0).getContentChangeTypes());
    }
}
