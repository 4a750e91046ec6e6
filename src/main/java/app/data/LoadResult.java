/*
 * AutoValue value holding a source handler, an Integer count and a typed value.
 */
package app.data;

import com.google.auto.value.AutoValue;
import sheet.SheetResultHandler;

@AutoValue
public abstract class LoadResult<T> {
    public abstract SheetResultHandler getSource();
    public abstract Integer getCount();
    public abstract T getValue();
}
