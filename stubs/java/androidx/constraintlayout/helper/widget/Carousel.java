// Stand-in for AndroidX ConstraintLayout: a carousel whose pending jump (R8-renamed a) moves it to the target index.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.view.View;

public class Carousel extends View {
    public int mIndex;
    public int mTargetIndex;

    public Carousel(Context context) {
        super(context);
    }

    public void jumpToIndex(int index) {
        mTargetIndex = index;
    }

    public static void a(Carousel carousel) {
        carousel.mIndex = carousel.mTargetIndex;
    }
}
