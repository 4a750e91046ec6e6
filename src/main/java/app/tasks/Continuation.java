/*
 * Callback that maps a task result to a further ResourceUtils task and may throw JSONException.
 */
package app.tasks;

import org.json.JSONException;

public interface Continuation<TResult, TContinuationResult> {
  ResourceUtils<TContinuationResult> then(TResult task) throws JSONException;
}
