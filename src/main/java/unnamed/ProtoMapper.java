/*
 * Function with two modes chosen by the constructor's int: mode 0 returns the key of an Element2,
 * and any other mode converts a DomainMessage into a ProtoMessage. The conversion copies
 * attributes, fields and nested fields into arrays, encodes names and text content as bytes, maps
 * the message kind and status code to enum values, and records for each list how many entries were
 * dropped as the declared count minus the retained list size.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;

public final class ProtoMapper implements Function {
   public final int type;

   @Override
   public final Object apply(Object arg) {
      switch (type) {
         case 0:
            return ((Element2) arg).getKey();
         default:
            DomainMessage domainMessage = (DomainMessage) arg;

            // Message attributes go through ProtoEntry.fromAttributes, the same helper used below
            // for each field's and nested field's attributes.
            ProtoEntry[] attributes = ProtoEntry.fromAttributes(domainMessage.getAttributes());

            ProtoField[] fields;
            List<DomainField> domainFields = domainMessage.getFields();
            // Empty lists reuse the shared EMPTY_ARRAY instead of allocating a new zero-length
            // array.
            if (domainFields.isEmpty()) {
               fields = ProtoField.EMPTY_ARRAY;
            } else {
               fields = new ProtoField[domainFields.size()];
               int i2 = 0;
               for (DomainField field : domainFields) {
                  // Field names become bytes through ProtoUtils.toBytes, and each field carries
                  // its own dropped-attribute count computed like the message's.
                  fields[i2] = new ProtoField(
                     field.getId(),
                     ProtoUtils.toBytes(field.getName()),
                     ProtoEntry.fromAttributes(field.getAttributes()),
                     field.getAttributeCount() - field.getAttributes().size()
                  );
                  i2++;
               }
            }

            ProtoNestedField[] nestedFields;
            List<DomainNestedField> domainNestedFields = domainMessage.getNestedFields();

            if (domainNestedFields.isEmpty()) {
               nestedFields = ProtoNestedField.EMPTY_ARRAY;
            } else {
               nestedFields = new ProtoNestedField[domainNestedFields.size()];
               int i1 = 0;
               for (DomainNestedField nestedField : domainNestedFields) {
                  // i2 holds the next slot index and is stored back into i1 after the slot is
                  // filled, so entries keep list order.
                  int i2 = i1 + 1;
                  ValueSource valueSource = ((TypedValue) nestedField.getValue()).valueSource;
                  // Empty content becomes the shared EMPTY_BYTES; otherwise the converted text is
                  // encoded as UTF-8.
                  byte[] content = valueSource.getContent().isEmpty() ? ProtoNestedField.EMPTY_BYTES : ValueConverter.convert(valueSource).getBytes(StandardCharsets.UTF_8);
                  nestedFields[i1] = new ProtoNestedField(
                     ((TypedValue) nestedField.getValue()).typeName,
                     ((TypedValue) nestedField.getValue()).displayName,
                     content,
                     ProtoEntry.fromAttributes(nestedField.getAttributes()),
                     nestedField.getAttributeCount() - nestedField.getAttributes().size()
                  );
                  i1 = i2;
               }
            }
            String displayName;
            // The optional display name is passed only when hasDisplayName is set; otherwise it is
            // null.
            if (((TypedValue) domainMessage.getOptionalValue()).hasDisplayName) {
               displayName = ((TypedValue) domainMessage.getOptionalValue()).displayName;
            } else {
               displayName = null;
            }
            ValueSource valueSource = ((TypedValue) domainMessage.getValue()).valueSource;
            byte[] content = valueSource.getContent().isEmpty()
               ? ProtoMessage.EMPTY_BYTES
               : ValueConverter.convert(valueSource).getBytes(StandardCharsets.UTF_8);
            String typeName = ((TypedValue) domainMessage.getValue()).typeName;
            String valueDisplayName = ((TypedValue) domainMessage.getValue()).displayName;
            byte[] nameBytes = ProtoUtils.toBytes(domainMessage.getName());

            // Kind ordinals 0..4 map to their own values, anything else to the fallback.
            int ordinal = domainMessage.getKind().ordinal();
            // For example, ordinal 2 yields THIRD_KIND and ordinal 7 yields FALLBACK.
            ProtoEnumValue kind = ordinal != 0
               ? ordinal != 1
                  ? ordinal != 2
                     ? ordinal != 3
                        ? ordinal != 4 ? FieldTypeRegistry.Kinds.FALLBACK : FieldTypeRegistry.Kinds.FIFTH_KIND
                        : FieldTypeRegistry.Kinds.FOURTH_KIND
                     : FieldTypeRegistry.Kinds.THIRD_KIND
                  : FieldTypeRegistry.Kinds.SECOND_KIND
               : FieldTypeRegistry.Kinds.FIRST_KIND;

            long id = domainMessage.getId();
            long timestamp = domainMessage.getTimestamp();
            // Each dropped count is the declared total minus what the list still holds; 10
            // declared fields with 8 kept gives 2.
            int droppedAttributes = domainMessage.getAttributeCount() - domainMessage.getAttributes().size();
            int droppedFields = domainMessage.getFieldCount() - domainMessage.getFields().size();
            int droppedNestedFields = domainMessage.getNestedFieldCount() - domainMessage.getNestedFields().size();

            StatusData status = domainMessage.getStatus();
            // Status codes 2 and 3 get their own values; any other code keeps DEFAULT.
            ProtoEnumValue statusCode = StatusCodes.Codes.DEFAULT;
            ImmutableStatusData statusData = (ImmutableStatusData) status;
            int code = statusData.statusCode;
            if (code == 2) {
               statusCode = StatusCodes.Codes.FOR_CODE_2;
            } else if (code == 3) {
               statusCode = StatusCodes.Codes.FOR_CODE_3;
            }
            byte[] description = ProtoUtils.toBytes(statusData.description);
            ProtoStatusInfo statusInfo = new ProtoStatusInfo(statusCode, description);

            // Argument order must match the ProtoMessage constructor; typeName and
            // valueDisplayName come from getValue, while displayName comes from getOptionalValue.
            return new ProtoMessage(
               typeName,
               valueDisplayName,
               content,
               displayName,
               nameBytes,
               kind,
               id,
               timestamp,
               attributes,
               droppedAttributes,
               fields,
               droppedFields,
               nestedFields,
               droppedNestedFields,
               statusInfo
            );
      }
   }

   public ProtoMapper(int i) {
      this.type = i;
   }
}
