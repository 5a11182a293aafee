/*
 * Fades each newly bound row in by animating its alpha from a configurable start value to fully
 * opaque; BaseAnimationAdapter decides when getAnimators runs.
 */
package app.animation.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaAnimationAdapter extends BaseAnimationAdapter {

    public final float from;

    public AlphaAnimationAdapter(RecyclerView.Adapter adapter) {
        // A default start of 0 makes rows fade in from fully transparent.
        this(adapter, 0.0f);
    }

    public AlphaAnimationAdapter(RecyclerView.Adapter adapter, float from) {
        super(adapter);
        this.from = from;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", from, 1.0f)};
    }

}
