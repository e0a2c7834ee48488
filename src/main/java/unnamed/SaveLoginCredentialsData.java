/*
 * Holds login, password and an avatar URL as a kotlinx.serialization type. The nested serializer
 * reads fields by index into a presence mask. The mask-taking constructor then refuses the object
 * unless all three were present. Companion.serializer exposes the single serializer instance, and
 * equality compares all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@s27
public final class SaveLoginCredentialsData {

    public static final Companion Companion = new Companion();

    public final String login;
    public final String password;
    public final String avatarUrl;

    public SaveLoginCredentialsData(
            int seen0,
            String login,
            String password,
            String avatarUrl
    ) {
        // Bits 1, 2 and 4 of seen0 record login, password and avatarUrl, and all must be set; a
        // mask of 3, with no avatarUrl entry, fails even though avatarUrl's value may be null.
        if (7 != (seen0 & 7)) {
            na1.H(seen0, 7, SaveLoginCredentialsSerializer.DESCRIPTOR);
            // Nothing is assigned on this path; the throw ends it if na1.H returns.
            throw null;
        }
        this.login = login;
        this.password = password;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("SaveLoginCredentialsData(login=").append(login)
                .append(", password=").append(password).append(", avatarUrl="), avatarUrl, ')');
    }

    @Override
    public final int hashCode() {
        // login is dereferenced directly, so a null login throws here; only avatarUrl is
        // null-checked, with null counting as 0.
        int result = login.hashCode() * 31;
        result = HashCodes.combine(password, result, 31);
        result = result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveLoginCredentialsData)) return false;

        SaveLoginCredentialsData data = (SaveLoginCredentialsData) other;
        // Intrinsics.areEqual compares null-safely with equals, so two null avatarUrl values are
        // equal.
        if (!Intrinsics.areEqual(login, data.login)) return false;
        if (!Intrinsics.areEqual(password, data.password)) return false;
        if (!Intrinsics.areEqual(avatarUrl, data.avatarUrl)) return false;

        return true;
    }

    public static final class SaveLoginCredentialsSerializer implements GeneratedSerializer {

        /**
         * INSTANCE is declared before the static block, so it already exists when the descriptor
         * receives it.
         */
        public static final SaveLoginCredentialsSerializer INSTANCE = new SaveLoginCredentialsSerializer();

        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return ah1.b_4;
        }

        @Override
        public final Object deserialize(vd1 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            g11 beginStructure = decoder.b(descriptor);
            beginStructure.w();
            String str2 = null;
            String str3 = null;
            Object str = null;
            int i = 0;
            boolean z = true;
            // Fields may arrive in any order; each index from V fills one variable and sets its
            // mask bit, and -1 ends the loop.
            while (z) {
                int index = beginStructure.V(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index beyond 2 is rejected with UnknownFieldException rather
                                // than skipped.
                                throw new UnknownFieldException(index);
                            }
                            // avatarUrl goes through A with StringSerializer.a, unlike the j reads
                            // used for the other two strings.
                            str = beginStructure.A(descriptor, 2, StringSerializer.a, str);
                            i |= 4;
                        } else {
                            str2 = beginStructure.j(descriptor, 1);
                            i |= 2;
                        }
                    } else {
                        str3 = beginStructure.j(descriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.a(descriptor);
            // The constructor checks the mask, so a missing field surfaces there, after the
            // structure has been closed.
            return new SaveLoginCredentialsData(i, str3, str2, (String) str);
        }

        @Override
        public final void serialize(Encoder vo, Object obj) {
            SaveLoginCredentialsData value = (SaveLoginCredentialsData) obj;
            Intrinsics.checkNotNullParameter(vo, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeEncoder output = vo.b(descriptor);
            Companion companion = SaveLoginCredentialsData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Indices 0, 1 and 2 must match the element order declared in the static block and
            // read by deserialize.
            output.j(0, value.login, descriptor);
            output.j(1, value.password, descriptor);
            output.p(descriptor, 2, StringSerializer.a, value.avatarUrl);
            output.a(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions match element indices; position 2 is wrapped by ci.C0 to pair with
            // avatarUrl.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = ci.C0(stringSerializer);
            return serializers;
        }

        static {
            // The element order here fixes the indices 0, 1 and 2 that serialize and deserialize
            // rely on.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.SaveLoginCredentialsData", INSTANCE, 3);
            descriptor.j("login", false);
            descriptor.j("password", false);
            descriptor.j("avatarUrl", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }
    }

    public static final class Companion {

        public final KSerializer<SaveLoginCredentialsData> serializer() {
            return SaveLoginCredentialsSerializer.INSTANCE;
        }
    }
}
