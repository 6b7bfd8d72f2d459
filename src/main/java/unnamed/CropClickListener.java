/*
 * Base for the crop screen's click listeners: ButterKnife's debouncing superclass calls doClick,
 * which hands the clicked view to CropActivity.onViewClicked, so that one activity method serves
 * every subclass.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.image.videophotomaker.activity.CropActivity;
import com.image.videophotomaker.activity.CropActivity_ViewBinding;

/**
 * What every click listener of CropActivity_ViewBinding does: hands the view to
 * CropActivity.onViewClicked.
 */
public abstract class CropClickListener extends DebouncingOnClickListener {
    public final CropActivity activity;

    public CropClickListener(CropActivity_ViewBinding binding, CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
