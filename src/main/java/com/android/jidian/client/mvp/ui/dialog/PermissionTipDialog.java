/*
 * Explains, before the system asks, why permissions are needed. It shows the title and one line
 * per permission in the shared choice layout. Its confirm and cancel views serve as PermissionX's
 * positive and negative buttons, and the positive one leads to a request for exactly the
 * permissions it was given.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

/**
 * Tells why permissions are asked for before the system asks: the title and the permissions,
 * then "确定" (ask) or "取消".
 */
public class PermissionTipDialog extends RationaleDialog {
    private final List<String> mPermissions;

    public PermissionTipDialog(Context context, String title, List<String> permissions) {
        super(context);
        mPermissions = permissions;
        setContentView(R.layout.u6_pub_dialog_choice);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        StringBuilder text = new StringBuilder(title);
        PackageManager pm = context.getPackageManager();
        // Each permission is on its own line below the title, shown by the label the system gives
        // it.
        for (String permission : permissions) {
            CharSequence label = permission;
            try {
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
                // unknown to this system: its name is shown
            }
            text.append("\n").append(label);
        }
        ((TextView) findViewById(R.id.titleView)).setText(text);
    }

    @Override
    public View getPositiveButton() {
        // The confirm view acts as the positive button, which lets PermissionX go on to the
        // request.
        return findViewById(R.id.enterView);
    }

    @Override
    public View getNegativeButton() {
        // The cancel view acts as the negative button, and no request follows.
        return findViewById(R.id.cancelView);
    }

    @Override
    public List<String> getPermissionsToRequest() {
        // The same list that was shown, so exactly the named permissions are requested.
        return mPermissions;
    }
}
