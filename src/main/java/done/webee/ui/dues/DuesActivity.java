/*
 * Loads the logged-in user's dues for the selected stay and shows them in a pull-to-refresh list.
 * onCreate binds the views, attaches a DuesController to the recycler and starts the first load; a
 * swipe calls the same load path. getDues sends an asynchronous request keyed by hotel, stay and
 * user ids, stores a successful body in the dues field and hands it to the controller, which
 * rebuilds the list. A failure shows a toast and re-binds whatever dues were loaded before. The
 * controller calls back into onPaymentButtonClicked, which opens the payment URL of the last
 * loaded dues.
 */
package done.webee.ui.dues;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.BaseDues;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AlerterUtils;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuesActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterCallbacks {

    @BindView(R.id.recyclerview_dues)
    EpoxyRecyclerView duesRecyclerView;
    @BindView(R.id.swiperefresh_dues)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last successfully loaded response, shared by bindData, onFailureRequestList and
     * onPaymentButtonClicked; it stays null until the first successful load, and a failed refresh
     * leaves the previous value in place.
     */
    BaseDues dues;

    DuesController duesController;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields, so it must run before the swipe layout or the recycler
        // is touched below.
        ButterKnife.bind(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        setupRecycler();
        // Runs after setupRecycler so duesController already exists when the asynchronous response
        // arrives and bindData uses it.
        loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_due;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    private void setupRecycler() {
        EpoxyRecyclerView recyclerView = duesRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(duesRecyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Keeps up to 100 off-screen item views before they are recycled.
        recyclerView.setItemViewCacheSize(100);

        // The activity is passed both as context and as AdapterCallbacks, so the payment button in
        // the header reaches onPaymentButtonClicked.
        duesController = new DuesController(this, this);
        recyclerView.setController(duesController);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void showRefreshing(boolean refreshing) {
        // Only a request to start while the spinner is idle turns it on; every other case,
        // including true while it is already spinning, turns it off. The code shown here only ever
        // passes false.
        if (!swipeRefreshLayout.isRefreshing() && refreshing) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * With no logged-in user, nothing is requested and the spinner is turned off.
     */
    private void loadData() {
        if (ControlUtils.isUserLogin()) {
            getDues();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getDues() {
        swipeRefreshLayout.setRefreshing(true);
        // The selected stay's id is read at call time, so each refresh uses whichever stay is
        // selected now.
        Call<BaseDues> call = RemoteDataManager.getInstance().getDues(HotelHelper.getHotelId(),
                LocalDataManager.getSelectedStay().id, LocalDataManager.getUserId());
        call.enqueue(new Callback<BaseDues>() {
            @Override
            public void onResponse(Call<BaseDues> call, Response<BaseDues> response) {
                // A non-2xx status is handled like a network failure: a toast appears and the
                // earlier dues stay on screen.
                if (response.isSuccessful()) {
                    // A successful response can still carry a null body; bindData then stops the
                    // spinner but leaves the list unchanged.
                    dues = response.body();
                    bindData();
                } else {
                    onFailureRequestList(getString(R.string.message_generic_error));
                }
            }

            @Override
            public void onFailure(Call<BaseDues> call, Throwable throwable) {
                throwable.printStackTrace();
                onFailureRequestList(getString(R.string.message_generic_error));
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void bindData() {
        showRefreshing(false);
        if (dues != null) {
            duesController.setData(dues);
        }
    }

    private void onFailureRequestList(String error) {
        AlerterUtils.showToastMessage(this, error);
        swipeRefreshLayout.setRefreshing(false);
        // the controller cannot build models without loaded dues
        if (dues != null) {
            duesController.setData(dues);
        }
    }

    @Override
    public void onPaymentButtonClicked() {
        // Uses the paymentUrl from the most recent successful load, because dues is replaced only
        // when a response succeeds.
        Navigator.navigateWebView(this, dues.paymentUrl);
    }
}
