/*
 * Slides each newly bound row up into place by animating translationY from the view's measured
 * height to zero. A view not yet measured reports a height of 0, so the row does not move.
 */
package app.animation.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SlideInAnimationAdapter extends BaseAnimationAdapter {

    public SlideInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0f)
        };
    }

}
