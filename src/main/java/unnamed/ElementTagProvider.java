package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlin.collections.CollectionsKt;

/**
 * Tags each element by its descriptor name alone, with no parent prefix.
 */
public abstract class ElementTagProvider extends TaggedDecoder<String>

{

  @Override
  public final String composeTag(SerialDescriptor desc, int index) {
    String nestedName = elementName(desc, index);
    // the parent tag is looked up but does not take part in the result
    String parentName = CollectionsKt.lastOrNull(tagStack);
    return nestedName;
  }

  /**
   * Subclasses may override this to rename elements.
   */
  public String elementName(SerialDescriptor descriptor, int index) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return descriptor.elementName(index);
  }
}
