/*
 * Fills the ten view fields of PasswordResetActivity from a view tree and clears them again. The
 * one-argument constructor searches the activity window's decor view. Each lookup requires that
 * the id exists and that the view has the declared type; otherwise ButterKnife throws, naming the
 * field in the quoted description. unbind can succeed only once: it nulls the stored target first
 * and then every bound field.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
    private PasswordResetActivity target;

    public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
        // The decor view is the root of the whole window, so every id bound below must be found
        // somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordResetActivity_ViewBinding(PasswordResetActivity target, View source) {
        this.target = target;

        // Each assignment writes directly to a package-visible field of the activity, which is why
        // this class sits in the same package.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.tvHuoquCode = Utils.findRequiredViewAsType(source, R.id.tv_huoqu_code, "field 'tvHuoquCode'", TextView.class);
        target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
        target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etAgainNewPassword = Utils.findRequiredViewAsType(source, R.id.et_again_new_password, "field 'etAgainNewPassword'", EditText.class);
        target.tv_password_reset_confrim = Utils.findRequiredViewAsType(source, R.id.tv_password_reset_confrim, "field 'tv_password_reset_confrim'", TextView.class);
    }

    @Override
    public void unbind() {
        PasswordResetActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvPhone = null;
        target.etCode = null;
        target.ivLine = null;
        target.tvHuoquCode = null;
        target.ivLine2 = null;
        target.tvDaojishi = null;
        target.etNewPassword = null;
        target.etAgainNewPassword = null;
        target.tv_password_reset_confrim = null;
    }
}
