/*
 * Binds CropActivity's views and clicks as a ButterKnife Unbinder. The constructor looks up each
 * view by id under the given root, fills the five view fields the activity uses directly, and
 * attaches a separate click listener object to each of eighteen buttons, keeping those buttons in
 * its own fields. unbind reverses all of this once: it clears the activity's fields, detaches
 * every listener and drops its references, and a second call throws. Each listener object is built
 * from both this binding and the activity.
 */
package com.image.videophotomaker.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.image.videophotomaker.R;
import com.image.videophotomaker.view.imagecropper.CropImageView;

import unnamed.CropBtnBackClickListener;
import unnamed.CropBtnDoneClickListener;
import unnamed.CropBtnOvalClickListener;
import unnamed.CropBtnRecClickListener;
import unnamed.CropRatio1016ClickListener;
import unnamed.CropRatio11ClickListener;
import unnamed.CropRatio1610ClickListener;
import unnamed.CropRatio169ClickListener;
import unnamed.CropRatio23ClickListener;
import unnamed.CropRatio32ClickListener;
import unnamed.CropRatio34ClickListener;
import unnamed.CropRatio35ClickListener;
import unnamed.CropRatio43ClickListener;
import unnamed.CropRatio45ClickListener;
import unnamed.CropRatio53ClickListener;
import unnamed.CropRatio54ClickListener;
import unnamed.CropRatio916ClickListener;
import unnamed.CropRatioCustomClickListener;

public class CropActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which also marks the bindings as cleared.
     */
    public CropActivity target;

    /**
     * Clicked views are kept so unbind can remove the listeners set on them. Only btnRec and
     * btnOval also reach the activity, as typed fields.
     */
    public View btnBackView;
    public View btnDoneView;
    public View btnOvalView;
    public View btnRecView;
    public View ratio11View;
    public View ratio169View;
    public View ratio1016View;
    public View ratio1610View;
    public View ratio23View;
    public View ratio32View;
    public View ratio34View;
    public View ratio35View;
    public View ratio43View;
    public View ratio45View;
    public View ratio53View;
    public View ratio54View;
    public View ratio916View;
    public View ratioCustomView;

    /**
     * Every lookup uses findRequiredView, which throws IllegalStateException with the description
     * string when an id is missing. A layout lacking any of these ids therefore fails here, at
     * bind time.
     */
    public CropActivity_ViewBinding(CropActivity cropActivity, View view) {
        this.target = cropActivity;
        // findRequiredViewAsType also casts, and throws if the view is not a CropImageView.
        cropActivity.cropImageView = Utils.findRequiredViewAsType(view, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        cropActivity.viewSquare = Utils.findRequiredView(view, R.id.viewSquare, "field 'viewSquare'");
        cropActivity.viewOval = Utils.findRequiredView(view, R.id.viewOval, "field 'viewOval'");
        // btnRec is both a field and a click target. The view is found once, cast into the
        // activity's ImageView field, and kept untyped here for unbind.
        View recView = Utils.findRequiredView(view, R.id.btnRec, "field 'btnRec' and method 'onViewClicked'");
        cropActivity.btnRec = Utils.castView(recView, R.id.btnRec, "field 'btnRec'", ImageView.class);
        this.btnRecView = recView;
        // The description strings name onViewClicked as the click method. Each button gets its own
        // listener class.
        recView.setOnClickListener(new CropBtnRecClickListener(this, cropActivity));
        View ovalView = Utils.findRequiredView(view, R.id.btnOval, "field 'btnOval' and method 'onViewClicked'");
        cropActivity.btnOval = Utils.castView(ovalView, R.id.btnOval, "field 'btnOval'", ImageView.class);
        this.btnOvalView = ovalView;
        ovalView.setOnClickListener(new CropBtnOvalClickListener(this, cropActivity));
        // Back and Done have no activity field, so only this binding keeps a reference to them.
        View backView = Utils.findRequiredView(view, R.id.btnBack, "method 'onViewClicked'");
        this.btnBackView = backView;
        backView.setOnClickListener(new CropBtnBackClickListener(this, cropActivity));
        View doneView = Utils.findRequiredView(view, R.id.btnDone, "method 'onViewClicked'");
        this.btnDoneView = doneView;
        doneView.setOnClickListener(new CropBtnDoneClickListener(this, cropActivity));
        // Custom and the thirteen fixed ratios each take the same three steps: find, store, attach
        // a listener. A new ratio button needs a field here, a listener class, a case in
        // onViewClicked, and entries in both of CropActivity's id arrays.
        View customView = Utils.findRequiredView(view, R.id.ratioCustom, "method 'onViewClicked'");
        this.ratioCustomView = customView;
        customView.setOnClickListener(new CropRatioCustomClickListener(this, cropActivity));
        View ratio11 = Utils.findRequiredView(view, R.id.ratio_1_1, "method 'onViewClicked'");
        this.ratio11View = ratio11;
        ratio11.setOnClickListener(new CropRatio11ClickListener(this, cropActivity));
        View ratio23 = Utils.findRequiredView(view, R.id.ratio_2_3, "method 'onViewClicked'");
        this.ratio23View = ratio23;
        ratio23.setOnClickListener(new CropRatio23ClickListener(this, cropActivity));
        View ratio32 = Utils.findRequiredView(view, R.id.ratio_3_2, "method 'onViewClicked'");
        this.ratio32View = ratio32;
        ratio32.setOnClickListener(new CropRatio32ClickListener(this, cropActivity));
        View ratio34 = Utils.findRequiredView(view, R.id.ratio_3_4, "method 'onViewClicked'");
        this.ratio34View = ratio34;
        ratio34.setOnClickListener(new CropRatio34ClickListener(this, cropActivity));
        View ratio35 = Utils.findRequiredView(view, R.id.ratio_3_5, "method 'onViewClicked'");
        this.ratio35View = ratio35;
        ratio35.setOnClickListener(new CropRatio35ClickListener(this, cropActivity));
        View ratio43 = Utils.findRequiredView(view, R.id.ratio_4_3, "method 'onViewClicked'");
        this.ratio43View = ratio43;
        ratio43.setOnClickListener(new CropRatio43ClickListener(this, cropActivity));
        View ratio45 = Utils.findRequiredView(view, R.id.ratio_4_5, "method 'onViewClicked'");
        this.ratio45View = ratio45;
        ratio45.setOnClickListener(new CropRatio45ClickListener(this, cropActivity));
        View ratio53 = Utils.findRequiredView(view, R.id.ratio_5_3, "method 'onViewClicked'");
        this.ratio53View = ratio53;
        ratio53.setOnClickListener(new CropRatio53ClickListener(this, cropActivity));
        View ratio54 = Utils.findRequiredView(view, R.id.ratio_5_4, "method 'onViewClicked'");
        this.ratio54View = ratio54;
        ratio54.setOnClickListener(new CropRatio54ClickListener(this, cropActivity));
        View ratio916 = Utils.findRequiredView(view, R.id.ratio_9_16, "method 'onViewClicked'");
        this.ratio916View = ratio916;
        ratio916.setOnClickListener(new CropRatio916ClickListener(this, cropActivity));
        View ratio1016 = Utils.findRequiredView(view, R.id.ratio_10_16, "method 'onViewClicked'");
        this.ratio1016View = ratio1016;
        ratio1016.setOnClickListener(new CropRatio1016ClickListener(this, cropActivity));
        View ratio169 = Utils.findRequiredView(view, R.id.ratio_16_9, "method 'onViewClicked'");
        this.ratio169View = ratio169;
        ratio169.setOnClickListener(new CropRatio169ClickListener(this, cropActivity));
        View ratio1610 = Utils.findRequiredView(view, R.id.ratio_16_10, "method 'onViewClicked'");
        this.ratio1610View = ratio1610;
        ratio1610.setOnClickListener(new CropRatio1610ClickListener(this, cropActivity));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy lets target be nulled first, so a repeated call sees null and throws.
        CropActivity cropActivity = this.target;
        if (cropActivity != null) {
            this.target = null;
            // Clears the five activity fields set in the constructor.
            cropActivity.cropImageView = null;
            cropActivity.viewSquare = null;
            cropActivity.viewOval = null;
            cropActivity.btnRec = null;
            cropActivity.btnOval = null;
            // Each stored view's listener is set to null before the reference is dropped, so the
            // views no longer hold the listener objects built with the activity.
            this.btnRecView.setOnClickListener(null);
            this.btnRecView = null;
            this.btnOvalView.setOnClickListener(null);
            this.btnOvalView = null;
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
            this.btnDoneView.setOnClickListener(null);
            this.btnDoneView = null;
            this.ratioCustomView.setOnClickListener(null);
            this.ratioCustomView = null;
            this.ratio11View.setOnClickListener(null);
            this.ratio11View = null;
            this.ratio23View.setOnClickListener(null);
            this.ratio23View = null;
            this.ratio32View.setOnClickListener(null);
            this.ratio32View = null;
            this.ratio34View.setOnClickListener(null);
            this.ratio34View = null;
            this.ratio35View.setOnClickListener(null);
            this.ratio35View = null;
            this.ratio43View.setOnClickListener(null);
            this.ratio43View = null;
            this.ratio45View.setOnClickListener(null);
            this.ratio45View = null;
            this.ratio53View.setOnClickListener(null);
            this.ratio53View = null;
            this.ratio54View.setOnClickListener(null);
            this.ratio54View = null;
            this.ratio916View.setOnClickListener(null);
            this.ratio916View = null;
            this.ratio1016View.setOnClickListener(null);
            this.ratio1016View = null;
            this.ratio169View.setOnClickListener(null);
            this.ratio169View = null;
            this.ratio1610View.setOnClickListener(null);
            this.ratio1610View = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
