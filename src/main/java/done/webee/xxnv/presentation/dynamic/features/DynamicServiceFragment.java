/*
 * Renders a configurable service page from an Option passed in the arguments: a header with title
 * and subtitle, a list of sections built by BaseController, and an action button shown only when
 * the Option has an action. onActivityCreated unpacks the Option and then sets up each part in
 * turn, and every step reads the same option field. Tapping the action button asks each section
 * model for its ExtraItem and stops with a warning dialog at the first section whose validation
 * fails.
 */
package done.webee.xxnv.presentation.dynamic.features;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseActivity;
import done.webee.base.BaseFragment;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;
import done.webee.xxnv.data.dynamic.Action;
import done.webee.xxnv.data.dynamic.Header;
import done.webee.xxnv.data.dynamic.Option;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.controller.BaseController;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class DynamicServiceFragment extends BaseFragment {

    @BindView(R.id.textview_header_title)
    TextView headerTitle;
    @BindView(R.id.textview_header_subtitle)
    TextView headerSubtitle;
    @BindView(R.id.button_action_dynamic_service)
    Button actionButton;
    @BindView(R.id.epoxy_dynamic_service)
    EpoxyRecyclerView epoxy;
    @BindView(R.id.appbarlayout_skarlet)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingLayout_skarlet)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.textview_pinned_title)
    TextView pinnedTitle;

    private Option option;
    /**
     * Created along with the fragment, so it already exists when setupRecycler attaches it; it is
     * attached only when there are sections.
     */
    private BaseController controller = new BaseController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The key must match the one handleData reads.
     */
    public static DynamicServiceFragment newInstance(Option option) {
        Bundle args = new Bundle();
        args.putParcelable("dynamic_service", Parcels.wrap(option));
        DynamicServiceFragment fragment = new DynamicServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Unlike the menu-item screen, super runs first here; handleData must still come before
        // the setup steps, since each of them dereferences option.
        super.onActivityCreated(savedInstanceState);
        handleData();
        initToolbar();
        setupHeader();
        setupRecycler();
        setupAction();
    }

    private void handleData() {
        if (getArguments() != null) {
            option = Parcels.unwrap(getArguments().getParcelable("dynamic_service"));
        }
    }

    private void initToolbar() {
        collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.white));
        // The scroll range is cached on the first callback, and the pinned title shows only when
        // the bar is fully collapsed, that is, when the offset equals minus the range. isShow
        // avoids hiding the title again on every event.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    pinnedTitle.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    pinnedTitle.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    private void setupHeader() {
        // Without a header, the title views and the pinned title keep their layout contents.
        Header header = option.getHeader();
        if (header != null) {
            headerTitle.setText(header.getTitle());
            headerSubtitle.setText(header.getSubtitle());

            pinnedTitle.setText(header.getTitle());
            pinnedTitle.setTextColor(LocalDataManager.getGenericColorSecondary());
        }
    }

    private void setupRecycler() {
        // With no sections the recycler gets neither a layout manager nor the controller, so it
        // stays empty.
        if (option.getSectionList() != null && option.getSectionList().size() > 0) {
            epoxy.setLayoutManager(new LinearLayoutManager(WeBeeApp.get()));
            epoxy.setController(controller);
            controller.setData(option.getSectionList());
        }
    }

    private void setupAction() {
        Action action = option.getAction();
        if (action != null) {
            // Tinted with the shared primary button color; without an action the button is removed
            // from the layout.
            actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), getContext()));
            actionButton.setText(action.getTitle());
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_action_dynamic_service)
    void onClickActionButton() {
        List<ExtraItem> extraItems = new ArrayList<>();
        // The null check sits in the loop condition, so a missing section list gives no
        // iterations. Adapter positions 0 to size-1 are read, and every BaseEpoxyModelWithHolder
        // there contributes its ExtraItem, with no subtitle filter as in the menu-item screen.
        for (int i = 0; option.getSectionList() != null && i < option.getSectionList().size(); i++) {
            try {
                if (controller.getAdapter().getModelAtPosition(i) instanceof BaseEpoxyModelWithHolder) {
                    ExtraItem extraItem = ((BaseEpoxyModelWithHolder) controller.getAdapter().getModelAtPosition(i)).getRequestData();
                    extraItems.add(extraItem);
                }
            } catch (SectionValidationException e) {
                ((BaseActivity) getActivity()).showInfoDialog(getString(R.string.label_warning_uppercase), e.getMessage());
                // The first validation failure shows its message and ends the walk; items gathered
                // before it stay in the local list.
                break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dynamic_service;
    }
}
