package done.webee.ui.loyalty;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * As epoxy-processor generates it for the AutoModel field of LoyaltyController: EpoxyController finds
 * this class by name and gives the field a new model with its fixed id before every build.
 */
public class LoyaltyController_EpoxyHelper extends ControllerHelper<LoyaltyController> {
  private final LoyaltyController controller;
  private EpoxyModel textHeaderModel_;

  public LoyaltyController_EpoxyHelper(LoyaltyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.textHeaderModel_ = new TextHeaderModel_();
    controller.textHeaderModel_.id(-1);
    setControllerToStageTo(controller.textHeaderModel_, controller);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    if (textHeaderModel_ != controller.textHeaderModel_) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (LoyaltyController#textHeaderModel_)");
    }
    if (controller.textHeaderModel_ != null && controller.textHeaderModel_.id() != -1) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (LoyaltyController#textHeaderModel_)");
    }
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void saveModelsForNextValidation() {
    textHeaderModel_ = controller.textHeaderModel_;
  }
}
