/*
 * Lists three modes, OFF, AS_DIALOG and AS_CHECKBOX, in declaration order.
 */
package unnamed;

public enum PromptMode {
    OFF,
    AS_DIALOG,
    AS_CHECKBOX;
}
