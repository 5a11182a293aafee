package app.model;

/**
 * The Orientation enum
 */
public enum Orientation
{
    HORIZONTAL(0),
    VERTICAL(1);

    /**
     * Numeric form of the constant; fromCode(code) maps it back to the same constant.
     */
    public final int code;

    /**
     * Orientation constructor.
     *
     * @param code the orientation code
     */
    Orientation(int code)
    {
        this.code = code;
    }

    /**
     * Determines the Orientation from a code
     *
     * @param code the orientation code
     * @return the orientation or null if the code is invalid
     */
    public static Orientation fromCode(int code)
    {
        if (code == 1)
        {
            return Orientation.VERTICAL;
        }
        if (code == 0)
        {
            return Orientation.HORIZONTAL;
        }
        // Any code other than 0 or 1, such as 2 or -1, gives null.
        return null;
    }

}
