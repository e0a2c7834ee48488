package unnamed;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {
    /**
     * The clicked view is never touched, so one instance can be shared by any views.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads TabView's static value; the click is otherwise ignored
        int position = TabView.k;
    }
}
