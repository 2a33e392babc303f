/*
 * Fragment that shows one Section in an EpoxyRecyclerView through a SectionController and opens a
 * detail screen when a routable component is clicked. newInstance stores the section in the
 * arguments with Parceler, onCreate reads it back, and onCreateView binds the view, attaches a
 * LinearLayoutManager and passes the section to the controller.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.model.Data2;
import done.webee.data.model.Page2;
import done.webee.util.Navigator;
import done.webee.xxnv.data.skarlet.Component;
import done.webee.xxnv.data.skarlet.Section;
import done.webee.xxnv.presentation.callbacks.AdapterCallbacks;
import done.webee.xxnv.presentation.skarlet.controller.SectionController;

import org.parceler.Parcels;

public class HorizontalFragment extends Fragment implements AdapterCallbacks {

    @BindView(R.id.epoxy_main_skarlet)
    EpoxyRecyclerView epoxy;

    private Section section;

    public static HorizontalFragment newInstance(Section section) {
        HorizontalFragment fragment = new HorizontalFragment();
        Bundle args = new Bundle();
        // The key "section" must match the one onCreate reads, or the section comes back null.
        args.putParcelable("section", Parcels.wrap(section));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, section stays null and that null is what setData receives
        // later.
        if (getArguments() != null) {
            section = Parcels.unwrap(getArguments().getParcelable("section"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_skarlet_vertical_content, container, false);
        // ButterKnife fills the epoxy field here, so it must run before the field is used below.
        ButterKnife.bind(this, v);
        // The layout manager is built with the application context, not the fragment's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeBeeApp.get());
        epoxy.setLayoutManager(layoutManager);

        SectionController sectionController = new SectionController(this);
        epoxy.setController(sectionController);
        // The controller is attached before setData, so the models it builds go straight to this
        // RecyclerView.
        sectionController.setData(section);
        return v;
    }

    @Override
    public void onModelClicked(Component data) {
        // Clicks on components that are not routable do nothing. Routable ones copy five fields of
        // their data into a new Data2, wrapped in a Page2.
        if (data.isRoutuble()) {
            Page2 page2 = new Page2();
            Data2 data2 = new Data2();
            data2.title = data.getData().getTitle();
            data2.actionButton = data.getData().getActionButton();
            data2.images = data.getData().getImages();
            data2.description = data.getData().getDescription();
            data2.subtitle = data.getData().getSubtitle();
            page2.data2 = data2;
            Navigator.navigateNewDetailActivity(getContext(), page2);
        }
    }
}
