/*
 * Shows a list of bid modifiers of one type. Each is a card with a decrease/increase switch, a
 * percent field and one or two spinners, and an optional add-button row can follow the list. The
 * type given to the constructor picks which option names are built and which holder and row layout
 * onCreateViewHolder uses. Holders edit the BidModifier objects in place and report each real
 * change on getChangedBidModifiers. Percent validation and empty spinners feed a shared set of
 * invalid ids and a flag, which tryNotifyHasInvalidateValue turns into hasInvalidatedBidModifiers
 * events; clicks on the add row go out through addBtnClicks.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.AgeRange;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Gender;
import ru.yandex.direct.domain.enums.OperatingSystemType;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.view.PercentFieldView;
import ru.yandex.direct.ui.view.SwitchTextView;
import ru.yandex.direct.util.singletones.CollectionUtils;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.disposables.Disposable;

/**
 * Positions 0 to super.getItemCount()-1 are modifiers. When addBtnIsShouldShow is true, one more
 * position at the end holds the add-button row.
 */
public class BidModifierAdapter extends BaseAdapter<BidModifier> {
    /**
     * View type reserved for the trailing add-button row; getItemViewType returns it and
     * onCreateViewHolder checks for it.
     */
    private static final int VIEW_TYPE_ADD_BUTTON = Integer.MAX_VALUE;
    /**
     * Model values are percents of the base bid, where 100 means unchanged: 70 is shown as a
     * decrease of 30 and 130 as an increase of 30.
     */
    private static final int OFFSET_PERCENT = 100;
    /**
     * Maximum number of characters the percent field accepts.
     */
    private static final int MAX_LENGTH_PERCENT = 5;
    /**
     * Each name list is filled in the constructor only for its own bid modifier type and stays
     * null otherwise; holders read it through Objects.requireNonNull.
     */
    @Nullable
    private List<String> genderNames;
    @Nullable
    private List<String> ageRangeNames;
    @Nullable
    private List<String> operatingSystemTypeNames;
    /**
     * Starts empty for retargeting and is replaced by setRetargetingList, keeping the order of the
     * items.
     */
    @Nullable
    private List<String> retargetingListNames;
    /**
     * Maps a retargeting name back to its item when a spinner position is chosen; null until
     * setRetargetingList runs.
     */
    @Nullable
    private Map<String, RetargetingItem> retargetingItemsMap;
    @NonNull
    private final BidModifierType bidModifierType;
    /**
     * Ids of modifiers whose percent field currently fails validation.
     */
    @NonNull
    private Set<Long> invalidatedBidModifierIds = new HashSet<>();
    private final int maxIncreasePercent;
    private final int maxDecreasePercent;
    /**
     * Adapter-wide flag. Whichever holder last set up a spinner with no options and no selection
     * sets it, and a spinner set up with options clears it.
     */
    private boolean hasEmptySpinner = false;
    /**
     * PublishSubject: subscribers receive only events sent after they subscribe, so the current
     * state is not replayed.
     */
    @NonNull
    private Subject<Boolean> hasInvalidatedBidModifiers = PublishSubject.create();
    @NonNull
    private Subject<BidModifier> changedBidModifiers = PublishSubject.create();
    /**
     * Off by default; allowShowAddBtn sets it, and getItemCount reads it on each call.
     */
    private boolean isAllowShowAddBtn = false;
    @NonNull
    private final Subject<Object> addBtnClicks = PublishSubject.create();

    /**
     * Takes the percent limits from the type and builds only the option names its holder needs.
     * The name order follows the lists that the spinner callbacks index into later.
     */
    public BidModifierAdapter(@NonNull BidModifierType bidModifierType, @NonNull Context context) {
        this.bidModifierType = bidModifierType;
        maxIncreasePercent = bidModifierType.getMaxIncreasePercent();
        maxDecreasePercent = bidModifierType.getMaxDecreasePercent();

        Resources resources = context.getResources();
        switch (bidModifierType) {
            case MOBILE_ADJUSTMENT:
                operatingSystemTypeNames = CollectionUtils.map(
                        OperatingSystemType.getPossibleOperatingSystemTypes(),
                        operatingSystemType -> operatingSystemType.getTitle(resources));
                break;
            case RETARGETING_ADJUSTMENT:
                retargetingListNames = Collections.emptyList();
                break;
            case DEMOGRAPHICS_ADJUSTMENT:
                genderNames = CollectionUtils.map(Gender.values(), gender -> gender.getTitle(resources));
                ageRangeNames = CollectionUtils.map(AgeRange.getPossibleAgeRange(),
                        ageRange -> ageRange.getTitle(resources));
                break;
        }
    }

    /**
     * For the mobile type the add row appears only while the list holds no modifier; for other
     * types it appears whenever allowed. Example: a mobile list with one item and showing allowed
     * gives no add row.
     */
    private boolean addBtnIsShouldShow() {
        return bidModifierType == BidModifierType.MOBILE_ADJUSTMENT
                ? isAllowShowAddBtn && super.getItemCount() < 1 : isAllowShowAddBtn;
    }

    /**
     * Emits true while a spinner is empty. Otherwise it emits false when no ids are invalid and
     * true when exactly one is; two or more emit nothing.
     */
    private void tryNotifyHasInvalidateValue() {
        if (hasEmptySpinner) {
            hasInvalidatedBidModifiers.onNext(true);
        } else {
            int invalidatedIdSize = invalidatedBidModifierIds.size();
            if (invalidatedIdSize == 0) {
                hasInvalidatedBidModifiers.onNext(false);
            } else if (invalidatedIdSize == 1) {
                hasInvalidatedBidModifiers.onNext(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount includes the add row, so its last index is that row when the row is shown.
        if (addBtnIsShouldShow() && position == getItemCount() - 1) {
            return VIEW_TYPE_ADD_BUTTON;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void removeAt(int position) {
        // The id is read before super.removeAt, because afterwards the position points to another
        // item or none. Dropping it from the invalid set lets deleting the only invalid card emit
        // false when no spinner is empty.
        long bidModifierId = getItem(position).id;
        invalidatedBidModifierIds.remove(bidModifierId);
        tryNotifyHasInvalidateValue();
        super.removeAt(position);
    }

    /**
     * Names and the lookup map come from the same items. The holder's spinner callback turns a
     * position into a name and then, through the map, into an item.
     */
    public void setRetargetingList(@NonNull List<RetargetingItem> retargetingItems) {
        retargetingItemsMap = CollectionUtils.mapBy(retargetingItems, item -> item.name);
        retargetingListNames = CollectionUtils.map(retargetingItems, item -> item.name);
    }

    /**
     * Forwards every click on the view to addBtnClicks; the caller owns the returned Disposable
     * and must dispose it to stop forwarding.
     */
    @NonNull
    public final Disposable subscribeAddBtnClicks(@NonNull View view) {
        return RxView.clicks(view).subscribe(addBtnClicks::onNext);
    }

    @Override
    public void add(@NonNull BidModifier item) {
        // super.getItemCount() counts only modifiers, so inserting there puts the new item after
        // the last modifier and before the add row.
        int lastPosition = super.getItemCount();
        if (lastPosition == 0) {
            super.add(item);
        } else {
            super.insert(lastPosition, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<BidModifier> holder, int position) {
        if (addBtnIsShouldShow() && position == getItemCount() - 1) {
            // The add row has no model of its own, so it is bound with an empty BidModifier.
            holder.bind(holder.itemView.getResources(), new BidModifier());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder<BidModifier> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADD_BUTTON) {
            return new AddButtonBidModifierViewHolder(inflate(R.layout.item_add_bid_modifier, parent));
        } else {
            // Every modifier card shares one layout whose ViewStub is filled with the one-row or
            // two-row layout for the type before the holder is created, so the row views are
            // already part of the item view.
            View view = inflate(R.layout.item_bid_modifier, parent);
            ViewStub viewStub = view.findViewById(R.id.bid_modifier_view_stub);
            switch (bidModifierType) {
                case MOBILE_ADJUSTMENT:
                    viewStub.setLayoutResource(R.layout.item_bid_modifier_one_row);
                    viewStub.inflate();
                    return new MobileBidModifierViewHolder(view);
                case RETARGETING_ADJUSTMENT:
                    viewStub.setLayoutResource(R.layout.item_bid_modifier_one_row);
                    viewStub.inflate();
                    return new RetargetingBidModifierViewHolder(view);
                case DEMOGRAPHICS_ADJUSTMENT:
                    viewStub.setLayoutResource(R.layout.item_bid_modifier_two_row);
                    viewStub.inflate();
                    return new DemographicsBidModifierViewHolder(view);
                // Any other type makes view creation throw.
                default:
                    throw new IllegalArgumentException(bidModifierType + " is not supported");
            }
        }
    }

    @NonNull
    public Observable<Object> addBtnClicks() {
        return addBtnClicks;
    }

    /**
     * Only updates the flag. The list is not notified, so the item count and view types change at
     * the next query.
     */
    public void allowShowAddBtn(boolean isAllow) {
        isAllowShowAddBtn = isAllow;
    }

    @NonNull
    public Observable<BidModifier> getChangedBidModifiers() {
        return changedBidModifiers;
    }

    /**
     * Adds one for the add row; for example, three modifiers with the row shown give four
     * positions.
     */
    @Override
    public final int getItemCount() {
        return addBtnIsShouldShow() ? super.getItemCount() + 1 : super.getItemCount();
    }

    @NonNull
    public Observable<Boolean> hasInvalidatedBidModifiers() {
        return hasInvalidatedBidModifiers;
    }

    /**
     * Row at the end of the list. Each bind subscribes its whole item view as a source for
     * addBtnClicks.
     */
    public class AddButtonBidModifierViewHolder extends BaseViewHolder<BidModifier> {
        public AddButtonBidModifierViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull BidModifier model) {
            addDisposable(subscribeAddBtnClicks(itemView));
        }
    }

    /**
     * Holder for the mobile type: one spinner chooses the operating system type.
     */
    public class MobileBidModifierViewHolder extends BaseBidModifierViewHolder {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_row_title)
        TextView mobileTitle;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_row_spinner)
        AppCompatSpinner mobileSpinner;

        public MobileBidModifierViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull BidModifier model) {
            super.bind(resources, model);
            mobileTitle.setText(R.string.bid_modifier_device);
            // A null type is shown as ALL.
            OperatingSystemType operatingSystemType =
                    model.operatingSystemType == null ? OperatingSystemType.ALL : model.operatingSystemType;
            setupSpinner(mobileSpinner, Objects.requireNonNull(operatingSystemTypeNames),
                    operatingSystemType.getTitle(resources), null,
                    position -> {
                        // Positions index getPossibleOperatingSystemTypes, the same list
                        // operatingSystemTypeNames was built from. Only a real change updates the
                        // model and is emitted, so picking the current type again sends nothing.
                        OperatingSystemType selectOSType =
                                OperatingSystemType.getPossibleOperatingSystemTypes().get(position);
                        if (!selectOSType.equals(model.operatingSystemType)) {
                            model.operatingSystemType = selectOSType;
                            changedBidModifiers.onNext(model);
                        }
                    }
            );
        }
    }

    /**
     * Holder for the retargeting type: one spinner chooses a retargeting condition by name.
     */
    public class RetargetingBidModifierViewHolder extends BaseBidModifierViewHolder {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_row_spinner)
        AppCompatSpinner retargetingSpinner;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_row_title)
        TextView retargetingTitle;

        public RetargetingBidModifierViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull BidModifier model) {
            super.bind(resources, model);
            retargetingTitle.setText(R.string.bid_modifier_criterion);

            // The stored condition name is the selection. If it is missing from the loaded names,
            // it is shown as a disabled first entry. With no names and no stored name, taps show
            // the retargeting-specific alert text.
            setupSpinner(retargetingSpinner, Objects.requireNonNull(retargetingListNames),
                    model.retargetingConditionName,
                    resources.getString(R.string.alert_empty_retargeting_list), position -> {
                        // Before setRetargetingList has run there is no map, so selections are
                        // ignored.
                        if (retargetingItemsMap == null) {
                            return;
                        }
                        String itemKey = retargetingListNames.get(position);
                        RetargetingItem item = retargetingItemsMap.get(itemKey);
                        // Fails if the chosen name has no item in the map.
                        Objects.requireNonNull(item);
                        if (model.retargetingConditionId == null || model.retargetingConditionId != item.id) {
                            model.retargetingConditionId = item.id;
                            model.retargetingConditionName = item.name;
                            changedBidModifiers.onNext(model);
                        }
                    }
            );
        }
    }

    /**
     * Holder for the demographics type: a gender spinner and an age range spinner, each showing a
     * null model value as ALL.
     */
    public class DemographicsBidModifierViewHolder extends BaseBidModifierViewHolder {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_first_row_title)
        TextView genderTitle;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_first_row_spinner)
        AppCompatSpinner genderSpinner;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_second_row_title)
        TextView ageTitle;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_second_row_spinner)
        AppCompatSpinner ageSpinner;

        public DemographicsBidModifierViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("WeakerAccess")
        @Override
        public void bind(@NonNull Resources resources, @NonNull BidModifier model) {
            super.bind(resources, model);

            genderTitle.setText(R.string.bid_modifier_gender);
            Gender gender = model.gender == null ? Gender.ALL : model.gender;
            setupSpinner(genderSpinner, Objects.requireNonNull(genderNames), gender.getTitle(resources), null,
                    position -> {
                        // Index into Gender.values(), the order genderNames was built in.
                        Gender selectedGender = Gender.values()[position];
                        if (!selectedGender.equals(model.gender)) {
                            model.gender = selectedGender;
                            changedBidModifiers.onNext(model);
                        }
                    }
            );

            ageTitle.setText(R.string.bid_modifier_age);
            AgeRange ageRange = model.ageRange == null ? AgeRange.ALL : model.ageRange;
            setupSpinner(ageSpinner, Objects.requireNonNull(ageRangeNames), ageRange.getTitle(resources), null,
                    position -> {
                        // Index into getPossibleAgeRange(), matching the order of ageRangeNames.
                        AgeRange selectedAgeRange = AgeRange.getPossibleAgeRange().get(position);
                        if (!selectedAgeRange.equals(model.ageRange)) {
                            model.ageRange = selectedAgeRange;
                            changedBidModifiers.onNext(model);
                        }
                    }
            );
        }
    }

    /**
     * Shared card part of every modifier holder: title, menu button, decrease/increase switch and
     * percent field, plus the spinner setup that the subclasses call from bind.
     */
    public abstract class BaseBidModifierViewHolder extends BaseViewHolder<BidModifier> {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_title)
        TextView title;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.bid_modifier_menu_button)
        ImageView menuButton;
        @BindView(R.id.bid_modifier_switch)
        SwitchTextView switchTextView;
        @BindView(R.id.bid_modifier_change_name)
        TextView changeName;
        @BindView(R.id.bid_modifier_value_input)
        PercentFieldView valueInput;
        @BindView(R.id.bid_modifier_value_error)
        TextView valueError;

        public BaseBidModifierViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Turns the shown percent back into a model value: decrease "30" gives 70 and increase
         * "30" gives 130. value must parse as a decimal integer, otherwise Integer.valueOf throws
         * NumberFormatException. Only a changed value is emitted.
         */
        private void changeBidModifierValue(@NonNull BidModifier model, boolean isDecrease,
                                            @NonNull String value) {
            int newValue = isDecrease ? OFFSET_PERCENT - Integer.valueOf(value) : Integer.valueOf(value) + OFFSET_PERCENT;
            if (model.value != newValue) {
                model.value = newValue;
                changedBidModifiers.onNext(model);
            }
        }

        /**
         * A null text means valid: the id leaves the invalid set and the error label is cleared.
         * Any non-null text adds the id to the set.
         */
        private void showValidationMessage(@Nullable String valueErrorText, long modifierId) {
            if (valueErrorText != null) {
                invalidatedBidModifierIds.add(modifierId);
            } else {
                invalidatedBidModifierIds.remove(modifierId);
            }
            tryNotifyHasInvalidateValue();
            valueError.setText(valueErrorText);
        }

        @Nullable
        private String validateInput(@NonNull String newValue) {
            boolean isDecrease = switchTextView.isLeftChecked();
            int sum =  Integer.valueOf(newValue);
            if (isDecrease && sum > maxDecreasePercent) {
                //noinspection ConstantConditions
                return valueError.getResources().getString(R.string.bid_modifier_max_error,
                        String.valueOf(maxDecreasePercent));
            }
            if (!isDecrease && sum > maxIncreasePercent) {
                //noinspection ConstantConditions
                return valueError.getResources().getString(R.string.bid_modifier_max_error,
                        String.valueOf(maxIncreasePercent));
            }
            return null;
        }

        /**
         * Flipping the switch keeps the typed number but reads it the other way: it is checked
         * again against the other direction's limit and the model value is recomputed. For
         * example, 20 turns 120 into 80.
         */
        private void applySwitchChange(BidModifier model, boolean isLeftChecked) {
            changeName.setText(isLeftChecked ? R.string.bid_modifier_decrease_title
                    : R.string.bid_modifier_increase_title);
            showValidationMessage(validateInput(valueInput.getText().toString()), model.id);
            changeBidModifierValue(model, switchTextView.isLeftChecked(), valueInput.getText().toString());
        }

        /**
         * Fills a spinner from names and reports choices to callback as indexes into names. With
         * no names and no selection, it flags the adapter as having an empty spinner and turns
         * taps into an alert instead.
         */
        @SuppressLint("ClickableViewAccessibility")
        @SuppressWarnings("WeakerAccess")
        public void setupSpinner(@NonNull Spinner spinner,
                                 @NonNull List<String> names,
                                 @Nullable String selectedItem,
                                 @Nullable String alertTitle,
                                 @NonNull OnItemSelectedCallback callback) {
            if (names.isEmpty() && selectedItem == null) {
                hasEmptySpinner = true;
                tryNotifyHasInvalidateValue();
                // Returning true for ACTION_UP consumes the tap, so the spinner does not open;
                // other events pass through.
                spinner.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //noinspection ConstantConditions
                        new AlertDialog.Builder(spinner.getContext())
                                .setMessage(alertTitle == null
                                        ? spinner.getResources().getString(R.string.alert_empty_list) : alertTitle)
                                .setPositiveButton(R.string.default_ok,
                                        (dialog, which) -> dialog.dismiss())
                                .show();
                        return true;
                    }
                    return false;
                });
            } else {
                // Only a spinner that actually has options clears the flag; a stored selection
                // with an empty list leaves it set.
                if (hasEmptySpinner && !names.isEmpty()) {
                    hasEmptySpinner = false;
                    tryNotifyHasInvalidateValue();
                }
                // Holders are reused, so a touch listener left from an earlier empty bind is
                // removed.
                spinner.setOnTouchListener(null);
                // No selection maps to 0, the first option; a selection that is not among the
                // names gives -1.
                int spinnerSelectionPosition = selectedItem == null ? 0 : names.indexOf(selectedItem);
                ArrayAdapter<String> adapter;
                // Example: names [A, B] with selection X become [X, A, B], with X disabled and
                // drawn gray in the dropdown.
                if (spinnerSelectionPosition < 0) {
                    // The current value is not in the list: show it as a disabled first item
                    List<String> newNames = new ArrayList<>();
                    newNames.add(selectedItem);
                    newNames.addAll(names);
                    //noinspection ConstantConditions
                    adapter = new ArrayAdapter<String>(spinner.getContext(),
                            android.R.layout.simple_spinner_item, newNames) {
                        @Override
                        public boolean isEnabled(int position) {
                            return position != 0;
                        }

                        @Override
                        public View getDropDownView(int position, @Nullable View convertView,
                                                    @NonNull ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            tv.setTextColor(isEnabled(position) ? Color.BLACK : Color.GRAY);
                            return view;
                        }
                    };
                } else {
                    //noinspection ConstantConditions
                    adapter = new ArrayAdapter<>(spinner.getContext(),
                            android.R.layout.simple_spinner_item, names);
                }
                adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_wide);
                spinner.setAdapter(adapter);
                if (selectedItem != null) {
                    spinner.setSelection(spinnerSelectionPosition);
                }
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(@NonNull AdapterView<?> parent, @NonNull View view, int position, long id) {
                        // In the prepended list, position 0 is the disabled stale value and is not
                        // reported. Other positions are shifted back by one, so choosing B in the
                        // example above reports 1.
                        if (spinnerSelectionPosition < 0 && position != 0) {
                            callback.onItemSelected(position - 1);
                        } else if (spinnerSelectionPosition >= 0) {
                            callback.onItemSelected(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(@NonNull AdapterView<?> parent) {
                    }
                });
            }
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull BidModifier model) {
            // Cards are numbered from one by adapter position.
            title.setText(resources.getString(R.string.bid_modifier_item_title, String.valueOf(getAdapterPosition() + 1)));
            switchTextView.setText(R.string.bid_modifier_switch_decrease, R.string.bid_modifier_switch_increase);
            // Values under 100 are decreases; exactly 100 is shown as an increase of 0.
            boolean isDecrease = model.value - OFFSET_PERCENT < 0;

            // The switch listener is detached while the state is set from the model, so the bind
            // itself does not run applySwitchChange; it is attached again at the end.
            switchTextView.setOnCheckedChangeListener(null);
            switchTextView.setChecked(isDecrease);
            changeName.setText(isDecrease ? R.string.bid_modifier_decrease_title : R.string.bid_modifier_increase_title);
            valueInput.setMaxLength(MAX_LENGTH_PERCENT);
            String bidModifierValue = String.valueOf(isDecrease
                    ? (OFFSET_PERCENT - model.value)
                    : (model.value - OFFSET_PERCENT));

            // Listeners are replaced before the text is set so that, on a reused holder, they act
            // on this model rather than the one bound before.
            valueInput.setInputValidator(this::validateInput);
            valueInput.setValidationListener(valueErrorText -> showValidationMessage(valueErrorText, model.id));
            valueInput.setChangeListener(newValue ->
                    changeBidModifierValue(model, switchTextView.isLeftChecked(), newValue));
            valueInput.setText(bidModifierValue);
            switchTextView.setOnCheckedChangeListener(isLeftChecked -> applySwitchChange(model, isLeftChecked));

            // Subscriptions for menu-button and card clicks are created on each bind with the
            // current model and position, and passed to addDisposable.
            addDisposable(subscribeContextClicks(menuButton, model));
            addDisposable(subscribeClicks(itemView, model, getAdapterPosition()));
        }
    }

    /**
     * Receives an index into the names list given to setupSpinner, never into the prepended list.
     */
    public interface OnItemSelectedCallback {
        void onItemSelected(int position);
    }
}
