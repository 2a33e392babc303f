/*
 * A screen that builds a fixed form for adding a user to the currently selected address and shows
 * it in one recycler list. onCreate lets the base activity set up the layout and views, then
 * prepareViews makes five cells and hands them to the list in one call. The only outside state it
 * reads is the address held by OnzoneHelper and the secondary color from LocalDataManager.
 */
package done.webee.ui.onzone.add_user;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.onzone.actionable_button.ActionableButtonCell;
import done.webee.ui.onzone.actionable_button.ActionableButtonModel;
import done.webee.ui.onzone.home_list.HomeCell;
import done.webee.ui.onzone.onzone_helper.OnzoneHelper;
import done.webee.ui.service_detail.single_choice_list.SingleChoice;
import done.webee.ui.service_detail.single_choice_list.SingleChoiceListCell;
import done.webee.ui.service_detail.single_choice_list.SingleChoiceListModel;
import done.webee.ui.simple_header.SimpleHeaderCell;

import java.util.ArrayList;
import java.util.List;

public class AddUserActivity extends JesusActivity {

    @BindView(R.id.recyclerview_add_onzone_user)
    SimpleRecyclerView addUserRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_user;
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
        return LocalDataManager.getGenericColorSecondary();
    }

    /**
     * prepareViews touches the bound recycler view, so it runs only after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareViews();
    }

    /**
     * Builds the whole list once; the cells hold their own models, and nothing is reloaded after
     * creation.
     */
    private void prepareViews() {

        List<SimpleCell> cellList = new ArrayList<>();

        SimpleHeaderCell headerCell = new SimpleHeaderCell(new SimpleHeaderCell.SimpleHeaderModel("KULLANICI EKLE", "Kullanıcı eklemek istediğiniz adresi listeden seçebilirsiniz. Eklemek istediğiniz kişiyi yetkilendirebilirsiniz."));

        // Shows whatever address OnzoneHelper holds at creation time; a later change there is not
        // picked up by this screen.
        HomeCell selectedAddressCell = new HomeCell(OnzoneHelper.getInstance().getSelectedAddress());

        // The three choices carry the ids "1", "2" and "3" in list order, and the list itself has
        // the id "10".
        List<SingleChoice> singleChoiceList = new ArrayList<>();

        SingleChoice firstSingleChoice = new SingleChoice("1", "Mal Sahibi");
        SingleChoice secondSingleChoice = new SingleChoice("2", "Oturan");
        SingleChoice thirdSingleChoice = new SingleChoice("3", "Misafir");

        singleChoiceList.add(firstSingleChoice);
        singleChoiceList.add(secondSingleChoice);
        singleChoiceList.add(thirdSingleChoice);

        SingleChoiceListModel singleChoiceListModel = new SingleChoiceListModel("10", "Yetkilendirme", singleChoiceList);

        SingleChoiceListCell singleChoiceListCell = new SingleChoiceListCell(singleChoiceListModel);

        // The empty title is never shown, because this cell's binder ignores its item.
        AddOnzoneUserInformationCell addUserInformationCell = new AddOnzoneUserInformationCell("");

        // The two colors are passed straight to the button model; the hex one is parsed by
        // Color.parseColor when the screen is built.
        ActionableButtonModel actionableButtonModel = new ActionableButtonModel("EKLE", Color.parseColor("#33FFCC"), Color.BLACK);
        ActionableButtonCell actionableButtonCell = new ActionableButtonCell(actionableButtonModel);

        actionableButtonCell.setOnActionButton(() -> {

        });

        // The list shows the cells in the order they are added: header, address, choice list,
        // information block, then the button.
        cellList.add(headerCell);
        cellList.add(selectedAddressCell);
        cellList.add(singleChoiceListCell);
        cellList.add(addUserInformationCell);
        cellList.add(actionableButtonCell);

        addUserRecyclerView.addCells(cellList);
    }
}
