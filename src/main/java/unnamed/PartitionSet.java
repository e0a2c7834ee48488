/*
 * Declares an iterable set of PassportPartition values with two membership checks. Defaults offers
 * two ready-made single-partition Partitions. The static block builds FIRST from
 * PassportPartition.b and SECOND from PassportPartition.c, wrapping each in a one-element list.
 */
package unnamed;

import com.yandex.passport.api.PassportPartition;
import com.yandex.passport.internal.entities.Partitions;

public interface PartitionSet extends Iterable<PassportPartition>, PartitionSource {
    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        public static final Partitions FIRST;
        public static final Partitions SECOND;

        static {
            PassportPartition[] firstPartitions = new PassportPartition[1];
            // Calling getClass on Companion throws NullPointerException if it is null, before any
            // of its fields are read.
            PassportPartition.Companion.getClass();
            String b = PassportPartition.b;
            firstPartitions[0] = new PassportPartition(b);
            FIRST = new Partitions(ArrayUtils.toList(firstPartitions));
            PassportPartition[] secondPartitions = new PassportPartition[1];
            String c = PassportPartition.c;
            secondPartitions[0] = new PassportPartition(c);
            SECOND = new Partitions(ArrayUtils.toList(secondPartitions));
        }
    }

    boolean containsAll(PartitionSet partitions);
    boolean containsPartition(String partition);
}
