/*
 * Shows the hotel's offers as a list of cells under an image header, grouped into titled sections
 * by offer type. On creation it builds a presenter, subscribes to user-state events, sets up
 * pull-to-refresh and the section headers, then requests offers. Pull-to-refresh and each
 * user-state change request them again. The presenter answers through onSuccessOffers, which
 * rebuilds the whole list: the header, then active offers sorted by their order field, or an
 * empty-state cell when the list is null or empty.
 */
package done.webee.ui.offer_list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.Utils;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import done.webee.R;
import done.webee.base.BaseFragment;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Offer;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.empty_state.ActionableEmptyStateCell;
import done.webee.ui.empty_state.ActionableEmptyStateModel;
import done.webee.ui.empty_state.EmptyStateActionType;
import done.webee.ui.image_header.ImageHeaderCell;
import done.webee.ui.image_header.ImageHeaderModel;
import done.webee.ui.main.MainActivity;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfferListFragment extends BaseFragment implements OfferListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview_offers)
    SimpleRecyclerView offersRecyclerView;
    @BindView(R.id.swiperefresh_offer_list)
    SwipeRefreshLayout swipeRefreshLayout;

    private OfferListPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.fragment_offer_list;
    }

    public static OfferListFragment newInstance() {
        Bundle args = new Bundle();
        OfferListFragment fragment = new OfferListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPresenter runs first because loadData goes through the presenter, and loadData is
        // reached below, by refresh, and by the sticky user-state event delivered after
        // registering.
        initPresenter();
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        prepareSection();
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen name is reported only when the fragment becomes visible while attached. The
        // activity must be a MainActivity, or the cast throws.
        if (getActivity() != null && isVisibleToUser) {
            ((MainActivity) getActivity()).setScreenName(ScreenNames.OFFER_LIST_SCREEN.name());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        presenter = new OfferListPresenter(RemoteDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        // Signed-in users send their user id plus the selected stay's status and stage, or null
        // for both when no stay is selected. Guests send only the hotel id.
        if (ControlUtils.isUserLogin()) {
            final String status;
            final String stage;
            Booking selectedStay = LocalDataManager.getSelectedStay();

            if (selectedStay != null) {
                status = selectedStay.status;
                stage = selectedStay.stage;
            } else {
                status = null;
                stage = null;
            }
            presenter.fetchOffers(HotelHelper.getHotelId(), UserDataManager.getUserId(), status, stage);
        } else {
            presenter.fetchOffers(HotelHelper.getHotelId(), null, null, null);
        }
    }

    @Override
    public void bindOffers(List<Offer> offers) {
        // Every bind starts from an empty list, so repeated loads replace cells rather than append
        // them, and the header is always the first cell.
        offersRecyclerView.removeAllCells();
        addHeader();
        if (offers != null && !offers.isEmpty()) {
            // Sorting reorders the caller's list in place by the numeric order field. Example:
            // orders "10", "2" and "1" come out as 1, 2, 10, where string comparison would give 1,
            // 10, 2.
            Collections.sort(offers, (offer1, offer2) ->
                    Integer.compare(Integer.parseInt(offer1.order), Integer.parseInt(offer2.order)));
            for (Offer offer : offers) {
                // Only offers whose isActive is a non-empty string parsing as true become cells.
                // If every offer is inactive, only the header remains and no empty-state cell is
                // added.
                if (!TextUtils.isEmpty(offer.isActive) && Boolean.parseBoolean(offer.isActive)) {
                    SimpleCell offerCell = new OfferCell(offer);
                    offersRecyclerView.addCells(offerCell);
                }
            }

        } else {
            addEmptyStateView(getString(R.string.label_offer_list_empty_state), null, null);
        }
    }

    @Override
    public void onSuccessOffers(List<Offer> offers) {
        // isAdded skips binding once the fragment is detached, when getString and the view calls
        // in bindOffers could no longer be used.
        if (isAdded()) {
            bindOffers(offers);
        }
    }

    @Override
    public void onFailGetOffers(String message) {
    }

    /**
     * As a sticky subscriber, this also receives the last posted user-state event, if any, right
     * after registration, which starts another load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserStateChange(OnUserStateChangeEvent event) {
        loadData();
    }

    private void prepareSection() {
        SimpleSectionHeaderProvider<Offer> sectionHeaderProvider = new SimpleSectionHeaderProvider<Offer>() {

            @Override
            public View getSectionHeaderView(Offer offer, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_offers_section_header, null, false);
                TextView t = view.findViewById(R.id.textview_offer_section_title);
                t.setTextColor(LocalDataManager.getGenericColorSecondary());
                // Missing or unrecognised types get an empty section title.
                String offerType = offer.type;

                String offerTitle = OfferType.HOTEL_DEAL.name().equals(offerType) ? getString(R.string.label_deals_uppercase) :
                        OfferType.EXCLUSIVE.name().equals(offerType) ? getString(R.string.label_exclusive_for_you_uppercase) :
                                OfferType.LOYALTY.name().equals(offerType) ? getString(R.string.label_loyalty_uppercase) : "";

                t.setText(offerTitle);
                return view;
            }

            @Override
            public boolean isSameSection(Offer offer1, Offer offer2) {
                // Offers with an empty or missing type never count as the same section, not even
                // as each other.
                if (!TextUtils.isEmpty(offer1.type) && !TextUtils.isEmpty(offer2.type)) {
                    return offer1.type.equals(offer2.type);
                } else {
                    return false;
                }
            }

            @Override
            public int getSectionHeaderMarginTop(Offer offer, int i) {
                int padding;
                // Index 0 gets no top margin. Any other index gets 16 dp, converted to pixels for
                // the current screen density.
                if (i == 0) {
                    padding = 0;
                } else {
                    padding = Utils.dpToPx(Objects.requireNonNull(getContext()), 16);
                }

                return padding;
            }
        };
        offersRecyclerView.setSectionHeader(sectionHeaderProvider);
    }

    private void addHeader() {
        String title = "";
        String subTitle = "";
        String photoPath = "";
        String filterColor = "";

        // Header text and image come from the dashboard entry for the offers module. Built-in
        // strings and a bundled photo fill in whatever that entry leaves empty, while filterColor
        // is passed on as is, possibly empty or null.
        Dashboard offers = HotelHelper.getDashboardItemByModuleType(ModuleType.offers);
        if (offers != null) {
            title = offers.title;
            subTitle = offers.subTitle;
            photoPath = offers.background;
            filterColor = offers.filterColor;
        }

        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.label_deals_uppercase);
        }

        if (TextUtils.isEmpty(subTitle)) {
            subTitle = getString(R.string.label_deals_subtitle);
        }

        ImageHeaderCell imageHeaderCell;
        // A non-empty photo path builds the header from that path. Otherwise the bundled offer
        // header drawable is used with the same texts and filter color.
        if (!TextUtils.isEmpty(photoPath)) {
            ImageHeaderModel imageHeaderModel = new ImageHeaderModel(title, subTitle, photoPath, filterColor);
            imageHeaderCell = new ImageHeaderCell(imageHeaderModel);
        } else {
            Drawable photo = getResources().getDrawable(R.drawable.photo_offer_header);
            ImageHeaderModel imageHeaderModel = new ImageHeaderModel(title, subTitle, photo, filterColor);
            imageHeaderCell = new ImageHeaderCell(imageHeaderModel);
        }
        offersRecyclerView.addCell(imageHeaderCell);
    }

    private void addEmptyStateView(String message, String buttoTitle, EmptyStateActionType emptyStateActionType) {
        ActionableEmptyStateModel actionableEmptyStateModel = new ActionableEmptyStateModel();
        actionableEmptyStateModel.title = message;
        actionableEmptyStateModel.actionTitle = buttoTitle;
        actionableEmptyStateModel.actionType = emptyStateActionType;
        ActionableEmptyStateCell actionableEmptyStateCell = new ActionableEmptyStateCell(actionableEmptyStateModel);
        offersRecyclerView.addCell(actionableEmptyStateCell);
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        // Only a request to show while the indicator is not already showing turns it on. Every
        // other combination turns it off.
        if (!swipeRefreshLayout.isRefreshing() && isRefreshing)
            swipeRefreshLayout.setRefreshing(true);
        else
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
