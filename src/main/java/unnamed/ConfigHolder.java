/*
 * Exposes one shared k63.a, built once at class load from k63.c.b().
 */
package unnamed;

public final class ConfigHolder {
    public static final k63.a defaultConfig = k63.c.b();
}
