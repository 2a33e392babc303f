/*
 * Shows a dynamic page passed in the launching intent, with a collapsing header filled from the
 * page header and a body drawn either as swipeable tabs or as one scrolling Epoxy list. onCreate
 * unwraps the page into the page field, then initPageController styles the toolbar, fills the
 * header and picks the body view by body type. Taps from the list come back through
 * onModelClicked, which opens a detail screen for routable components. An app bar listener shows
 * the pinned title only while the header is fully collapsed.
 */
package done.webee.xxnv.presentation.skarlet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Data2;
import done.webee.data.model.Page2;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;
import done.webee.xxnv.data.skarlet.Component;
import done.webee.xxnv.data.skarlet.Data;
import done.webee.xxnv.data.skarlet.Page;
import done.webee.xxnv.presentation.callbacks.AdapterCallbacks;
import done.webee.xxnv.presentation.skarlet.controller.PageController;
import done.webee.xxnv.presentation.skarlet.controller.PagerAdapter;

import java.util.Calendar;

import org.parceler.Parcels;

public class SkarletActivity extends JesusActivity implements AdapterCallbacks {

	@BindView(R.id.appbarlayout_skarlet)
	AppBarLayout appBarLayout;
	@BindView(R.id.pager)
	ViewPager pager;
	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.epoxy_main_skarlet)
	EpoxyRecyclerView epoxy;
	@BindView(R.id.collapsingLayout_skarlet)
	CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.textview_pinned_title)
	TextView pinnedTitle;
	@BindView(R.id.imageview_header_photo)
	ImageView image;
	@BindView(R.id.textview_header_title)
	TextView title;
	@BindView(R.id.textview_header_description)
	TextView subTitle;
	/**
	 * Created only for a type 2 body and stays null otherwise.
	 */
	private PageController controller;
	/**
	 * Set by handleData; when null, only the toolbar styling and the app bar listener take effect.
	 */
	private Page page;


	@Override
	public void onModelClicked(Component component) {
		// Taps on components that are not routable are ignored.
		if (component.isRoutuble()) {
			// The detail screen takes a Page2, so title, action button, images, description and
			// subtitle are copied into a new Data2; no other component field is carried over.
			Page2 p = new Page2();
			Data2 data2 = new Data2();

			data2.title = component.getData().getTitle();
			data2.actionButton = component.getData().getActionButton();
			data2.images = component.getData().getImages();
			data2.description = component.getData().getDescription();
			data2.subtitle = component.getData().getSubtitle();
			p.data2 = data2;


			Navigator.navigateNewDetailActivity(this, p);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handleData must run first because initPageController reads page.
		handleData();
		initPageController();
	}

	private void handleData() {
		page = Parcels.unwrap(getIntent().getParcelableExtra("dynamic_page"));
	}

	private void initPageController() {
		collapsingToolbarLayout.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
		collapsingToolbarLayout.setContentScrimColor(LocalDataManager.getGenericColorSecondary());
		collapsingToolbarLayout.setCollapsedTitleTypeface(
				Typeface.createFromAsset(WeBeeApp.get().getAssets(),
						"fonts/avenir_pro_heavy.otf"));

		if (page != null) {
			if (page.getHeader() != null) {
				Data headerData = page.getHeader().getData();
				// Header content is applied only for header type 2 with data; any other header
				// type leaves the views as the layout defines them.
				if (headerData != null && page.getHeader().getType() == 2) {

					if (!TextUtils.isEmpty(headerData.getImage())) {
						PicassoUtils.bindImage(WeBeeApp.get(), headerData.getImage(),
								image);
						image.setColorFilter(StyleUtil.getWelcomeFilter(WeBeeApp.get(), LocalDataManager.getSelectedHotel()));
					}
					if (!TextUtils.isEmpty(headerData.getTitle())) {
						title.setText(headerData.getTitle());
						pinnedTitle.setText(headerData.getTitle());
						title.setVisibility(View.VISIBLE);
					} else {
						title.setVisibility(View.GONE);
						pinnedTitle.setText("");
					}

					if (!TextUtils.isEmpty(headerData.getSubtitle())) {
						subTitle.setText(headerData.getSubtitle());
						subTitle.setVisibility(View.VISIBLE);
					} else {
						subTitle.setVisibility(View.GONE);
					}
				}
			}else {
				subTitle.setVisibility(View.GONE);
				title.setVisibility(View.GONE);
				pinnedTitle.setText("");
			}


			if (page.getBody() != null) {
				// Type 1 shows each section as a tab page and hides the list; type 2 shows the
				// list and hides the pager; any other type hides neither.
				if (page.getBody().getType() == 1) {
					epoxy.setVisibility(View.GONE);
					PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), page.getBody().getSections());
					pager.setAdapter(pagerAdapter);
					tabLayout.setupWithViewPager(pager);
					tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.grey), LocalDataManager.getGenericColorSecondary());

					if (pager.getAdapter() != null) {
						// With exactly seven sections the tabs are taken as a Monday-first week
						// and today is preselected: Calendar gives Sunday 1 to Saturday 7, so
						// Monday 2 maps to (2+5)%7 = 0, Saturday 7 to 5 and Sunday 1 to 6.
						if (pager.getAdapter().getCount() == 7) {
							Calendar calendar = Calendar.getInstance();
							//1= sunday
							pager.setCurrentItem((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7);
						}
					}
				} else if (page.getBody().getType() == 2) {
					// This activity is the controller's AdapterCallbacks, so list taps arrive at
					// onModelClicked.
					controller = new PageController(this);
					pager.setVisibility(View.GONE);
					epoxy.setLayoutManager(new LinearLayoutManager(WeBeeApp.get()));
					epoxy.setController(controller);
					controller.setData(page);
				}
			}
		}
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean isShow = true;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The range is read once, on the first callback, and reused afterwards.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset runs from 0 when expanded down to minus the range, so the sum is
				// 0 only when fully collapsed, e.g. range 300 and offset -300; isShow makes the
				// hide branch run once per exit from that state, and starting true means the first
				// expanded callback hides the title.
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

	@Override
	protected int navigationColor() {
		return R.color.white;
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_skarlet;
	}

	@Override
	protected boolean isBackButtonEnable() {
		return true;
	}

	@Override
	protected boolean isToolbarEnable() {
		return true;
	}

}
