/*
 * PassportException subclass that always passes partition.not_matched to its parent constructor.
 */
package unnamed;

public final class PartitionNotMatched extends PassportException {
    public PartitionNotMatched() {
        super("partition.not_matched");
    }
}
