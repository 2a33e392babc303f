/*
 * Turns a Page into Epoxy models for the activity's vertical list. Only a type 2 body with at
 * least one section produces anything; each section adds a header model, then its components
 * either grouped into one horizontal carousel (section type 1) or listed inline (section type 2).
 * Every component model forwards taps to the AdapterCallbacks given at construction.
 */
package done.webee.xxnv.presentation.skarlet.controller;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.xxnv.data.skarlet.Body;
import done.webee.xxnv.data.skarlet.Component;
import done.webee.xxnv.data.skarlet.Data;
import done.webee.xxnv.data.skarlet.Page;
import done.webee.xxnv.data.skarlet.Section;
import done.webee.xxnv.presentation.callbacks.AdapterCallbacks;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentBigImageModel_;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentNoImageModel_;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentSmallImageModel_;
import done.webee.xxnv.presentation.skarlet.model.section.SectionVerticalModel_;

import java.util.ArrayList;
import java.util.List;

public class PageController extends TypedEpoxyController<Page> {
	/**
	 * Receives the tapped Component; the hosting screen passes itself in.
	 */
	private final AdapterCallbacks adapterCallbacks;

	public PageController(AdapterCallbacks adapterCallbacks) {
		this.adapterCallbacks = adapterCallbacks;
	}

	/**
	 * Run by Epoxy after setData; page must be non-null since getBody is called on it directly.
	 * Sections of any type other than 1 or 2 get only their header.
	 */
	@Override
	protected void buildModels(Page page) {
		if (page.getBody() != null) {
			Body body = page.getBody();
			if (body.getSections() != null && body.getSections().size() > 0) {
				List<Section> pageSections = body.getSections();
				if (body.getType() == 2) {
					for (final Section section : pageSections) {

						// Model ids come from hashCode, so Epoxy's diffing treats sections or
						// components with equal hashes as the same item.
						SectionVerticalModel_ sectionModel = new SectionVerticalModel_()
								.id(section.hashCode())
								.title(section.getTitle())
								.subTitle(section.getSubtitle());
						sectionModel.addTo(this);

						if (section.getComponents() != null) {
							// Section type 1 takes only type 2 components, and section type 2
							// takes types 1 and 3; other component types and components without
							// data are skipped.
							if (section.getType() == 1) {
								List<EpoxyModel<?>> carouselModels = new ArrayList<>();
								for (final Component component : section.getComponents()) {
									if (component.getData() != null) {

										Data data = component.getData();
										if (component.getType() == 2) {
											ComponentBigImageModel_ bigImageModel = new ComponentBigImageModel_()
													.id(component.hashCode())
													.title(data.getTitle())
													.description(data.getSubtitle())
													.overline(data.getOverline())
													.image(data.getImage())
													.notice(data.getNotice())
													.clickListener(view -> adapterCallbacks.onModelClicked(component));
											carouselModels.add(bigImageModel);
										}
									}
								}
								// The id pairs a fixed key with the section hash so several
								// carousels on one page stay distinct; the carousel is added only
								// when at least one big image model was built.
								CarouselModel_ carousel = new CarouselModel_()
										.models(carouselModels)
										.id("bigImageCarousel", section.hashCode());
								carousel.addIf(carouselModels.size() > 0, this);
							} else if (section.getType() == 2) {
								for (final Component component : section.getComponents()) {
									if (component.getData() != null) {

										Data data = component.getData();
										if (component.getType() == 1) {
											ComponentSmallImageModel_ smallImageModel = new ComponentSmallImageModel_()
													.id(component.hashCode())
													.title(data.getTitle())
													.description(data.getSubtitle())
													.overline(data.getOverline())
													.image(data.getImage())
													.notice(data.getNotice())
													.clickListener(view -> adapterCallbacks.onModelClicked(component));
											smallImageModel.addTo(this);
										} else if (component.getType() == 3) {
											ComponentNoImageModel_ noImageModel = new ComponentNoImageModel_()
													.id(component.hashCode())
													.title(data.getTitle())
													.description(data.getSubtitle())
													.overline(data.getOverline())
													.notice(data.getNotice())
													.clickListener(view -> adapterCallbacks.onModelClicked(component));
											noImageModel.addTo(this);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
