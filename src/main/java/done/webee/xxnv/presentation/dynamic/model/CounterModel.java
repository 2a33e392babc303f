/*
 * Shows one counter row: a title built from the item's value plus any nonzero price, and a count
 * that the plus and minus buttons step between the item's minimum and maximum. Each step is
 * reported through onCountChangeListener. The count survives rebinding because unbind copies the
 * shown text back into the model and shouldSaveViewState returns false.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.util.ConvertUtils;
import done.webee.xxnv.data.dynamic.Data;
import done.webee.xxnv.presentation.callbacks.OnCountChangeListener;

public abstract class CounterModel extends EpoxyModelWithHolder<CounterModel.ComponentHolder> {
  OnCountChangeListener onCountChangeListener;
  String currency;
  Data item;

  private String count = "";
  private boolean isSet = false;

  @Override
  public boolean shouldSaveViewState() {
    return false;
  }

  @Override
  public void bind(ComponentHolder holder) {
    super.bind(holder);
    holder.count.setTextColor(LocalDataManager.getGenericColorSecondary());
    // Only on the first bind is count seeded from the item's minimum; isSet
    // stops it being seeded again.
    if (!isSet) {
      count = String.valueOf(item.getMinCount());
      isSet = true;
    }
    if(!TextUtils.isEmpty(count)){
      holder.count.setText(count);
    }

    // An empty price, or one that converts to zero, shows the plain value; otherwise the title
    // reads as the value followed by "(+ price)", with the price formatted in the given currency.
    if (TextUtils.isEmpty(item.getPrice()) || (ConvertUtils.string2DoubleForCurrency(item.getPrice()) == 0)) {
      holder.title.setText(item.getValue());
    } else {
      holder.title.setText(String.format("%s (+ %s)", item.getValue(), ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(item.getPrice()), currency)));
    }

    holder.plus.setOnClickListener(view -> {
      // Bounds are checked against the shown text, not the count field: with a maximum of 3 and
      // "3" shown, plus does nothing and fires no callback, while with "2" shown it displays "3"
      // and reports true.
      if (item.getMaxCount() != Integer.parseInt(holder.count.getText().toString())) {
        holder.count.setText(String.valueOf(Integer.parseInt(holder.count.getText().toString()) + 1));
        onCountChangeListener.onItemStateChanged(item.getId(),true);
      }
    });
    holder.minus.setOnClickListener(view -> {
      if (item.getMinCount() != Integer.parseInt(holder.count.getText().toString())) {
        holder.count.setText(String.valueOf(Integer.parseInt(holder.count.getText().toString()) - 1));
        onCountChangeListener.onItemStateChanged(item.getId(),false);
      }
    });
  }

  @Override
  public void unbind(ComponentHolder holder) {
    super.unbind(holder);
    // Saves the shown count so the next bind, which skips seeding once isSet is true, shows it
    // again.
    count = holder.count.getText().toString();
  }

  class ComponentHolder extends BaseEpoxyHolder {
    @BindView(R.id.textview_counter)
    TextView count;
    @BindView(R.id.textview_title)
    TextView title;
    @BindView(R.id.button_plus)
    ImageButton plus;
    @BindView(R.id.button_minus)
    ImageButton minus;
  }
}
