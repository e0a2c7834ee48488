/*
 * Read-only property delegate backed by one SharedPreferences entry, with the value cached in
 * memory after the first read or write. Subclasses supply the typed read and write. The entry key
 * is the configured key, or the property's name when that key is null.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

public abstract class SharedPreferenceProperty<T> implements ReadOnlyProperty {
    public T cachedValue;
    public final boolean commit;

    public final T defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public SharedPreferenceProperty(SharedPreferences preferenceFile, Object defVal, String key) {
        this.preferences = preferenceFile;
        this.defaultValue = (T) defVal;
        this.key = key;
        // Set only here and always false, so every write reaches writePreference with commit
        // false.
        this.commit = false;
    }

    public abstract T readPreference(SharedPreferences preferenceFile, String key, T defVal);

    public abstract void writePreference(SharedPreferences preferenceFile, Object value, String key, boolean commit);

    public final void setValue(Object thisRef, Object value, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "property");
        // The cache is updated before the write, so getValue returns the new value even if
        // writePreference then throws.
        this.cachedValue = (T)value;

        String realKey =  this.key;
        if(realKey == null){
            realKey = prop.getName();
        }

        this.writePreference(this.preferences, value, realKey, this.commit);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "property");
        T returnValue = this.cachedValue;
        // A null cache means the value has not been read yet, so a preference whose stored or
        // default value is null is read again on every call.
        if(returnValue == null){
            String realKey =  this.key;
            if(realKey == null){
                realKey = prop.getName();
            }
            returnValue = this.readPreference(this.preferences, realKey, defaultValue);

            this.cachedValue = returnValue;
        }
        return returnValue;
    }
}
