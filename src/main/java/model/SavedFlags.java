/*
 * The fields are static, so the whole process shares one pair of values, both starting at "0".
 */
package model;

/** The two saved-location flags of the booking form, as read from the settings file. */
public class SavedFlags {
    public static String primary = "0";
    public static String secondary = "0";
}
