/*
 * Single-method listener whose onComplete receives an ObserverType value from its caller.
 */
package app.callbacks2;

import events.ObserverType;

public interface Observer2 {

    void onComplete(ObserverType observerType);

}
