/*
 * Maps a ProtoModality to a Modality by ordinal: the first constant becomes FINAL, the second
 * OPEN, the third ABSTRACT and the fourth SEALED, while null and any later constants fall back to
 * FINAL.
 */
package unnamed;

public final class ModalityMapper {
    public static Modality toModality(ProtoModality protoModality) {
        int i;
        if (protoModality == null) {
            i = -1;
        } else {
            // The ordinal is shifted up by one so that null, stored as -1, matches no case.
            i = protoModality.ordinal() + 1;
        }
        Modality modality = Modality.FINAL;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        modality = Modality.FINAL;
                    } else {
                        modality = Modality.SEALED;
                    }
                } else {
                    modality = Modality.ABSTRACT;
                }
            } else {
                modality = Modality.OPEN;
            }
        }
        return modality;
    }
}
