/*
 * Passes its debounced click to CropActivity.onViewClicked through CropClickListener, adding only
 * a constructor that forwards both arguments.
 */
package unnamed;

import com.image.videophotomaker.activity.CropActivity;
import com.image.videophotomaker.activity.CropActivity_ViewBinding;

public class CropBtnDoneClickListener extends CropClickListener {
    public CropBtnDoneClickListener(CropActivity_ViewBinding binding, CropActivity activity) {
        super(binding, activity);
    }
}
