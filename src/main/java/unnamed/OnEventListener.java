/*
 * A single-method callback interface that receives an EventData.
 */
package unnamed;

public interface OnEventListener {

    void onEvent(EventData event);
}
