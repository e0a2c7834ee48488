/*
 * Holds one shared xd1 instance labelled "InvalidModuleNotifier".
 */
package unnamed;

public final class ModuleNotifiers {
    public static final xd1 invalidModuleNotifier = new xd1("InvalidModuleNotifier");
}
