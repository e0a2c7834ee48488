/*
 * Holds typed references to one dialog layout's views (a root ConstraintLayout, an image, a nested
 * content binding and an inner container) and returns the root as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final DialogContentBinding content;

  @NonNull public final ImageView imageView;

  @NonNull public final ConstraintLayout container;

  /**
   * Arguments come in a different order from the fields: the image view is second and the nested
   * binding third.
   */
  public DialogLayoutBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView,
      @NonNull DialogContentBinding content,
      @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.content = content;
    this.container = container;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
