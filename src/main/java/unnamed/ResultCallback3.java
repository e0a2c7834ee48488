/*
 * Callback that receives an integer code together with a ResultSource result.
 */
package unnamed;

public interface ResultCallback3 {
    public void onResult(int code, ResultSource.Result result);
}
