/*
 * Gives fragments a layout inflated from the subclass's getLayout id with ButterKnife view
 * binding, plus a two-button confirmation popup that reports taps together with a caller-chosen
 * tag.
 */
package done.webee.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import done.webee.R;
import done.webee.ui.dialog.ConfirmationDialogFragment;

import java.util.Objects;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the view
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getLayout();

    /**
     * The tag lets one fragment tell several popups apart in onPopupPositiveClick; the OK and
     * Cancel labels come from resources.
     */
    protected void viewErrorPopup(String title, String message, String tag) {
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(title, message,
                getString(R.string.label_ok), getString(R.string.label_cancel));
        confirmationDialogFragment.setOnClickListener(new ConfirmationDialogFragment.OnClickListener() {
            @Override
            public void onClickOk() {
                onPopupPositiveClick(tag);
            }

            @Override
            public void onClickCancel() {
                onPopupNegativeClick(tag);
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        // Fails fast with a NullPointerException when the fragment has no manager, e.g. once it is
        // detached.
        Objects.requireNonNull(fragmentManager);
        confirmationDialogFragment.show(fragmentManager, "");

    }

    /**
     * Empty by default; subclasses override it to react to OK.
     */
    public void onPopupPositiveClick(String tag) {

    }

    /**
     * Private and empty, so subclasses cannot react to Cancel through it.
     */
    private void onPopupNegativeClick(String tag) {

    }


}
