/*
 * Lists events in a RecyclerView, one item_event row per LightWeightEvent. Each row's views are
 * injected into annotated fields of EventContentViewHolder. bind fills those views through
 * ContentUtils and DateFormatUtils, dims stale events, registers clicks, and shows the click
 * indicator only when the navigation scenario can open the event. The holder keeps the last bound
 * event so that swipe handling can read it through getEvent and setup.
 */
package ru.yandex.direct.newui.events;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;
import ru.yandex.direct.util.SwipeActionCallback;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.DateFormatUtils;

public class EventsListAdapter extends BaseAdapter<LightWeightEvent> {
    @NonNull
    private final NavigationScenarioImpl navigationScenario;

    public EventsListAdapter(@NonNull NavigationScenarioImpl navigationScenario) {
        this.navigationScenario = navigationScenario;
    }

    @NonNull
    @Override
    public BaseViewHolder<LightWeightEvent> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflate(R.layout.item_event, parent);

        return new EventContentViewHolder(v);
    }

    public class EventContentViewHolder extends BaseViewHolder<LightWeightEvent>
            implements SwipeActionCallback.CanSetupSwipeBackground {
        /**
         * Stale events are drawn at half opacity, and all other events at full opacity.
         */
        private static final float NORMAL_ITEM_ALPHA = 1.f;
        private static final float STALE_ITEM_ALPHA = 0.5f;

        @BindView(R.id.event_type_icon)
        ImageView typeIcon;
        @BindView(R.id.event_title)
        TextView title;
        @BindView(R.id.event_description)
        TextView description;
        @BindView(R.id.event_time)
        TextView time;
        @BindView(R.id.event_click_indicator)
        View clickIndicator;

        /**
         * Null until the first bind; setup adds no swipe icon while it is null.
         */
        @Nullable
        private LightWeightEvent event;

        private final View[] shouldFadeWhenSelected = new View[]{typeIcon, title};

        public EventContentViewHolder(View itemView) {
            super(itemView);
        }

        private void fadeItemView(boolean doIt) {
            for (View view : shouldFadeWhenSelected) {
                view.setAlpha(doIt ? STALE_ITEM_ALPHA : NORMAL_ITEM_ALPHA);
            }
        }

        @Override
        public void setup(@NonNull SwipeActionCallback.SwipeBackground swipeBackground) {
            if (event == null) {
                return;
            }

            Drawable icon = ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.ic_round_done, null);
            swipeBackground.setIcon(icon);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull LightWeightEvent event) {
            Drawable icon = ContentUtils.getEventIcon(resources, event);
            typeIcon.setImageDrawable(icon);

            title.setText(ContentUtils.getEventTitle(resources, event));
            description.setText(ContentUtils.getEventDescription(itemView.getContext(), event));

            // The event's timestamp in milliseconds is shown relative to the current time.
            time.setText(DateFormatUtils.getRelativeDateTimeStringForLaggingClock(itemView.getContext(),
                    event.getTimeInMillis()));
            // Non-stale events are reset to full opacity, because a recycled row may have been
            // dimmed by an earlier bind.
            fadeItemView(event.isStale());

            // Click handling is registered with this event and the holder's adapter position at
            // the time of binding.
            subscribeClicks(itemView, event, getAdapterPosition());

            // GONE rather than INVISIBLE, so a hidden indicator takes no space in the row.
            clickIndicator.setVisibility(navigationScenario.isNavigationAvailable(event) ? View.VISIBLE : View.GONE);

            // Stored after the views are filled, so getEvent and setup see the event now on
            // screen.
            this.event = event;
        }

        @Nullable
        public LightWeightEvent getEvent() {
            return event;
        }
    }
}
