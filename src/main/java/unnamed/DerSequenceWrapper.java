/*
 * DER object built from a vector, from a sequence or from its individual parts; toPrimitive turns
 * it back into a DerSequence, and asValue returns the object itself.
 */
package unnamed;

public final class DerSequenceWrapper extends ExternalBase {
	public DerSequenceWrapper(ValueVector vector){
		super(TypeFactory.createPrimary(vector));
	}

	@Override
	public final DerValue toPrimitive(){
		// Optional parts are added only when non-null, and the tagged content always goes last.
		// With only a direct reference set and encoding 1, the sequence holds two elements.
		ValueVector vector = new ValueVector(4);
		ObjectId directReference = this.directReference;
		if (directReference != null) {
			vector.add(directReference);
		}

		IntegerValue indirectReference = this.indirectReference;
		if (indirectReference != null) {
			vector.add(indirectReference);
		}

		DerObject dataValueDescriptor = this.dataValueDescriptor;
		if (dataValueDescriptor != null) {
			vector.add(dataValueDescriptor.asValue());
		}

		int encoding = this.encoding;
		vector.add(new TaggedObject(encoding == 0, encoding, externalContent));
		return new DerSequence(vector);
	}

	public DerSequenceWrapper(DerSequence sequence){
		super(sequence);
	}

	public DerSequenceWrapper(ObjectId directReference, IntegerValue indirectReference, DerObject dataValueDescriptor, int encoding, DerObject externalContent){
		super(directReference, indirectReference, dataValueDescriptor, encoding, externalContent);
	}

	@Override
	public final DerObject asValue(){
		return this;
	}
}
