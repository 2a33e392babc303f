package done.webee.ui.dues;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * As epoxy-processor generates it for the AutoModel field of DuesController: EpoxyController finds
 * this class by name and gives the field a new model with its fixed id before every build.
 */
public class DuesController_EpoxyHelper extends ControllerHelper<DuesController> {
  private final DuesController controller;
  private EpoxyModel textHeaderModel_;

  public DuesController_EpoxyHelper(DuesController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.textHeaderModel_ = new DuesHeaderModel_();
    controller.textHeaderModel_.id(-1);
    setControllerToStageTo(controller.textHeaderModel_, controller);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    if (textHeaderModel_ != controller.textHeaderModel_) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (DuesController#textHeaderModel_)");
    }
    if (controller.textHeaderModel_ != null && controller.textHeaderModel_.id() != -1) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (DuesController#textHeaderModel_)");
    }
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void saveModelsForNextValidation() {
    textHeaderModel_ = controller.textHeaderModel_;
  }
}
