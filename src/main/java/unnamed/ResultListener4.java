/*
 * A callback that receives one ResultData.Info through onResult.
 */
package unnamed;

public interface ResultListener4 {
	void onResult(ResultData.Info info);
}
