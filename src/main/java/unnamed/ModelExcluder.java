/*
 * A Gson TypeAdapterFactory that decides, per type, whether serialization, deserialization or both
 * are skipped. create checks the class rules in excludeClass and the strategy lists in
 * excludeField. When nothing applies it returns null, so Gson moves on to the next factory.
 * Otherwise it returns an adapter that handles the skipped direction itself. That adapter hands
 * the other direction to the adapter Gson would use without this factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

public final class ModelExcluder implements TypeAdapterFactory, Cloneable {
  public static final ModelExcluder INSTANCE = new ModelExcluder();

  public ModelExcluder() {
  }

  /**
   * A version equal to this value switches the Since/Until check off.
   */
  private static final double DEFAULT_VERSION = -1.0D;
  private static final int COMPATIBLE_FLAGS = 136;

  public final double version = DEFAULT_VERSION;
  public final int modifiers = COMPATIBLE_FLAGS;
  public final boolean serializeInnerClasses = true;
  public final List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
  public final List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

  /**
   * The class implements Cloneable, so super.clone cannot throw here; the catch only satisfies the
   * checked exception.
   */
  @Override
  public final Object clone() {
    try {
      return (ModelExcluder) super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();

    boolean excludeClass = excludeClass(rawType);
    // A class-level exclusion covers both directions, while field strategies are checked for each
    // direction separately.
    final boolean skipSerialize = excludeClass || excludeField(rawType, true);
    final boolean skipDeserialize = excludeClass || excludeField(rawType, false);

    if (!skipSerialize && !skipDeserialize) {
      return null;
    }

    return new TypeAdapter<T>() {
      public TypeAdapter<T> delegate;

      @Override
      public final void write(JsonWriter out, T value) throws IOException {
        if (skipSerialize) {
          out.r();
          return;
        }

        // The delegate is fetched on first use and then cached. getDelegateAdapter skips this
        // factory, so the lookup does not return this same adapter.
        TypeAdapter<T> delegate = this.delegate;
        if (delegate == null) {
          TypeToken<T> typeToken = type;
          this.delegate = delegate = gson.getDelegateAdapter(ModelExcluder.this, typeToken);
        }
        delegate.write(out, value);
      }

      @Override
      public final T read(JsonReader in) throws IOException {
        // In the skipped direction, read calls in.U() and then returns null, whatever the input
        // holds.
        if (skipDeserialize) {
          in.U();
          return null;
        }

        TypeAdapter<T> delegate = this.delegate;
        if (delegate == null) {
          TypeToken<T> typeToken = type;
          this.delegate = delegate = gson.getDelegateAdapter(ModelExcluder.this, typeToken);
        }
        return delegate.read(in);
      }
    };
  }

  /**
   * A class is excluded in three cases: its Since/Until range misses the configured version, it is
   * a non-static inner class while inner classes are off, or isAnonymousOrLocal holds.
   */
  public final boolean excludeClass(Class<?> clazz) {
    if (version != DEFAULT_VERSION && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
      return true;
    }

    // non-static member classes are inner classes
    if (!serializeInnerClasses && clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers())) {
      return true;
    }

    if (isAnonymousOrLocal(clazz)) {
      return true;
    }

    return false;
  }

  public final boolean excludeField(Class<?> clazz, boolean serialize) {
    // Returns true as soon as any strategy in the chosen list answers true; an empty list yields
    // false.
    List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
    for (ExclusionStrategy exclusionStrategy : list) {
      if (exclusionStrategy.a()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Enums and static classes never count, even when anonymous or local.
   */
  public static boolean isAnonymousOrLocal(Class clazz) {
    return !Enum.class.isAssignableFrom(clazz) && !Modifier.isStatic(clazz.getModifiers())
        && (clazz.isAnonymousClass() || clazz.isLocalClass());
  }

  public final boolean isValidVersion(Since since, Until until) {
    // Since is inclusive and Until exclusive. With version 1.5, @Since(1.0) and @Until(2.0) pass,
    // while @Until(1.5) fails.
    return (since == null || version >= since.value()) && (until == null || version < until.value());
  }
}
