/*
 * Follows one banner flow through AppActivity: show, layout, hide, pause and resume, replacement
 * by a second unit, and destroy. Each unit gets its own container inside the activity's
 * ConstraintLayout, and the banner's private mAutoRefresh is read to see whether it refreshes.
 * Native log lines confirm what the engine is told.
 */
package com.fennozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.applovin.mediation.ads.MaxAdView;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.fennozo.applovin.BannerAdImplementationApplovin;
import com.fennozo.applovin.units.BannerAdUnitApplovin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdImplementationTest {

    @Test
    public void bannerShowsAtTheBottomHidesPausesAndReportsToTheEngine() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner container is the last child added to the content view.
        ConstraintLayout container = (ConstraintLayout) content.getChildAt(content.getChildCount() - 1);

        BannerAdImplementation.show("banner-unit", "main_menu", "bottom");
        // The first unit's container sits at index 0, and the second unit's at index 1.
        ViewGroup unitContainer = (ViewGroup) container.getChildAt(0);
        MaxAdView banner = (MaxAdView) unitContainer.getChildAt(0);
        assertEquals("main_menu", ReflectionHelpers.getField(banner, "mPlacement"));
        // The banner stays GONE until its load runs on the looper idle below.
        assertEquals(View.GONE, banner.getVisibility());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        float density = activity.getResources().getDisplayMetrics().density;
        // The height is 50 dp rounded up to whole pixels, for example 50 at density 1.0 and 100 at
        // density 2.0.
        assertEquals((int) Math.ceil(50 * density), params.height);
        assertEquals(ConstraintSet.PARENT_ID, params.bottomToBottom);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After layout the unit container fills the banner container, and the banner's bottom edge
        // meets the container's bottom because of the parent constraint.
        assertEquals(container.getHeight(), unitContainer.getHeight());
        assertEquals(container.getHeight(), banner.getBottom());
        List<String> engine = Logs.nativeSide();
        assertTrue(engine.stream().anyMatch(line -> line.matches("Banner\\.onLoaded\\(banner-unit,[0-9.e-]+\\)")));
        assertTrue(engine.stream().anyMatch(line -> line.startsWith("Banner.onRevenueEvent(") && line.contains("banner-unit")));
        // The reported height is 10% above the 50 dp banner: 55 at density 1.0.
        assertEquals(50 * density * 1.1f, BannerAdImplementationApplovin.getBannerHeight(), 0.01f);

        // Hiding goes through RunnableTask kind 24: the unit's container is hidden and refresh stops.
        BannerAdImplementation.hide();
        assertEquals(View.GONE, unitContainer.getVisibility());
        assertFalse(refreshing(banner));
        controller.pause().resume();
        // A pause and resume does not restart refresh for a hidden banner.
        assertFalse(refreshing(banner));

        // Showing again keeps the placed banner and restarts its refresh.
        BannerAdImplementation.show("banner-unit", "main_menu", "bottom");
        // Still one child shows that no new MaxAdView was created for the same unit.
        assertEquals(1, unitContainer.getChildCount());
        assertEquals(View.VISIBLE, unitContainer.getVisibility());
        assertTrue(refreshing(banner));
        controller.pause();
        assertFalse(refreshing(banner));
        controller.resume();
        assertTrue(refreshing(banner));

        // A different banner replaces the shown one, which stays hidden; its events are reported under its own name.
        BannerAdImplementation.show("second-unit", "shop", "bottom");
        MaxAdView second = (MaxAdView) ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Replacing the banner stops the old one's refresh as well as hiding it.
        assertFalse(refreshing(banner));
        assertFalse(banner.isShown());
        assertTrue(second.isShown());
        // The listener stored on the second view is its unit, so calling onAdClicked directly
        // stands in for a user click.
        BannerAdUnitApplovin secondUnit = ReflectionHelpers.getField(second, "mListener");
        secondUnit.onAdClicked(null);
        assertTrue(Logs.nativeSide().contains("Banner.onClicked(second-unit)"));

        // Hidden, then the first banner again: only it is shown, and only it refreshes after a resume.
        BannerAdImplementation.hide();
        BannerAdImplementation.show("banner-unit", "main_menu", "bottom");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, unitContainer.getVisibility());
        assertFalse(second.isShown());
        controller.pause().resume();
        assertTrue(refreshing(banner));
        // Resume restarts refresh only for the banner now shown.
        assertFalse(refreshing(second));

        controller.pause().stop().destroy();
        // Destroying the activity clears the unit's reference to its view.
        assertNull(secondUnit.mAdView);
    }

    private static boolean refreshing(MaxAdView banner) {
        // Reads the private mAutoRefresh field of MaxAdView through reflection.
        return ReflectionHelpers.getField(banner, "mAutoRefresh");
    }
}
