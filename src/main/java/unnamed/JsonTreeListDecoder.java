/*
 * Decodes a JSON array element by element. decodeElementIndex hands out the indices 0 to size-1 in
 * turn and then -1; each index becomes its decimal string as a tag, and getValueByTag parses that
 * tag back to read the array element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class JsonTreeListDecoder extends TreeDecoder

{

  public final JsonArrayList array;

  public final int size;

  public int index;

  public JsonTreeListDecoder(JsonParser json, JsonArrayList value) {
    super(json, value);
    this.array = value;
    this.size = value.size();
    // Starting at -1 makes the first decodeElementIndex return 0; for a three-element array the
    // calls return 0, 1, 2, then -1.
    this.index = -1;
  }

  @Override
  public final JsonElement getValueByTag(String tag) {
    return array.elements.get(Integer.parseInt(tag));
  }

  @Override
  public final String getTag(SerialDescriptor desc, int index){
    return Integer.toString(index);
  }


  @Override
  public final int decodeElementIndex(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    if (index < size - 1) {
      ++index;
      return index;
    } else {
      return -1;
    }
  }

  @Override
  public final JsonElement getCurrent() {
    return array;
  }
}
