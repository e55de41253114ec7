/*
 * Subclasses supply the layout and the setup hooks. onStart applies the bottom and fullScreen
 * options to the dialog window, so they must be set before the dialog starts. findView searches
 * rootView, so it works only after onCreateView. showDialog tags the fragment with the class's
 * simple name.
 */
package com.galvarel.app.base.common.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment that inflates getLayoutId() and then calls initDialog, initView, setListener and
 * initData in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onCreateView, so calling findView earlier throws a NullPointerException.
     */
    private View rootView;
    private boolean bottom;
    private boolean fullScreen;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    protected void initDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false; the fragment machinery attaches the
        // returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initDialog();
        initView();
        setListener();
        initData();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If there is no dialog or no window, onStart returns and the layout options are not
        // applied.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        if (fullScreen) {
            // "Full screen" sets only the width to match the parent; the height still wraps the
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (bottom) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The return type is inferred at the call site, so asking for the wrong view type fails there
     * with a ClassCastException.
     */
    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager manager) {
        // If the fragment is already added, a second show call is skipped.
        if (!isAdded()) {
            show(manager, getClass().getSimpleName());
        }
    }
}
