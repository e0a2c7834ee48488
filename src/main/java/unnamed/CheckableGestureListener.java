/*
 * Forwards touch events to a GestureDetector only while the touched view is checked. Otherwise it
 * returns false, so the event is not consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

	public CheckableGestureListener(GestureDetector detector) {
		gestureDetector = detector;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The listener must be attached to a view that implements Checkable, or this cast throws
		// ClassCastException.
		Checkable button = (Checkable) view;
	    return (button.isChecked()) ? gestureDetector.onTouchEvent(event) : false;
	}	
}
