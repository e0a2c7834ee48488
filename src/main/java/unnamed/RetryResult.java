/*
 * Two outcomes, retry and done, whose toString returns their lowercase string value.
 */
package unnamed;

public enum RetryResult {
	retry("retry"),
	done("done");
	
	public final String value;

	private RetryResult(String value) {
		this.value = value;
	}

	@Override
	public final String toString() {
		return this.value;
	}
}
