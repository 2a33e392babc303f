/*
 * Inflates the loading layout, binds the indicator and tints it with the secondary color from
 * LocalDataManager; the dialog window's background is made transparent so only the spinner shows
 * over the screen.
 */
package done.webee.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

/**
 * A spinner in a dialog with a transparent window, which blocks the screen while work runs.
 */
public class LoadingDialog extends DialogFragment {

    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView indicatorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        ButterKnife.bind(this, view);
        // getDialog can be null when the fragment is not shown as a dialog, and the window step is
        // then skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        indicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        return view;
    }
}
