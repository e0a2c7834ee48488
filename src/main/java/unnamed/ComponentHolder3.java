/*
 * Declares accessors for a first, second and third component.
 */
package unnamed;

public interface ComponentHolder3 {
    PrimaryComponent getFirstComponent();

    SecondaryComponent getSecondComponent();

    TertiaryComponent getThirdComponent();
}
