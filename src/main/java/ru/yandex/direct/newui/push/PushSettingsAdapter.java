/*
 * Builds a fixed settings list for push notifications: a header, one row per polling interval, a
 * second header, and one switch row for each of eight event types. The adapter holds the editable
 * state itself, meaning the selected interval and the set of enabled event types. setData replaces
 * that state and redraws, the row holders change it on clicks and switch toggles, and the two
 * getters hand it back out. Each item class maps by exact class to one view type, and each view
 * type to one layout and holder.
 */
package ru.yandex.direct.newui.push;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.singletones.CollectionUtils;

/**
 * Адаптер для отображения интервалов запроса пушей и включения/выключения отдельных типов уведомлений
 */
public class PushSettingsAdapter extends BaseAdapter<PushSettingsAdapter.SettingsItem> {
    /**
     * Distinct ids for the three row kinds. getItemViewType and onCreateViewHolder must use the
     * same values.
     */
    private static final int VIEW_TYPE_HEADER = 253;
    private static final int VIEW_TYPE_EVENT_TYPE_SETTING = 254;
    private static final int VIEW_TYPE_INTERVAL_SETTING = 255;

    @NonNull
    private PushPollingInterval selectedPushInterval = PushPollingInterval.DEFAULT;

    /**
     * The holder currently showing the check mark, kept so that a click on another interval can
     * hide the mark without redrawing the list. It is assigned during bind when a row matches the
     * selection, and again on click.
     */
    @Nullable
    private IntervalSettingsViewHolder selectedPushIntervalViewHolder = null;

    /**
     * Replaced as a whole by setData, then changed in place by the switch rows.
     */
    @NonNull
    private Set<EventType> enabledEventTypes = new HashSet<>();

    public PushSettingsAdapter() {
        super();
        add(new HeaderSettingsItem(R.string.push_settings_polling_interval_title));
        // Adds one row per enum constant, in the order of PushPollingInterval.values().
        addAll(CollectionUtils.map(PushPollingInterval.values(), IntervalSettingsItem::new));

        add(new HeaderSettingsItem(R.string.push_settings_events_title));
        // Only these eight event types get a switch, in this order. Any other type in the enabled
        // set is never shown or touched, so it stays in the set the getter returns.
        addAll(CollectionUtils.map(
                new EventType[]{
                        EventType.MONEY_OUT,
                        EventType.MONEY_WARNING,
                        EventType.PAUSED_BY_DAY_BUDGET,
                        EventType.MONEY_IN,
                        EventType.CAMPAIGN_FINISHED,
                        EventType.WARN_PLACE,
                        EventType.BANNER_MODERATED,
                        EventType.INFORMATIONAL_WITH_LINK
                },
                EventTypeSettingsItem::new
        ));
    }

    @NonNull
    public Set<EventType> getEnabledEventTypes() {
        // Returns the live set the switches edit, not a copy, so reading it after toggles sees
        // every change.
        return enabledEventTypes;
    }

    @NonNull
    public PushPollingInterval getSelectedPushInterval() {
        return selectedPushInterval;
    }

    /**
     * Stores the given set itself, so later toggles add to and remove from the caller's object.
     * notifyDataSetChanged rebinds every row, so the check marks and switches match the new state.
     */
    public void setData(@NonNull PushPollingInterval pushInterval, @NonNull Set<EventType> eventTypes) {
        selectedPushInterval = pushInterval;
        enabledEventTypes = eventTypes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<SettingsItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the three ids from getItemViewType should arrive here. Any other id throws, with
        // the number as the message.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_default_list_header, parent));
            case VIEW_TYPE_INTERVAL_SETTING:
                return new IntervalSettingsViewHolder(inflate(R.layout.item_checkable, parent));
            case VIEW_TYPE_EVENT_TYPE_SETTING:
                return new EventTypeSettingsViewHolder(inflate(R.layout.item_switchable, parent));
            default:
                throw new IllegalArgumentException(String.valueOf(viewType));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Compares exact classes, so a subclass of one of the item types falls through to the
        // exception.
        Class<?> clz = getItem(position).getClass();
        if (clz.equals(HeaderSettingsItem.class)) {
            return VIEW_TYPE_HEADER;
        } else if (clz.equals(IntervalSettingsItem.class)) {
            return VIEW_TYPE_INTERVAL_SETTING;
        } else if (clz.equals(EventTypeSettingsItem.class)) {
            return VIEW_TYPE_EVENT_TYPE_SETTING;
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Бесформенный интерфейс для объектов, которые пойдут в вьюхолдеры
     */
    public interface SettingsItem {
    }

    /**
     * Заголовки
     */
    public class HeaderViewHolder extends BaseHeaderViewHolder<SettingsItem> {
        public HeaderViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        @NonNull
        public String getTitle(@NonNull Resources res, @NonNull SettingsItem item) {
            // The cast holds because only header items are given the header view type.
            int titleId = ((HeaderSettingsItem) item).getTitle();
            return res.getString(titleId);
        }

        @Override
        public int getDrawable(@NonNull Resources res, @NonNull SettingsItem item) {
            return 0;
        }
    }

    /**
     * Контейнер данных для заголовка в списке настроек пушей
     */
    public static class HeaderSettingsItem implements SettingsItem {
        @StringRes
        private final int title;

        public HeaderSettingsItem(@StringRes final int title) {
            this.title = title;
        }

        @StringRes
        public int getTitle() {
            return title;
        }
    }

    /**
     * Контейнер данных для одного из интервалов в списке настроек пушей
     */
    public static class IntervalSettingsItem implements SettingsItem {
        @NonNull
        private final PushPollingInterval pushPollingInterval;

        public IntervalSettingsItem(@NonNull final PushPollingInterval pushPollingInterval) {
            this.pushPollingInterval = pushPollingInterval;
        }

        @StringRes
        private int getName() {
            // Covers the four named intervals. Any other constant throws with its name when its
            // row is bound.
            switch (pushPollingInterval) {
                case FIVE_MINUTES:
                    return R.string.polling_interval_five_minutes;
                case FIFTEEN_MINUTES:
                    return R.string.polling_interval_fifteen_minutes;
                case THIRTY_MINUTES:
                    return R.string.polling_interval_thirty_minutes;
                case ONE_HOUR:
                    return R.string.polling_interval_one_hour;
                default:
                    throw new IllegalStateException(pushPollingInterval.name());
            }
        }

        @NonNull
        public PushPollingInterval getPushPollingInterval() {
            return pushPollingInterval;
        }
    }

    /**
     * Контейнер данных для одного из типов пуш-оповещений в списке настроек пушей
     */
    public static class EventTypeSettingsItem implements SettingsItem {
        @NonNull
        private final EventType eventType;

        public EventTypeSettingsItem(@NonNull EventType eventType) {
            this.eventType = eventType;
        }

        @StringRes
        public int getName() {
            // Covers the same eight types the constructor lists, so every row shown gets a name.
            // Any other type throws.
            switch (eventType) {
                case MONEY_OUT:
                    return R.string.filter_event_show_money_out;
                case MONEY_WARNING:
                    return R.string.filter_event_show_money_warning;
                case PAUSED_BY_DAY_BUDGET:
                    return R.string.filter_event_show_paused_by_budget;
                case MONEY_IN:
                    return R.string.filter_event_show_money_in;
                case CAMPAIGN_FINISHED:
                    return R.string.filter_event_show_campaign_finished;
                case WARN_PLACE:
                    return R.string.filter_event_show_warn_place;
                case BANNER_MODERATED:
                    return R.string.filter_event_show_banner_moderated;
                case INFORMATIONAL_WITH_LINK:
                    return R.string.filter_event_show_informational_with_link;
                default:
                    throw new IllegalStateException(eventType.name());
            }
        }

        @NonNull
        public EventType getEventType() {
            return eventType;
        }
    }

    /**
     * VH соответствует одному из типов оповещений со выключателем
     */
    public class EventTypeSettingsViewHolder extends BaseViewHolder<SettingsItem>
            implements CompoundButton.OnCheckedChangeListener {
        /**
         * Stays null until the first bind, which lets onCheckedChanged ignore events that arrive
         * earlier.
         */
        @Nullable
        private EventType eventType;

        @BindView(R.id.switchable_item_divider)
        View divider;

        @BindView(R.id.switchable_item_title)
        TextView title;

        @BindView(R.id.switchable_item_switch)
        CompoundButton compoundButton;

        public EventTypeSettingsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (eventType == null) {
                return;
            }

            if (isChecked) {
                // Writes straight into the adapter's shared set, which getEnabledEventTypes hands
                // to the fragment on save.
                enabledEventTypes.add(eventType);
            } else {
                enabledEventTypes.remove(eventType);
            }
        }

        @Override
        public void bind(@NonNull Resources res, @Nullable SettingsItem item) {
            EventTypeSettingsItem eventItem = (EventTypeSettingsItem) Objects.requireNonNull(item);

            // Set before setChecked on purpose. On a reused holder this listener is still
            // attached, so the callback fired by setChecked applies the row's current state to the
            // new type and leaves the set unchanged. On a first bind no listener is attached yet,
            // so nothing fires.
            eventType = eventItem.getEventType();
            title.setText(eventItem.getName());
            divider.setVisibility(getDividerVisibility());

            boolean enabled = enabledEventTypes.contains(eventType);
            compoundButton.setChecked(enabled);
            compoundButton.setOnCheckedChangeListener(this);
        }
    }

    /**
     * VH соответствует одному из интервалов пуш-запросов
     */
    public class IntervalSettingsViewHolder extends BaseViewHolder<SettingsItem> implements View.OnClickListener {
        @BindView(R.id.checkable_item_divider)
        View divider;

        @BindView(R.id.checkable_item_title)
        TextView title;

        @BindView(R.id.checkable_item_check)
        View check;

        /**
         * Stays null until bound, so clicks that arrive earlier are ignored.
         */
        @Nullable
        private PushPollingInterval pushPollingInterval;

        public IntervalSettingsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(@NonNull View v) {
            if (pushPollingInterval == null) {
                return;
            }

            // Hides the mark on the previously selected row, if any, then shows it here. It
            // records both the interval and this holder, so only one row shows the check.
            if (selectedPushIntervalViewHolder != null) {
                selectedPushIntervalViewHolder.check.setVisibility(View.INVISIBLE);
            }
            check.setVisibility(View.VISIBLE);
            selectedPushInterval = pushPollingInterval;
            selectedPushIntervalViewHolder = this;
        }

        @Override
        public void bind(@NonNull Resources res, @Nullable SettingsItem item) {
            IntervalSettingsItem intervalItem = (IntervalSettingsItem) Objects.requireNonNull(item);

            title.setText(intervalItem.getName());
            // Only the one-hour row hides its divider.
            boolean hasDivider = !intervalItem.getPushPollingInterval().equals(PushPollingInterval.ONE_HOUR);
            divider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
            // The row matching the adapter's selection claims the selected-holder slot during
            // bind, so a later click knows which mark to hide.
            if (intervalItem.getPushPollingInterval().equals(selectedPushInterval)) {
                check.setVisibility(View.VISIBLE);
                selectedPushIntervalViewHolder = this;
            } else {
                check.setVisibility(View.INVISIBLE);
            }
            pushPollingInterval = intervalItem.getPushPollingInterval();

            itemView.setOnClickListener(this);
        }
    }
}
