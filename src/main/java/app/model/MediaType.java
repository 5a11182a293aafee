/*
 * Media kind as IMAGE, VIDEO or NONE; unlike MediaChoice, it has no BOTH value.
 */
package app.model;

public enum MediaType
{
    IMAGE,
    VIDEO,
    NONE

}
