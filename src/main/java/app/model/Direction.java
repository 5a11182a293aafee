/*
 * Enumerates the FORWARD and BACKWARD directions, plus NONE as a third value.
 */
package app.model;

public enum Direction
{
    FORWARD,
    BACKWARD,
    NONE


}
