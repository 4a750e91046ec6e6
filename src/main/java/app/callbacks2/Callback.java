/*
 * Single-method callback that receives an ObserverType value when invoked.
 */
package app.callbacks2;

import events.ObserverType;

public interface Callback {

    void accept(ObserverType observerType);

}
