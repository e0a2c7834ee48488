/*
 * Callback that receives a view's new width and height.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(int newWidth, int newHeight);
}
