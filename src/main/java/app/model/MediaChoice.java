/*
 * Enumerates three media choices: IMAGE, VIDEO, or BOTH of them.
 */
package app.model;

public enum MediaChoice
{
    IMAGE,
    VIDEO,
    BOTH

}
