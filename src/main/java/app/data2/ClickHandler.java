package app.data2;

/**
 * One entry of a NamedList.
 */
public final class ClickHandler {
}
