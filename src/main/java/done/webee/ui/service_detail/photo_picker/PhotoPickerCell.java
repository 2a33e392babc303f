/*
 * Lets the user attach photos to a form cell and remove them again. Binding stores the view holder
 * and makes the add button call the listener. The caller then passes each chosen image to
 * setImage, which appends it to images and reports the whole list. setImage also adds a thumbnail
 * with a close button, and pressing close reverses both steps. setImage, hideAddButton and
 * visibleAddButton all act through the stored holder, so they need a bind first.
 */
package done.webee.ui.service_detail.photo_picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.esafirm.imagepicker.model.Image;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerCell extends SimpleCell<PhotoPickerModel, PhotoPickerCell.ViewHolder> {
    /**
     * Keeps images in the order they were added; the same list object is handed to the listener on
     * every change.
     */
    public List<Image> images = new ArrayList<>();
    /**
     * The most recently bound holder; it is null until the first bind.
     */
    ViewHolder viewHolder;
    PhotoPickerListener photoPickerListener;

    public PhotoPickerCell(PhotoPickerModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        this.viewHolder = holder;
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the button click is null-checked; setImage and the close button call the
                // listener without a check.
                if (photoPickerListener != null)
                    photoPickerListener.onClickPhotoPickerButton();
            }
        });
    }

    public void setonPhotoPickerListener(PhotoPickerListener photoPickerListener) {
        this.photoPickerListener = photoPickerListener;
    }

    public void setImage(Image image) {
        images.add(image);
        // The listener hears the new size before the thumbnail is built, so the list it receives
        // already includes this image.
        photoPickerListener.imageSizeChanged(images);
        Context context = viewHolder.imageContainer.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A 16dp padding on each side inside the 120dp square leaves an 88dp area for the picture,
        // both converted to pixels for the device.
        final int padding = ConvertUtils.dpToPx(16);
        imageView.setPadding(padding, padding, padding, padding);
        final int px = ConvertUtils.dpToPx(120);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        Picasso.get().load(image.getUri()).into(imageView);

        FrameLayout frameLayout = new FrameLayout(context);

        ImageButton imageButton = new ImageButton(context);
        imageButton.setBackgroundColor(Color.RED);
        imageButton.setImageResource(R.drawable.ic_close_white);
        final int px1 = ConvertUtils.dpToPx(30);
        imageButton.setLayoutParams(new LinearLayout.LayoutParams(px1, px1));
        // The closure holds this image and its frame, so each close button removes only its own
        // thumbnail and list entry.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.imageContainer.removeView(frameLayout);
                // Removes the entry by equality, then reports the shorter list.
                images.remove(image);
                photoPickerListener.imageSizeChanged(images);
            }
        });

        // The button is added after the image so it is drawn above the thumbnail inside the frame.
        frameLayout.addView(imageView);
        frameLayout.addView(imageButton);
        viewHolder.imageContainer.addView(frameLayout);
    }

    public void hideAddButton() {
        viewHolder.action.setVisibility(View.GONE);
    }

    public void visibleAddButton() {
        viewHolder.action.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_photo_picker;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.button_photo_picker)
        Button action;

        @BindView(R.id.layout_image_container)
        LinearLayout imageContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PhotoPickerListener {
        void onClickPhotoPickerButton();

        void imageSizeChanged(List<Image> images);
    }
}
