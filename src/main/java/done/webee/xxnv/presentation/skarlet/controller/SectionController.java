/*
 * Builds the Epoxy models for a single section, with the same component rules as PageController
 * but no section header. A type 1 section becomes one carousel of big image models; a type 2
 * section lists small image and no image models inline. Every model forwards taps to the
 * AdapterCallbacks given at construction.
 */
package done.webee.xxnv.presentation.skarlet.controller;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.xxnv.data.skarlet.Component;
import done.webee.xxnv.data.skarlet.Data;
import done.webee.xxnv.data.skarlet.Section;
import done.webee.xxnv.presentation.callbacks.AdapterCallbacks;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentBigImageModel_;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentNoImageModel_;
import done.webee.xxnv.presentation.skarlet.model.component.ComponentSmallImageModel_;

import java.util.ArrayList;
import java.util.List;

public class SectionController extends TypedEpoxyController<Section> {
	private final AdapterCallbacks adapterCallbacks;

	public SectionController(AdapterCallbacks adapterCallbacks) {
		this.adapterCallbacks = adapterCallbacks;
	}

	@Override
	protected void buildModels(Section section) {
		// A null or empty component list yields no models; section itself must be non-null.
		if (section.getComponents() != null && !section.getComponents().isEmpty()) {
			if (section.getType() == 1) {
				// Only type 2 components with data enter the carousel; all others are dropped.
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
									.clickListener(view -> adapterCallbacks.onModelClicked(component))
									.notice(data.getNotice());
							carouselModels.add(bigImageModel);
						}
					}
				}
				// A fixed id suffices since this controller holds one section; the carousel is
				// skipped when nothing was built, e.g. a type 1 section whose components are all
				// type 1.
				CarouselModel_ carousel = new CarouselModel_()
						.models(carouselModels)
						.id("bigImageCarousel");
				carousel.addIf(carouselModels.size() > 0, this);
			} else if (section.getType() == 2) {
				for (final Component component : section.getComponents()) {
					if (component.getData() != null) {

						Data data = component.getData();
						// Type 1 gets an image URL and type 3 none; both pass the same text
						// fields, and other types are skipped.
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
