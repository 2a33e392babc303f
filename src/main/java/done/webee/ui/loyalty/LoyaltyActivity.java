/*
 * Shows a screen that lists loyalty point transactions in a vertical Epoxy RecyclerView. onCreate
 * runs the superclass setup, binds the annotated view, then builds three hard-coded
 * LoyaltyTransaction records in setupRecycler and hands them to a LoyaltyController, which turns
 * them into list rows. The four overridden hooks declared by JesusActivity return the layout
 * resource, a navigation color read from LocalDataManager, and true for both the toolbar and back
 * button flags. Nothing is loaded from storage or the network; the list content is fixed in code.
 */
package done.webee.ui.loyalty;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.LoyaltyTransaction;
import done.webee.data.model.LoyaltyTransactionDetail;
import done.webee.ui.jesus.JesusActivity;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyActivity extends JesusActivity {
    @BindView(R.id.recyclerview_loyalty_transactions)
    EpoxyRecyclerView loyaltyRecyclerView;

    /**
     * A single controller serves the whole activity; setupRecycler first attaches it to the
     * RecyclerView and then gives it data.
     */
    LoyaltyController loyaltyController = new LoyaltyController();

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_loyalty;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupRecycler, because loyaltyRecyclerView stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        loyaltyRecyclerView.setLayoutManager(layoutManager);

        // The divider takes the layout manager's orientation, which is vertical by default, so the
        // lines are drawn between stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                loyaltyRecyclerView.getContext(),
                layoutManager.getOrientation());

        loyaltyRecyclerView.addItemDecoration(dividerItemDecoration);

        // The controller is attached before setData so the models it builds go straight into this
        // RecyclerView.
        loyaltyRecyclerView.setController(loyaltyController);

        // What follows is sample data built in code: three details, which all three transactions
        // share.
        List<LoyaltyTransaction> loyaltyTransactions = new ArrayList<>();
        List<LoyaltyTransactionDetail> loyaltyTransactionDetails = new ArrayList<>();

        LoyaltyTransactionDetail loyaltyTransactionDetail = new LoyaltyTransactionDetail();
        loyaltyTransactionDetail.id = "1";
        loyaltyTransactionDetail.point = 9000;
        loyaltyTransactionDetail.transactionType = "Stay";

        LoyaltyTransactionDetail loyaltyTransactionDetail1 = new LoyaltyTransactionDetail();
        loyaltyTransactionDetail1.id = "2";
        loyaltyTransactionDetail1.point = 1000;
        loyaltyTransactionDetail1.transactionType = "Beverage";

        LoyaltyTransactionDetail loyaltyTransactionDetail2 = new LoyaltyTransactionDetail();
        loyaltyTransactionDetail2.id = "3";
        loyaltyTransactionDetail2.point = 2000;
        loyaltyTransactionDetail2.transactionType = "Concierge Service";

        loyaltyTransactionDetails.add(loyaltyTransactionDetail);
        loyaltyTransactionDetails.add(loyaltyTransactionDetail1);
        loyaltyTransactionDetails.add(loyaltyTransactionDetail2);

        LoyaltyTransaction loyaltyTransaction = new LoyaltyTransaction();
        loyaltyTransaction.id = "1";
        loyaltyTransaction.hotelName = "Harbor View Inn";
        loyaltyTransaction.checkIn = "18-10-2018";
        loyaltyTransaction.checkOut = "22-10-2018";
        // totalEarned is set directly and is not summed from the details. Here it equals 9000 +
        // 1000 + 2000 = 12000, while the other two transactions carry totals unrelated to their
        // details.
        loyaltyTransaction.totalEarned = 12000;
        loyaltyTransaction.transactionDetails = loyaltyTransactionDetails;

        LoyaltyTransaction loyaltyTransaction1 = new LoyaltyTransaction();
        loyaltyTransaction1.id = "2";
        loyaltyTransaction1.hotelName = "Harbor View Inn";
        loyaltyTransaction1.checkIn = "08-08-2018";
        loyaltyTransaction1.checkOut = "10-08-2018";
        // A negative total is allowed and is passed unchanged to the row through earnedPoint.
        loyaltyTransaction1.totalEarned = -5000;
        // All three transactions reference the same detail list object, so changing that list
        // changes every transaction's details.
        loyaltyTransaction1.transactionDetails = loyaltyTransactionDetails;

        LoyaltyTransaction loyaltyTransaction2 = new LoyaltyTransaction();
        loyaltyTransaction2.id = "3";
        loyaltyTransaction2.hotelName = "Palm Bay Lodge";
        loyaltyTransaction2.checkIn = "08-08-2018";
        loyaltyTransaction2.checkOut = "10-08-2018";
        loyaltyTransaction2.totalEarned = 20000;
        loyaltyTransaction2.transactionDetails = loyaltyTransactionDetails;

        loyaltyTransactions.add(loyaltyTransaction);
        loyaltyTransactions.add(loyaltyTransaction1);
        loyaltyTransactions.add(loyaltyTransaction2);

        // setData asks the controller to run buildModels with this list, which produces a header
        // followed by one row per transaction.
        loyaltyController.setData(loyaltyTransactions);
    }
}
