/*
 * Turns a list of dynamic Section objects into an Epoxy model list for a form screen. An optional
 * header from the InRoomHeader comes first, then each section adds models chosen by its
 * component's numeric type, and a footer closes the list. The price listener and currency given to
 * the constructor go to the checkbox, radio and counter models, so price changes raised there all
 * reach the one listener. The no-argument constructor leaves header, listener and currency null,
 * so no header is built and those models receive nulls.
 */
package done.webee.xxnv.presentation.dynamic.controller;

import android.text.TextUtils;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.xxnv.data.dynamic.Component;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.data.dynamic.InRoomHeader;
import done.webee.xxnv.data.dynamic.Section;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;
import done.webee.xxnv.presentation.dynamic.model.CheckBoxListModel_;
import done.webee.xxnv.presentation.dynamic.model.CounterListModel_;
import done.webee.xxnv.presentation.dynamic.model.FooterModel_;
import done.webee.xxnv.presentation.dynamic.model.InRoomDiningHeaderModel_;
import done.webee.xxnv.presentation.dynamic.model.InputModel_;
import done.webee.xxnv.presentation.dynamic.model.RadioGroupModel_;
import done.webee.xxnv.presentation.dynamic.model.SingleSelectionWithImageModel_;
import done.webee.xxnv.presentation.dynamic.model.TextAreaModel_;
import done.webee.xxnv.presentation.dynamic.model.TitleModel_;

import java.util.ArrayList;
import java.util.List;

public class BaseController extends TypedEpoxyController<List<Section>> {

    private OnPriceUpdateListener onPriceUpdateListener;
    private InRoomHeader inRoomHeader;
    private String currency;
    /**
     * Created once with the fixed id "footer" and added again at the end of every build instead of
     * being rebuilt.
     */
    FooterModel_ footerModel_ = new FooterModel_().id("footer");

    public BaseController(OnPriceUpdateListener onPriceUpdateListener, InRoomHeader inRoomHeader, String currency
    ) {
        this.onPriceUpdateListener = onPriceUpdateListener;
        this.inRoomHeader = inRoomHeader;
        this.currency = currency;

    }

    public BaseController() {
    }

    @Override
    protected void buildModels(List<Section> sections) {

        // The header row appears only when the three-argument constructor received a non-null
        // header.
        if (inRoomHeader != null) {
            new InRoomDiningHeaderModel_()
                    .id("inroom_header")
                    .name(inRoomHeader.name)
                    .description(inRoomHeader.desc)
                    .addTo(this);
        }

        // sections must be non-null, and each section's component must be non-null because its
        // type is read at once; a type outside 1 to 6 adds nothing for that section.
        for (Section section : sections) {
            Component component = section.getComponent();
            switch (component.getType()) {
                case 1: // input
                    // The title row is added only when the title is non-empty. Its id combines the
                    // component type and the section id.
                    new TitleModel_()
                            .id("input_title", String.valueOf(section.getId()))
                            .title(section.getTitle())
                            .subtitle(section.getSubTitle())
                            .addIf(!TextUtils.isEmpty(section.getTitle()), this);
                    // This model's id is the bare section id; the "input_title" prefix on the
                    // title row keeps the two ids apart.
                    new InputModel_()
                            .id(section.getId())
                            .validationList(component.getValidationList())
                            .hint(component.getHint())
                            .sectionId(section.getId())
                            .addTo(BaseController.this);
                    break;
                case 2: // checkbox list
                    // Unlike the other list types, title and subtitle go into this model itself,
                    // so the whole section, title included, is skipped when its data list is null
                    // or empty.
                    new CheckBoxListModel_()
                            .id(section.getId())
                            .checkItemList(component.getDataList())
                            .validationList(component.getValidationList())
                            .onPriceUpdateListener(onPriceUpdateListener)
                            .currency(currency)
                            .sectionId(section.getId())
                            .title(section.getTitle())
                            .subTitle(section.getSubTitle())
                            .addIf(component.getDataList() != null && component.getDataList().size() > 0,
                                    BaseController.this);
                    break;
                case 6: // radio group
                    // Added even when the data list is null or empty, unlike the checkbox and
                    // counter lists.
                    new RadioGroupModel_()
                            .id(section.getId())
                            .checkItemList(component.getDataList())
                            .validationList(component.getValidationList())
                            .currency(currency)
                            .onPriceUpdateListener(onPriceUpdateListener)
                            .sectionId(section.getId())
                            .title(section.getTitle())
                            .subTitle(section.getSubTitle())
                            .addTo(BaseController.this);
                    break;
                case 3: // long text input
                    new TitleModel_()
                            .id("textarea_title", String.valueOf(section.getId()))
                            .title(section.getTitle())
                            .subtitle(section.getSubTitle())
                            .addIf(!TextUtils.isEmpty(section.getTitle()), this);
                    // Gets only the section id; no validation list or hint is passed here.
                    new TextAreaModel_()
                            .id(section.getId())
                            .sectionId(section.getId())
                            .addTo(BaseController.this);
                    break;
                case 4: // counter list
                    new TitleModel_()
                            .id("counterlist_title", String.valueOf(section.getId()))
                            .title(section.getTitle())
                            .subtitle(section.getSubTitle())
                            .addIf(!TextUtils.isEmpty(section.getTitle()), this);

                    // Skipped for a null or empty data list, while the title row above depends
                    // only on the title, so a title can still show on its own.
                    new CounterListModel_()
                            .id(section.getId())
                            .counterItemList(component.getDataList())
                            .validationList(component.getValidationList())
                            .onPriceUpdateListener(onPriceUpdateListener)
                            .currency(currency)
                            .sectionId(section.getId())
                            .addIf(component.getDataList() != null && component.getDataList().size() > 0,
                                    BaseController.this);

                    break;
                case 5: // single selection with image
                    new TitleModel_()
                            .id("single_selection_title", String.valueOf(section.getId()))
                            .title(section.getTitle())
                            .subtitle(section.getSubTitle())
                            .addIf(!TextUtils.isEmpty(section.getTitle()), this);

                    // Each item becomes its own model inside a carousel. Each item model's id combines
                    // the section id and its position; the carousel uses the section id.
                    List<EpoxyModel<?>> models = new ArrayList<>();
                    // A null data list leaves models empty, and the carousel below is still added
                    // with no items.
                    if (section.getComponent().getDataList() != null) {
                        for (Data data : section.getComponent().getDataList()) {
                            // Example: section id 7 with three items gives item ids ("7","0"),
                            // ("7","1") and ("7","2"), because models.size() is read before each
                            // add.
                            models.add(new SingleSelectionWithImageModel_()
                                    .id(String.valueOf(section.getId()), String.valueOf(models.size()))
                                    .data(data));
                        }
                    }

                    new CarouselModel_()
                            .id(section.getId())
                            .models(models)
                            .addTo(this);
                    break;
            }
        }
        // Added last so it sits below all sections.
        footerModel_.addTo(this);

    }

}
