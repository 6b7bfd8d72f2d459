/*
 * Passes its debounced click to CropActivity.onViewClicked through CropClickListener, adding only
 * a constructor that forwards both arguments.
 */
package unnamed;

import com.image.videophotomaker.activity.CropActivity;
import com.image.videophotomaker.activity.CropActivity_ViewBinding;

public class CropRatio1016ClickListener extends CropClickListener {
    public CropRatio1016ClickListener(CropActivity_ViewBinding binding, CropActivity activity) {
        super(binding, activity);
    }
}
