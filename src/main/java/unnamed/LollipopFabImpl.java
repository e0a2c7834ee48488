/*
 * Supplies background drawables and elevation behaviour for a FloatingActionButton on API 21 and
 * later. g builds the background: a stateful shaped drawable in b, optionally layered over a
 * stroke border in d, all wrapped in a RippleDrawable stored in c and e. Elevation takes two
 * paths. On API 21 itself, j sets elevation and translationZ directly from v's state. On later
 * levels, k installs a StateListAnimator and j does nothing. f and o test the same two conditions.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class LollipopFabImpl extends com.google.android.material.floatingactionbutton.d {

  public LollipopFabImpl(FloatingActionButton view, FloatingActionButton.b shadowViewDelegate) {
    super(view, shadowViewDelegate);
  }

  @Override
  public final float e() {
    return v.getElevation();
  }

  @Override
  public final void i() {
    q();
  }

  @Override
  public final void h() {
    // no-op
  }

  @Override
  public final void g(ColorStateList backgroundTint, @Nullable PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
    // A fresh background is built on each call. The tint mode is applied only when one is given,
    // so a null mode leaves the drawable's default.
    b = createBackgroundDrawable();
    b.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      b.setTintMode(backgroundTintMode);
    }
    b.initWithContext(v.getContext());

    Drawable rippleDrawable;
    // A positive borderWidth puts a stroke border under the background; zero or a negative width
    // skips it and sets d to null.
    if (borderWidth > 0) {
      Context context = v.getContext();
      StrokeBorderDrawable border = new StrokeBorderDrawable(Preconditions.checkNotNull(a));
      border.topOuterStrokeColor = ContextCompat.getColor(context, DesignColors.design_fab_stroke_top_outer_color);
      border.topInnerStrokeColor = ContextCompat.getColor(context, DesignColors.design_fab_stroke_top_inner_color);
      border.endInnerStrokeColor = ContextCompat.getColor(context, DesignColors.design_fab_stroke_end_inner_color);
      border.endOuterStrokeColor = ContextCompat.getColor(context, DesignColors.design_fab_stroke_end_outer_color);
      float width = borderWidth;
      // Stroke width is the border width times 1.3333, so a borderWidth of 3 gives a stroke of
      // about 4. This block runs only when the width actually changes.
      if (border.borderWidth != width) {
        border.borderWidth = width;
        border.paint.setStrokeWidth(width * 1.3333F);
        border.shaderDirty = true;
        border.invalidateSelf();
      }
      // With a null tint the current tint colour is kept, although tint itself is still set to
      // null on the next line.
      if (backgroundTint != null) {
        border.currentTintColor = backgroundTint.getColorForState(border.getState(), border.currentTintColor);
      }
      border.tint = backgroundTint;
      border.shaderDirty = true;
      border.invalidateSelf();
      d = border;
      // The border is the first layer, so it is drawn beneath the background b.
      Drawable[] layers = {Preconditions.checkNotNull(d), Preconditions.checkNotNull(b)};
      rippleDrawable = new LayerDrawable(layers);
    } else {
      d = null;
      rippleDrawable = b;
    }
    ColorStateList color = RippleColors.toRippleColor(rippleColor);
    c = new RippleDrawable(color, rippleDrawable, null);
    e = c;
  }

  @Override
  public final void m(@Nullable ColorStateList color) {
    // Updates the existing ripple's colour in place rather than rebuilding the drawables; any
    // other drawable in c is handed to the superclass.
    if (c instanceof RippleDrawable) {
      ((RippleDrawable) c).setColor(RippleColors.toRippleColor(color));
    } else {
      super.m(color);
    }
  }

  @Override
  public final void j(int[] state) {
    // Only API 21 sets these values by hand. Pressed takes j, focused or hovered takes i, and any
    // other enabled state gets translationZ 0. A disabled view gets 0 for both elevation and
    // translationZ.
    if (Build.VERSION.SDK_INT == 21) {
      if (v.isEnabled()) {
        v.setElevation(h);
        if (v.isPressed()) {
          v.setTranslationZ(j);
        } else if (v.isFocused() || v.isHovered()) {
          v.setTranslationZ(i);
        } else {
          v.setTranslationZ(0);
        }
      } else {
        v.setElevation(0);
        v.setTranslationZ(0);
      }
    }
  }

  @Override
  public final void k(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    // On API 21 only the drawable state is refreshed. Later levels get a StateListAnimator built
    // from the three arguments.
    if (Build.VERSION.SDK_INT == 21) {
      v.refreshDrawableState();
    } else {
      StateListAnimator stateListAnimator = new StateListAnimator();

      AnimatorSet set = createElevationAnimator(elevation, pressedTranslationZ);
      // Entries are added in priority order, because a StateListAnimator runs the first entry
      // whose state set matches. D uses the pressed translation; E, F and G use the hovered or
      // focused one.
      stateListAnimator.addState(D, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(E, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(F, set);

      set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
      stateListAnimator.addState(G, set);

      // For state set H the elevation is applied at once, then translationZ eases to 0 over 100
      // ms. On API 22 to 24, a 100 ms step to the current translationZ plays first.
      set = new AnimatorSet();
      List<Animator> animations = new ArrayList<>();
      animations.add(ObjectAnimator.ofFloat(v, "elevation", elevation).setDuration(0));
      if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
        animations.add(
            ObjectAnimator.ofFloat(v, View.TRANSLATION_Z, v.getTranslationZ()).setDuration(100));
      }
      animations.add(
          ObjectAnimator.ofFloat(v, View.TRANSLATION_Z, 0).setDuration(100));
      set.playSequentially(animations.toArray(new Animator[0]));
      set.setInterpolator(C);
      stateListAnimator.addState(H, set);

      set = createElevationAnimator(0, 0);
      stateListAnimator.addState(I, set);

      v.setStateListAnimator(stateListAnimator);
    }

    if (o()) {
      q();
    }
  }

  @Override
  public final void p() {
    // no-op
  }

  @NonNull
  public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(v, "elevation", elevation).setDuration(0))
        .with(ObjectAnimator.ofFloat(v, View.TRANSLATION_Z, translationZ).setDuration(100));
    set.setInterpolator(C);
    return set;
  }

  @NonNull
  public final ShapedDrawable createBackgroundDrawable() {
    ShapeModel shapeModel = Preconditions.checkNotNull(a);
    return new LollipopFabImpl.StatefulBackgroundDrawable(shapeModel);
  }

  public static final class StatefulBackgroundDrawable extends ShapedDrawable {

    public StatefulBackgroundDrawable(ShapeModel shapeAppearanceModel) {
      super(shapeAppearanceModel);
    }

    /**
     * Reporting itself as stateful makes the drawable receive view state changes, so a
     * ColorStateList tint can follow them.
     */
    @Override
    public final boolean isStateful() {
      return true;
    }
  }

  @Override
  public final void f(@NonNull Rect rect) {
    if (((FloatingActionButton.b) w).this$0.k) {
      super.f(rect);
    } else if (f && v.getSizeDimension() < k) {
      // Centres a button smaller than k. With k = 56 and a size of 40, each side gets (56 - 40) /
      // 2 = 8; an odd difference rounds down.
      final int paddingAmount = (k - v.getSizeDimension()) / 2;
      rect.set(paddingAmount, paddingAmount, paddingAmount, paddingAmount);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  public final boolean o() {
    return ((FloatingActionButton.b) w).this$0.k || (f && v.getSizeDimension() < k);
  }
}
