package com.android.jidian.client.mvp.ui.dialog.mainAdv;

import androidx.fragment.app.Fragment;

/**
 * The advert dialog's container fragment; the dialog holds its pages as views.
 */
public class MainAdvContainerFragment extends Fragment {
}
