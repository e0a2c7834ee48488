/*
 * Common read-only accessors for layout elements: sizes, margins and paddings, grid spans,
 * alignment, visibility, alpha, backgrounds, border, transitions, actions, tooltips, functions,
 * variables and extensions. Scalar settings come wrapped in Expression2: Long for spans, Double
 * for alpha, and enums for alignment and visibility. Structured settings are returned as plain
 * objects or lists.
 */
package unnamed;

import java.util.List;

public interface DivBase {
    List<DivAnimationItem> getAnimations();

    DivAccessibility getAccessibility();

    List<DivExtension> getExtensions();

    Expression2<Long> getColumnSpan();

    PaddingsTemplate getMargins();

    Expression2<Long> getRowSpan();

    List<DivFunction> getFunctions();

    Expression2<Double> getAlpha();

    List<DivBackground> getBackground();

    RoundedRectangle getBorder();

    DivSize getHeight();

    String getId();

    Expression2<DivVisibility> getVisibility();

    DivSize getWidth();

    List<DivTooltip> getTooltips();

    Expression2<VerticalAlignment> getVerticalAlignment();

    DivTransform getTransform();

    PivotRotation getFocus();

    PaddingsTemplate getPaddings();

    List<ParseModes> getActions();

    Expression2<HorizontalAlignment> getHorizontalAlignment();

    List<DivVariable> getVariables();

    DivExtension getExtension();

    DivAnimation getEnterTransition();

    DivAnimation getExitTransition();

    DivLayout getLayout();
}
