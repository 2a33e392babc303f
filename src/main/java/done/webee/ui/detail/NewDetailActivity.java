/*
 * Shows a detail screen for a Page2 object passed in the launching intent. onCreate unwraps that
 * object, shows a loading overlay and hands the object to bindData. bindData appends a slider
 * cell, a header cell and a content cell to the recycler view, in that order. If there is a video
 * link, it then grabs a thumbnail frame on a background thread and appends a clickable video cell
 * on the main thread. The only pending background work is that subscription, which is kept in a
 * CompositeDisposable and cancelled in onDestroy.
 */
package done.webee.ui.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Page2;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.parceler.Parcels;

public class NewDetailActivity extends JesusActivity {

    @BindView(R.id.recyclerview_detail)
    SimpleRecyclerView detailRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    private Page2 page2;

    /**
     * Holds the thumbnail subscription so onDestroy can cancel it before its callback touches
     * views of a destroyed screen.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check below, because it is the only place page2 is assigned.
        handleData();
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        // The loading overlay is shown before binding and is hidden by the video step, right after
        // the content cell when there is no video link, or at once when there is no data.
        showLoading(true);
        if(page2 != null){
            bindData(page2);
        }else{
            showLoading(false);
        }
    }

    private void handleData() {
        // Reads the wrapped model under the "detail_data" extra. A null result leaves page2 null,
        // and onCreate then just hides the overlay.
        page2 = Parcels.unwrap(getIntent().getParcelableExtra("detail_data"));
    }

    private void bindData(Page2 page2) {
        if (page2 != null && page2.data2 != null){
            //add Image slider
            if(page2.data2.images != null && page2.data2.images.size() > 0){
                SliderCell sliderCell = new SliderCell(page2.data2.images);
                detailRecyclerView.addCell(sliderCell);
            }else{
                // An empty slider cell is still added, so the slider stays the first cell. With
                // zero images SliderCell hides its page indicator, since the size is not above 1.
                detailRecyclerView.addCell(new SliderCell(Collections.emptyList()));
            }

            //add Header
            DetailModel detailModel = new DetailModel();
            // The header and content cells each get their own DetailModel, filled only with the
            // fields that cell reads.
            detailModel.title = page2.data2.title;
            detailModel.actionButton = page2.data2.actionButton;
            DetailHeaderCell detailHeaderCell = new DetailHeaderCell(detailModel);
            detailRecyclerView.addCell(detailHeaderCell);

            //add Content
            DetailModel detailModel1 = new DetailModel();
            // The description is shown through DetailContentCell's content field.
            detailModel1.content = page2.data2.description;
            DetailContentCell detailContentCell = new DetailContentCell(detailModel1);
            detailRecyclerView.addCell(detailContentCell);

            //add Video Thumbnail
            if(!TextUtils.isEmpty(page2.data2.video)){
                // getThumbnail returns null when the frame grab fails, and RxJava 2's fromCallable
                // turns a null result into an error. A failed grab therefore reaches the error
                // consumer, which hides the overlay. The work runs on the io scheduler and the
                // result is observed on the main thread, where cells may be added.
                Disposable disposable = Single
                        .fromCallable(() -> getThumbnail(page2.data2.video))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bmp -> {
                            if (bmp != null){
                                VideoCell videoCell = new VideoCell(bmp);
                                // Added after the content cell, so the video thumbnail is the last
                                // row.
                                detailRecyclerView.addCell(videoCell);
                                videoCell.setOnCellClickListener(bitmap -> {
                                    // The click opens the video screen with the original link, not
                                    // the bitmap the cell holds.
                                    Navigator.navigateVideoActivity(NewDetailActivity.this, page2.data2.video);
                                });
                                showLoading(false);
                            }
                        }, throwable -> showLoading(false));
                compositeDisposable.add(disposable);
            }else{
                showLoading(false);
            }
        }else{
            showLoading(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a thumbnail load still in flight, so its success or error callback never runs
        // after the views are gone.
        compositeDisposable.dispose();
    }

    /**
     * Catches every Throwable from the frame grab, including Errors, and reports it only by
     * printing the stack trace, returning null instead.
     */
    private Bitmap getThumbnail(String link){
        Bitmap bitmap = null;
        try {
            bitmap = PicassoUtils.retriveVideoFrameFromVideo(link);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    private void showLoading(boolean state){
        // Shows the overlay only when asked to and the indicator is not already shown. Every other
        // call hides it, so calling showLoading(true) while the indicator is already visible takes
        // the else branch and hides the overlay.
        if(state && !loading.isShown()){
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        }else{
            containerLoading.setVisibility(View.GONE);
            loading.smoothToHide();
        }
    }

    @Override
    protected int getLayout() {
        // Layout resource handed to the JesusActivity base class for this screen.
        return R.layout.activity_detail;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected int navigationColor() {
        return R.color.white;
    }
}
