package done.webee.ui.service_detail.photo_picker;

/**
 * Item of a PhotoPickerCell. The cell keeps the picked images itself, so the model carries nothing.
 */
public class PhotoPickerModel {
}
