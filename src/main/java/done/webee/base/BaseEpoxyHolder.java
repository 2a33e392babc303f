package done.webee.base;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

/*
 * Model - Use a custom holder for your models, providing a way to bind your views when the model is added to the adapter
 */

public class BaseEpoxyHolder extends EpoxyHolder {

    @Override
    protected void bindView(@NonNull View itemView) {
        // Binds the subclasses' ButterKnife-annotated fields to views inside itemView.
        ButterKnife.bind(this,itemView);
    }

}
