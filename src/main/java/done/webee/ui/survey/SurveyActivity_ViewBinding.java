/*
 * Connects a SurveyActivity to its layout: the constructor finds every view the activity uses and
 * assigns it to the activity's fields. It also hooks click handlers for the submit, skip and five
 * emoji rating buttons, and reads three colors from resources. The parent binding for the base
 * activity runs first, so its views are bound before these. unbind reverses the work: it clears
 * each field, removes each click listener, and then calls the parent's unbind. It can run only
 * once per binding, because a second call finds the target already null and throws.
 */
package done.webee.ui.survey;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class SurveyActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Held only until unbind, which sets it to null; a null value marks the bindings as cleared.
   */
  private SurveyActivity target;

  /**
   * The clickable views are kept in this binding as well as in the activity. That way unbind can
   * still reach them to detach listeners after the activity's own fields are nulled.
   */
  private View submitButtonView;
  private View skipButtonView;
  private View ratingEmoji5View;
  private View ratingEmoji4View;
  private View ratingEmoji3View;
  private View ratingEmoji2View;
  private View ratingEmoji1View;

  /**
   * Binds against the window's decor view. The activity's content must be set before this runs, or
   * the required lookups find no views and throw.
   */
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting its description string, when source
   * lacks the id or the view has another type. A layout change that drops or retypes one of these
   * ids therefore fails here, not later as a null field.
   */
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.positiveChipGroup = Utils.findRequiredViewAsType(source, R.id.chipgroup_survey_positive_tag, "field 'positiveChipGroup'", ChipGroup.class);
    target.negativeChipGroup = Utils.findRequiredViewAsType(source, R.id.chipgroup_survey_negative_tag, "field 'negativeChipGroup'", ChipGroup.class);
    target.titleSurveyTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_survey, "field 'titleSurveyTextView'", TextView.class);
    target.appIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_app_icon, "field 'appIconImageView'", ImageView.class);
    target.subtitleSurveyTextView = Utils.findRequiredViewAsType(source, R.id.textview_subtitle_survey, "field 'subtitleSurveyTextView'", TextView.class);
    target.titleTagSurveyTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_tag_survey, "field 'titleTagSurveyTextView'", TextView.class);
    target.surveyRating = Utils.findRequiredViewAsType(source, R.id.ratingbar_survey, "field 'surveyRating'", RatingBar.class);
    target.ratingTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_survey_rating_title, "field 'ratingTitleTextView'", TextView.class);
    // The button is found as a plain View first. The same object is then cast for the field, kept
    // for unbind and given the listener. The description names both the field and the handler, so
    // a missing id reports both.
    View submitButton = Utils.findRequiredView(source, R.id.button_survey_submit, "field 'submitButton' and method 'onClickSubmitButton'");
    target.submitButton = Utils.castView(submitButton, R.id.button_survey_submit, "field 'submitButton'", Button.class);
    submitButtonView = submitButton;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // first one runs. A quick double tap on submit therefore calls onClickSubmitButton once, not
    // twice.
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSubmitButton();
      }
    });
    // Skip follows the same steps as submit: it is cast to Button, kept for unbind and given a
    // debounced handler.
    View skipButton = Utils.findRequiredView(source, R.id.button_survey_skip, "field 'skipButton' and method 'onClickSkip'");
    target.skipButton = Utils.castView(skipButton, R.id.button_survey_skip, "field 'skipButton'", Button.class);
    skipButtonView = skipButton;
    skipButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSkip();
      }
    });
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.textview_survey_note, "field 'noteEditText'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.inputTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_input_title, "field 'inputTitleTextView'", TextView.class);
    target.ratingEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_bar, "field 'ratingEmojiContainer'", ConstraintLayout.class);
    // The five emoji buttons are bound from 5 down to 1, each to its own handler. The digit in the
    // id, the field and the handler always match; for example, emoji 3 calls onClickRating3.
    View ratingEmoji5ImageButton = Utils.findRequiredView(source, R.id.imagebutton_rating_emoji_5, "field 'ratingEmoji5ImageButton' and method 'onClickRating5'");
    target.ratingEmoji5ImageButton = Utils.castView(ratingEmoji5ImageButton, R.id.imagebutton_rating_emoji_5, "field 'ratingEmoji5ImageButton'", ImageButton.class);
    ratingEmoji5View = ratingEmoji5ImageButton;
    ratingEmoji5ImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRating5();
      }
    });
    View ratingEmoji4ImageButton = Utils.findRequiredView(source, R.id.imagebutton_rating_emoji_4, "field 'ratingEmoji4ImageButton' and method 'onClickRating4'");
    target.ratingEmoji4ImageButton = Utils.castView(ratingEmoji4ImageButton, R.id.imagebutton_rating_emoji_4, "field 'ratingEmoji4ImageButton'", ImageButton.class);
    ratingEmoji4View = ratingEmoji4ImageButton;
    ratingEmoji4ImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRating4();
      }
    });
    View ratingEmoji3ImageButton = Utils.findRequiredView(source, R.id.imagebutton_rating_emoji_3, "field 'ratingEmoji3ImageButton' and method 'onClickRating3'");
    target.ratingEmoji3ImageButton = Utils.castView(ratingEmoji3ImageButton, R.id.imagebutton_rating_emoji_3, "field 'ratingEmoji3ImageButton'", ImageButton.class);
    ratingEmoji3View = ratingEmoji3ImageButton;
    ratingEmoji3ImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRating3();
      }
    });
    View ratingEmoji2ImageButton = Utils.findRequiredView(source, R.id.imagebutton_rating_emoji_2, "field 'ratingEmoji2ImageButton' and method 'onClickRating2'");
    target.ratingEmoji2ImageButton = Utils.castView(ratingEmoji2ImageButton, R.id.imagebutton_rating_emoji_2, "field 'ratingEmoji2ImageButton'", ImageButton.class);
    ratingEmoji2View = ratingEmoji2ImageButton;
    ratingEmoji2ImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRating2();
      }
    });
    View ratingEmoji1ImageButton = Utils.findRequiredView(source, R.id.imagebutton_rating_emoji_1, "field 'ratingEmoji1ImageButton' and method 'onClickRating1'");
    target.ratingEmoji1ImageButton = Utils.castView(ratingEmoji1ImageButton, R.id.imagebutton_rating_emoji_1, "field 'ratingEmoji1ImageButton'", ImageButton.class);
    ratingEmoji1View = ratingEmoji1ImageButton;
    ratingEmoji1ImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRating1();
      }
    });

    // ContextCompat.getColor returns a packed ARGB int, so these activity fields hold final color
    // values rather than resource ids.
    Context context = source.getContext();
    target.palette2 = ContextCompat.getColor(context, R.color.palette_3);
    target.grey = ContextCompat.getColor(context, R.color.grey_light);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target's fields reachable after this.target is nulled. Nulling
    // this.target before any other work makes a second unbind throw instead of clearing twice.
    SurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.positiveChipGroup = null;
    target.negativeChipGroup = null;
    target.titleSurveyTextView = null;
    target.appIconImageView = null;
    target.subtitleSurveyTextView = null;
    target.titleTagSurveyTextView = null;
    target.surveyRating = null;
    target.ratingTitleTextView = null;
    target.submitButton = null;
    target.skipButton = null;
    target.noteEditText = null;
    target.loading = null;
    target.containerLoading = null;
    target.inputTitleTextView = null;
    target.ratingEmojiContainer = null;
    target.ratingEmoji5ImageButton = null;
    target.ratingEmoji4ImageButton = null;
    target.ratingEmoji3ImageButton = null;
    target.ratingEmoji2ImageButton = null;
    target.ratingEmoji1ImageButton = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // the activity. The stored View fields are used here because the matching activity fields were
    // already nulled above.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    ratingEmoji5View.setOnClickListener(null);
    ratingEmoji5View = null;
    ratingEmoji4View.setOnClickListener(null);
    ratingEmoji4View = null;
    ratingEmoji3View.setOnClickListener(null);
    ratingEmoji3View = null;
    ratingEmoji2View.setOnClickListener(null);
    ratingEmoji2View = null;
    ratingEmoji1View.setOnClickListener(null);
    ratingEmoji1View = null;

    // The parent unbind runs last, mirroring the constructor, where the parent ran first.
    super.unbind();
  }
}
