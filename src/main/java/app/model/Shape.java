/*
 * Enumerates the two shape kinds, RECTANGLE and OVAL, with no other constants.
 */
package app.model;

public enum Shape
{
    RECTANGLE,
    OVAL

}
