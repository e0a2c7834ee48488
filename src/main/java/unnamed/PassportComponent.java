/*
 * Joins AnnotationHolder, ModifierOwner and NamedMember and adds access to a SettingsHolder.
 */
package unnamed;

public interface PassportComponent extends AnnotationHolder, ModifierOwner, NamedMember {
    SettingsHolder getSettings();
}
