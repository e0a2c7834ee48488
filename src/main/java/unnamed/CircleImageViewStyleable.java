/*
 * Styleable attribute ids for CircleImageView and the index of each attribute in that array, for
 * reading its border and background values.
 */
package unnamed;

public final class CircleImageViewStyleable {
    public static final int[] CircleImageView;
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;

    static {
        CircleImageView = new int[]{2130968794, 2130968795, 2130968796, 2130968797};
    }
}
